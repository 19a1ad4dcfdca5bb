/*
 * Purchase screen for the newbie product. On every resume it refreshes the buy controls from the
 * cached user's permission flag and sends a detail request answered by RookieDetailHandler. A
 * vertical pager holds two pages: the buy form and a tabbed page of four detail fragments.
 * submitBuy checks the typed amount against login, zero, minAmount, maxAmount, step and
 * usableBalance in that order. It ends in a recharge dialog for a shortfall or a confirmation
 * dialog, whose listeners call back into gotoRecharge or other members. Many fields are
 * package-private, so the handler and listener classes built here with this can reach them.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CommonViewpageAdapter;
import com.symelix.app.slb.adapter.ViewListPagerAdapter;
import com.symelix.app.slb.common.ui.dialog.DialogStateListener;
import com.symelix.app.slb.common.ui.dialog.InvestmentFilterView;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.view.SlbPageViewBar;
import com.symelix.app.slb.common.ui.view.verticalpager.VerticalViewPager;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.RookieBaoDetailRequest;
import com.symelix.app.slb.net.response.QueryRookieBaoDetailResponse;
import com.symelix.app.slb.ui.account.RechargeActivity;
import com.symelix.app.slb.ui.account.SucceseCommonActivity;
import com.symelix.app.slb.ui.invest.CommonBaoBaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 新手宝购买界面
 */
public class BuyNewbieBaoActivity extends CommonBaoBaseActivity implements View.OnClickListener {

    Button buyButton;
    TextView profitText;
    Button popupButton;
    EditText amountInput;
    private CheckBox agreementCheckBox;
    private RelativeLayout balanceLayout;
    private LinearLayout investInfoLayout;
    private RelativeLayout rechargeLayout;
    PopupHelper popupHelper;
    private View divider;

    TextView popupHintText;
    TextView popupAmountText;

    InvestmentFilterView investmentFilterDialog;

    TextView rateText;
    TextView amountText;
    TextView minAmountText;
    TextView usableText;
    TextView dailyProfitText;
    TextView expectedProfitText;
    TextView balanceText;
    TextView maxAmountText;
    TextView statusText;
    private View newbieEmptyView;

    /**
     * All limits start at 0 before details load; with maxAmount 0, any positive amount fails the
     * maximum check in submitBuy.
     */
    BigDecimal minAmount = new BigDecimal(0);
    BigDecimal maxAmount = new BigDecimal(0);
    BigDecimal accountBalance = new BigDecimal(0);
    BigDecimal usableBalance = new BigDecimal(0);
    /**
     * Tender amounts must be whole multiples of this step. It stays 0 until details load, and
     * submitBuy skips the multiple check while it is 0.
     */
    BigDecimal step = new BigDecimal(0); // 投标递增步长

