/*
 * Task posted by ZanQuanJsInterface that calls gotoZanQuan on that interface's fragment.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

class GotoZanQuanRunnable implements Runnable {
	final ZanQuanJsInterface jsInterface;

	GotoZanQuanRunnable(ZanQuanJsInterface jsInterface) {
		this.jsInterface = jsInterface;
	}


	@Override
	public void run() {
		jsInterface.fragment.gotoZanQuan();
	}
}
