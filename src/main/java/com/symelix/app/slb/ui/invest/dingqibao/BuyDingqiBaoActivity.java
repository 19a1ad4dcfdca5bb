/*
 * Drives the purchase screen for one term product. Product details are fetched on every resume and
 * on each buy tap. The user types an amount or fills it from the smaller of remainingAmount and
 * balance, may pick a coupon through a chooser activity, and then passes a chain of checks before
 * a confirm dialog leads toward buyDingqi. The screen is two pages in a vertical pager: an input
 * page and a tab page holding four fragments. The BigDecimal limits, term and productName start as
 * zero or empty and are only read in this class. Coupon state lives in selectedCoupon,
 * couponSelected and the coupon hint text, which validateAndBuy also reads.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CommonViewpageAdapter;
import com.symelix.app.slb.adapter.ViewListPagerAdapter;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.ConfirmDialog;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.common.ui.view.MyInnerScrollView;
import com.symelix.app.slb.common.ui.view.SlbPageViewBar;
import com.symelix.app.slb.common.ui.view.verticalpager.VerticalViewPager;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.DialogCallback;
import com.symelix.app.slb.libs.util.DialogUtil;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.InvestBuyDetailRequest;
import com.symelix.app.slb.net.request.JoinTermRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.InvestbBuyDetailResponse;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse.QueryMyUsableCoupon;
import com.symelix.app.slb.ui.account.RechargeActivity;
import com.symelix.app.slb.ui.account.SucceseCommonActivity;
import com.symelix.app.slb.ui.invest.ChoosePreferentialVolumeActivity;
import com.symelix.app.slb.ui.invest.CommonBaoPreferentialVolumeActivity;
import com.symelix.app.slb.ui.invest.DingQiBaoCalculatorActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyDingqiBaoActivity extends CommonBaoPreferentialVolumeActivity implements View.OnClickListener {

    /**
     * Request code for the coupon chooser started in chooseCoupon; onActivityResult acts only when
     * it comes back together with SUCCESS_COUPON_SELECTED.
     */
    private static final int REQUEST_COUPON = 2313;
    static final int SUCCESS_COUPON_SELECTED = 2312;

    TextView termText, startDateText, amountValueText, expectedIncomeText;
    Button buyButton;
    EditText amountEdit;
    TextView maxAmountText, minAmountText, limitText, hintText;
    private RelativeLayout couponLayout;
    private ImageView couponIcon, couponArrow;
    private TextView couponHintText;
    TextView availableText, couponValueText, couponProfitText;
    LinearLayout couponDetailLayout;
    View dividerView;
    public ViewPager viewPager;
    /**
     * Compared, floored to two decimals, against the typed amount; a larger amount opens the
     * recharge dialog with the difference instead of going on to buy.
     */
    BigDecimal remainingAmount = new BigDecimal(0);
    /**
     * Upper bound on one purchase; it is checked after remainingAmount, so an amount exceeding
     * both produces the recharge dialog rather than the limit toast.
     */
    BigDecimal maxLimit = new BigDecimal(0);
    /**
     * Only used by fillMaxAmount, which takes the smaller of this and remainingAmount.
     */
    BigDecimal balance = new BigDecimal(0);
    /**
     * Serves both as the minimum purchase and as the step: the amount must be at least this and an
     * exact multiple of it, e.g. with 1000 the amount 2500 is rejected and 3000 passes.
     */
    BigDecimal minAmount = new BigDecimal(0);
    /**
     * Set true when the buy button triggers a detail reload, which separates that load from the
     * ones started in onResume.
     */
    boolean pendingRefresh;
    /**
     * term goes into the title of the buy confirmation; productName is passed to the coupon
     * chooser and returned by getInvestAmount, and initViews writes only a local of the same name,
     * not this field.
     */
    String productType2 = "", productName = "", term = "";
    String defaultAmount = "0";
    BigDecimal interestBase = new BigDecimal(0);
    BigDecimal interestAmount = new BigDecimal(0);
    String productId;
    String rechargeAmount = "";
    Handler handler = new Handler();
    /**
     * keyboardThreshold is set to one third of screenHeight in initViews, e.g. a 1920-pixel
     * display gives 640.
     */
    int screenHeight = 0, keyboardThreshold = 0;
    MyInnerScrollView scrollView;
    DingqiDetailsFragment detailsFragment;
    DingqiJoinRecordFragment joinRecordFragment;
    /**
     * Each listener and task below is built with this activity, so it can reach the activity's
     * views and fields.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new KeyboardLayoutListener(this);
    Runnable scrollToInputTask = new ScrollDownRunnable(this);
    Runnable scrollToTopTask = new ScrollToTopRunnable(this);
    private View.OnClickListener rightClickListener = new ContractClickListener(this);
    private TextWatcher amountWatcher = new AmountTextWatcher(this);
    /**
     * While false, a user whose permission flag equals "是" is stopped at the permission dialog in
     * validateAndBuy.
     */
    boolean permissionChecked = false;
    private DialogCallback permissionCallback = new PurchaseConfirmCallback(this);
    /**
     * Static, so one value is shared by every instance of this activity; gotoSuccessPage forwards
     * it to the success screen.
     */
    static String endInterestDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buydingbaochaobao);
        initViews();
    }

    private void initViews() {
        showLeftButton();
        // This local shadows the productName field, so the field keeps its empty value; the extra
        // becomes mYouMengPageTag and the title.
        String productName = getIntent().getStringExtra("BUY_DINGQI_PRODUCT_NAME_TAG");
        mYouMengPageTag = productName;
        setTitle(mYouMengPageTag);
        setProductType(getIntent().getStringExtra("BUY_DINGQI_PRODUCT_NAME_TAG"));
        showLeftButtonWithImageAndListener(R.mipmap.title_back, mFinshOnclickListener);
        showRightButtonWithTextAndListener(R.string.string_buydingdetails_contract, rightClickListener);
        // The calculator and buy buttons come from the activity layout; the other views below come
        // from the inflated detail page.
        Button calculatorButton = (Button) findViewById(R.id.calculatorButton);
        // 单人投资上方
        View detailPage = getLayoutInflater().inflate(R.layout.page_buydingqibao_details, null);
        amountValueText = (TextView) detailPage.findViewById(R.id.amount_value_text);
        termText = (TextView) detailPage.findViewById(R.id.term);
        startDateText = (TextView) detailPage.findViewById(R.id.startDate);
        limitText = (TextView) detailPage.findViewById(R.id.limit);
        expectedIncomeText = (TextView) detailPage.findViewById(R.id.expectedIncomeText);
        TextView dateText = (TextView) detailPage.findViewById(R.id.date);
        hintText = (TextView) detailPage.findViewById(R.id.hint);
        Button rechargeButton = (Button) detailPage.findViewById(R.id.rechargeButton);
        Button fillMaxButton = (Button) detailPage.findViewById(R.id.fillMaxButton);
        amountEdit = (EditText) detailPage.findViewById(R.id.amountEdit);
        maxAmountText = (TextView) detailPage.findViewById(R.id.maxAmount);
        minAmountText = (TextView) detailPage.findViewById(R.id.minAmount);
        LinearLayout pullUpLayout = (LinearLayout) detailPage.findViewById(R.id.linear_pull_up);
        couponLayout = (RelativeLayout) detailPage.findViewById(R.id.coupon_layout);
        couponIcon = (ImageView) detailPage.findViewById(R.id.coupon_left_icons);
        couponArrow = (ImageView) detailPage.findViewById(R.id.coupon_direction);
        couponHintText = (TextView) detailPage.findViewById(R.id.coupon_hint_text);
        buyButton = (Button) findViewById(R.id.buyButton);
        scrollView = (MyInnerScrollView) detailPage.findViewById(R.id.scroll_View);

        dateText.setText(new DateFormatter().format("yyyy-MM-dd"));
        availableText = (TextView) detailPage.findViewById(R.id.available_amount_text);
        couponValueText = (TextView) detailPage.findViewById(R.id.priferential_volume_text);
        couponProfitText = (TextView) detailPage.findViewById(R.id.coupon_profit_text);
        // Every change to the amount field, including the setText calls made elsewhere in this
        // class, reaches amountWatcher.
        amountEdit.addTextChangedListener(amountWatcher);
        couponDetailLayout = (LinearLayout) detailPage.findViewById(R.id.coupon_detail_llayout);
        dividerView = (View) detailPage.findViewById(R.id.dividerView);

        // 查看详细介绍下部分
        View tabPage = getLayoutInflater().inflate(R.layout.page_buydingqibao_detailZanquanRecord, null);
        SlbPageViewBar bar = (SlbPageViewBar) tabPage.findViewById(R.id.viewSecondpager_timebuy);
        // The inner ViewPager is taken from the bar before initPager, which sets its adapter.
        viewPager = bar.getViewPager();
        initPager(bar);

        fillMaxButton.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
        pullUpLayout.setOnClickListener(this);
        calculatorButton.setOnClickListener(this);

        // 上下滑动初始化
        List<View> viewList = new ArrayList<View>();
        // Page 0 is the input page and page 1 the tab page; the pull-up layout's click moves the
        // vertical pager to page 1.
        viewList.add(detailPage);
        viewList.add(tabPage);
        pager = (VerticalViewPager) findViewById(R.id.vertical_pager);
        pager.setAdapter(new ViewListPagerAdapter(viewList));
        pager.setOnPageChangeListener(pageChangeListener);
        // The view it names inside detailPage gets the bounce effect.
        bounceView(detailPage.findViewById(R.id.img_invest_update_more));
        amountEdit.setOnFocusChangeListener(focusListener);
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        keyboardThreshold = (screenHeight / 3);
        // Starts the input page scrolled to the top before the layout listener is attached.
        scrollView.smoothScrollTo(0, 0);
        scrollView.addOnLayoutChangeListener(layoutChangeListener);
    }

    private void initPager(SlbPageViewBar bar) {
        // List order fixes the tab index: 0 details, 1 DingqiZanQuanFragment, 2 join records, 3
        // common questions; the title array must follow the same order, and
        // DingqiDetailsFragment.gotoZanQuan relies on index 1.
        List<Fragment> pagerList = new ArrayList<>();
        // The details and join-record fragments are kept in fields; the other two exist only in
        // this method's list.
        detailsFragment = new DingqiDetailsFragment(); // 投资详情
        DingqiZanQuanFragment zanQuanFragment = new DingqiZanQuanFragment(); // 赞券详情
        joinRecordFragment = new DingqiJoinRecordFragment(); // 加入记录
        DingqiProblemFragment problemFragment = new DingqiProblemFragment(); // 常见问题
        pagerList.add(detailsFragment);
        pagerList.add(zanQuanFragment);
        pagerList.add(joinRecordFragment);
        pagerList.add(problemFragment);

        String[] mtab1 = getResources().getStringArray(R.array.details_title_name);
        bar.setTitleView(mtab1);
        CommonViewpageAdapter pageAdapter = new CommonViewpageAdapter(getSupportFragmentManager(), pagerList, mtab1);

        viewPager.setAdapter(pageAdapter);
        // With four pages, a limit of 3 keeps every fragment alive while switching tabs, so none
        // is rebuilt.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onActivityResult when returning from the coupon chooser, and after any other
        // screen, so the product details are fetched again each time the screen shows.
        loadProductDetail();
    }

    @Override
    protected void onCouponsLoaded(List<QueryMyUsableCoupon> result) {
        // An empty list disables the coupon row and a non-empty one enables it; both paths hide
        // the coupon detail layout.
        if (result.size() < 1) {
            setCouponVisible(false);
        } else {
            setCouponVisible(true);
        }
    }

    /**
     * Changes only the row's look and whether it can be clicked; selectedCoupon and couponSelected
     * are left as they are.
     */
    private void setCouponVisible(boolean visible) {
        couponDetailLayout.setVisibility(View.GONE);
        if (!visible) {
            couponIcon.setImageResource(R.mipmap.coupon_icon_undisable);
            couponArrow.setVisibility(View.GONE);
            couponLayout.setEnabled(false);
            couponHintText.setText(getString(R.string.no_available_coupon));
        } else {
            couponIcon.setImageResource(R.mipmap.coupon_icon_disable);
            couponArrow.setVisibility(View.VISIBLE);
            couponLayout.setEnabled(true);
            couponHintText.setText(getString(R.string.coupon_available));
        }
    }


    //选择优惠券使用
    QueryMyUsableCoupon selectedCoupon;

    @Override
    protected String getProductType() {
        return "定期宝";
    }

    @Override
    protected String getProductId() {
        return productId;
    }

    @Override
    protected String getInvestAmount() {
        return productName;
    }

    private void loadProductDetail() {
        // onResume runs this before any click is possible, so productId is set by the time
        // chooseCoupon reads it.
        productId = getIntent().getStringExtra("BUY_DINGQI_PRODUCTID_TAG");
        InvestBuyDetailRequest detailRequest = new InvestBuyDetailRequest(productId);
        mAsyncHttpClient.send(BuyDingqiBaoActivity.this, detailRequest, InvestbBuyDetailResponse.class, new DetailResponseHandler(this), true);
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast or dialog:
     * format, minimum, step, permission, remainingAmount, maxLimit, then coupon bounds. Only when
     * all pass does it open the no-coupon prompt or the buy confirmation.
     */
    final void validateAndBuy() {
        String amountStr = amountEdit.getText().toString();
        // A lone "." would pass the empty test but make the BigDecimal constructor throw, so it is
        // turned away here.
        if (StringUtil.isEmpty(amountStr) || ".".equals(amountStr)) {
            ShanlinBaoApplication.getInstance().showToast(String.format(getString(R.string.min_amount), minAmount.intValue()));
            return;
        }
        BigDecimal amount = new BigDecimal(amountStr);
        // 根据最小投资检测
        if (StringUtil.isEmpty(amountStr) || minAmount.compareTo(amount) > 0) {
            ShanlinBaoApplication.getInstance().showToast(String.format(getString(R.string.min_amount), minAmount.intValue()));
            return;
        }
        // 根据递增金额检测
        if (amount.remainder(minAmount).signum() != 0) {
            ShanlinBaoApplication.getInstance().showToast(String.format(getString(R.string.invest_compound_limit), minAmount.intValue()));
            return;
        }
        // 用户是否有输入权限
        if (!permissionChecked && ShanlinBaoApplication.getInstance().getUserInfo().getHasPermission().equals("是")) {
            DialogUtil.showConfirmDialog(this, getString(R.string.string_ifpermission), permissionCallback);
            return;
        }
        BigDecimal typedAmount = new BigDecimal(amountStr);
        // 可用余额检测
        if (typedAmount.compareTo(remainingAmount.setScale(2, BigDecimal.ROUND_FLOOR)) > 0) {
            BigDecimal subtractAmount = typedAmount.subtract(remainingAmount.setScale(2, BigDecimal.ROUND_FLOOR)).setScale(2, BigDecimal.ROUND_FLOOR);
            showConfirmDialog(String.valueOf(subtractAmount));
            return;
        }
        // 最大投资额检测
        if (typedAmount.compareTo(maxLimit) > 0) {
            ShanlinBaoApplication.getInstance().showToast(R.string.invest_over_max_limit);
            return;
        }
        // 卡券投资金额限制检测
        boolean pass = checkInvestLimit(amount);
        if (pass) {
            // The prompt appears only when no coupon is picked, the inherited investAmount is set,
            // the amount reaches it, and the hint does not already hold the no-coupon text that
            // onActivityResult writes when the chooser returns none.
            if (selectedCoupon == null && investAmount != null && amount.compareTo(investAmount) >= 0 && !couponHintText.getText().toString().equals(getString(R.string.string_no_coupon_used))) {
                showNoCouponDialog();
            } else {
                showBuyConfirmDialog();
            }
        }
    }

    /**
     * A zero bound on the coupon means no bound on that side: with need 1000 and max 0, 500 fails;
     * with need 0 and max 5000, 6000 fails; with both set, anything outside 1000 to 5000 fails. It
     * returns true with no coupon, with both bounds zero, or when the amount fits.
     */
    boolean checkInvestLimit(BigDecimal amount) {
        boolean res = false;
        //定期宝卡券校验
        if (selectedCoupon != null) {
            BigDecimal maxCouponAmo = selectedCoupon.getMaxInvestAmount();
            BigDecimal needCouponAmo = selectedCoupon.getNeedInvestAmount();
            BigDecimal zero = new BigDecimal(0);
            // Built up front but shown only in a failing case, with the bound text and the typed
            // amount.
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setTip(getString(R.string.string_coupon));
            dialog.setOkText(getString(R.string.dialog_ok));
            dialog.setCancelText(getString(R.string.dialog_cancel));
            dialog.setMessage(getString(R.string.string_multi_coupon));
            dialog.setListener(new CancelDialogListener(this));
            String amountStr = amountEdit.getText().toString();

            //需投满要求没有上限的情况
            if (maxCouponAmo.compareTo(zero) == 0 && needCouponAmo.compareTo(zero) > 0 && amount.compareTo(needCouponAmo) < 0) {
                dialog.show(getString(R.string.string_compute_min, FormatUtil.formatIntegerAmount(needCouponAmo.toString())), amountStr);
                return res;
            }
            // 无下限 有上限
            if (needCouponAmo.compareTo(zero) == 0 && maxCouponAmo.compareTo(zero) > 0 && amount.compareTo(maxCouponAmo) > 0) {
                dialog.show(getString(R.string.string_compute_max, FormatUtil.formatIntegerAmount(maxCouponAmo.toString())), amountStr);
                return res;
            }
            // 完整的情况
            if (needCouponAmo.compareTo(zero) > 0 && maxCouponAmo.compareTo(zero) > 0 && (amount.compareTo(needCouponAmo) < 0 || amount.compareTo(maxCouponAmo) > 0)) {
                dialog.show(getString(R.string.string_compute_max_min, FormatUtil.formatIntegerAmount(needCouponAmo.toString()), FormatUtil.formatIntegerAmount(maxCouponAmo.toString())), amountStr);
                return res;
            }
        }
        return true;
    }

    /**
     * Same dialog type as the coupon limit check, but with a red title and CancelPromptListener;
     * it is reached for an amount that meets investAmount while no coupon is picked.
     */
    private void showNoCouponDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setOkText(getString(R.string.dialog_ok));
        confirmDialog.setCancelText(getString(R.string.dialog_cancel));
        confirmDialog.setTitleColor(getResources().getColor(R.color.color_red));
        confirmDialog.setMessage(getString(R.string.string_multi_coupon));
        String amountStr = amountEdit.getText().toString();
        confirmDialog.setListener(new CancelPromptListener(this));
        confirmDialog.show(getString(R.string.string_coupon), amountStr);
    }

    /**
     * rechargeAmount is passed as it stands; it starts empty and is not assigned in this class.
     */
    final void gotoRecharge() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            gotoLoginActivity();
        } else {
            Intent intent = new Intent(BuyDingqiBaoActivity.this, RechargeActivity.class);
            intent.putExtra("INVEST_RECHARGE_AMOUNT_TAG", rechargeAmount);
            startActivity(intent);
        }
    }

    private void fillMaxAmount() {
        // If even the smaller of the two is below minAmount, the field is set to 0.
        BigDecimal max = remainingAmount.compareTo(balance) > 0 ? balance : remainingAmount;
        if (minAmount.compareTo(max) > 0) {
            amountEdit.setText("0");
        } else {
            // intValue drops the fraction, then the last three digits become zeros: 25678.9 gives
            // "25000"; values shorter than three digits stay as they are.
            String maxStr = String.valueOf(max.intValue());
            if (maxStr.length() >= 3) {
                maxStr = maxStr.substring(0, maxStr.length() - 3) + "000";
            }
            amountEdit.setText(maxStr);
        }
    }

    final void gotoWebView(String title, String url) {
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("WEB_SHOW_TITLE_TAG", title);
        intent.putExtra("WEB_SHOW_URL_TAG", url);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request or result code goes straight to the superclass.
        if (requestCode == REQUEST_COUPON && resultCode == SUCCESS_COUPON_SELECTED) {
            selectedCoupon = (QueryMyUsableCoupon) data.getSerializableExtra("PREDERENTTIAL_VOLUME_SELECT_TAG");
            String amountStr = amountEdit.getText().toString();
            if (selectedCoupon != null) {
                String couponValue = selectedCoupon.getRewardShape();
                BigDecimal zero = new BigDecimal(0);
                // An amount of zero or less counts as empty, so the coupon's required amount can
                // prefill the field: need 5000.00 with an empty or 0 field gives "5000".
                if (!StringUtil.isEmpty(amountStr) && new BigDecimal(amountStr).compareTo(zero) < 1) {
                    amountStr = "";
                }
                if (StringUtil.isEmpty(amountStr) && selectedCoupon.getNeedInvestAmount().compareTo(zero) > 0) {
                    amountStr = String.valueOf(selectedCoupon.getNeedInvestAmount().intValue());
                }
                // setText notifies amountWatcher; with a non-empty amount the field is set again
                // further down, so the watcher fires twice.
                amountEdit.setText(amountStr);
                // A "加息券" coupon is labelled as a percent with one decimal and hides the detail
                // layout; any other shape is labelled as an integer amount with "元" and shows it.
                if (selectedCoupon.getRewardShape().equals("加息券")) {
                    couponValue += FormatUtil.formatPercentOneDecimal(selectedCoupon.getValue()) + "%";
                    couponDetailLayout.setVisibility(View.GONE);
                } else {
                    couponValue += FormatUtil.formatIntegerAmount(String.valueOf(selectedCoupon.getValue())) + "元";
                    couponDetailLayout.setVisibility(View.VISIBLE);
                    // The detail shows the amount minus the coupon value, cut to an integer and
                    // floored at 0: 10000 with a 50 coupon gives 9950, while 30 with a 50 coupon
                    // gives 0.
                    BigDecimal amo = StringUtil.isEmpty(amountStr) ? zero : new BigDecimal(amountStr).subtract(selectedCoupon.getValue());
                    String computeAmo = amo.compareTo(zero) > 0 ? String.valueOf(amo.intValue()) : "0";
                    couponProfitText.setText(FormatUtil.formatIntegerAmount(computeAmo));
                }
                couponHintText.setText(couponValue);
                couponValueText.setTextColor(getResources().getColor(R.color.color_red));
                // buyDingqi sends the coupon's activity id only when its own argument is true as
                // well.
                couponSelected = true;
            } else {
                couponDetailLayout.setVisibility(View.GONE);
                couponSelected = false;
                couponValueText.setTextColor(getResources().getColor(R.color.color_black));
                // validateAndBuy compares the hint against this text to skip the no-coupon prompt.
                couponHintText.setText(getString(R.string.string_no_coupon_used));
            }

            if (!StringUtil.isEmpty(amountStr)) {
                amountEdit.setText(amountStr);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts true; each accepted chooser result sets it to whether a coupon came back.
     */
    boolean couponSelected = true;

    /**
     * Requires a logged-in user. It sends the current amount ("0" when empty), the product id and
     * name and the current pick, and the answer returns through onActivityResult under
     * REQUEST_COUPON.
     */
    private void chooseCoupon() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            gotoLoginActivity();
        } else {
            Intent intent = new Intent(this, ChoosePreferentialVolumeActivity.class);
            String amountStr = amountEdit.getText().toString();
            if (StringUtil.isEmpty(amountStr)) {
                amountStr = "0";
            }
            intent.putExtra("PREDERENTTIAL_VOLUME_PROUDECT_TYEP_TAG", "定期宝");
            intent.putExtra("PREDERENTTIAL_VOLUME_INVEST_AMOUNT_TAG", amountStr);
            intent.putExtra("PREDERENTTIAL_VOLUME_SELECT_TAG", selectedCoupon);
            intent.putExtra("PREDERENTTIAL_VOLUME_PROUDECT_ID_TAG", productId);
            intent.putExtra("PREDERENTTIAL_VOLUME_PROUDECT_NAME_TAG", productName);
            startActivityForResult(intent, REQUEST_COUPON);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.buyButton:
                if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
                    gotoLoginActivity();
                } else {
                    // The buy tap runs no checks itself: it flags pendingRefresh and fetches the
                    // product details again.
                    pendingRefresh = true;
                    loadProductDetail();
                }
                break;
            case R.id.rechargeButton:
                // The product id is appended to the analytics event id, so each product gets its
                // own event.
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buydingqibao_acitivity_huoqi_rechager_btn" + productId);
                gotoRecharge();
                break;
            case R.id.fillMaxButton:
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buydingqibao_activity_dingqi_zidongtianchong_btn" + productId);
                fillMaxAmount();
                break;
            case R.id.coupon_layout:
                chooseCoupon();
                break;
            case R.id.linear_pull_up:
                pager.setCurrentItem(1, true);
                break;
            case R.id.calculatorButton:
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buydingqibao_activity_dingqi_jisuanqi_btn" + productId);
                Intent intent = new Intent(BuyDingqiBaoActivity.this, DingQiBaoCalculatorActivity.class);
                intent.putExtra("DINGQIBAO_CALCULAT_TAG", getIntent().getStringExtra("BUY_DINGQI_PRODUCT_NAME_TAG"));
                startActivity(intent);
                break;

        }
    }

    /**
     * Expects a logged-in user, since getUserInfo is dereferenced without a check. The amount goes
     * as the raw field text and the product id is re-read from the intent; the coupon's activity
     * id is sent only when a coupon is picked and the argument is true, otherwise an empty string.
     */
    final void buyDingqi(boolean couponSelected) {
        String amount = amountEdit.getText().toString();
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        String productID = getIntent().getStringExtra("BUY_DINGQI_PRODUCTID_TAG");

        String activityID = "";
        if (selectedCoupon != null && couponSelected) {
            activityID = selectedCoupon.getCustActivityId();
        }

        JoinTermRequest request = new JoinTermRequest(userId, productID, amount, activityID);

        mAsyncHttpClient.send(BuyDingqiBaoActivity.this, request, BaseHttpResponse.class, new PurchaseSuccessHandler(this), true);

    }

    /**
     * Recharge prompt titled with the shortfall from validateAndBuy; it closes only through its
     * two buttons, and the positive listener gets the same value.
     */
    final void showConfirmDialog(String value) {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setTitle(getString(R.string.isRecharge, value));
        builder.setPositiveButton(getString(R.string.recharge_gotoRecharge), new AmountConfirmListener(this, value));
        builder.setNegativeButton(getString(R.string.string_rightclick_calono), new DismissDialogListener(this));
        StyledDialog dialog = builder.build();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    final void showBuyConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(BuyDingqiBaoActivity.this);
        confirmDialog.setListener(new ConfirmDialogListener(this));

        String amountStr = amountEdit.getText().toString();
        String amount = amountStr;
        // Shows the amount net of a non-"加息券" coupon, e.g. 10000 with a 50 coupon shows 9950; a
        // "加息券" leaves it unchanged.
        if (selectedCoupon != null && !selectedCoupon.getRewardShape().equals("加息券")) {
            amount = "" + new BigDecimal(amountStr).subtract(selectedCoupon.getValue()).intValue();
        }
        confirmDialog.show("是否购买 " + getIntent().getStringExtra("BUY_DINGQI_PRODUCT_NAME_TAG") + " " + term + "期", amount);
    }

    final void gotoSuccessPage(String money) {
        Intent intent = new Intent(this, SucceseCommonActivity.class);
        intent.putExtra("SUCCESE_TYPE", "SUCCESE_TYPE_BUY");
        intent.putExtra("SUCCESE_MONEY", money);
        intent.putExtra("SUCCESE_END_INTERST_DATE", endInterestDate);
        intent.putExtra("SUCCESSCOM_BUY_TYLE", getClass().getName());
        startActivity(intent);
    }
}
