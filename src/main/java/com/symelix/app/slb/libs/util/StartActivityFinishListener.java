/*
 * Dismisses the dialog, starts the stored intent and then finishes the host activity. The context
 * must be a BaseActivity. It serves as the confirm button of DialogUtil.showDialogWithResId.
 */
package com.symelix.app.slb.libs.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.symelix.app.slb.common.ui.base.BaseActivity;

final class StartActivityFinishListener implements DialogInterface.OnClickListener {

    final Context context;
    final Intent intent;

    StartActivityFinishListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        context.startActivity(intent);
        ((BaseActivity) context).finish();

    }
}
