/*
 * Builds the buy screen for this savings product: a vertical pager whose top page holds the amount
 * input, balance and agreement box, and whose bottom page is a tabbed pager of four fragments.
 * onResume re-applies the login-dependent layout and requests product details through
 * DetailsCallback every time the screen returns to the foreground. Button taps all pass through
 * onClick, which routes to login, recharge, the calculator popup, the agreement page or an
 * auto-fill of the amount. validateAndBuy checks the typed amount against the shared BigDecimal
 * fields minInvest, availableBalance and buyLimit, which all start at zero. When every check
 * passes it opens either a pay dialog or a risk dialog.
 */
package com.symelix.app.slb.ui.invest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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
import com.symelix.app.slb.common.ui.dialog.AlertDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.CommonAlertDialog;
import com.symelix.app.slb.common.ui.view.SlbPageViewBar;
import com.symelix.app.slb.common.ui.view.verticalpager.VerticalViewPager;
import com.symelix.app.slb.libs.util.CalculatorPopup;
import com.symelix.app.slb.libs.util.ConfirmDialogListener;
import com.symelix.app.slb.libs.util.DateUtils;
import com.symelix.app.slb.libs.util.DialogUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.HuoqiDetailsRequest;
import com.symelix.app.slb.net.response.BuyHuoqiDetailsResponse;
import com.symelix.app.slb.ui.account.RechargeActivity;
import com.symelix.app.slb.ui.invest.huoqibao.HuoqiDetailsFragment;
import com.symelix.app.slb.ui.invest.huoqibao.HuoqiJoinRecordFragment;
import com.symelix.app.slb.ui.invest.huoqibao.HuoqiProblemFragment;
import com.symelix.app.slb.ui.invest.huoqibao.HuoqiZanQuanFragment;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 活期宝详情页面
 */
public class BuyHuoqiBaoActivity extends CommonBaoBaseActivity implements View.OnClickListener
{
    /**
     * Index of HuoqiDetailsFragment in the list built by initPager, and the tab selected first; it
     * must follow any change to that list's order.
     */
    private static final int DETAILS_FRAGMENT_POS = 0;

    /** 加入记录分页控件 */
    public ViewPager contentPager;

    /** 最低加入金额 */
    BigDecimal minInvest = new BigDecimal(0);

    /** 加入限额 */
    BigDecimal buyLimit = new BigDecimal(0);

    /** 用户余额 */
    BigDecimal availableBalance = new BigDecimal(0);

    /** 当日收益 */
    BigDecimal dailyYield = new BigDecimal(0);

    /** 累计收益 */
    BigDecimal totalYield = new BigDecimal(0);

    /**
     * Sent as the recharge amount extra by gotoRecharge; starts as an empty string.
     */
    String investAmount = "";

    TextView expectedIncomeText;
    TextView dailyRateText;
    TextView rateText;
    /**
     * Parsed by validateAndBuy and overwritten by fillMaxAmount; amountWatcher and the inherited
     * amountFocusListener both observe it.
     */
    EditText amountInput;

    /** 不足充值 */
    Button submitButton;

    /** 可用余额 */
    TextView availableText;

    /** 限额 */
    TextView maxText;

    /** 加入限额toast */
    TextView limitText;

    LinearLayout topLayout;

    RelativeLayout bottomLayout;

    /** 竖向分屏——框框 */
    View infoPanel;

    /**
     * Set to true when a logged-in user taps the submit button, just before details are reloaded.
     */
    boolean needRefresh;

    List<BuyHuoqiDetailsResponse.YearRaterateList> yearRateList = new ArrayList<BuyHuoqiDetailsResponse.YearRaterateList>();

    /**
     * Built once in onCreate and reused; each calculator tap shows it with a freshly inflated
     * view.
     */
    CalculatorPopup calcPopup;

    /**
     * calcAmountEdit, calcRateEdit and calcResultText are reassigned by every createCalculatorView
     * call, so they always point at the latest popup's views.
     */
    EditText calcAmountEdit;

    EditText calcRateEdit;

    TextView calcResultText;

    /**
     * Its state enables or disables the submit button in onClick and is checked again in
     * validateAndBuy.
     */
    private CheckBox agreeCheckBox;

