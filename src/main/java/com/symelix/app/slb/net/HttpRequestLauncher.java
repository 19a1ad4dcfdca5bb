/*
 * Starts HTTP requests off the calling thread. Each entry point may show the activity's image
 * progress dialog and records the activity on the launcher. It then wraps the request in one of
 * four Runnable tasks and hands that to the shared TaskExecutor inside a Thread named "http
 * request". The four tasks differ only in the arguments they pass to BaseRequest.doRequest. The
 * many one-line aliases at the end only forward to the four entry points. The activity field is
 * shared by every task started from the same launcher.
 */
package com.symelix.app.slb.net;

import android.os.Handler;

import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.TaskExecutor;
import com.symelix.app.slb.net.request.BaseRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

import java.io.File;
import java.util.List;

/**
 * 发送请求工具类，方便调用
 */
public class HttpRequestLauncher {

  /**
   * Each task reads this field when it runs rather than when it is queued. After two quick calls
   * with different activities, both pending tasks see the second activity.
   */
  BaseActivity activity;

  /**
   * Plain path: doRequest gets no files and false for both trailing flags. When showPD is true the
   * dialog is shown right here, on the calling thread, before the task is queued.
   */
  public void execute(BaseActivity activity, BaseRequest requestInterface, Class<? extends BaseHttpResponse> responseClass,
      Handler handler, boolean showPD) {
    if (showPD) {
      activity.imageProgressDialog.show();
    }// 启用进度条
    this.activity = activity;
    // The Thread is not started here; it is handed to TaskExecutor as the unit of work.
    Thread task = null;// 启动线程！！！
    task = new Thread(new PlainRequestTask(this, requestInterface, responseClass, handler));
    task.setName("http request");
    // 加载线程池
    TaskExecutor.getInstance().execute(task);
  }

  /**
   * Same as execute, except that isPublic travels through FlaggedRequestTask as doRequest's fifth
   * argument.
   */
  public void executeFlagged(BaseActivity activity, BaseRequest requestInterface, Class<? extends BaseHttpResponse> responseClass,
      Handler handler, boolean showPD, boolean isPublic) {
    if (showPD) {
      activity.imageProgressDialog.show();
    }
    this.activity = activity;
    Thread task = null;
    task = new Thread(new FlaggedRequestTask(this, requestInterface, responseClass, handler, isPublic));
    task.setName("http request");
    TaskExecutor.getInstance().execute(task);
  }

  /**
   * Upload path: the file list goes to FileRequestTask and on to doRequest as its fourth argument.
   */
  public void uploadFiles(BaseActivity activity, BaseRequest requestInterface, Class<? extends BaseHttpResponse> responseClass,
      Handler handler, boolean showPD, List<File> files) {
    activity.imageProgressDialog.show();
    this.activity = activity;
    Thread task = null;// 下面代码加载线程池
    task = new Thread(new FileRequestTask(this, requestInterface, responseClass, handler, files));
    task.setName("http request");
    TaskExecutor.getInstance().execute(task);
  }

  /**
   * Same as execute, except that doRequest receives true as its last argument.
   */
  public void executeReportingErrors(BaseActivity activity, BaseRequest requestInterface, Class<? extends BaseHttpResponse> responseClass,
      Handler handler, boolean showPD) {
    if (showPD) {
      activity.imageProgressDialog.show();
    }// 启用进度条
    this.activity = activity;
    Thread task = null;// 启动线程！！！
    task = new Thread(new ErrorReportingRequestTask(this, requestInterface, responseClass, handler));
    task.setName("http request");
    // 加载线程池
    TaskExecutor.getInstance().execute(task);
  }

  // Names the callers use for the four methods above, matched by argument shape.
  public void sendRequest(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p) { execute(a, r, c, h, p); }
  public void send(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p) { execute(a, r, c, h, p); }
  public void doRequest(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p) { execute(a, r, c, h, p); }
  public void request(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p) { execute(a, r, c, h, p); }
  public void post(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p) { execute(a, r, c, h, p); }
  public void sendBasicRequest(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p) { execute(a, r, c, h, p); }
  /**
   * These four aliases go to executeReportingErrors, not execute, although their argument shape
   * matches the aliases above.
   */
  public void get(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p) { executeReportingErrors(a, r, c, h, p); }
  public void sendGetRequest(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p) { executeReportingErrors(a, r, c, h, p); }
  public void sendRawRequest(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p) { executeReportingErrors(a, r, c, h, p); }
  public void sendShareRequest(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p) { executeReportingErrors(a, r, c, h, p); }
  /**
   * Six-argument aliases: the extra boolean reaches executeFlagged as isPublic.
   */
  public void sendRequest(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p, boolean f) { executeFlagged(a, r, c, h, p, f); }
  public void send(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p, boolean f) { executeFlagged(a, r, c, h, p, f); }
  public void request(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p, boolean f) { executeFlagged(a, r, c, h, p, f); }
  public void post(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p, boolean f) { executeFlagged(a, r, c, h, p, f); }
  public void sendListRequest(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p, boolean f) { executeFlagged(a, r, c, h, p, f); }
  public void sendPagedRequest(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p, boolean f) { executeFlagged(a, r, c, h, p, f); }
  public void sendRequestWithOption(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p, boolean f) { executeFlagged(a, r, c, h, p, f); }
  /**
   * This execute overload with a second boolean takes the flagged path, not the plain one.
   */
  public void execute(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p, boolean f) { executeFlagged(a, r, c, h, p, f); }
  /**
   * A List<File> in sixth place selects the upload path; overload resolution separates these
   * aliases from the boolean ones by parameter type.
   */
  public void sendRequest(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p, List<File> files) { uploadFiles(a, r, c, h, p, files); }
  public void doRequest(BaseActivity a, BaseRequest r, Class<? extends BaseHttpResponse> c, Handler h, boolean p, List<File> files) { uploadFiles(a, r, c, h, p, files); }

}
