package com.payment.sdk;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the payment SDK behind recharge (no registry serves it). It shows nothing and
 * answers every order with an unpaid result, unless a test has called setNextResultPaid(true)
 * for the next order.
 */
public class SecurePayer {

    private static boolean nextPaid;

    /** Test hook: the next pay() answers paid (true) or unpaid (false); it resets after one order. */
    public static synchronized void setNextResultPaid(boolean paid) {
        nextPaid = paid;
    }

    /**
     * Sends the result JSON {ret_code, ret_msg, result_pay, no_order, money_order} as msg.obj with
     * msg.what == what to callback; paid is ret_code "0000" with result_pay "SUCCESS". Returns false
     * when the order is not JSON.
     */
    public boolean pay(String order, Handler callback, int what, Activity activity, boolean testMode) {
        boolean paid;
        synchronized (SecurePayer.class) {
            paid = nextPaid;
            nextPaid = false;
        }
        try {
            JSONObject in = new JSONObject(order);
            JSONObject out = new JSONObject();
            out.put("ret_code", paid ? "0000" : "1006");
            out.put("ret_msg", paid ? "交易成功" : "订单未支付");
            out.put("result_pay", paid ? "SUCCESS" : "UNPAID");
            out.put("no_order", in.optString("no_order"));
            out.put("money_order", in.optString("money_order"));
            callback.obtainMessage(what, out.toString()).sendToTarget();
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
