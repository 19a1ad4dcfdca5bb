/*
 * Shows the activity_integral_exchange layout and sets up the title bar with a back button and a
 * title, with nothing else wired.
 */
package com.symelix.app.slb.ui.account.integral;

import android.os.Bundle;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;

public class IntegralExchangeActivity extends BaseTitleBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_exchange);

        initView();
    }


    private void initView() {

        showLeftButton();
        setTitle(R.string.payment_exchange);


    }

}
