package com.symelix.app.slb.libs.util.payment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付结果解析
 */
public class BaseHelper {

    /** The JSON object in str; text that is not a JSON object gives an empty object. */
    public static JSONObject string2JSON(String str) {
        try {
            return new JSONObject(str);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
