/*
 * Shows a QR code for the string in the QR_CODE_SHOW_TAG intent extra. onCreate sets up the layout
 * and title bar, then passes the image view and that string to QrCodeImageEncoder.
 */
package com.symelix.app.slb.ui.qrcode;

import android.os.Bundle;
import android.widget.ImageView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.qrcode.support.QrCodeImageEncoder;

public class QrCodeCreateActivity extends BaseTitleBarActivity {

	private ImageView qrCodeImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initViews must run first, so that qrCodeImage is assigned before showQrCode uses it.
		initViews();
		showQrCode();
	}

	private void initViews() {
		setContentView(R.layout.activity_qrcode_create);

		showLeftButton();
		setTitle(R.string.activity_qrcode_title);
		qrCodeImage = (ImageView) findViewById(R.id.qrcode_create_image);
	}

	private void showQrCode() {
		// The value is null when the extra is absent, and it is passed on unchanged.
		final String qrCodeURL = getIntent().getStringExtra("QR_CODE_SHOW_TAG");
		QrCodeImageEncoder.encode(qrCodeImage, qrCodeURL);
	}
}
