/*
 * Runnable that starts RegisterActivity from the WebJsInterface's activity; it does not check
 * whether a user is already signed in.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ui.login.RegisterActivity;

/**
 * 跳转到注册页面
 */
class RegisterRunnable implements Runnable {
    final WebJsInterface webJsInterface;

    RegisterRunnable(WebJsInterface webJsInterface) {
        this.webJsInterface = webJsInterface;
    }

    @Override
    public void run() {
        webJsInterface.activity.startActivity(new Intent(webJsInterface.activity, RegisterActivity.class));
    }
}
