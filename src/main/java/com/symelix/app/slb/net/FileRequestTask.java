/*
 * Runnable for uploads: run passes the launcher's activity, the response class, the handler and
 * the stored file list to doRequest, with false for both trailing flags.
 */
package com.symelix.app.slb.net;

import android.os.Handler;

import com.symelix.app.slb.net.request.BaseRequest;

import java.util.List;

class FileRequestTask implements Runnable {

  final BaseRequest requestInterface;
  final Handler handler;
  final Class responseClass;
  final List files;

  final HttpRequestLauncher launcher;

  FileRequestTask(HttpRequestLauncher launcher, BaseRequest basicRequeste,
      Class responseClass, Handler handler, List files) {
    this.launcher = launcher;
    this.requestInterface = basicRequeste;
    this.responseClass = responseClass;
    this.handler = handler;
    // The list reference is kept as given, so doRequest sees the list as it stands when the task
    // runs.
    this.files = files;
  }

  @Override
  public void run() {
    requestInterface.doRequest(launcher.activity, responseClass, handler, files, false, false);
  }

}
