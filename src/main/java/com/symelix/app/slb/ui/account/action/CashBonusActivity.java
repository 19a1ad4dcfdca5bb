/*
 * Cash-bonus list screen. It finds the RecyclerView and wires it into pull-to-refresh with
 * refreshListener. It then gives the list a vertical layout manager and creates an empty
 * CashBonusResponse.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.response.CashBonusResponse;

public class CashBonusActivity extends BaseTitleBarActivity {

    private CashBonusResponse bonusResponse;
    private RecyclerView recyclerView;
    private PtrRefreshCallback refreshListener = new CashBonusRefreshListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Runs after initViews, because it configures the recyclerView found there.
        initList();
    }

    private void initViews() {
        setContentView(R.layout.activity_cash_bonus);
        showLeftButton();
        setTitle(R.string.action_cash_bonus_title);

        recyclerView = (RecyclerView) findViewById(R.id.rv_cash_bonus);
        // recyclerView must already be found, because this call ties the refresh layout to it.
        initUltraPullToRefresh(R.id.ptr_cash_bonus, refreshListener, recyclerView);
    }

    private void initList() {
        bonusResponse = new CashBonusResponse();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }
}
