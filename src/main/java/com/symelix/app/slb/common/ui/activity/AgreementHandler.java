/*
 * Receives the agreement query result and opens the returned contract PDF in
 * AgreementWebViewActivity. The activity is held only through a WeakReference, so a pending
 * message does not keep a finished activity alive.
 */
package com.symelix.app.slb.common.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.AgreementRespnose;

import java.lang.ref.WeakReference;

class AgreementHandler extends Handler {

    private WeakReference<AgreementWebViewActivity> activityRef;

    AgreementHandler(AgreementWebViewActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // This is null once the activity has been garbage collected, and then the message is
        // dropped.
        AgreementWebViewActivity mActivxity = activityRef.get();
        if (mActivxity != null) {
            // The progress dialog is closed whatever the result, so an empty result does not leave
            // it showing.
            if (mActivxity.imageProgressDialog != null) {
                mActivxity.imageProgressDialog.dismiss();
            }
            AgreementRespnose agreementRespnose = (AgreementRespnose) msg.obj;
            // A null response or an empty contract URL closes the dialog and changes nothing else.
            if (agreementRespnose != null && !StringUtil.isEmpty(agreementRespnose.getContractUrl())) {
                mActivxity.agreementUrl = agreementRespnose.getContractUrl();
                mActivxity.openAgreementPdf(mActivxity.agreementUrl);
            }
        }
    }

}
