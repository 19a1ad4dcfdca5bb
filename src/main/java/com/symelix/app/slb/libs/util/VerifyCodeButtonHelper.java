/*
 * Drives the countdown on a verification-code button. submitVerifyCode sends the request with
 * finishHandler. A successful reply starts CountdownThread, which posts a tick each second to
 * tickHandler, and tickHandler updates the button and decrements remainingSeconds. saveCountdown
 * stores the remaining seconds and the current time in an application-wide cache keyed by activity
 * class name, and stops the thread. A helper later built for the same activity class reads these
 * back in its constructor and resumes with the elapsed time subtracted. Package-visible fields are
 * shared with those handler and thread classes.
 */
package com.symelix.app.slb.libs.util;

import android.os.Handler;
import android.widget.Button;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.request.SendValidCodeRequest;
import com.symelix.app.slb.net.request.SendVerifyCodeRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.ValidCodeNumberResponse;

import java.util.HashMap;

public class VerifyCodeButtonHelper {

    Button button;
    /**
     * The thread reads this field, and the tick handler decrements it once per second.
     */
    long remainingSeconds = 0;
    CountdownThread countDownThread;
    private BaseActivity activity;
    private String activityName;
    /**
     * Starts true and is cleared only by saveCountdown. CountdownThread leaves its loop once it is
     * false.
     */
    boolean running = true;
    /**
     * These handlers use the no-argument Handler constructor, so they bind to the Looper of the
     * thread that builds the helper.
     */
    private Handler finishHandler = new CountdownFinishHandler(this);
    Handler tickHandler = new CountdownTickHandler(this);
    /**
     * Set by sendValidCode. CountdownFinishHandler sends code 819 to it only when it is non-null.
     */
    ActivityHandler resultHandler;

    public VerifyCodeButtonHelper(BaseActivity activity, Button verifyCodeBtn) {
        super();
        this.activity = activity;
        this.button = verifyCodeBtn;
        this.activityName = activity.getClass().getName();
        // Resumes any countdown saved earlier for this activity class.
        restoreCountdown();
    }

    private void restoreCountdown() {
        if (ShanlinBaoApplication.statsCache != null
                && ShanlinBaoApplication.statsCache.containsKey(this.activityName)) {
            long cTime = System.currentTimeMillis();
            long bTime = ShanlinBaoApplication.statsCache.get(this.activityName).get("ButtonVerificationUtil.CTIME");
            // 进行验证码按钮倒计时时间校正
            remainingSeconds = ShanlinBaoApplication.statsCache.get(this.activityName).get("ButtonVerificationUtil.TIME") - (int) (cTime - bTime) / 1000;
            if (remainingSeconds <= 0) {
                ShanlinBaoApplication.statsCache.remove(this.activityName);
            } else {
                button.setText(remainingSeconds + "秒");
                button.setEnabled(false);
                countDownThread = new CountdownThread(this);
                countDownThread.start();
            }
        }
    }

    public void sendValidCode(String op_phone_type, String phone_no, ActivityHandler resultHandler) {
        // An empty or badly formatted number shows a toast and returns without sending anything.
        if (StringUtil.isEmpty(phone_no)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.mobile_no_empty);
            return;
        } else if (!FormatUtil.isPhoneNumber(phone_no)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_phone);
            return;

        }
        // Stored before sending, so a later countdown start can notify this handler.
        this.resultHandler = resultHandler;
        SendValidCodeRequest request = new SendValidCodeRequest(op_phone_type, phone_no);
        // The reply goes to resultHandler, not to finishHandler, so this request does not start
        // the countdown.
        activity.mAsyncHttpClient.sendRequest(activity, request, ValidCodeNumberResponse.class, resultHandler, false);
    }


    public void submitVerifyCode(String phone, String verify_code_type, String custId, String ua) {
        // Set to 60 and the button disabled right away. The thread starts only when finishHandler
        // receives a reply with a code other than 99, and code 99 re-enables the button.
        remainingSeconds = 60;
        SendVerifyCodeRequest request = new SendVerifyCodeRequest(phone,
                verify_code_type, custId, ua);
        activity.mAsyncHttpClient.sendRequestWithOption(activity, request, BaseHttpResponse.class, finishHandler, false, true);
        button.setEnabled(false);
    }

    /**
     * Starts a 60-second countdown without a request. The button text first updates on the first
     * tick, one second later.
     */
    public void startCountdown() {
        remainingSeconds = 60;
        button.setEnabled(false);
        countDownThread = new CountdownThread(this);
        countDownThread.start();
    }

    /**
     * Replaces any saved entry for this activity class with the seconds left and the current time
     * in milliseconds. It clears running, so the thread exits after its current sleep.
     */
    public void saveCountdown() {
        if (ShanlinBaoApplication.statsCache == null) {
            ShanlinBaoApplication.statsCache = new HashMap<>();
        }
        HashMap<String, Long> map = new HashMap<String, Long>();
        map.put("ButtonVerificationUtil.TIME", remainingSeconds);
        map.put("ButtonVerificationUtil.CTIME", System.currentTimeMillis());
        ShanlinBaoApplication.statsCache.put(this.activityName, map);
        running = false;
    }

}
