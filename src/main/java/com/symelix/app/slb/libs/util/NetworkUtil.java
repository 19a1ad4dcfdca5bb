/*
 * Answers connectivity questions: whether an active network is available, whether Wi-Fi is
 * connected, and the Wi-Fi IPv4 address as dotted text. Each call reads the system services again,
 * so the answer reflects the moment of the call. getIpAddress2 returns an error message string in
 * place of an address when the lookup throws.
 */
package com.symelix.app.slb.libs.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * 网络工具类
 */
public class NetworkUtil {

    /**
     * 判断网络是否可用
     *
     * @param paramContext 当前上下文
     * @return true 网络可用 false 网络不可用
     */
    public static boolean isNetworkAvailable(Context paramContext) {
        NetworkInfo localNetworkInfo = ((ConnectivityManager) paramContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, which is reported as
        // unavailable.
        return (localNetworkInfo != null) && (localNetworkInfo.isAvailable());
    }

    /**
     * 设备是否接入WIFI
     *
     * @param paramContext 当前上下文
     * @return true 接入 false 未接入
     */
    public static boolean isWifiConnected(Context paramContext) {
        NetworkInfo localNetworkInfo = ((ConnectivityManager) paramContext.getSystemService("connectivity")).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return localNetworkInfo.isConnected();
    }

    /**
     * Reads the lowest byte first, so 0x0101A8C0 becomes 192.168.1.1.
     */
    public static String intToIp(int i) {
        StringBuilder localStringBuffer = new StringBuilder();
        localStringBuffer.append(i & 0xFF).append(".");
        // The shift binds tighter than the mask, and the 0xFF mask removes the sign bits an
        // arithmetic shift brings in for negative values.
        localStringBuffer.append(0xFF & i >> 8).append(".");
        localStringBuffer.append(0xFF & i >> 16).append(".");
        localStringBuffer.append(0xFF & i >> 24);
        return localStringBuffer.toString();
    }

    /**
     * 获取IP地址
     *
     * @param paramContext 当前上下文
     * @return 如果获取到IP则返回IP，如果有异常则返回提示
     */
    public static String getIpAddress2(Context paramContext) {
        String str;
        try {
            str = intToIp(((WifiManager) paramContext.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
        } catch (Exception e) {
            str = " 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!\n" + e.getMessage();
        }
        return str;
    }
}
