/*
 * Starts the stored intent from the stored context and then dismisses the dialog, leaving the
 * current activity running. It serves as the confirm button of DialogUtil.showDialogWithMessage.
 */
package com.symelix.app.slb.libs.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class StartActivityListener implements DialogInterface.OnClickListener {

    final Context context;
    final Intent intent;

    StartActivityListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(intent);
        dialog.dismiss();

    }
}
