/*
 * Handles the login-or-verify button on the financing materials page. The button text given at
 * construction picks the action.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.view.View;

/**
 * 融资材料页登录或认证按钮点击事件
 */
class RongzuMaterialsClickListener implements View.OnClickListener {

    final RongzuMaterialsFragment fragment;
    final String loginText;

    RongzuMaterialsClickListener(RongzuMaterialsFragment fragment, String loginText) {
        this.fragment = fragment;
        this.loginText = loginText;
    }

    @Override
    public void onClick(View view) {
        // Only the exact text 登录 goes to login. Any other text opens authentication.
        if (loginText.equals("登录")) {
            fragment.gotoLoginActivity();
        } else {
            fragment.openAuthentication();
        }
    }

}
