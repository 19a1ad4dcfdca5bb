/*
 * Handles the reply to a banner request on the main thread. It parses the JSON text in the message
 * and takes the first entry of result.data. It then either sends the user to login or opens the
 * share popup filled with that banner's fields. The activity is held through a weak reference, so
 * a pending message does not keep a closed screen alive, and a message that arrives after it is
 * gone is dropped.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

class BannerHandler extends Handler {
    private WeakReference<BaseActionActivity> activityReference;

    public BannerHandler(BaseActionActivity activity) {
        this.activityReference = new WeakReference<BaseActionActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        BaseActionActivity activity = activityReference.get();
        if (activity != null) {
            // The progress dialog may never have been created, so it is dismissed only when
            // present.
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }

            String result = msg.obj.toString();
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject resultObject = jsonObject.getJSONObject("result");

                JSONArray jsonArray = resultObject.getJSONArray("data");
                // An empty data array gets the same error toast as a parse failure.
                if (jsonArray.length() < 1) {
                    ShanlinBaoApplication.getInstance().showToast(R.string.err_information);
                } else {
                    JSONObject object = jsonArray.getJSONObject(0);
                    String bannerTitle = object.getString("bannerTitle");
                    String bannerUrl = object.getString("bannerUrl");
                    String bannerImagePath = object.getString("bannerImagePath");
                    String bannerContent = object.getString("bannerContent");
                    String isRecommend = object.getString("isRecommend");

                    // A recommend banner ("Y") needs a logged-in user, so when there is no user
                    // info the login screen opens instead of the popup.
                    if ("Y".equals(isRecommend) && ShanlinBaoApplication.getInstance().getUserInfo() == null) {
                        activity.gotoLoginActivity();
                    } else {
                        // 显示弹出框
                        activity.mmyPopWindow.showPopup(
                                activity.getPopWindowList(bannerTitle, bannerUrl, bannerImagePath, bannerContent, isRecommend),
                                activity.mRlViewTitile, -1, -1);
                    }
                }
            } catch (Exception e) {
                // Malformed JSON or a missing key in any of the reads above ends here, with the
                // generic error toast.
                ShanlinBaoApplication.getInstance().showToast(R.string.err_information);
                e.printStackTrace();
            }
        }
    }
}
