/*
 * Dialog button handler whose only effect is to close the dialog it belongs to; nothing on the
 * purchase screen changes.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final BuyRongzuBaoSureActivity sureActivity;

    DialogDismissListener(BuyRongzuBaoSureActivity sureActivity) {
        this.sureActivity = sureActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();// 取消Dialog消失
    }
}
