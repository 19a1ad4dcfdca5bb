/*
 * Runnable that forwards the boolean given at construction as doRequest's fifth argument, with no
 * file list and false as the sixth, using the launcher's activity as read at run time.
 */
package com.symelix.app.slb.net;

import android.os.Handler;

import com.symelix.app.slb.net.request.BaseRequest;

class FlaggedRequestTask implements Runnable {

  final BaseRequest requestInterface;
  final Handler handler;
  final Class responseClass;
  final boolean flag;

  final HttpRequestLauncher launcher;

  FlaggedRequestTask(HttpRequestLauncher launcher, BaseRequest basicRequeste,
      Class responseClass, Handler handler, boolean isPublic) {
    this.launcher = launcher;
    this.requestInterface = basicRequeste;
    this.responseClass = responseClass;
    this.handler = handler;
    this.flag = isPublic;
  }

  @Override
  public void run() {
    requestInterface.doRequest(launcher.activity, responseClass, handler, null, flag, false);
  }

}
