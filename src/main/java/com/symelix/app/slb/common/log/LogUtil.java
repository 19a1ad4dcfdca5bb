/*
 * Static logging helpers that take a tag and a message; log routes its call through info.
 */
package com.symelix.app.slb.common.log;

/**
 * 日志打印，当前实现不输出任何内容
 */
public class LogUtil {
    /**
     * 信息输出
     */
    public static void info(String tag, String message) {
    }

    /**
     * 调试输出
     */
    public static void debug(String tag, String message) {
    }

    /**
     * 同 info
     */
    public static void log(String tag, String message) {
        // Routing through info makes log behave exactly as info does.
        info(tag, message);
    }
}
