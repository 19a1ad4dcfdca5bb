/*
 * Handles the error Messages that BaseRequest posts to its own handler: it logs the text, and if
 * the request's activity has a progress dialog, it closes that dialog and shows the text as a
 * toast.
 */
package com.symelix.app.slb.net.request;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.log.LogUtil;
import com.symelix.app.slb.common.ui.base.BaseActivity;

class RequestHandler extends Handler {
    final BaseRequest request;

    RequestHandler(BaseRequest request) {
        this.request = request;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseActivity activity = request.activity;//数据请求失败后，退出请求等待框
        String errorText = msg.obj.toString();
        LogUtil.debug(BaseRequest.TAG, "doRequest: "+errorText);

        // When imageProgressDialog is null, the error is only logged and no toast appears.
        if (activity.imageProgressDialog != null) {
            activity.imageProgressDialog.dismiss();
            ShanlinBaoApplication.getInstance().showToast(
                    errorText);
        }
    }
}
