/*
 * Turns a plain button click into a call to the builder's negative listener, passing the built
 * dialog and BUTTON_NEGATIVE. The field is read at click time, so the current builder listener
 * runs.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

class DialogNegativeListener implements View.OnClickListener {

    final CommonDialogBuilder builder;
    final StyledDialog dialog;

    DialogNegativeListener(CommonDialogBuilder builder, StyledDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
