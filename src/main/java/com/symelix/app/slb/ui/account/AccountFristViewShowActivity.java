/*
 * Offers three next steps, and each one opens its screen and finishes this one: the coupon centre,
 * MainActivity with CHECK_PAGE_TAG 1, or BuyTiyanBaoActivity. The back button uses
 * GoHomeClickListener created with this activity.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.ui.invest.tiyanbao.BuyTiyanBaoActivity;
import com.symelix.app.slb.ui.main.MainActivity;

public class AccountFristViewShowActivity extends BaseTitleBarActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_frist_show);
        initViews();
    }

    private void initViews() {
        showLeftButtonWithListener(backListener);
        setTitle(R.string.account_title);
        findViewById(R.id.my_go_to_preferential_volume).setOnClickListener(this);
        findViewById(R.id.my_go_to_invest).setOnClickListener(this);
        findViewById(R.id.my_go_to_tiyanbao).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_go_to_preferential_volume: {//去使用优惠券
                Intent intent = new Intent(this,MyPreferentialVolumesActivity.class);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.my_go_to_invest: {//投资赢收益
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, finishing
                // the activities above it and delivering this intent to its onNewIntent instead of
                // recreating it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("CHECK_PAGE_TAG", 1);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.my_go_to_tiyanbao: {//体验宝
                Intent intent = new Intent(this, BuyTiyanBaoActivity.class);
                startActivity(intent);
                finish();
                break;
            }
        }
    }

    /**
     * Initialized at construction, so it is ready when initViews passes it to the left button.
     */
    private View.OnClickListener backListener = new GoHomeClickListener(this);
}
