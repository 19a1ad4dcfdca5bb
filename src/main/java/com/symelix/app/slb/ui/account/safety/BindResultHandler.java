/*
 * Handles the binding-status reply for SafetyActivity. It stops the progress dialog and the
 * pull-to-refresh indicator. Unless the message code is 99, it then parses the reply JSON, stores
 * login type "2" or "3" and shows or hides the nickname arrow to match.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class BindResultHandler extends Handler {

    private WeakReference<SafetyActivity> activityRef;

    public BindResultHandler(SafetyActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        SafetyActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            if (activity.refreshLayout != null) {
                activity.refreshLayout.refreshComplete();
            }

            // A message with what equal to 99 only stops the indicators; nothing is read from it.
            if (msg.what != 99) {
                //展示数据
                String s = msg.obj.toString();
                try {
                    JSONObject j = new JSONObject(s);

                    // "2" is stored only when the result object has a success key set to true; a
                    // missing key or false gives "3". Parse errors, including a missing result
                    // object, are caught below and leave both the login type and the arrow
                    // unchanged.
                    if (j.getJSONObject("result").has("success") && j.getJSONObject("result").getBoolean("success") == true) {
                        ShanlinBaoApplication.getInstance().setLoginType("2");
                        activity.nicknameArrow.setVisibility(View.VISIBLE);
                    } else {
                        ShanlinBaoApplication.getInstance().setLoginType("3");
                        activity.nicknameArrow.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    }
}
