/*
 * Posted by ShareHelper.doShare; run hands the bundle, the owner's listener and its context, which
 * must be an Activity, to the tencent object.
 */
package com.symelix.app.slb.libs.util.share;

import android.app.Activity;
import android.os.Bundle;

class QqShareTask implements Runnable {

	final ShareHelper owner;

	final Bundle params;

	QqShareTask(ShareHelper owner,Bundle params) {
		this.owner = owner;
		this.params = params;
	}

	@Override
	public void run() {
		owner.tencent.a((Activity) owner.context, params, owner.listener);
	}

}
