/*
 * Negative-button handler for MessageFragment's dialogs; it only dismisses the dialog and never
 * uses the stored fragment.
 */
package com.symelix.app.slb.ui.account.message;

import android.content.DialogInterface;

/**
 *  关闭Dialog 监听器
 * 
 **/
class DismissDialogListener implements DialogInterface.OnClickListener {

    private final MessageFragment fragment;

    DismissDialogListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
