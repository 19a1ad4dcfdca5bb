/*
 * Holds the record activity so that a click on its right title-bar button can reach it.
 */
package com.symelix.app.slb.ui.account.integral;

import android.view.View;

/**
 * 标题栏右侧按钮点击事件，暂无操作
 */
class MyIntegralRecodClickListener implements View.OnClickListener{

    final MyIntegralRecodActivity activity;

    MyIntegralRecodClickListener(MyIntegralRecodActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
