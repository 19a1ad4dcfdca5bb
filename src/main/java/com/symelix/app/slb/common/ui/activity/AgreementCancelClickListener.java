/*
 * Handles the cancel button of a dialog raised from AgreementWebViewActivity; it only dismisses
 * the dialog and leaves the stored activity untouched.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.DialogInterface;

/**
 * 对话框取消按钮的点击事件
 */
class AgreementCancelClickListener implements DialogInterface.OnClickListener {

    final AgreementWebViewActivity activity;

    AgreementCancelClickListener(AgreementWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
