/*
 * Shows the purchase screen for one financing project passed in through the launching intent, and
 * takes the user from viewing its details to confirming an investment. onCreate reads the project,
 * builds a two-page vertical pager (a detail page with amount entry, then a page of tabbed
 * fragments) and requests banners. onResume resets the buy controls and re-requests the project
 * detail each time the screen comes back. onClick routes button taps to login, recharge,
 * auto-fill, the calculator popup, web pages or a detail refresh. checkAndBuy checks the typed
 * amount against the step, limit, remaining and balance fields and then opens the recharge, risk
 * or buy confirmation dialog, whose listeners are separate classes that hold this activity.
 */
package com.symelix.app.slb.ui.invest;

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
import com.symelix.app.slb.adapter.ListPagerAdapter;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.dialog.AlertDialog;
import com.symelix.app.slb.common.ui.dialog.AlertDialogBuilder;
import com.symelix.app.slb.common.ui.view.SlbPageChangeListener;
import com.symelix.app.slb.common.ui.view.SlbPageViewBar;
import com.symelix.app.slb.common.ui.view.verticalpager.VerticalViewPager;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.CalculatorPopup;
import com.symelix.app.slb.libs.util.ConfirmDialogListener;
import com.symelix.app.slb.libs.util.DateUtils;
import com.symelix.app.slb.libs.util.DialogUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.BuyRongzuDetailRequest;
import com.symelix.app.slb.net.request.QueryBannerRequest;
import com.symelix.app.slb.net.response.BuyRongzuDetailResponse;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.net.response.QueryBannerResponse;
import com.symelix.app.slb.ui.account.RechargeActivity;
import com.symelix.app.slb.ui.invest.rongzubao.RongzuEnterpriseInfoFragment;
import com.symelix.app.slb.ui.invest.rongzubao.RongzuJoinRecordFragment;
import com.symelix.app.slb.ui.invest.rongzubao.RongzuMaterialsFragment;
import com.symelix.app.slb.ui.invest.rongzubao.RongzuMicroCreditDetailedFragment;
import com.symelix.app.slb.ui.invest.rongzubao.RongzuProjectDescFragment;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyRongzuBaoActivity extends CommonBaoBaseActivity implements View.OnClickListener {

    // -----------------------------------------View属性 Start-----------------------------------------//
    InvestRongzuResponse.RongzuProdect      project;
    /**
     * Starts as an empty list in initData, so it is never null after onCreate.
     */
    List<BuyRongzuDetailResponse.ProjectAttachment> projectAttachments;

    ImageView                               projectImage;
    // 项目描述
    RongzuProjectDescFragment                    projectDescFragment;
    // 投资记录
    RongzuJoinRecordFragment                     joinRecordFragment;
    // 项目材料
    RongzuMaterialsFragment                   materialsFragment;

    /**
     * Point into the calculator layout that createCalculatorView inflates, so each time the
     * calculator opens they are rebound to the new popup's views.
     */
    TextView                                calcAmountText, calcInterestText, calcReturnText;
    private CalculatorPopup                 calculatorPopup;
    private Button                          buyButton, calcButton;
    TextView                                projectNameText, projectTypeText, orderNoText, yearRateText, awardRateText, dateText,
            investTermText, amountLimitText, minAmountText, stepText, balanceText, remainingText, limitText, repaymentText, 
            infoText;
    private CheckBox                        agreeCheckBox;
    TextView                                amountTipText, hintText;
    private LinearLayout                    buyLayout, soldOutLayout;
    private RelativeLayout                  investLayout;
    EditText                                amountInput;
    // -----------------------------------------View属性 End-----------------------------------------//

    BigDecimal                              stepAmount        = new BigDecimal("0"),                         // 递增金额
            remainingAmount   = new BigDecimal("0"),                         // 剩余可投金额
            availableBalance  = new BigDecimal("0"),                         // 可用余额
            perUserLimit      = new BigDecimal("0");                         // 用户投资限额

    /**
     * Starts empty, so the agreement link in onClick takes the non-leasing branch until this is
     * assigned a value equal to the leasing literal.
     */
    String                                  projectType       = "";                         // 项目类型
    // 立即购买按钮是否是点击事件触发
    boolean                                 buyRequested;

    /**
     * These three listeners are built at field initialisation with a reference to this activity;
     * initViews attaches the page listener to the tab bar, initData attaches the touch listener to
     * the calculator popup, and checkAndBuy passes the confirm listener to the risk dialog.
     */
    private SlbPageChangeListener           pageChangeListener = new DetailPageChangeListener(this);
    private View.OnTouchListener            touchListener      = new CalculatorTouchListener(this);
    private ConfirmDialogListener           confirmListener    = new RiskTipListener(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_rongzubao);

        // initData must run first, because initViews reads project for the title, rates and
        // fragment set and would fail with a null project.
        initData();
        initViews();
        requestBanners();
    }

    private void initData() {
        projectAttachments = new ArrayList<BuyRongzuDetailResponse.ProjectAttachment>();
        // The touch interceptor can only be set after the popup exists, which is why these two
        // lines stay in this order.
        calculatorPopup = new CalculatorPopup(3);

        // The project comes only from this serializable extra; if the extra is missing, project is
        // null and initViews fails on its first use.
        project = (InvestRongzuResponse.RongzuProdect) getIntent().getSerializableExtra("BUY_RONGZUBAO_INFO_TAG");
        calculatorPopup.setTouchInterceptor(touchListener);
    }
    
    private void initViews() {
        showLeftButton();
        
        setContentDesc(project.getProjectName());
        setTitle(project.getProjectName());
        showLeftButtonWithImageAndListener(R.drawable.common_btn_back, mFinshOnclickListener);
        mRlViewTitile.setBackgroundColor(getResources().getColor(R.color.color_red));
        mTextViewTitle.setTextColor(getResources().getColor(R.color.white));
        mTextViewRight.setTextColor(getResources().getColor(R.color.white));

        buyButton = (Button) findViewById(R.id.buy_rongzubao_btn);
        calcButton = (Button) findViewById(R.id.rongzubao_calc_btn);

        // Inflated with no parent, because the view is handed to ListPagerAdapter below as the
        // first vertical page instead of being attached here.
        View mainView = getLayoutInflater().inflate(R.layout.rongzu_detail_main, null);
        Button btnRecharger = (Button) mainView.findViewById(R.id.rongzu_rachager_btn);
        Button btnAutoFill = (Button) mainView.findViewById(R.id.rongzu_zidongtianchong_btn);

        projectImage = (ImageView) mainView.findViewById(R.id.rongzu_detail_iv_icon);
        projectNameText = (TextView) mainView.findViewById(R.id.rongzu_done_tv_name);
        dateText = (TextView) mainView.findViewById(R.id.rongzu_detail_tv_raise_date);
        yearRateText = (TextView) mainView.findViewById(R.id.rongzu_done_tv_rate);
        awardRateText = (TextView) mainView.findViewById(R.id.rongzu_detail_tv_reward_rate);
        projectTypeText = (TextView) mainView.findViewById(R.id.rongzu_detail_tv_type);
        orderNoText = (TextView) mainView.findViewById(R.id.rongzu_detail_tv_order_no);
        investTermText = (TextView) mainView.findViewById(R.id.rongzu_detail_tv_period);
        amountLimitText = (TextView) mainView.findViewById(R.id.rongzu_detail_tv_total_amount);
        minAmountText = (TextView) mainView.findViewById(R.id.rongzu_detail_tv_min_amount);
        stepText = (TextView) mainView.findViewById(R.id.rongzu_detail_tv_step);
        amountTipText = (TextView) mainView.findViewById(R.id.rongzu_detail_tv_tip);
        hintText = (TextView) mainView.findViewById(R.id.rongzu_detail_tv_hint);
        repaymentText = (TextView) mainView.findViewById(R.id.rongzu_detail_tv_repayment);
        infoText = (TextView) mainView.findViewById(R.id.rongzu_detail_tv_info);
        investLayout = (RelativeLayout) mainView.findViewById(R.id.rongzu_detail_invest_layout);
        agreeCheckBox = (CheckBox) mainView.findViewById(R.id.rongzu_detail_agree_cb);
        limitText = (TextView) mainView.findViewById(R.id.rongzu_detail_limit_amount_tv);
        buyLayout = (LinearLayout) mainView.findViewById(R.id.buy_layout);
        soldOutLayout = (LinearLayout) mainView.findViewById(R.id.soldout_layout);
        amountInput = (EditText) mainView.findViewById(R.id.rongzu_detail_et_amount);
        balanceText = (TextView) mainView.findViewById(R.id.rongzu_detail_avaliable_amount_tv);
        remainingText = (TextView) mainView.findViewById(R.id.rongzu_detail_amount_remain_tv);
        mainView.findViewById(R.id.fund_deal_agreement_img).setOnClickListener(this);

        View fundDetailView = mainView.findViewById(R.id.fund_detail_tv);

        // Holds the tab bar and horizontal ViewPager for the detail fragments and becomes the
        // second vertical page, index 1.
        View investListView = getLayoutInflater().inflate(R.layout.invest_list, null);
        SlbPageViewBar viewBar = (SlbPageViewBar) investListView.findViewById(R.id.vb_view_pager_container_title);
        ViewPager viewPager = (ViewPager) viewBar.findViewById(R.id.vw_view_pager_container);
        LinearLayout ll_show_invest_list = (LinearLayout) mainView.findViewById(R.id.ll_show_invest_list);
        // The false flag marks this watcher as the one for the main amount field, unlike the true
        // passed for the calculator's field.
        amountInput.addTextChangedListener(new AmountTextWatcher(this, false));
        
        initDetailPager(viewPager, viewBar);

        viewBar.setSlbPageViewOnPageChangeListener(pageChangeListener);

        List<View> dataList = new ArrayList<View>();
        dataList.add(mainView);
        dataList.add(investListView);

        // Page 0 is mainView and page 1 is the invest list, so the scrollToPage(1) call in onClick
        // shows the fragment tabs.
        verticalPager = (VerticalViewPager) findViewById(R.id.buy_rongzubao_vpager);
        ListPagerAdapter pagerAdapter = new ListPagerAdapter(dataList);
        verticalPager.setAdapter(pagerAdapter);
        verticalPager.setOnPageChangeListener(verticalPageChangeListener);

        yearRateText.setText(DateUtils.formatRate(project.getYearRate()));
        awardRateText.setText("+" + DateUtils.formatRate(project.getAwardRate()) + "%");
        // Shows the date at the time the view is built, formatted as year-month-day.
        dateText.setText(new DateFormatter().format("yyyy-MM-dd"));

        calcButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        btnRecharger.setOnClickListener(this);
        btnAutoFill.setOnClickListener(this);
        ll_show_invest_list.setOnClickListener(this);
        agreeCheckBox.setOnClickListener(this);

        // Passes the arrow icon inside the invest-list row, which the same row's click listener
        // below uses to scroll to page 1.
        initShowListHint(mainView.findViewById(R.id.iv_show_invest_list));

        fundDetailView.setOnClickListener(this);
        amountInput.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Picks the tab set from the project type: the micro-credit literal gives three tabs
     * (enterprise info, micro-credit detail, join record) with the second title array, and any
     * other type gives four (enterprise info, description, join record, materials). In the
     * three-tab case materialsFragment and projectDescFragment stay null, so code that touches
     * them must allow for that. The join-record fragment gets the project id in both branches, and
     * the micro-credit detail fragment gets it only in its branch.
     */
    private void initDetailPager(ViewPager viewPager, SlbPageViewBar pageViewBar) {
        String[] stitle;
        List<Fragment> fragments = new ArrayList<Fragment>();
        RongzuEnterpriseInfoFragment entFragment = new RongzuEnterpriseInfoFragment();
        joinRecordFragment = new RongzuJoinRecordFragment();
        entFragment.setProjectType(project.getProjectType());
        if("小额信贷".equals(project.getProjectType())) {
            stitle = getResources().getStringArray(R.array.product_detail_titles_2);
            RongzuMicroCreditDetailedFragment microCreditDetailFragment = new RongzuMicroCreditDetailedFragment();
            fragments.add(entFragment);
            fragments.add(microCreditDetailFragment);
            fragments.add(joinRecordFragment);
            microCreditDetailFragment.setProjectId(project.getId());
        } else {
            stitle = getResources().getStringArray(R.array.product_detail_titles);
            materialsFragment = new RongzuMaterialsFragment();
            projectDescFragment = new RongzuProjectDescFragment();
            fragments.add(entFragment);
            fragments.add(projectDescFragment);
            fragments.add(joinRecordFragment);
            fragments.add(materialsFragment);
        }
        joinRecordFragment.setProjectId(project.getId());
        pageViewBar.setTitleView(stitle);
        CommonViewpageAdapter adapter = new CommonViewpageAdapter(getSupportFragmentManager(), fragments, stitle);
        viewPager.setAdapter(adapter);
        // A limit of 3 pages on each side of the current one keeps every fragment alive, since
        // there are at most four, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from recharge or login, so the buttons follow
        // the project's current status and the detail is fetched again.
        refreshBuyState();
        requestDetail();
    }

    /**
     * 刷新购买状态
     */
    final void refreshBuyState() {
        // 发布中
        if (project.getProjectStatus().equals("发布中")) {
            // Only the status literal compared above counts as open for sale: the buy and amount
            // areas are shown and both buttons enabled. Any other status shows the sold-out
            // layout, disables both buttons and puts the raw status text on the buy button.
            soldOutLayout.setVisibility(View.GONE);
            buyLayout.setVisibility(View.VISIBLE);
            investLayout.setVisibility(View.VISIBLE);
            buyButton.setEnabled(true);
            calcButton.setEnabled(true);
            buyButton.setBackgroundResource(R.drawable.bnt_corner_red);
            buyButton.setText(getString(R.string.investment_confirm_bnt));
            calcButton.setBackgroundResource(R.drawable.btn_corners_stroke);
        } else    {
            soldOutLayout.setVisibility(View.VISIBLE);
            buyLayout.setVisibility(View.GONE);
            investLayout.setVisibility(View.GONE);
            buyButton.setEnabled(false);
            calcButton.setEnabled(false);
            buyButton.setBackgroundResource(R.color.btn_corners_gray);
            buyButton.setText(project.getProjectStatus());
            calcButton.setBackgroundResource(R.drawable.btn_corners_null);
        }
    }
    
    private View createCalculatorView() {
        // A fresh layout is inflated each time the calculator button is tapped, so the amountInput
        // local here is the calculator's own field and hides the activity's field of the same
        // name.
        View calculatorView = getLayoutInflater().inflate(R.layout.calculator_show, null);
        EditText amountInput = (EditText) calculatorView.findViewById(R.id.calculator_payquantity);
        calcAmountText = (TextView) calculatorView.findViewById(R.id.calculator_capital);
        calcInterestText = (TextView) calculatorView.findViewById(R.id.calculator_profit);
        calcReturnText = (TextView) calculatorView.findViewById(R.id.calculator_capital_profit);
        LinearLayout ll_calculator_profit = (LinearLayout) calculatorView.findViewById(R.id.ll_calculator_profit);
        TextView repayment_text = (TextView) calculatorView.findViewById(R.id.calculator_repayment_text);
        LinearLayout calculator_main = (LinearLayout) calculatorView.findViewById(R.id.calculator_main);
        ImageView closeView = (ImageView) calculatorView.findViewById(R.id.calculator_close);
        // Alpha 150 out of 255 makes the calculator background partly see-through; this changes
        // the drawable that the inflated layout holds.
        calculator_main.getBackground().setAlpha(150);

        // The three repayment checks are independent, but their literals differ, so at most one
        // label is applied. For the first method the separate profit row is also hidden, and any
        // other method keeps the layout's default label.
        if (project.getRepaymnetMethod().equals("到期还本付息")) {
            ll_calculator_profit.setVisibility(View.GONE);
            repayment_text.setText(getString(R.string.rongzu_calculator_repayment_text));
        }

        if(project.getRepaymnetMethod().equals("按月付息，到期还本") || project.getRepaymnetMethod().equals("等额本息")) {
            repayment_text.setText(getString(R.string.rongzu_calculator_repayment_text_month));
        }

        if(project.getRepaymnetMethod().equals("按季付息，到期还本")) {
            repayment_text.setText(getString(R.string.rongzu_calculator_repayment_text_season));
        }
        // The true flag marks this watcher as belonging to the calculator, so typing there can
        // feed the calc text fields set above rather than the purchase amount.
        amountInput.addTextChangedListener(new AmountTextWatcher(this, true));

        closeView.setOnClickListener(this);
        return calculatorView;
    }
    
    // 请求融资标的详情
    final void requestDetail() {
        // A logged-out user is sent as an empty id rather than null, so the request can still be
        // built; the last argument is the same true flag used for the banner request.
        String userId = ShanlinBaoApplication.getInstance().getUser() == null ? "" : ShanlinBaoApplication.getInstance().getUser().getId();
        BuyRongzuDetailRequest request = new BuyRongzuDetailRequest(project.getId(), userId);
        mAsyncHttpClient.sendRequest(this, request, BuyRongzuDetailResponse.class, new DetailResponseCallback(this), true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.c.a.b.g.a().b();
        // Drops the fragment references when the screen is destroyed; materialsFragment and
        // projectDescFragment may already be null for micro-credit projects.
        joinRecordFragment = null;
        materialsFragment = null;
        projectDescFragment = null ;
    }

    // 验证购买
    final void checkAndBuy() {
        // An empty field becomes "0", so the first check below rejects it as under the step amount
        // unless the step is itself zero.
        String amountString = amountInput.getText().toString().trim();
        if (StringUtil.isEmpty(amountString)) {
            amountString = "0";
        }
        BigDecimal buyAmount = new BigDecimal(amountString);
        // Checks run in a fixed order and only the first failure is reported: below step, not a
        // multiple of step, over the per-user limit, over the remaining amount, over the balance,
        // agreement unchecked, and then the permission check. For example, with a step of 100, the
        // input 250 passes the first check but 250 % 100 = 50, so the combine message is shown.
        if (StringUtil.isEmpty(amountString) || stepAmount.compareTo(buyAmount) > 0) {
            ShanlinBaoApplication.getInstance().showToast(String.format(getString(R.string.invest_error_step_amount), stepAmount.intValue()));
        } else if (Integer.parseInt(amountString) % stepAmount.intValue() != 0) {
            ShanlinBaoApplication.getInstance().showToast(String.format(getString(R.string.invest_error_combine), stepAmount.toString()));
        } else if (buyAmount.compareTo(perUserLimit) > 0) {
            ShanlinBaoApplication.getInstance().showToast(R.string.invest_error_user_max);
        } else if (buyAmount.compareTo(remainingAmount) > 0) {
            ShanlinBaoApplication.getInstance().showToast(R.string.invest_error_total_max);
        } else if (buyAmount.compareTo(availableBalance.setScale(2, BigDecimal.ROUND_FLOOR)) > 0) {
            showPayConfirmDialog(String.valueOf(buyAmount.subtract(availableBalance.setScale(2, BigDecimal.ROUND_FLOOR)).setScale(2, BigDecimal.ROUND_FLOOR)));
        } else if (!agreeCheckBox.isChecked()) {
            ShanlinBaoApplication.getInstance().showToast(R.string.invest_error_not_agree);
        } else if (DateUtils.asString((Object) ShanlinBaoApplication.getInstance().getUser().getHasPermission()).equals("是")) {
            DialogUtil.showConfirmDialog(BuyRongzuBaoActivity.this, getString(R.string.risk_text), confirmListener);
        } else {
            showBuyConfirmDialog();
        }
    }
    
    /**
     * Maps three project-kind literals to their large icons; any other kind leaves the image as it
     * was.
     */
    private void setProjectIcon(ImageView iv, String projectKind) {
        if (projectKind.equals("融资租赁")) {
            iv.setImageResource(R.drawable.ic_assets_rongzuzuli_big);
        } else if (projectKind.equals("企业直投")) {
            iv.setImageResource(R.drawable.ic_assets_zhitou_big);
        } else if (projectKind.equals("小额信贷")) {
            iv.setImageResource(R.drawable.ic_assets_xiaoexindai_big);
        }
    }

    // 轮播图
    private void requestBanners() {
        // Banners are queried by a fixed category literal, and the response goes to
        // BannerResponseCallback, which holds this activity.
        QueryBannerRequest request = new QueryBannerRequest("U优宝活动");
        mAsyncHttpClient.sendRequest(this, request, QueryBannerResponse.class,new BannerResponseCallback(this), true);
    }

    /**
     * The shortfall string goes into the message and also to RechargeConfirmListener, so the
     * recharge screen can be opened with that amount. The dialog cannot be dismissed by back or an
     * outside tap, so one of the two buttons must close it.
     */
    private void showPayConfirmDialog(String amount) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setMessage(getString(R.string.yrb_buy_alert_recharge_money_text, amount));
        builder.setPositiveButton(getString(R.string.yrb_buy_alert_recharge_money_recharge_btn), new RechargeConfirmListener(this,amount));
        builder.setNegativeButton(getString(R.string.btn_cancel), new RechargeCancelListener(this));
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    // 显示购买确认对话框
    final void showBuyConfirmDialog() {
        // As with the recharge dialog, this cannot be cancelled by back or an outside tap; the
        // outcome is left to BuyConfirmListener or BuyCancelListener.
        AlertDialogBuilder final1 = new AlertDialogBuilder(this);
        final1.setMessage("是否购买 " + project.getProjectName());
        final1.setPositiveButton(getString(R.string.bnt_confirm), new BuyConfirmListener(this));
        final1.setNegativeButton(getString(R.string.btn_cancel), new BuyCancelListener(this));
        AlertDialog dialog = final1.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    // 显示风险提示
    final void showRiskDialog() {
        // Offers accept and refuse buttons wired to RiskConfirmListener and RiskCancelListener,
        // with title and close icon made visible on the builder; it is not cancellable.
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(project.getProjectName());
        builder.setMessage(getString(R.string.dialog_risk_content));
        builder.setPositiveButton(getString(R.string.dialog_bnt_accept_use), new RiskConfirmListener(this));
        builder.setNegativeButton(getString(R.string.dialog_bnt_refuse_use), new RiskCancelListener(this));
        AlertDialog dialog = builder.create();
        builder.setTitleVisible(true);
        builder.setCloseVisible(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * With no logged-in user this only opens login. Otherwise the amount goes to RechargeActivity
     * as an extra, which is the empty string when reached from the recharge button and the
     * shortfall when reached from the pay dialog.
     */
    final void gotoRecharge(String amount) {
        if (ShanlinBaoApplication.getInstance().getUser() == null) {
            gotoLoginActivity();
            return;
        }
        Intent rechargerIntent = new Intent(BuyRongzuBaoActivity.this, RechargeActivity.class);
        rechargerIntent.putExtra("INVEST_RECHARGE_AMOUNT_TAG", amount);
        startActivity(rechargerIntent);
    }

    /**
     * The guards use compareTo < 1, that is "at most": if remaining, balance or the per-user limit
     * is zero or not above the step, or remaining or balance is zero, the field is set to "0".
     * Since the fields start at zero, this is also the result until they are assigned.
     */
    private void autoFillAmount() {
        if (remainingAmount.compareTo(new BigDecimal("0")) < 1 || availableBalance.compareTo(new BigDecimal("0")) < 1
                || remainingAmount.compareTo(stepAmount) < 1 || availableBalance.compareTo(stepAmount) < 1) {
            amountInput.setText("0");
            return;
        }

        // The number of digits in the step's integer value, e.g. 3 for a step of 100, sets how
        // many trailing digits get zeroed below.
        int stepNumber = String.valueOf(stepAmount.intValue()).length();

        // 最大投资金额小于递增金额
        if (perUserLimit.compareTo(stepAmount) < 1) {
            amountInput.setText("0");
            return;
        }
        String amountResult;
        // Takes the smaller of the balance and the per-user limit, cut to an integer by intValue,
        // so any fraction of the balance is dropped.
        if (availableBalance.compareTo(perUserLimit) > 0) {
            amountResult = String.valueOf(perUserLimit.intValue());
        } else {
            amountResult = String.valueOf(availableBalance.intValue());
        }

        // Builds stepNumber - 1 zeros, e.g. "00" for a three-digit step.
        String o = "";
        for (int i1 = 0; i1 < (stepNumber - 1); i1++) {
            o += "0";
        }
        
        // Keeps the leading digits and zeroes the rest. For example, with a step of 100, a balance
        // of 2345.67 and a limit of 5000: "2345" becomes "23" + "00" = "2300". The guards make the
        // chosen value larger than the step, so it has at least stepNumber digits and the
        // substring bounds hold.
        amountResult = amountResult.substring(0, amountResult.length() - stepNumber + 1)
                + o;
        amountInput.setText(amountResult);
    }

    /**
     * The two extra flags are passed with their own key names as values, so the web screen only
     * needs to see that they are present; this variant also sets the title-colour flag.
     */
    private void openWebPage(String title, String url) {
        Intent i_web = new Intent(BuyRongzuBaoActivity.this, CommonWebViewActivity.class);
        i_web.putExtra("WEB_SHOW_TITLE_TAG", title);
        i_web.putExtra("WEB_SHOW_URL_TAG", url);
        i_web.putExtra("WEB_RIGHT_SHOW_TAG", "WEB_RIGHT_SHOW_TAG");
        i_web.putExtra("WEB_TITLE_COLOR_SHOW_TAG", "WEB_TITLE_COLOR_SHOW_TAG");
        startActivity(i_web);
    }
    
    /**
     * Same as openWebPage but with a fixed title and page, and without the title-colour flag.
     */
    private void openProductsPage() {
        Intent i_web = new Intent(BuyRongzuBaoActivity.this, CommonWebViewActivity.class);
        i_web.putExtra("WEB_SHOW_TITLE_TAG", getString(R.string.yrb_instruction_text));
        i_web.putExtra("WEB_SHOW_URL_TAG", "http://wap.finance.example//app/products_yrb.html");
        i_web.putExtra("WEB_RIGHT_SHOW_TAG", "WEB_RIGHT_SHOW_TAG");
        startActivity(i_web);
    }
    

    @Override
    public void onClick(View v) {
        // One listener serves every clickable view here, including the calculator's close icon,
        // which is in a layout inflated later; cases are matched by view id.
        switch (v.getId()) {
        case R.id.buy_rongzubao_btn:
            // A logged-in tap does not buy straight away: it sets buyRequested, resets the
            // controls and re-fetches the detail, so the purchase path runs against fresh figures.
            if (ShanlinBaoApplication.getInstance().getUser() == null) {
                gotoLoginActivity();
            } else {
                buyRequested = true;
                refreshBuyState();
                requestDetail();
            }
            break;

        case R.id.rongzubao_calc_btn:
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buyrongzubao_activity_rongzu_jisuanqi_btn");
            // A new calculator view is built on every open, anchored to the buy button; the -1
            // arguments are passed on to CalculatorPopup as they stand.
            calculatorPopup.show(createCalculatorView(), buyButton, -1, -1);
            break;
            
        case R.id.fund_detail_tv:
            openProductsPage();
            break;

        case R.id.rongzu_rachager_btn:
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buyrongzubao_acitivity_rongzu_rechager_btn");
            gotoRecharge("");
            break;

        case R.id.rongzu_zidongtianchong_btn:
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "rongzubao_activity_rongzu_zidongtianchong_btn");
            autoFillAmount();
            break;
            
        case R.id.rongzu_detail_agree_cb:
            // The checkbox turns the buy button on or off directly. A later refreshBuyState, for
            // example on resume, enables it again whatever the checkbox state.
            if(agreeCheckBox.isChecked()){
                buyButton.setEnabled(true);
                buyButton.setBackgroundResource(R.drawable.bnt_corner_red);
            } else {
                buyButton.setEnabled(false);
                buyButton.setBackgroundResource(R.color.btn_corners_gray);
            }
            break;
            
        case R.id.ll_show_invest_list:
            verticalPager.scrollToPage(1, true);
            break ;
            
        case R.id.fund_deal_agreement_img:
            // The leasing literal picks one agreement page and every other value of projectType,
            // including the default empty string, picks the other.
            String str = !projectType.equals("融资租赁") ? "http://wap.finance.example/app/agreement_rzb_zx.html" : "http://wap.finance.example/app/agreement_rzb.html" ;
            openWebPage(getString(R.string.rongzu_agreement_txt), str);
            break ;

        case R.id.calculator_close:
            // Only the popup is dismissed; the calc text fields keep pointing at the closed view
            // until the calculator is next opened.
            calculatorPopup.dismiss();
            break;

        default:
            break;
        }
    }
}
