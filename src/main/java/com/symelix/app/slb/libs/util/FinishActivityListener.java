/*
 * Finishes the dialog's host activity on click. The stored context must be a BaseActivity for the
 * cast to succeed. It serves as the cancel button of DialogUtil.showDialogWithResId.
 */
package com.symelix.app.slb.libs.util;

import android.content.Context;
import android.content.DialogInterface;

import com.symelix.app.slb.common.ui.base.BaseActivity;

final class FinishActivityListener implements DialogInterface.OnClickListener {

    final Context context;

    FinishActivityListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((BaseActivity) context).finish();
    }
}