    /**
     * refreshLoginState keeps exactly one of loginPromptLayout and loggedInLayout visible.
     */
    private RelativeLayout loginPromptLayout;

    private RelativeLayout loggedInLayout;

    /**
     * 计算器触摸监听器
     */
    private View.OnTouchListener touchListener = new KeyboardTouchListener(this);

    /** 投资金额textWatcher */
    private TextWatcher amountWatcher = new AmountTextWatcher2(this);

    /** 投资金额需要支付确认 */
    private ConfirmDialogListener payCallback = new PayDialogListener(this);

    /* 计算器关闭窗口监听器 */
    private View.OnClickListener calcCloseListener = new CalcCloseListener2(this);

    /* 计算器内容监听器 */
    private TextWatcher calcTextWatcher = new CalcTextWatcher(this);

    /**
     * Lays out the screen, wires its views, then creates the calculator popup that later
     * calculator taps rely on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before initViews, because initViews finds the submit and calculator buttons in
        // this content view rather than in the inflated pages.
        setContentView(R.layout.activity_buy_huoqi_bao);
        this.initViews();
        // The popup exists before any click can reach onClick, so the calculator case can use it
        // without a null check.
        this.calcPopup = new CalculatorPopup(3);
        this.calcPopup.setTouchListener(touchListener);
    }

    /**
     * 初始化画面元素
     */
    private void initViews()
    {

        setTitle(R.string.common_text_huoqi_bao);
        this.setTitleText(getString(R.string.common_text_huoqi_bao));
        showLeftButton();

        Intent intent = getIntent();
        // The rate arrives as a string extra and is parsed into a BigDecimal below; a missing or
        // empty value is replaced with "0" so that parse gets a number.
        String year = intent.getStringExtra("BUY_HUOQI_YEAR");

        if (StringUtil.isEmpty(year))
        {
            year = "0";
        }

        // Replaces the plain back button with an image button that uses the base class's finish
        // listener.
        showLeftButtonWithImageAndListener(R.drawable.back_normal_btn_slb, this.mFinshOnclickListener);
        this.mRlViewTitile.setBackgroundColor(getResources().getColor(R.color.color_buy_navbar_gradient_end));
        this.mTextViewTitle.setTextColor(getResources().getColor(R.color.text_tab_title_selected));
        // 详情页面
        View infoView = this.getLayoutInflater().inflate(R.layout.buy_huoqibao_info, null);
        // Views are looked up in infoView, which was inflated with no parent, because it is only
        // attached later as page 0 of the vertical pager.
        this.topLayout = (LinearLayout) infoView.findViewById(R.id.top_panel);
        this.loginPromptLayout = (RelativeLayout) infoView.findViewById(R.id.login_prompt_layout);
        this.loggedInLayout = (RelativeLayout) infoView.findViewById(R.id.top_info_user_layout);
        this.bottomLayout = (RelativeLayout) infoView.findViewById(R.id.bottom_panel);
        this.infoPanel = infoView.findViewById(R.id.info_panel);
        this.expectedIncomeText = (TextView) infoView.findViewById(R.id.buy_huoqibao_expected_income);
        this.dailyRateText = (TextView) infoView.findViewById(R.id.buy_huoqibao_info_market_rate_amount);
        this.rateText = (TextView) infoView.findViewById(R.id.interest_rate_text);
        this.limitText = (TextView) infoView.findViewById(R.id.buy_huoqibao_info_limit_text);
        Button rechargeButton = (Button) infoView.findViewById(R.id.buy_huoqibao_recharge_btn);
        Button automaticButton = (Button) infoView.findViewById(R.id.buy_huoqibao_info_automatic_btn);
        this.amountInput = (EditText) infoView.findViewById(R.id.buy_huoqibao_info_input_amount);
        this.agreeCheckBox = (CheckBox) infoView.findViewById(R.id.checkBox1);
        TextView agreementText = (TextView) infoView.findViewById(R.id.agreement_text);
        // Looked up in the activity layout, not in infoView, so this button sits outside the pager
        // and stays on screen while the pages are swiped.
        this.submitButton = (Button) findViewById(R.id.buy_huoqibao_calc_btn);
        this.availableText = (TextView) infoView.findViewById(R.id.buy_huoqibao_info_wallet_amount);
        this.maxText = (TextView) infoView.findViewById(R.id.buy_huoqibao_info_maximum_text);
        LinearLayout topInputLayout = (LinearLayout) infoView.findViewById(R.id.ll_top_input_layout);
        Button calculatorBtn = (Button) findViewById(R.id.buy_huoqibao_btnCal);

        // With no extra the value is "0", giving BigDecimal 0, which DateUtils.formatRate then
        // formats for the expected-income text.
        BigDecimal expectIncome = new BigDecimal(year);
        this.expectedIncomeText.setText(DateUtils.formatRate(expectIncome));

        // 主画面画面
        View mainContentView = this.getLayoutInflater().inflate(R.layout.buy_huoqibao_content, null);
        SlbPageViewBar pageViewBar = (SlbPageViewBar) mainContentView.findViewById(R.id.content_tab_layout);
        // contentPager must be assigned here before initPager runs, because initPager sets its
        // adapter and current item through this field.
        this.contentPager = (ViewPager) pageViewBar.findViewById(R.id.content_tab_pager);
        this.initPager(pageViewBar);
        // 竖向分屏的内容
        List<View> vList = new ArrayList<View>();
        // Order sets the page indexes: 0 is the info and input page, 1 is the tabbed content, and
        // the top-input click in onClick jumps to index 1.
        vList.add(infoView);
        vList.add(mainContentView);
        this.verticalPager = (VerticalViewPager) this.findViewById(R.id.buy_huoqibao_layout);
        // The inherited pageChangeListener is registered before the adapter is set, so it is
        // already attached when the pages are first created.
        this.verticalPager.setOnPageChangeListener(this.pageChangeListener);
        ListPagerAdapter adapter = new ListPagerAdapter(vList);
        this.verticalPager.setAdapter(adapter);

        // 绑定监听器
        rechargeButton.setOnClickListener(this);
        automaticButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.agreeCheckBox.setOnClickListener(this);
        calculatorBtn.setOnClickListener(this);
        topInputLayout.setOnClickListener(this);
        // Every edit to the amount goes through amountWatcher, including the text set by
        // fillMaxAmount.
        this.amountInput.addTextChangedListener(amountWatcher);

        // 竖向分屏底部框框监听器
        View bottomView = infoView.findViewById(R.id.ll_bottom_layout);
        // The bottom strip of the info page is handed to the base class's initSwitchView.
        this.initSwitchView(bottomView);
        this.amountInput.setOnFocusChangeListener(this.amountFocusListener);
    }

