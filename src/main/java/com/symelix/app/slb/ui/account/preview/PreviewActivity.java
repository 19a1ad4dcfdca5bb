/*
 * Shows the signed-in user's account overview. onCreate binds seven amount TextViews and
 * pull-to-refresh, then sends an AccountPreviewRequest. AccountPreviewHandler writes the reply
 * into those views, and PreviewRefreshListener stores the refresh frame and sends the request
 * again. The views and refreshLayout are package-visible because those two helper classes read and
 * write them directly.
 */
package com.symelix.app.slb.ui.account.preview;

import android.os.Bundle;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.AccountPreviewRequest;
import com.symelix.app.slb.net.response.AccountPreviewResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 预览。
 */
public class PreviewActivity extends BaseTitleBarActivity {
    /**
     * 账户总资产金额
     */
    TextView accountAmountView;

    /**
     * 昨日交易
     */
    TextView yesterdayTradeView;

    /**
     * 累计交易
     */
    TextView tradeAmountView;

    /**
     * 可用余额
     */
    TextView availableAmountView;

    /**
     * 已冻结
     */
    TextView freezeAmountView;

    /**
     * 体验金
     */
    TextView tasteAmountView;

    /**
     * 待收累计收益
     */
    TextView rewardAmountView;

    /**
     * Set by PreviewRefreshListener on the first pull; it is null before that, which
     * AccountPreviewHandler checks.
     */
    PtrFrameLayout refreshLayout;

    private PtrRefreshCallback refreshListener = new PreviewRefreshListener(this);

    /**
     * Built in a field initializer with this as both arguments, so one handler serves the initial
     * load and every refresh.
     */
    private ActivityHandler responseHandler = new AccountPreviewHandler(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViews();
        // Views must be bound first, because the reply handler writes into them.
        loadPreview(true);
    }

    private void setupViews() {
        setContentView(R.layout.activity_preview);
        bindViews();
    }

    private void bindViews() {
        setTitle(R.string.ui_preview_title);

        showLeftButton();

        availableAmountView = (TextView) findViewById(R.id.available_amount);
        freezeAmountView = (TextView) findViewById(R.id.freeze_amount);
        tasteAmountView = (TextView) findViewById(R.id.taste_amount);
        rewardAmountView = (TextView) findViewById(R.id.reward_amount);
        tradeAmountView = (TextView) findViewById(R.id.accumulated_trade);
        yesterdayTradeView = (TextView) findViewById(R.id.yesterday_trade);
        accountAmountView = (TextView) findViewById(R.id.account_amount);

        initUltraPullToRefresh(R.id.preview_pull_to_refresh, refreshListener, findViewById(R.id.content_view));
    }

    /**
     * The user id is read from the application on each call; showProgress is true for the first
     * load and false when called from the refresh listener.
     */
    final void loadPreview(boolean showProgress) {
        AccountPreviewRequest accountPreviewRequest = new AccountPreviewRequest(ShanlinBaoApplication.getInstance()
                .getUserInfo().getId());
        mAsyncHttpClient.sendRequest(this, accountPreviewRequest, AccountPreviewResponse.class, responseHandler,
                showProgress);
    }
}
