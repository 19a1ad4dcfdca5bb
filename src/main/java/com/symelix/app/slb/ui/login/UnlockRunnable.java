/*
 * Task posted by LoginResultHandler two seconds after a successful auto-login. It opens the
 * gesture unlock screen and finishes the splash.
 */
package com.symelix.app.slb.ui.login;

class UnlockRunnable implements Runnable {
	final LoginResultHandler loginHandler;
	final SplashActivity activity;

	UnlockRunnable(LoginResultHandler loginHandler, SplashActivity activity) {
		this.loginHandler = loginHandler;
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.enterUnlock();
	}
}
