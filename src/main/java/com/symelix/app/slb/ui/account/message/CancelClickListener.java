/*
 * Dialog button listener that only closes the dialog it belongs to, leaving the notice list and
 * any request untouched.
 */
package com.symelix.app.slb.ui.account.message;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final SystemNoticeFragment fragment;

    CancelClickListener(final SystemNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
