/*
 * Runnable that calls gotoMypreferentialVolumeActivity on the WebJsInterface's activity, which
 * performs the actual navigation.
 */
package com.symelix.app.slb.common.ui.activity;

/**
 * 跳转到我的优惠券列表
 */
class MypreferentialVolumeRunnable implements Runnable {
    final WebJsInterface webJsInterface;

    MypreferentialVolumeRunnable(WebJsInterface webJsInterface) {
        this.webJsInterface = webJsInterface;
    }

    @Override
    public void run() {
        webJsInterface.activity.gotoMypreferentialVolumeActivity();
    }
}