    /**
     * Builds the four fragment tabs in the order details, ZanQuan, join record, problems, and the
     * titles from R.array.detail are matched to them by position.
     */
    private void initPager(SlbPageViewBar pageViewBar)
    {
        List<Fragment> fList = new ArrayList<Fragment>();
        Fragment huoqiDetailsFragment = new HuoqiDetailsFragment();
        Fragment buyRecordFragment = new HuoqiJoinRecordFragment();
        Fragment zanQuanFragment = new HuoqiZanQuanFragment();
        Fragment problemFragment = new HuoqiProblemFragment();

        fList.add(huoqiDetailsFragment);
        fList.add(zanQuanFragment);
        fList.add(buyRecordFragment);
        fList.add(problemFragment);

        String[] titles = getResources().getStringArray(R.array.detail);

        pageViewBar.setTitleView(titles);
        CommonViewpageAdapter adapat = new CommonViewpageAdapter(this.getSupportFragmentManager(), fList, titles);
        this.contentPager.setAdapter(adapat);
        // A limit of 3 with four pages keeps every tab alive whichever one is selected, so
        // switching tabs never re-creates a fragment.
        contentPager.setOffscreenPageLimit(3);
        contentPager.setCurrentItem(DETAILS_FRAGMENT_POS);
    }

    /**
     * Runs on every return to this screen, so the layout and data are refreshed after login,
     * recharge or another screen finishes.
     */
    @Override
    protected void onResume()
    {
        super.onResume();

        this.refreshLoginState();

        this.loadDetails();
    }