    /**
     * yearRate and days feed calculateInterest, and days is also shown read-only in the popup.
     */
    BigDecimal yearRate = new BigDecimal(0);
    int days = 0;
    String hasPermission = ""; // 是否有权限，有：是，没有：否,用来更改背景和按钮
    /**
     * Set in initViews to the current date as yyyy-MM-dd and passed to the success page by
     * gotoSuccess.
     */
    String endInterestDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buynewbie_activity);
        initViews();
        popupHelper = new PopupHelper(3);
        // popupTouchListener is a field initializer, so it already exists when onCreate runs.
        popupHelper.setTouchListener(popupTouchListener);
        investmentFilterDialog = new InvestmentFilterView(BuyNewbieBaoActivity.this);
        investmentFilterDialog.setInvestmentFilterDialogOnLister(filterListener);
    }

    private void initViews() {
        setTitle(R.string.buynewbiebao_activity_title);
        setProductType(getString(R.string.buynewbiebao_activity_title));
        showLeftButton();
        mRlViewTitile.setBackgroundColor(getResources().getColor(R.color.new_invest_title));
        mTextViewTitle.setTextColor(getResources().getColor(R.color.homepage_title_text_color));
        showLeftButtonWithImageAndListener(R.drawable.icon_back, mFinshOnclickListener);
        showCenterTextWithImageAndListener(R.drawable.icon_new_invest_track, centerButtonListener);
        showRightButtonWithImageAndListener(R.drawable.icon_new_invest_problem, rightButtonListener);

        popupButton = (Button) findViewById(R.id.invest_activity_help);
        buyButton = (Button) findViewById(R.id.invest_activity_buy);

        // Inflated without a parent because the view is handed to ViewListPagerAdapter as a page,
        // not added here.
        View contentView = getLayoutInflater().inflate(R.layout.activity_buynewbie_content_new, null);
        balanceText = (TextView) contentView.findViewById(R.id.new_buynb_apr_data_text);
        rateText = (TextView) contentView.findViewById(R.id.new_buynb_dqzjejf_data_text);
        amountText = (TextView) contentView.findViewById(R.id.new_buynb_dsr_data_text);
        usableText = (TextView) contentView.findViewById(R.id.new_buynb_tqsyejf_data_text);
        dailyProfitText = (TextView) contentView.findViewById(R.id.new_buynb_interest_data_text);
        expectedProfitText = (TextView) contentView.findViewById(R.id.new_buynb_amount_data_text);
        maxAmountText = (TextView) contentView.findViewById(R.id.new_buynb_usable_data_text);
        amountInput = (EditText) contentView.findViewById(R.id.new_buynb_input_amount_edittext);
        agreementCheckBox = (CheckBox) contentView.findViewById(R.id.new_buynb_agree_protocol_checkbox);
        balanceLayout = (RelativeLayout) contentView.findViewById(R.id.new_buynb_available_layout);
        investInfoLayout = (LinearLayout) contentView.findViewById(R.id.new_buynb_input_layout);
        rechargeLayout = (RelativeLayout) contentView.findViewById(R.id.new_buynb_recharge_layout);
        profitText = (TextView) contentView.findViewById(R.id.new_buynb_available_text);
        minAmountText = (TextView) contentView.findViewById(R.id.new_buynb_dtjejf_data_text);
        divider = contentView.findViewById(R.id.new_buynb_available_divider);
        statusText = (TextView) contentView.findViewById(R.id.new_buynbb_status_text);
        newbieEmptyView = contentView.findViewById(R.id.buynewbie_activity_new_user_layout);

        // Second page: the tab bar with the detail fragments built in setupViewPager.
        View contentView2 = getLayoutInflater().inflate(R.layout.activity_newbie_joinrecord_content_new, null);
        SlbPageViewBar slbPageViewBar = (SlbPageViewBar) contentView2.findViewById(R.id.activity_newbie_page_view_bar);
        ViewPager viewPager = slbPageViewBar.getViewPager();
        setupViewPager(viewPager, slbPageViewBar);

        // Page order matters: index 0 is the buy form and index 1 the detail tabs, which the
        // find_prjinfo click opens with setCurrentItem(1).
        List<View> viewList = new ArrayList<View>();
        viewList.add(contentView);
        viewList.add(contentView2);
        pager = (VerticalViewPager) findViewById(R.id.invest_activity_pager);
        pager.setAdapter(new ViewListPagerAdapter(viewList));
        pager.setOnPageChangeListener(pageChangeListener);
        // The view to bounce; its id must be in the inflated content layout.
        bounceView(contentView.findViewById(R.id.img_invest_update_more));

        agreementCheckBox.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        contentView.findViewById(R.id.new_buynb_available_tianchong_text).setOnClickListener(this);
        contentView.findViewById(R.id.new_buynb_agreement_text).setOnClickListener(this);
        contentView.findViewById(R.id.new_buynb_recharge_text).setOnClickListener(this);
        contentView.findViewById(R.id.buynewbie_searchbtn_find_prjinfo).setOnClickListener(this);
        popupButton.setOnClickListener(this);
        amountInput.setOnFocusChangeListener(focusListener);
        // Watches the main amount field; the popup's own field gets a watcher built with true in
        // createPopupView.
        amountInput.addTextChangedListener(new AmountTextWatcher(this, false));
        endInterestDate = new DateFormatter().format("yyyy-MM-dd");
    }

    private void setupViewPager(ViewPager viewpager, SlbPageViewBar pageViewBar) {
        List<Fragment> fragments = new ArrayList<Fragment>();
        NewBieDetailsFragment zayqx1 = new NewBieDetailsFragment();
        NewBieJoinZanQuanFragment yqx1 = new NewBieJoinZanQuanFragment();
        NewBieJoinRecordFragment joinrecord1 = new NewBieJoinRecordFragment();

        NewBieProblemFragment wtjs1 = new NewBieProblemFragment();

        // Fragments must be added in the same order as the titles from
        // invest_detail_title_tab_entries_a, since the adapter pairs them by position.
        fragments.add(zayqx1);
        fragments.add(yqx1);
        fragments.add(joinrecord1);
        fragments.add(wtjs1);

        String[] slbBaoPageTitles = getResources().getStringArray(R.array.invest_detail_title_tab_entries_a);
        pageViewBar.setTitleView(slbBaoPageTitles);

        CommonViewpageAdapter industriesDetailAdapter = new CommonViewpageAdapter(getSupportFragmentManager(), fragments, slbBaoPageTitles);
        viewpager.setAdapter(industriesDetailAdapter);
        // With four tabs, a limit of 3 keeps every tab's fragment alive, whichever tab is shown.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, such as after login or recharge; refreshButtons uses
        // only cached state while loadDetail answers asynchronously.
        loadDetail();
        refreshButtons();
    }

    /**
     * 设置按钮状态
     */
    final void refreshButtons() {
        // With no user info, hasPermission keeps its previous value, which starts as an empty
        // string.
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            hasPermission = ShanlinBaoApplication.getInstance().getUserInfo().getHasPermission();
        }
        // Only the exact value "是" shows the buy form; any other value shows the finished state
        // and hides the input and recharge rows.
        if ("是".equals(hasPermission)) {
            balanceLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            investInfoLayout.setVisibility(View.VISIBLE);
            popupButton.setVisibility(View.VISIBLE);
            rechargeLayout.setVisibility(View.VISIBLE);
            // The button follows the agreement checkbox, the same rule the checkbox click applies
            // in onClick.
            buyButton.setBackgroundResource(agreementCheckBox.isChecked()
                    ? R.drawable.button_invest_solid_selector : R.color.unenabled_color);
            buyButton.setEnabled(agreementCheckBox.isChecked());
            buyButton.setText(getString(R.string.invest_activity_buy_text));
            newbieEmptyView.setVisibility(View.GONE);
        } else {
            balanceLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            investInfoLayout.setVisibility(View.GONE);
            popupButton.setVisibility(View.GONE);
            // The disabled button background, the same one used when the agreement box is
            // unchecked.
            buyButton.setBackgroundResource(R.color.unenabled_color);
            buyButton.setEnabled(false);
            buyButton.setText(getString(R.string.newbiebao_has_finished));
            rechargeLayout.setVisibility(View.GONE);
            newbieEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void loadDetail() {
        // A logged-out user sends the request with an empty id instead of skipping it.
        String userId = "";
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        }
        mAsyncHttpClient.sendRequest(BuyNewbieBaoActivity.this,
                new RookieBaoDetailRequest(userId), QueryRookieBaoDetailResponse.class,
                new RookieDetailHandler(this), true);
    }

    /**
     * 创建PopupWindow上的View
     */
    private View createPopupView() {
        // A new view is built each time the popup opens, so popupAmountText and popupHintText
        // always point at the latest popup.
        View contentView = getLayoutInflater().inflate(R.layout.invest_popup_view, null);
        LinearLayout hotLayout = (LinearLayout) contentView.findViewById(R.id.invest_popup_layout);
        // Alpha 150 out of 255 leaves the popup background partly transparent.
        hotLayout.getBackground().setAlpha(150);
        // Local field for the popup that shadows the amountInput field; typing here does not
        // change the main input.
        EditText amountInput = (EditText) contentView.findViewById(R.id.invest_popup_amount_input);
        EditText dayInput = (EditText) contentView.findViewById(R.id.invest_popup_day_input);
        popupAmountText = (TextView) contentView.findViewById(R.id.invest_popup_amount_text);
        popupHintText = (TextView) contentView.findViewById(R.id.invest_popup_hint_text);
        amountInput.addTextChangedListener(new AmountTextWatcher(this, true));
        ImageView closeButton = (ImageView) contentView.findViewById(R.id.invest_popup_close);
        closeButton.setOnClickListener(popupCloseListener);
        dayInput.setBackgroundColor(getResources().getColor(R.color.homepage_title_text_color));
        dayInput.setText("" + days);
        dayInput.setEnabled(false);
        return contentView;
    }

    /**
     * Interest is amount × yearRate ÷ 365 × days, divided at 18 decimals with half-up rounding
     * before the multiply. For 10000 at yearRate 0.08 for 30 days: 800 ÷ 365 ≈ 2.19178, × 30 ≈
     * 65.75 after formatMoney.
     */
    String calculateInterest(BigDecimal investValue) {
        BigDecimal divisor = new BigDecimal("365");
        BigDecimal amountBigDecimal = investValue.multiply(yearRate);
        BigDecimal interest = amountBigDecimal.divide(divisor, 18, BigDecimal.ROUND_HALF_UP).multiply(
                new BigDecimal(days));
        return FormatUtil.formatMoney(interest);
    }

    private void submitBuy() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            // 未登录
            gotoLoginActivity();
        } else {
            String amountStr = amountInput.getText().toString().trim();
            // Empty text and a lone "." are rejected before new BigDecimal, which would throw on
            // either.
            if (StringUtil.isEmpty(amountStr) || ".".equals(amountStr)) {
                ShanlinBaoApplication.getInstance().showToast(R.string.buybaobase_activity_no_amount);
            } else {
                BigDecimal tenderValue = new BigDecimal(amountStr);
                // compareTo(...) < 1 catches zero as well as negative amounts.
                if (tenderValue.compareTo(new BigDecimal(0)) < 1) {
                    ShanlinBaoApplication.getInstance().showToast(R.string.buybaobase_activity_amount_zero);
                } else if (tenderValue.compareTo(minAmount) < 0) {
                    ShanlinBaoApplication.getInstance().showToast(
                            getString(R.string.buybaobase_activity_min, "" + minAmount.intValue()));
                } else if (tenderValue.compareTo(maxAmount) > 0) {
                    ShanlinBaoApplication.getInstance().showToast(
                            getString(R.string.buybaobase_activity_max_amount, "" + maxAmount.intValue()));
                } else if (step.signum() != 0 && tenderValue.remainder(step).signum() != 0) {
                    ShanlinBaoApplication.getInstance().showToast(
                            String.format(getString(R.string.buybaobase_activity_wrong_mulitples),
                                    "" + step.intValue()));
                } else if (tenderValue.compareTo(usableBalance.setScale(2, BigDecimal.ROUND_FLOOR)) > 0) {
                    BigDecimal extraMoney = tenderValue.subtract(
                            usableBalance.setScale(2, BigDecimal.ROUND_FLOOR)).setScale(2,
                            BigDecimal.ROUND_FLOOR);

                    showPayConfirmDialog(String.valueOf(extraMoney));
                } else {
                    // Reached only when every check passes and the floored balance covers the
                    // amount.
                    showConfirmDialog();
                }
            }
        }
    }

    private void showConfirmDialog() {
        CommonDialogBuilder commonDialogBuilder = new CommonDialogBuilder(BuyNewbieBaoActivity.this);
        commonDialogBuilder.setTitle(getString(R.string.buybaobase_activity_confirm));
        commonDialogBuilder.setPositiveButton(getString(R.string.buybaobase_activity_confirm_button),
                new PurchaseConfirmListener(this));

        commonDialogBuilder.setNegativeButton(getString(R.string.cancel), new DismissClickListener(this));
        StyledDialog styledDialog = commonDialogBuilder.build();
        // Neither back nor an outside touch closes the dialog, so the user has to choose a button;
        // PurchaseConfirmListener handles confirm.
        styledDialog.setCancelable(false);
        styledDialog.setCanceledOnTouchOutside(false);
        styledDialog.show();
    }

    final void gotoSuccess(final String amountValue) {
        Intent intent = new Intent(this, SucceseCommonActivity.class);
        intent.putExtra("SUCCESE_TYPE", "SUCCESE_TYPE_BUY");
        intent.putExtra("SUCCESE_MONEY", amountValue); // 投资金额
        intent.putExtra("SUCCESECOMM_SHOW_GO_BUY_TAG", "SUCCESECOMM_SHOW_GO_BUY_TAG");
        intent.putExtra("SUCCESE_END_INTERST_DATE", endInterestDate);
        // The success screen receives this activity's class name, along with the amount and the
        // end-interest date from initViews.
        intent.putExtra("SUCCESSCOM_BUY_TYLE", this.getClass().getName());
        startActivity(intent);
    }

    private void showPayConfirmDialog(final String extraMoney) {
        CommonDialogBuilder commonDialogBuilder = new CommonDialogBuilder(BuyNewbieBaoActivity.this);
        // The title is formatted with the shortfall computed in submitBuy.
        commonDialogBuilder.setTitle(getString(R.string.recharge_alter_title, extraMoney));
        commonDialogBuilder.setPositiveButton(getString(R.string.recharge_recharge),
                new ValueConfirmListener(this, extraMoney));

        commonDialogBuilder.setNegativeButton(getString(R.string.cancel), new DismissDialogListener(this));
        StyledDialog styledDialog = commonDialogBuilder.build();
        styledDialog.setCancelable(false);
        styledDialog.setCanceledOnTouchOutside(false);
        styledDialog.show();
    }

    final void gotoRecharge(final String extraMoney) {
        // Re-checks login because the recharge link in onClick reaches here without submitBuy's
        // check.
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            // 未登录
            gotoLoginActivity();
        } else {
            Intent intent = new Intent(this, RechargeActivity.class);
            // The recharge link passes an empty amount here; the shortfall dialog passes the
            // computed shortfall.
            intent.putExtra("INVEST_RECHARGE_AMOUNT_TAG", extraMoney);
            startActivity(intent);
        }
    }

    private void gotoAgreement() {
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("WEB_SHOW_TITLE_TAG",
                getString(R.string.agreement_activity_xsb_title));
        intent.putExtra("WEB_SHOW_URL_TAG", "http://wap.invest-portal.example/app/agreement_xsb.html");
        startActivity(intent);
    }

    private void fillMaxAmount() {
        int tempValue;
        // Fills the smaller of usableBalance and maxAmount, with the fraction dropped. Balance
        // 1234.56 and max 5000 give 1234. The value is not rounded to step, so submitBuy's step
        // check still applies.
        if (usableBalance.compareTo(maxAmount) > 0) {
            tempValue = maxAmount.intValue();
        } else {
            tempValue = usableBalance.intValue();
        }
        amountInput.setText("" + tempValue);
    }

    private View.OnTouchListener popupTouchListener = new NoTouchListener(this);

    private View.OnClickListener popupCloseListener = new PopupCloseClickListener(this);

    /**
     * Fully qualified because the imported interface from common.ui.dialog has the same simple
     * name as this package's listener class.
     */
    private DialogStateListener filterListener = new com.symelix.app.slb.ui.invest.newbiebao.DialogStateListener(this);

    private View.OnClickListener rightButtonListener = new ShowTipClickListener(this);

    /**
     * These listeners are field initializers taking this, so each exists before onCreate wires it
     * up.
     */
    View.OnClickListener centerButtonListener = new NewbieBaoTrackClickListener(this);

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invest_activity_help:
                // 显示输入框
                popupHelper.showPopup(createPopupView(), buyButton, -1, -1);
                break;
            case R.id.buynewbie_searchbtn_find_prjinfo:
                pager.setCurrentItem(1, true);
                break;
            case R.id.invest_activity_buy:
                submitBuy();
                break;
            case R.id.new_buynb_available_tianchong_text:
                // The analytics event is sent before the fill, so it is logged even when the
                // filled value is 0.
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buynewbiebao_activity_newbie_zidongtianchong_btn");
                fillMaxAmount();
                break;
            case R.id.new_buynb_recharge_text:
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buynewbiebao_acitivity_newbie_rechager_btn");
                // Goes through gotoRecharge's login check with no preset amount.
                gotoRecharge("");
                break;
            case R.id.new_buynb_agreement_text:
                gotoAgreement();
                break;
            case R.id.new_buynb_agree_protocol_checkbox:
                // The purchase button is enabled only while the agreement box is checked.
                // refreshButtons on resume also follows the box.
                if (agreementCheckBox.isChecked()) {
                    buyButton.setEnabled(true);
                    buyButton.setBackgroundResource(R.drawable.button_invest_solid_selector);
                } else {
                    buyButton.setEnabled(false);
                    buyButton.setBackgroundResource(R.color.unenabled_color);
                }
                break;
            default:
                break;
        }
    }
}
