/*
 * Callback that ShareHelper passes into each QQ share; every callback shows a toast through the
 * application, and the one taking no argument stays silent when the owner's shareType is 5.
 */
package com.symelix.app.slb.libs.util.share;

import com.symelix.app.slb.ShanlinBaoApplication;

class QqShareListener implements com.tencent.tauth.b{

	final ShareHelper owner;
	
	QqShareListener(ShareHelper owner) {
		this.owner = owner;
	}
	
	@Override
	public void a() {
		if(owner.shareType!=5){
			ShanlinBaoApplication.getInstance().showToast("onCancel:");
		}
	}

	@Override
	public void a(Object response) {
		ShanlinBaoApplication.getInstance().showToast("onComplete:" + response.toString());
	}

	@Override
	public void a(com.tencent.tauth.d uiError) {
		ShanlinBaoApplication.getInstance().showToast("onError:" + uiError.b);
	}

}
