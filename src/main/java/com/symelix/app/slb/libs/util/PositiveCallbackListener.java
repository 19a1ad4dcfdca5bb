/*
 * Dismisses the dialog and then calls doPositive on the stored callback. It serves as the positive
 * button of DialogUtil.showConfirmDialog.
 */
package com.symelix.app.slb.libs.util;

import android.content.DialogInterface;

final class PositiveCallbackListener implements DialogInterface.OnClickListener {
    final DialogCallback callback;

    PositiveCallbackListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.doPositive();
    }
}
