/*
 * Shows the signed-in user's loans as a paged, pull-to-refresh list and drives repayment from it.
 * The listener and handler classes in this package work directly on its package-private fields.
 * The scroll listener advances pageIndex and calls loadLoans, and LoanListHandler appends rows and
 * stores totals. A repay tap leads through a confirmation or a top-up dialog to one of two
 * repayment requests, and a successful repayment reloads from the first page.
 */
package com.symelix.app.slb.ui.account.loan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.MyLoanAdapter;
import com.symelix.app.slb.adapter.MyLoanActionListener;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.request.NormalRepaymentRequest;
import com.symelix.app.slb.net.request.OverdueRepaymentRequest;
import com.symelix.app.slb.net.request.MyLoanListRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.MyLoanResponse;
import com.symelix.app.slb.ui.account.RechargeActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>名称：我的贷款Activity</p>
 * <p>描述：我的贷款信息展示类</p>
 */
public class MyLoanActivity extends BaseNoNetOrDataActivity {

    /**
     * Set before a page request and cleared by both response handlers; it keeps scrolling from
     * firing a second request while one is pending.
     */
    boolean loading = false;

    /**
     * Zero-based page number; page 2 with size 10 starts at offset 20.
     */
    int pageIndex = 0;

    int pageSize = 10;

    /**
     * Total count reported by the server, compared against the next page's offset to decide
     * whether more pages exist.
     */
    int totalRecords = 0;

    /**
     * Backing list handed to the adapter; rows are added and cleared in place, and the adapter is
     * notified afterwards.
     */
    List<MyLoanResponse.MyLoan> loans = new ArrayList<MyLoanResponse.MyLoan>();

    MyLoanAdapter loanAdapter;

    LinearLayoutManager layoutManager;

    /**
     * Balance from the last non-empty list response; it stays ZERO until one arrives, so a repay
     * tap before then with a positive total opens the top-up prompt.
     */
    BigDecimal availableAmount = BigDecimal.ZERO;

    /**
     * Null until the first pull-to-refresh, when RefreshListener stores the frame so that handlers
     * can end the refresh.
     */
    PtrFrameLayout refreshLayout;

    private MyLoanActionListener itemListener = new LoanItemListener(this);
    private PtrRefreshCallback refreshListener = new RefreshListener(this);
    private RecyclerView.OnScrollListener scrollListener = new LoanScrollListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refreshable_list);
        initViews();
        loadLoans(true);
    }

    private void initViews() {
        showLeftButton();
        setTitle(getString(R.string.my_loans_title));
        RecyclerView listView = (RecyclerView) findViewById(R.id.refreshable_recycler_view);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(layoutManager);
        loanAdapter = new MyLoanAdapter(this, itemListener, loans);
        listView.setAdapter(loanAdapter);
        initUltraPullToRefresh(R.id.refreshable_view, refreshListener, listView);
        listView.setOnScrollListener(scrollListener);
        findViewById(R.id.refreshable_view).setBackgroundColor(getResources().getColor(R.color.common_background_color));
    }

    /**
     * 加载我的贷款列表
     *
     * @param showProgress 是否显示等待滚轮
     */
    void loadLoans(boolean showProgress) {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // Offset and size come from the current page: page 1 with size 10 passes 10 and 10.
        MyLoanListRequest request = new MyLoanListRequest(userId, pageIndex * pageSize, pageSize);
        mAsyncHttpClient.sendRequest(this, request, MyLoanResponse.class,
                new LoanListHandler(this), showProgress, true);
    }

    /**
     * Used for loans whose status is 还款中; it sends the plan id and the full repayment total as a
     * string, and RepayResultHandler gets the reply.
     */
    void submitRepayFromBalance(MyLoanResponse.MyLoan loan) {
        final String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        NormalRepaymentRequest request = new NormalRepaymentRequest(userId, loan.getRepaymentPlanId(), loan.getRepaymentTotalAmount().toString());
        mAsyncHttpClient.sendRequest(this, request, BaseHttpResponse.class, new RepayResultHandler(this), true, true);
    }

    /**
     * Takes the same arguments as submitRepayFromBalance but sends the overdue repayment request;
     * it is used for status 已逾期.
     */
    void submitRepayOnline(MyLoanResponse.MyLoan loan) {
        final String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        OverdueRepaymentRequest request = new OverdueRepaymentRequest(userId, loan.getRepaymentPlanId(), loan.getRepaymentTotalAmount().toString());
        mAsyncHttpClient.sendRequest(this, request, BaseHttpResponse.class, new RepayResultHandler(this), true, true);
    }

    final void showRepayConfirm(MyLoanResponse.MyLoan loan) {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setTitle(getString(R.string.repay_confirm_hint));
        builder.setPositiveButton(getString(R.string.ok), new RepayConfirmListener(this, loan));
        builder.setNegativeButton(getString(R.string.cancel), new CancelClickListener(this));
        StyledDialog dialog = builder.build();
        // With both set to false, closing the dialog is left to its two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    final void showRechargeDialog(BigDecimal availableAmount, BigDecimal planAmount) {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        // Both amounts are cut, not rounded, to two decimals before subtracting: 105.678 owed with
        // 50.129 available gives 105.67 - 50.12 = 55.55 to top up.
        BigDecimal differAmount = planAmount.setScale(2, BigDecimal.ROUND_DOWN).subtract(availableAmount.setScale(2, BigDecimal.ROUND_DOWN));
        builder.setTitle(getString(R.string.repay_need_topup_hint, FormatUtil.formatMoney(planAmount), FormatUtil.formatMoney(differAmount)));
        builder.setPositiveButton(getString(R.string.bt_recharge), new RechargeConfirmListener(this, differAmount));
        builder.setNegativeButton(getString(R.string.cancel), new DismissRechargeListener(this));
        StyledDialog dialog = builder.build();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    void gotoRecharge(String amount) {
        // Without user info the login screen opens instead; otherwise the amount string and this
        // class's name are passed as extras to RechargeActivity.
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            gotoLoginActivity();
        } else {
            Intent rechargeIntent = new Intent(this, RechargeActivity.class);
            rechargeIntent.putExtra("INVEST_RECHARGE_AMOUNT_TAG", amount);
            rechargeIntent.putExtra("RECHAGE_RUKOU_CLASS_TAG", this.getClass().getName());
            this.startActivity(rechargeIntent);
        }
    }

    /**
     * Resets paging and empties the list before requesting, because LoanListHandler appends;
     * clearing loading lets scrolling page again after the reload.
     */
    void reloadFirstPage(boolean showProgress) {
        pageIndex = 0;
        totalRecords = 0;
        loading = false;
        loans.clear();
        loanAdapter.notifyDataSetChanged();
        loadLoans(showProgress);
    }

    @Override
    protected void onRetry() {
        // Hides the empty view before reloading; LoanListHandler shows it again if the result is
        // empty, or fails while no rows are held.
        emptyLayout.setVisibility(View.GONE);
        reloadFirstPage(true);
    }
}
