/*
 * Handles a banner query reply for a MeFragment hosted in MainActivity. After dismissing the
 * activity's progress dialog, it shows the first banner's content in the fragment. When built with
 * shouldOpen, it also opens that banner in CommonWebViewActivity. With no banners and shouldOpen
 * set, it opens RecommendedPrizeActivity for a logged-in user and the login screen otherwise.
 * Nothing is done once the activity has been collected.
 */
package com.symelix.app.slb.ui.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.net.response.QueryBannerResponse;
import com.symelix.app.slb.ui.account.action.RecommendedPrizeActivity;
import com.symelix.app.slb.ui.main.MainActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class BannerHandler extends Handler {
    
    private WeakReference<MainActivity> activityRef;
    
    private MeFragment fragment;
    
    /**
     * When false the handler only updates bannerText, or does nothing for an empty list; when true
     * it also starts an activity.
     */
    private boolean shouldOpen;
    
    BannerHandler(MainActivity activity, MeFragment fragment, boolean shouldOpen) {
        this.activityRef = new WeakReference<MainActivity>(activity);
        this.fragment = fragment;
        this.shouldOpen = shouldOpen;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MainActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
                
            }
            // A what of 99 stops here, after the dialog is dismissed; any other what needs obj to
            // be the banner list.
            if (msg.what != 99) {
                List<QueryBannerResponse> banners = (List<QueryBannerResponse>)msg.obj;
                if (banners.size() <= 0) {
                    if (shouldOpen) {
                        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
                            activity.startActivity(new Intent(activity,
                                RecommendedPrizeActivity.class));
                        } else {
                            fragment.gotoLoginActivity();
                        }
                    }
                } else {
                    // Only the first banner is used, and it stays on the fragment as
                    // bannerResponse.
                    fragment.bannerResponse = (QueryBannerResponse)banners.get(0);
                    fragment.bannerText.setText(fragment.bannerResponse.getBannerContent());
                    if (shouldOpen) {
                        // The banner's title, URL and type travel to the web view screen as
                        // string-keyed extras.
                        Intent intent = new Intent(activity, CommonWebViewActivity.class);
                        intent.putExtra("WEB_SHOW_TITLE_TAG", fragment.bannerResponse.getBannerTitle());
                        intent.putExtra("WEB_SHOW_URL_TAG", fragment.bannerResponse.getBannerUrl());
                        intent.putExtra("WEB_RIGHT_SHOW_TAG", fragment.bannerResponse.getBannerType());
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }
}
