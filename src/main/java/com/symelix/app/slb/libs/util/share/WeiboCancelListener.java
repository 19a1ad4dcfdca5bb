/*
 * Listener registered by ShareMessage.setup; its callback shows a short 取消下载 toast on the owner's
 * context.
 */
package com.symelix.app.slb.libs.util.share;

import android.widget.Toast;

class WeiboCancelListener implements com.sina.weibo.sdk.api.a.f{

	final ShareMessage owner;
	
	WeiboCancelListener(ShareMessage owner) {
		this.owner = owner;
	}

	@Override
	public void a() {
		Toast.makeText(owner.context, "取消下载", Toast.LENGTH_SHORT).show();
	}

}
