/*
 * Handles the banner query result: after closing the progress dialog, it opens the first banner in
 * a new CommonWebViewActivity with its title, URL and type as extras. The activity is held weakly,
 * so messages that arrive after it is collected are ignored. A what of 99 only closes the dialog.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.QueryBannerResponse;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 轮播图查询结果的handler，打开第一个轮播图的网页
 */
public class BannerHandler extends Handler {

    private WeakReference<CommonWebViewActivity> mActivityWeakReference;

    public BannerHandler(CommonWebViewActivity activity) {
        mActivityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        CommonWebViewActivity mHomeMainActivity = mActivityWeakReference.get();
        if (mHomeMainActivity != null) {
            if (mHomeMainActivity.imageProgressDialog != null) {
                mHomeMainActivity.imageProgressDialog.dismiss();
            }
            switch (msg.what) {
                case 99:
                    break;
                default:
                    // Any what other than 99 expects msg.obj to be a list of QueryBannerResponse.
                    List<QueryBannerResponse> queryBannerResponseList = (List<QueryBannerResponse>) msg.obj;
                    // An empty list opens nothing; with three banners, only element 0 is opened.
                    if (queryBannerResponseList.size() > 0) {
                        Intent intent = new Intent(mHomeMainActivity, CommonWebViewActivity.class);
                        intent.putExtra("WEB_SHOW_TITLE_TAG", queryBannerResponseList.get(0).getBannerTitle());
                        intent.putExtra("WEB_SHOW_URL_TAG", queryBannerResponseList.get(0).getBannerUrl());
                        // The banner type becomes the right-show tag, which
                        // CommonWebViewShareClickListener reads to choose between the prize page
                        // and sharing.
                        intent.putExtra("WEB_RIGHT_SHOW_TAG", queryBannerResponseList.get(0).getBannerType());
                        mHomeMainActivity.startActivity(intent);
                    }
                    break;
            }
        }
    }

}