    /**
     * 登录之前推荐投资显示prompt，隐藏余额显示块； 登录之后，隐藏prompt，显示余额块。
     */
    private void refreshLoginState()
    {
        // A non-null user means logged in: the balance block is shown and the login prompt is
        // hidden.
        if (ShanlinBaoApplication.getInstance().getUser() != null)
        {
            this.loginPromptLayout.setVisibility(View.GONE);
            this.loggedInLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            this.loginPromptLayout.setVisibility(View.VISIBLE);
            this.loggedInLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 加载详情
     */
    final void loadDetails()
    {
        if (ShanlinBaoApplication.getInstance().getUser() == null)
        {
            // Anonymous request: the flag is false and the id empty; the logged-in branch below
            // sends true and the user's id. Both responses go to a DetailsCallback bound to this
            // activity.
            this.mAsyncHttpClient.sendRequest(this, new HuoqiDetailsRequest(false, ""),
                    BuyHuoqiDetailsResponse.class, new DetailsCallback(this), true);
        }
        else
        {
            String id = ShanlinBaoApplication.getInstance().getUser().getId();
            this.mAsyncHttpClient.sendRequest(this, new HuoqiDetailsRequest(true, id),
                    BuyHuoqiDetailsResponse.class, new DetailsCallback(this), true);
        }
    }

    @Override
    public void onClick(View v)
    {
        // Dispatches on the tapped view's id; every listener registered in initViews points here.
        switch (v.getId())
        {
           case R.id.buy_huoqibao_btnCal:
               // 点击了“计算器”
               MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buyhuoqibao_activity_huoqi_jisuanqi_btn");

               // A new calculator view is inflated on each tap, anchored to the submit button and
               // shown at full width and height.
               View calcView = createCalculatorView();
               this.calcPopup.showAsPopup(calcView, this.submitButton, ViewGroup.LayoutParams.MATCH_PARENT,
                               ViewGroup.LayoutParams.MATCH_PARENT);
               break;
           case R.id.ll_top_input_layout:
               // 点击整个输入层跳到底部内容
               this.verticalPager.setCurrentItem(1, true);
               break;
           case R.id.buy_huoqibao_recharge_btn:
               // 点击充值按钮
               MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buyhuoqibao_acitivity_huoqi_rechager_btn");
               this.gotoRecharge();
               break;
           case R.id.buy_huoqibao_info_automatic_btn:
               // 自动填入可用余额与限额中较小的值
               MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buyhuoqibao_acitivity_huoqi_zidongtianchong_btn");
               this.fillMaxAmount();
               break;
           case R.id.agreement_text:
               // 点击协议
               this.openWebPage(this.getString(R.string.common_text_huoqi_bao_agreement),
                               "http://wap.invest-app.example/app/agreement_hqb.html");
               break;
           case R.id.buy_huoqibao_calc_btn:
               // 点击注册登录或者立即购买
               if (ShanlinBaoApplication.getInstance().getUser() == null)
               {
                   this.gotoLoginActivity();
               }
               else
               {
                   this.needRefresh = true;
                   this.refreshLoginState();
                   this.loadDetails();
               }
               break;
           case R.id.checkBox1:
               // The button is enabled only when the box is checked and its text differs from the
               // "not enough, recharge" string. A checked box with a buy label gives red and
               // enabled; an unchecked box always gives gray and disabled.
               boolean buttonFlag = false;
               String buttonText = this.submitButton.getText().toString();
               if (this.agreeCheckBox.isChecked())
               {
                   String text = this.getString(R.string.common_text_not_enough_to_recharge);
                   buttonFlag = !buttonText.equals(text);
               }

               this.submitButton.setEnabled(buttonFlag);
               this.submitButton.setBackgroundResource(buttonFlag ? R.drawable.selector_red_btn
                               : R.color.common_btn_gray);
               break;
            default:
                break;
        }
    }

    // ----------------------------------------------金额校验----------------------------------------------

    /**
     * 校验投资金额
     */
    final void validateAndBuy()
    {
        // Checks run in a fixed order and the first failure shows its message and stops: empty or
        // zero, no balance, above balance, below minimum, above limit, agreement unchecked. Only
        // then is the permission flag read.
        String amountStr = this.amountInput.getText().toString();

        // Strings that are empty, or whose integer value is zero such as "0" or "000", get the
        // same empty-amount toast.
        if (StringUtil.isEmpty(amountStr) || Integer.valueOf(amountStr) == 0)
        {
            ShanlinBaoApplication.getInstance().showToast(R.string.toast_empty_amount);
            return;
        }

        // A BigDecimal is used here so the later comparisons with balance, minimum and limit are
        // exact.
        BigDecimal amount = new BigDecimal(amountStr);

        // 用户余额为0或负数，无购买权
        if (this.availableBalance.compareTo(new BigDecimal(0)) < 1)
        {
            ShanlinBaoApplication.getInstance().showToast(R.string.toast_no_balance);
        }
        else if (amount.compareTo(this.availableBalance) > 0)
        {
            // 投资金额 > 用户余额
            ShanlinBaoApplication.getInstance().showToast(R.string.buy_huoqibao_toast_exceeds_amount);
        }
        else if (amount.compareTo(this.minInvest) < 0)
        {
            // 投资金额 < minInvest
            ShanlinBaoApplication.getInstance().showToast(R.string.buy_huoqibao_toast_no_min_amount);
        }
        else if (amount.compareTo(this.buyLimit.setScale(2, BigDecimal.ROUND_FLOOR)) > 0)
        {
            // 当日可用额度
            BigDecimal subtract = amount.subtract(this.buyLimit.setScale(2, BigDecimal.ROUND_FLOOR));
            // The limit is floored to two decimals before subtracting. With buyLimit 1000.567 and
            // amount 1200, the floor is 1000.56 and over is "199.44", which then fills the dialog
            // message.
            BigDecimal over = subtract.setScale(2, BigDecimal.ROUND_FLOOR);
            showOverLimitDialog(String.valueOf(over));
        }
        else if (!this.agreeCheckBox.isChecked())
        {
            ShanlinBaoApplication.getInstance().showToast(R.string.buy_huoqibao_toast_not_agree_service);
        }
        else if (ShanlinBaoApplication.getInstance().getUser().getHasPermission().equals("是"))
        {
            // A permission value of "是" goes straight to the pay dialog, whose result goes to
            // payCallback; any other value goes to the risk dialog.
            DialogUtil.showPayDialog(BuyHuoqiBaoActivity.this, getString(R.string.pay_ask_title), payCallback);
        }
        else
        {
            this.showRiskDialog();
        }
    }

    // ----------------------------------------------弹出窗口----------------------------------------------

    /**
     * 弹出超出购买限额提示UI
     * 
     * @param overLimit
     */
    private void showOverLimitDialog(String overLimit)
    {
        // The excess amount is shown in the message and also given to the confirm listener, so
        // confirming can act on the same figure.
        AlertDialogBuilder alertBuilder = new AlertDialogBuilder(this);
        alertBuilder.setMessage(this.getString(R.string.buy_huoqibao_confirm_over_limit, overLimit));
        alertBuilder.setPositiveButton(this.getString(R.string.common_btn_confirm), new OverLimitConfirmListener(this,
                        overLimit));
        alertBuilder.setNegativeButton(this.getString(R.string.common_btn_cancel), new DismissListener(BuyHuoqiBaoActivity.this));

        CommonAlertDialog confirm = alertBuilder.create();
        // The dialog is not cancelable and ignores outside taps, so it only closes through one of
        // its two buttons.
        confirm.setCancelable(false);
        confirm.setCanceledOnTouchOutside(false);
        confirm.show();
    }

    /**
     * 弹出风险提示UI
     */
    final void showRiskDialog()
    {
        // The confirm button goes to RiskConfirmListener2 and the cancel button to
        // RiskCancelListener2; the dialog cannot be dismissed any other way.
        AlertDialogBuilder alertBuilder = new AlertDialogBuilder(this);
        alertBuilder.setMessage(this.getString(R.string.common_risk_tips_for_buy_huoqi_btn));
        alertBuilder.setPositiveButton(this.getString(R.string.common_btn_ok), new RiskConfirmListener2(this));
        alertBuilder.setNegativeButton(this.getString(R.string.common_btn_cancel), new RiskCancelListener2(this));

        CommonAlertDialog alert = alertBuilder.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    /**
     * Quit confirmation: the positive button goes to QuitListener and the negative one to
     * QuitCancelListener. Back presses and outside taps cannot close it.
     */
    final void showQuitDialog()
    {
        AlertDialogBuilder alertBuilder = new AlertDialogBuilder(this);
        alertBuilder.setTitle(this.getString(R.string.common_text_hint));
        alertBuilder.setMessage(this.getString(R.string.dialog_quit_list_content));
        alertBuilder.setPositiveButton(this.getString(R.string.dialog_quit_configm_deal_false), new QuitListener(this));
        alertBuilder.setNegativeButton(this.getString(R.string.dialog_quit_cancel_deal_false), new QuitCancelListener(this));

        CommonAlertDialog alert = alertBuilder.create();
        alert.setCancelable(false);
        alertBuilder.setTitleShown(true);
        alertBuilder.setButtonsShown(true);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    // ----------------------------------------------常用方法----------------------------------------------

    /**
     * 打开活期宝相关页面
     * 
     * @param title
     * @param url
     */
    private void openWebPage(String title, String url)
    {
        // The two tag extras carry their own key names as values, so only their presence matters
        // to the receiving web view.
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("WEB_SHOW_TITLE_TAG", title);
        intent.putExtra("WEB_SHOW_URL_TAG", url);
        intent.putExtra("WEB_RIGHT_SHOW_TAG", "WEB_RIGHT_SHOW_TAG");
        intent.putExtra("WEB_TITLE_COLOR_SHOW_TAG", "WEB_TITLE_COLOR_SHOW_TAG");
        startActivity(intent);
    }

    // 充值
    final void gotoRecharge()
    {
        // A logged-out user is sent to login instead, so RechargeActivity is started only for a
        // logged-in user.
        if (ShanlinBaoApplication.getInstance().getUser() == null)
        {
            this.gotoLoginActivity();
        }
        else
        {
            Intent intent = new Intent(this, RechargeActivity.class);
            intent.putExtra("INVEST_RECHARGE_AMOUNT_TAG", this.investAmount);
            this.startActivity(intent);
        }
    }

    // ----------------------------------------------计算器UI相关----------------------------------------------

    /**
     * 创建计算器UI对象 <br>
     * 
     * @return View 计算器 <br>
     */
    private View createCalculatorView()
    {
        // Inflated anew on each call, with no parent, because the popup supplies its container.
        View calcView = this.getLayoutInflater().inflate(R.layout.calculator_popup_buy_huoqi, null);
        LinearLayout upper = (LinearLayout) calcView.findViewById(R.id.calc_upper_layout);
        // The top area's background is made partly transparent (150 on the 0–255 alpha scale).
        upper.getBackground().setAlpha(150);

        this.calcAmountEdit = (EditText) calcView.findViewById(R.id.calc_amount_input_edit);
        this.calcRateEdit = (EditText) calcView.findViewById(R.id.calc_rate_input_edit);
        this.calcResultText = (TextView) calcView.findViewById(R.id.calc_result_text);
        ImageView closeView = (ImageView) calcView.findViewById(R.id.calc_close_btn);

        // The shared listeners act on whichever views the fields point to, and those fields were
        // just replaced with this view's widgets.
        closeView.setOnClickListener(this.calcCloseListener);
        this.calcAmountEdit.addTextChangedListener(this.calcTextWatcher);
        this.calcRateEdit.addTextChangedListener(this.calcTextWatcher);
        return calcView;
    }

    /**
     * 将可用余额与限额中较小的值填入投资金额
     */
    private void fillMaxAmount()
    {
        // Takes the smaller of balance and limit, then drops the fraction with intValue. Balance
        // 523.80 with limit 1000 fills "523"; balance 2000 with limit 800.50 fills "800". Before
        // any details arrive, both fields are 0, so it fills "0".
        int autoValue;
        if (this.availableBalance.compareTo(this.buyLimit) > 0)
        {
            autoValue = this.buyLimit.intValue();
        }
        else
        {
            autoValue = this.availableBalance.intValue();
        }
        this.amountInput.setText(String.valueOf(autoValue));
    }
}
