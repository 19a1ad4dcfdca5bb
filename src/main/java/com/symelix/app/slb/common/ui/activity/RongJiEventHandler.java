/*
 * Handles the event configuration result for any BaseTitleBarActivity. It closes the activity's
 * progress dialog and then opens the returned URL in CommonWebViewActivity under a fixed title.
 * The activity is held weakly, so a message that arrives after the activity is collected is
 * ignored.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.response.RongJiEventResponse;

import java.lang.ref.WeakReference;

/**
 * 融即活动配置
 */
class RongJiEventHandler extends Handler {

    private WeakReference<BaseTitleBarActivity> mRongjiQueryActivity;

    public RongJiEventHandler(BaseTitleBarActivity activity) {
        mRongjiQueryActivity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseTitleBarActivity mRongjiQuery = mRongjiQueryActivity.get();
        if (mRongjiQuery != null) {
            if (mRongjiQuery.imageProgressDialog != null) {
                mRongjiQuery.imageProgressDialog.dismiss();
            }
            // msg.obj is cast to RongJiEventResponse; a null object closes the dialog and opens
            // nothing.
            RongJiEventResponse rongJiQueryResponse = (RongJiEventResponse) msg.obj;
            //跳到web页面
            if (rongJiQueryResponse != null) {
                Intent intent = new Intent(mRongjiQuery, CommonWebViewActivity.class);
                intent.putExtra("WEB_SHOW_TITLE_TAG", "活动详情");
                // getData supplies the URL of the page to open.
                intent.putExtra("WEB_SHOW_URL_TAG", rongJiQueryResponse.getData());
                // The right-show tag is set to its own key name, which matches neither
                // recommend-prize tag, so the right button requests sharing instead of opening the
                // prize page.
                intent.putExtra("WEB_RIGHT_SHOW_TAG", "WEB_RIGHT_SHOW_TAG");
                mRongjiQuery.startActivity(intent);
            }
        }
    }
}
