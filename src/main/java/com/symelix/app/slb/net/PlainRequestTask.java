/*
 * Runnable for the plain case: run calls doRequest on the wrapped BaseRequest with the launcher's
 * activity, the response class and handler, no file list and false for both flags.
 */
package com.symelix.app.slb.net;

import android.os.Handler;

import com.symelix.app.slb.net.request.BaseRequest;

class PlainRequestTask implements Runnable{

  final BaseRequest requestInterface;
  final Handler handler;
  final Class responseClass;
  
  final HttpRequestLauncher launcher;

  PlainRequestTask(HttpRequestLauncher launcher, BaseRequest basicRequeste,
      Class responseClass, Handler handler) {
    this.launcher = launcher;
    this.requestInterface = basicRequeste;
    this.responseClass = responseClass;
    this.handler = handler;
  }

  @Override
  public void run() {
    requestInterface.doRequest(launcher.activity, responseClass, handler, null, false, false);
  }

}
