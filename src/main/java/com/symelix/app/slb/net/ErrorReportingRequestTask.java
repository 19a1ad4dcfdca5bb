/*
 * Runnable that, when run, calls doRequest on the wrapped BaseRequest with the launcher's
 * activity, the response class and handler, no file list, false as the fifth argument and true as
 * the last.
 */
package com.symelix.app.slb.net;

import android.os.Handler;

import com.symelix.app.slb.net.request.BaseRequest;

class ErrorReportingRequestTask implements Runnable{

  final BaseRequest requestInterface;
  final Handler handler;
  final Class responseClass;
  
  final HttpRequestLauncher launcher;

  ErrorReportingRequestTask(HttpRequestLauncher launcher, BaseRequest basicRequeste,
      Class responseClass, Handler handler) {
    this.launcher = launcher;
    this.requestInterface = basicRequeste;
    this.responseClass = responseClass;
    this.handler = handler;
  }

  @Override
  public void run() {
    // launcher.activity is read here, when the task runs, not when the task was built.
    requestInterface.doRequest(launcher.activity, responseClass, handler, null, false, true);
  }

}
