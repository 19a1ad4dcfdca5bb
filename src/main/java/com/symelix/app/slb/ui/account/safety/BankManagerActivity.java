/*
 * Lists the user's bank cards and starts the unbinding of one. The list is requested again in
 * every onResume, so it refreshes whenever the screen comes back to the front, and each reply goes
 * to a new BankListHandler. Tapping unbind first sends a permission check, and the card number
 * travels with its handler. unbindCard sends the actual unbind request with a password and reports
 * to UnbindSuccessHandler.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.OnCardUnbindListener;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.CustomLinearLayoutManager;
import com.symelix.app.slb.net.request.BankCardListRequest;
import com.symelix.app.slb.net.request.UnbindBankCardRequest;
import com.symelix.app.slb.net.request.UnbindCardPermissionRequest;
import com.symelix.app.slb.net.response.BankMangerRespnose;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.HasPermissionUnbindCardResponse;

public class BankManagerActivity extends BaseTitleBarActivity implements OnCardUnbindListener {

    private LinearLayout noCardLayout;
    RecyclerView cardList;

    /**添加银行卡按扭点击*/
    private View.OnClickListener addCardClickListener = new BankManagerRechargeClickListener(this);
    /**帮助文档*/
    private View.OnClickListener backClickListener = new BankManagerTipClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bank_manager_layout);

        //init widgets
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here instead of in onCreate means the first load happens on the first resume,
        // and every later return loads the list again.
        loadCards();
    }

    private void initViews() {
        setTitle(R.string.bankcard_manager_title);
        showLeftButton();
        showRightButtonWithImageAndListener(R.drawable.title_help, backClickListener);

        noCardLayout = (LinearLayout) findViewById(R.id.bank_card_no_card);
        cardList = (RecyclerView) findViewById(R.id.bank_recycler_view);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cardList.setLayoutManager(layoutManager);

        findViewById(R.id.action_recharge_button).setOnClickListener(addCardClickListener);
    }


    /**
     * true hides the no-card layout and false shows it. The argument means cards are present, not
     * that the empty view is visible.
     */
    void setEmptyVisible(boolean isVisible) {
        if(isVisible) { //有银行卡则不显示为空界面
            noCardLayout.setVisibility(View.GONE);
        } else {
            noCardLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载银行卡列表
     */
    final void loadCards() {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        BankCardListRequest request = new BankCardListRequest(userId);
        mAsyncHttpClient.doRequest(this, request, BankMangerRespnose.class, new BankListHandler(this), true);
    }


    /**
     * 解绑卡权限判断
     * @param bankCardNo 银行卡号
     */
    private void checkUnbindPermission(String bankCardNo) {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();

        // The permission request carries only the user id, so the card number rides on the handler
        // to tie the answer to the card that was tapped.
        UnbindCardPermissionRequest request = new UnbindCardPermissionRequest(userId);
        mAsyncHttpClient.doRequest(this, request, HasPermissionUnbindCardResponse.class,
                new UnbindPermissionHandler(this, bankCardNo), true);
    }

    /**
     * 解绑
     * @param bankCardNo 银行卡号
     */
    final void unbindCard(String bankCardNo, String password) {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        UnbindBankCardRequest request = new UnbindBankCardRequest(userId, bankCardNo, password);
        // Each call builds a new UnbindSuccessHandler bound to this activity.
        mAsyncHttpClient.doRequest(this, request, BaseHttpResponse.class, new UnbindSuccessHandler(this), true);
    }

    @Override
    public void onUnbind(String bankCardNo) {
        // Callback from OnCardUnbindListener. It never unbinds directly; it only starts the
        // permission check.
        checkUnbindPermission(bankCardNo);
    }
}
