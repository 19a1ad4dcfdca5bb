package com.symelix.app.slb.libs.util.payment;

import android.app.Activity;
import android.os.Handler;

import com.payment.sdk.SecurePayer;

/**
 * 调用安全支付控件
 */
public class SecurePayUtil {

    /** Message what of the payment result sent to the callback. */
    public static final int RQF_PAY = 1;

    /**
     * Hands the order (the "data" JSON of the server's pay reply: no_order, money_order …) to the
     * payment SDK; its result JSON (ret_code, ret_msg, result_pay) reaches callback as a String in
     * msg.obj with msg.what == RQF_PAY.
     */
    public static boolean requsetPay(Activity activity, String order, Handler callback) {
        // The payment result arrives later through callback; this returns the SDK's own pay()
        // result.
        return new SecurePayer().pay(order, callback, RQF_PAY, activity, false);
    }
}
