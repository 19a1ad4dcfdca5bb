/*
 * Agreement page that reuses the common web view and, when the intent supplies button text, adds a
 * top-right button wired to a download click listener. The package-private final helpers make up
 * the download flow: showTreatyDialog asks for consent, queryAgreement requests the contract by
 * the id in the intent, and openAgreementPdf turns a returned path into a view intent.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.DownloadContractRequest;
import com.symelix.app.slb.net.response.AgreementRespnose;

/**
 * 协议网页,右上角按钮可下载合同
 *
 */
public class AgreementWebViewActivity extends CommonWebViewActivity{

	private View.OnClickListener rightClickListener = new AgreementDownloadClickListener(this);
	
	String agreementUrl;
	
	String rightButtonText;
	
	@Override
	protected void initView() {
		// Must run first, because the parent sets up the title bar and web view that the right
		// button is added to.
		super.initView();

		rightButtonText = this.getIntent().getStringExtra("AGREEMENT_RIGTH_SHOLE_LOAD_DOWN");
		// Without this extra no button is shown, so the download flow cannot be started from the
		// title bar.
		if (!StringUtil.isEmpty(rightButtonText)) {
			showRightButtonWithTextAndListener(rightButtonText, rightClickListener);
		}
	}

	final void showTreatyDialog(){
		CommonDialogBuilder builder = new CommonDialogBuilder(this);
		builder.setTitle(getString(R.string.txt_dialog_download));
		builder.setPositiveButton(getString(R.string.dialog_treaty_agreeed), new AgreementConfirmClickListener(this));
		builder.setNegativeButton(getString(R.string.cancel), new AgreementCancelClickListener(this));
		StyledDialog dialog=builder.build();
		// Neither back nor an outside tap closes the dialog, so the user has to pick one of its
		// two buttons.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	final void openAgreementPdf(String url) {
		// The argument is a path relative to a fixed PDF host; for example "/c/1.pdf" becomes that
		// host followed by "/c/1.pdf".
		url = "http://pdf.lender.example" + url;//拼接前缀
		
		if (!url.contains("http://")) {
			ShanlinBaoApplication.getInstance().showToast(R.string.err_service_unavailable);
			return;
		}

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		// When DeviceUtil.isIntentAvailable reports no match, the method returns without a toast
		// or any other feedback.
		if (DeviceUtil.isIntentAvailable(this, intent)) {
			this.startActivity(intent);
		}
	}

	final void queryAgreement() {
		String contractId = this.getIntent().getStringExtra("AGREEMENT_RIGTH_CONTRACT_ID");
		DownloadContractRequest request = new DownloadContractRequest(contractId);
		// The contract id comes straight from the intent extra and is null if the caller left it
		// out.
		mAsyncHttpClient.sendRequest(this, request, AgreementRespnose.class, new AgreementHandler(this), true);
	}

}
