/*
 * Screen for renewing a rongzu investment. It reads the product from an intent extra, shows its
 * amount and fetches the renewal varieties for that amount. Picking a variety in
 * ProductVarietyPopup comes back through onVarietySelected and shows that variety's term,
 * repayment method, rate and interest. Clicking the agreement box enables or disables the submit
 * button, and the button opens a confirm dialog whose listeners are given this activity.
 * submitInvest sends the renewal with the chosen productId, and its result goes to
 * ActivityFinishHandler.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.ProductVarietyPopup;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.common.ui.dialog.VarietySelectListener;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.KeepJoinRequest;
import com.symelix.app.slb.net.request.KeepProductVarietyListRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.net.response.QueryKeepProductVarietyListReponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 融资 续投
 */
public class RongzuContinuedInvestmentActivity extends BaseTitleBarActivity implements View.OnClickListener, VarietySelectListener {
    /**
     * Read from the RONGZU_COUNINED_TAG extra in onCreate. initViews, loadVarieties and
     * submitInvest all dereference it, so the extra must be present.
     */
    private InvestRongzuResponse.RongzuProdect product;
    private TextView termView, repaymentView, rateView, interestView;
    private LinearLayout varietyLayout;
    private Button submitButton;
    private CheckBox agreeCheckBox;
    private ProductVarietyPopup popupHelper;

    /**
     * Handed to the popup each time the chooser is tapped, so the popup shows whatever the list
     * holds at that moment.
     */
    List<QueryKeepProductVarietyListReponse.KeepProductVariety> varieties = new ArrayList<QueryKeepProductVarietyListReponse.KeepProductVariety>();

    /**
     * Id of the chosen variety. It stays empty until showVariety receives a non-null variety, and
     * while it is empty submitInvest sends nothing.
     */
    private String productId = "";

    private View.OnClickListener rightClickListener = new RongzuContinuedInvestmentClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continued);
        // Created before initViews, so it exists by the time the chooser's click listener can
        // fire.
        popupHelper = new ProductVarietyPopup(this);
        // Must be read before initViews, which formats this product's invest amount.
        product = (InvestRongzuResponse.RongzuProdect) getIntent().getSerializableExtra("RONGZU_COUNINED_TAG");
        initViews();
        loadVarieties();
    }

    private void initViews() {
        showLeftButton();
        setTitle(R.string.continue_investment_title);
        showRightButtonWithImageAndListener(R.mipmap.account_invest_q, rightClickListener);

        TextView amountView = (TextView) findViewById(R.id.tv_content_continue_scale);
        termView = (TextView) findViewById(R.id.txt_continue_invest_term);
        repaymentView = (TextView) findViewById(R.id.txt_continue_repayment_method);
        rateView = (TextView) findViewById(R.id.txt_continue_earning_rate);
        interestView = (TextView) findViewById(R.id.txt_interest_month);
        agreeCheckBox = (CheckBox) findViewById(R.id.ck_continue_agree);
        varietyLayout = (LinearLayout) findViewById(R.id.ll_continue_scale);
        submitButton = (Button) findViewById(R.id.btn_continue_investment_inject);

        findViewById(R.id.txt_choose_continue_scale).setOnClickListener(this);

        findViewById(R.id.txt_continue_agree_tip).setOnClickListener(this);
        findViewById(R.id.txt_continue_haoyou_recommend).setOnClickListener(this);
        submitButton.setOnClickListener(this);
        agreeCheckBox.setOnClickListener(this);
        //续投金额
        String amount = FormatUtil.formatMoney(product.getInvestAmount());
        amountView.setText(amount + "元");
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id among the views registered as click targets in initViews.
        switch (view.getId()) {
            case R.id.ck_continue_agree:
                updateSubmitState();
                break;
            case R.id.txt_choose_continue_scale:
                // The popup gets the current list, the selected id, the variety layout's height
                // and this activity as the listener that receives onVarietySelected.
                popupHelper.show(varieties, productId, varietyLayout.getHeight(), this);
                break;
            case R.id.txt_continue_agree_tip:
                gotoCommonWebViewActivity(getString(R.string.add_bank_card_agreement), "http://wap.finance-app.example//app/continued.html");
                break;
            case R.id.btn_continue_investment_inject:
                //点击续投按钮，弹出对话框
                showConfirmDialog();
                break;
        }
    }

    /**
     * Checked enables the button with its normal background; unchecked disables it and paints it
     * with the register_btn colour.
     */
    private void updateSubmitState() {
        if (agreeCheckBox.isChecked()) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.btn_immediately_bg);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundColor(getResources().getColor(R.color.register_btn));
        }
    }

    private void loadVarieties() {
        // The amount is sent as its toString text, so the varieties fetched are the ones for
        // exactly this product's amount.
        String amount = product.getInvestAmount().toString();
        KeepProductVarietyListRequest request = new KeepProductVarietyListRequest(amount);
        mAsyncHttpClient.sendRequest(this, request, QueryKeepProductVarietyListReponse.class, new ProductVarietyHandler(this), true);
    }

    /**
     * Called from onVarietySelected, and package-visible for other classes here. A null variety
     * leaves both productId and the shown texts unchanged.
     */
    final void showVariety(QueryKeepProductVarietyListReponse.KeepProductVariety variety) {
        if (variety != null) {
            this.productId = variety.getProductId();
            // Rate and interest get a leading plus. The term is typeTerm followed directly by
            // termUnit with no space, so typeTerm 3 and unit text U show as 3U.
            String rate = "+" + FormatUtil.formatPercent(variety.getKeepRate());
            String interest = "+" + FormatUtil.formatMoney(variety.getInterest()) + "元";
            String term = variety.getTypeTerm() + variety.getTermUnit();
            //续投期限
            termView.setText(term);
            //还款方式
            repaymentView.setText(variety.getRepaymentMethod());
            rateView.setText(rate);
            interestView.setText(interest);
        }
    }


    @Override
    public void onVarietySelected(QueryKeepProductVarietyListReponse.KeepProductVariety variety) {
        showVariety(variety);
    }

    /**
     * The dialog cannot be closed by the back key or an outside touch, so the user must press one
     * of its two buttons.
     */
    private void showConfirmDialog() {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setMessageResId(R.string.continue_warn_tip);
        builder.setTitle(getString(R.string.notice));
        builder.setPositiveButton(getString(R.string.coupon_btn), new ConfirmDialogListener(this));
        builder.setNegativeButtonWithStyle(getString(R.string.continue_cancel), R.drawable.btn_gray, new DismissDialogListener(this));
        StyledDialog dialog = builder.build();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Returns without a request while no variety has been chosen. Otherwise it sends the chosen
     * productId, the product's amount as text, the user id, and the current investment's detail id
     * as the previous investment.
     */
    final void submitInvest() {
        if (StringUtil.isEmpty(productId)) {
            return;
        }
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();

        String amount = product.getInvestAmount().toString();
        String preInvestId = product.getInvestDetailId();
        KeepJoinRequest request = new KeepJoinRequest(productId, amount, userId, preInvestId);
        // ActivityFinishHandler is given this activity, and the progress flag is true for this
        // request.
        mAsyncHttpClient.sendRequest(this, request, BaseHttpResponse.class, new ActivityFinishHandler(this), true);
    }

}
