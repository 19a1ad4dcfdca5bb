/*
 * Opens the dialog prepared for the banner icon; each tap builds a fresh StyledDialog from the
 * builder set up at bind time.
 */
package com.symelix.app.slb.adapter;

import android.view.View;

import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;

class ProjectDetailDialogListener implements View.OnClickListener {

    final ProjectDetailAdapter adapter;

    final CommonDialogBuilder dialog;

    ProjectDetailDialogListener(ProjectDetailAdapter adapter, CommonDialogBuilder dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        StyledDialog dialogInstance = dialog.build();
        // Both flags stop the back key and outside touches from dismissing the dialog, so it
        // closes only through its own controls.
        dialogInstance.setCancelable(false);
        dialogInstance.setCanceledOnTouchOutside(false);
        dialogInstance.show();
        // Called on the builder after the dialog has been built and shown.
        dialog.setRightIconVisible(true);
    }
}
