/*
 * Click listener that dismisses the StyledDialog it was created with; it keeps a reference to the
 * builder, but onClick uses only the dialog.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.View;

/**
 * 弹窗关闭触发
 */
class DialogDismissListener implements android.view.View.OnClickListener {

    final CommonDialogBuilder builder;

    final StyledDialog dialog;

    DialogDismissListener(CommonDialogBuilder builder, StyledDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
