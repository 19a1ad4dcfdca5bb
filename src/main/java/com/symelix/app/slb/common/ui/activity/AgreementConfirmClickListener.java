/*
 * Handles the confirm button of a dialog raised from AgreementWebViewActivity: it asks the
 * activity to query the agreement, then dismisses the dialog.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.DialogInterface;

/**
 * 对话框确认按钮的点击事件
 */
class AgreementConfirmClickListener implements DialogInterface.OnClickListener {

    final AgreementWebViewActivity activity;

    AgreementConfirmClickListener(AgreementWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.queryAgreement();
        dialog.dismiss();
    }
}
