/*
 * Dismisses the dialog when clicked, and serves as the cancel button of
 * DialogUtil.showDialogWithMessage.
 */
package com.symelix.app.slb.libs.util;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
