/*
 * Converts between JSON text and Java objects through one shared Gson instance. A null argument
 * returns null without calling Gson, and a parse failure is printed, logged and turned into a null
 * result.
 */
package com.symelix.app.slb.libs.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.symelix.app.slb.common.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class GJsonUtil {

    private static Gson gson = new Gson();
    private static Gson exposeGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    /**
     * 将JSON字符串转换为指定的POJO
     */
    public static <T> T fromJson(String json, Class clazz) {
        if (json == null || clazz == null) return null;
        T t = null;
        try {
            // The unchecked cast means a type mismatch shows up as ClassCastException where the
            // caller assigns the result, not inside this method.
            t = (T) gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("GsonUtil", e.getMessage());
        }
        return t;
    }

    /**
     * 将提供的String字段值转换成JSON字符串
     * @param keyVal 需要转换成JSON字符串的键值
     * @return JSON字符串
     */
    public static String toJson(Map<String, String> keyVal) {
        String json = null;
        if (keyVal == null) return null;
        // Written as a HashMap, so a map of "a" to "1" becomes {"a":"1"}, with keys in the map's
        // iteration order.
        json = gson.toJson(keyVal,HashMap.class);
        return json;
    }
}
