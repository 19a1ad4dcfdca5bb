/*
 * Shows the recharge-success screen with two actions. The home button opens MainActivity with page
 * tag 2 and closes this screen. The query button only closes it, which returns to whatever lies
 * below in the back stack.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.ui.main.MainActivity;

public class RechargeResultActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /* ****************** Life Circle ****************** */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    /* ****************** Init UI ****************** */
    private void setupViews() {
        setContentView(R.layout.activity_recharge_result);
        showLeftButton();
        setTitle(R.string.title_charge_success);

        findViewById(R.id.view_home).setOnClickListener(this);//返回首页
        findViewById(R.id.view_query).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_home:
                Intent intent = new Intent(this, MainActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought forward and
                // the activities above it are removed, so no second copy is created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("CHECK_PAGE_TAG", 2);
                startActivity(intent);
                finish();
                break;
            case R.id.view_query:
                finish();
                break;
        }
    }

}
