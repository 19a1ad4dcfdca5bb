/*
 * Handles the floating-ad banner query result on the main thread. It closes the activity's image
 * progress dialog and, unless the message code is 99, takes the first banner of the list. It
 * stores that banner and its image address on the fragment and shows the image in the fragment's
 * suspension image view. The activity is held only through a weak reference, so a late message
 * after the activity is collected is dropped.
 */
package com.symelix.app.slb.ui.main;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.QueryBannerResponse;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 浮动广告的加载
 */
public class MainBannerHandler extends Handler {
    private MainFragment fragment;
    private WeakReference<MainActivity> activityRef;

    public MainBannerHandler(MainActivity activity, MainFragment fragment) {
        activityRef = new WeakReference<MainActivity>(activity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MainActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }

            if (msg.what != 99) {
                @SuppressWarnings("unchecked")
                List<QueryBannerResponse> result = (List<QueryBannerResponse>) msg.obj;
                if (result.size() > 0) {
                    fragment.suspensionBanner = result.get(0);
                    // The address is a fixed image host prefix plus the banner's path, tagged with
                    // source=android: "a.png" ends in "a.png?source=android", while "a.png?v=2"
                    // gets "&source=android" so an existing query string stays well formed.
                    fragment.imageUrl = "http://image.wealth.example/bao/" + fragment.suspensionBanner.getBannerImagePath();
                    if (!fragment.imageUrl.contains("?")) {
                        fragment.imageUrl += "?source=android";
                    } else {
                        fragment.imageUrl += "&source=android";
                    }
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(fragment.imageUrl, fragment.suspensionImage); // 显示浮动广告图片
                }
            }
        }
    }

}
