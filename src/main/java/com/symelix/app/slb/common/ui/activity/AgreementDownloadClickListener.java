/*
 * Click handler for the right-hand button of AgreementWebViewActivity. It acts only when the
 * button text is the download label. In that case it reads the agreement URL from the launching
 * intent and stores it on the activity. An empty URL shows the treaty dialog; otherwise the PDF at
 * that URL is opened.
 */
package com.symelix.app.slb.common.ui.activity;

import android.view.View;

import com.symelix.app.slb.libs.util.StringUtil;

/**
 * 处理协议下载点击事件
 */
class AgreementDownloadClickListener implements View.OnClickListener {

    final AgreementWebViewActivity activity;

    AgreementDownloadClickListener(AgreementWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (activity.rightButtonText) {
            case "下载":
                activity.agreementUrl = activity.getIntent().getStringExtra("AGREEMENT_RIGTH_SHOLE_URL");
                // The URL is stored before the check, so the activity's agreementUrl is
                // overwritten even when it is empty.
                if (StringUtil.isEmpty(activity.agreementUrl)) {
                    activity.showTreatyDialog();
                }else{
                    activity.openAgreementPdf(activity.agreementUrl);
                }
                break;
            // Any other button text does nothing.
            default:
                break;
        }
    }
}
