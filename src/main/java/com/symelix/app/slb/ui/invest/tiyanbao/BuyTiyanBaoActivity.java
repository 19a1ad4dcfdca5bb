/*
 * Shows the purchase screen for the 体验宝 product. It displays the rate passed in by the launching
 * intent and a date string, and reloads the product details from the server on every resume. A buy
 * tap goes through a login check and a fresh details request. checkAmountAndBuy then leads to a
 * confirmation dialog, whose positive button (ConfirmPurchaseClickListener) posts the purchase,
 * and PurchaseResultHandler opens the success page. Small listener classes in this package hold
 * the activity and use its package-visible fields, such as investAmount, annualRate, popupWindow
 * and calcResultText, including for the popup interest calculator.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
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
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.DialogStateListener;
import com.symelix.app.slb.common.ui.dialog.InvestmentFilterView;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.StatusBarUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.ExperienceBaoDetailRequest;
import com.symelix.app.slb.net.response.BuyHuoqiDetailsResponse;
import com.symelix.app.slb.ui.account.SucceseCommonActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

public class BuyTiyanBaoActivity extends BaseTitleBarActivity implements View.OnClickListener {

    Button buyButton;
    TextView amountText;
    TextView yieldText;
    TextView dateText;
    TextView endDateText;
    TextView investAmountText;
    TextView tipText;
    TextView loginText;
    InvestmentFilterView investFilterDialog;
    RelativeLayout tipLayout;

    BuyHuoqiDetailsResponse detailsResponse;
    TextView bonusText;
    PopupHelper popupWindow;
    ImageView imageView;

    TextView calcResultText;
    /**
     * Both start at zero and are read by ConfirmPurchaseClickListener, InterestTextWatcher and
     * PurchaseResultHandler. A zero investAmount makes checkAmountAndBuy show an error toast
     * instead of the dialog.
     */
    BigDecimal investAmount = new BigDecimal(0);
    BigDecimal annualRate = new BigDecimal(0);
    /**
     * Set to true when a signed-in user taps buy, just before the details are requested again.
     */
    boolean buyRequested;
    /**
     * Date string built in initViews with the yyyy-MM-dd pattern; it is shown on screen and also
     * sent to the success page.
     */
    String investDate = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiyanbao);

        // The popup helper holds the calculator popup, and the touch listener it receives consumes
        // every event passed to it.
        popupWindow = new PopupHelper(3);
        popupWindow.setTouchListener(touchBlocker);
        // Title taps open this dialog, and its state changes swap the title arrow through
        // TiyanDialogStateListener.
        investFilterDialog = new InvestmentFilterView(this);
        investFilterDialog.setInvestmentFilterDialogOnLister(dialogStateListener);
        initViews();
    }

    private void initViews() {
        setTitle(R.string.invest_expreince_bao);
        showLeftButton();
        // A missing or empty extra becomes "0" so the BigDecimal below can be built; a non-numeric
        // string would still make that constructor throw NumberFormatException.
        String annualRateString = getIntent().getStringExtra("BUY_TIYAN_YEAR");
        if (StringUtil.isEmpty(annualRateString)) {
            annualRateString = "0";
        }

        // Starts with the ic_baofraction icon, the same one TiyanDialogStateListener sets when the
        // filter dialog closes.
        showCenterTextWithImageAndListener(R.drawable.ic_baofraction, titleRightListener);
        mRlViewTitile.setBackgroundColor(getResources().getColor(R.color.main_theme_blue));
        mTextViewTitle.setTextColor(getResources().getColor(R.color.white));

        Button calculateButton = (Button) findViewById(R.id.tiyan_activity_sy_count);
        dateText = (TextView) findViewById(R.id.tiyan_activity_text_to_interest_date);
        amountText = (TextView) findViewById(R.id.tiyan_activity_text_amount);
        investAmountText = (TextView) findViewById(R.id.tiyan_activity_text_investAmount);
        endDateText = (TextView) findViewById(R.id.tiyan_activity_text_end_interest_date);
        buyButton = (Button) findViewById(R.id.huoqi_activity_buy_btn);
        loginText = (TextView) findViewById(R.id.tiyan_activity_login_to_hint);
        bonusText = (TextView) findViewById(R.id.tiyan_activity_text_bonus);
        tipText = (TextView) findViewById(R.id.tiyan_activity_tip_info);
        yieldText = (TextView) findViewById(R.id.tiyan_activity_text_investAmount_text);

        View requestBtn = findViewById(R.id.tiyan_activity_go_tire_join);
        requestBtn.setOnClickListener(this);
        tipLayout = (RelativeLayout) findViewById(R.id.tiyan_activity_tip_layout);
        tipLayout.setOnClickListener(this);
        // This only displays the rate. The annualRate field that the calculator uses is not set
        // from it here.
        amountText.setText(FormatUtil.formatPercentValue(new BigDecimal(annualRateString)));
        imageView = (ImageView) findViewById(R.id.tiyan_activity_tip_info_icon);

        buyButton.setOnClickListener(this);
        calculateButton.setOnClickListener(this);
        DateFormatter formatter = new DateFormatter();
        investDate = formatter.format("yyyy-MM-dd");
        dateText.setText(investDate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on each resume, returning from the login screen reloads the details
        // for the now signed-in user and recolours the login hint.
        requestBuyDetails();
        updateLoginHint();
    }

    private void updateLoginHint() {
        // The hint is theme blue when no user is signed in and the muted hint colour otherwise.
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            loginText.setTextColor(getResources().getColor(R.color.main_theme_blue));
        } else {
            loginText.setTextColor(getResources().getColor(R.color.login_hint_color));
        }

    }

    private void requestBuyDetails() {
        // Signed-out users are sent with an empty id; BuyTiyanBaoHandler receives the response.
        String userId = ShanlinBaoApplication.getInstance().getUserInfo() != null
                ? ShanlinBaoApplication.getInstance().getUserInfo().getId() : "";
        ExperienceBaoDetailRequest helper = new ExperienceBaoDetailRequest(true, userId);
        mAsyncHttpClient.execute(this, helper, BuyHuoqiDetailsResponse.class, new BuyTiyanBaoHandler(this), true);
    }

    /**
     * These listeners are created when the activity object is constructed, before onCreate runs,
     * so they already exist when onCreate, initViews and the popup code attach them.
     */
    private View.OnTouchListener touchBlocker = new ConsumeTouchListener(this);

    private DialogStateListener dialogStateListener = new TiyanDialogStateListener(this);

    View.OnClickListener titleRightListener = new OpenInvestFilterClickListener(this);


    private View.OnClickListener popupCloseListener = new DismissPopupClickListener(this);

    private TextWatcher amountWatcher = new InterestTextWatcher(this);

    /**
     * Inflates a fresh calculator view on every open. calcResultText is rebound to the newest
     * popup's result field each time, and the shared amountWatcher is added to that popup's amount
     * field.
     */
    private View createCalculatorView() {
        View layout = getLayoutInflater()
                       .inflate(R.layout.interest_calculator_popup_layout, null);
        LinearLayout layout1 = (LinearLayout) layout.findViewById(R.id.interest_calculator_upper_content);
        // Alpha 150 out of 255 makes the upper panel's background partly see-through.
        layout1.getBackground().setAlpha(150);

        EditText amountEdit = (EditText) layout.findViewById(R.id.counter_amount);
        EditText yearEdit = (EditText) layout.findViewById(R.id.counter_year);

        InputFilter filters[] = new InputFilter[1];
        // Caps the amount field at 8 characters, with any decimal point counting as one.
        filters[0] = new InputFilter.LengthFilter(8);
        amountEdit.setFilters(filters);
        calcResultText = (TextView) layout.findViewById(R.id.counter_sy_amount);
        amountEdit.addTextChangedListener(amountWatcher);
        ImageView kefuButton = (ImageView) layout.findViewById(R.id.interest_calculator_popup_close);
        kefuButton.setOnClickListener(popupCloseListener);

        yearEdit.setBackgroundColor(getResources().getColor(R.color.white));
        // The fixed, disabled period of 10 matches the exponent 10 in InterestTextWatcher's
        // formula.
        yearEdit.setText("10");
        yearEdit.setEnabled(false);
        return layout;
    }


    public void onClick(View p1) {
        switch (p1.getId()) {
            case R.id.tiyan_activity_go_tire_join:
                Intent intent = new Intent(BuyTiyanBaoActivity.this, TiyanBaoJoinRecordActivity.class);
                // TiyanBaoJoinRecordActivity reads the usable amount from this extra as soon as it
                // starts, so it needs a loaded details response.
                intent.putExtra("TIYAN_JOIN_RECODRD_DETAILS", detailsResponse);
                startActivity(intent);
                break;

            case R.id.tiyan_activity_tip_layout:
                openActivityWebPage();
                break;

            case R.id.huoqi_activity_buy_btn:
                // Signed-out users go to the login screen. Otherwise buyRequested marks the tap
                // and the details are fetched again before buying.
                if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
                    gotoLoginActivity();
                } else {
                    buyRequested = true;
                    requestBuyDetails();
                }
                break;
            case R.id.tiyan_activity_sy_count:
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buytiyanbao_activity_tiyan_jisuanqi_btn");
                popupWindow.showPopup(createCalculatorView(), buyButton, -1, -1);
                // Tints the status bar with alpha 150 while the calculator is open;
                // PopupDismissListener sets it back with alpha 0 when the popup closes.
                StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.main_theme_blue), 150);
                popupWindow.getPopupWindow().setOnDismissListener(new PopupDismissListener(this));
                break;
        }
    }

    private void openActivityWebPage() {
        // Does nothing until details with a non-empty activity URL have been stored.
        if (detailsResponse == null || StringUtil.isEmpty(detailsResponse.getAppActivityUrl())) {
            return;
        }
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("WEB_SHOW_TITLE_TAG", detailsResponse.getActivityTitle());
        // The right-hand title extra is added only when the title equals this fixed label or the
        // share flag is "是".
        if ("推荐有奖H5地址".equals(detailsResponse.getActivityTitle())
                || "是".equals(detailsResponse.getAppIsShare())) {
            intent.putExtra("WEB_RIGHT_SHOW_TAG", detailsResponse.getActivityTitle());
        }
        intent.putExtra("WEB_SHOW_URL_TAG", detailsResponse.getAppActivityUrl());
        startActivity(intent);
    }

    final void checkAmountAndBuy() {
        // compareTo(...) < 1 is true for zero and for negative amounts, so 0 shows the input-error
        // toast while 100 opens the dialog.
        if (investAmount.compareTo(new BigDecimal(0)) < 1) {
            ShanlinBaoApplication.getInstance().showToast(R.string.buy_input_error);
        } else {
            showConfirmDialog();
        }
    }
    private void showConfirmDialog() {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setTitle(getString(R.string.confirm_purchase));
        builder.setPositiveButton(getString(R.string.buy_confirm_buy), new ConfirmPurchaseClickListener(this));
        builder.setNegativeButton(getString(R.string.buy_confirm_cancel), new CancelDialogClickListener(this));

        StyledDialog styledDialog = builder.build();
        // Neither back nor an outside touch closes the dialog, so the user must pick confirm or
        // cancel.
        styledDialog.setCancelable(false);
        styledDialog.setCanceledOnTouchOutside(false);
        styledDialog.show();
    }

    final void gotoSuccessPage(String investAmount, String interestEndDate) {
        Intent intent = new Intent(this, SucceseCommonActivity.class);
        intent.putExtra("SUCCESE_TYPE", "SUCCESE_TYPE_BUY");
        intent.putExtra("SUCCESECOMM_SHOW_GO_BUY_TAG",
                        "SUCCESECOMM_SHOW_GO_BUY_TAG");
        intent.putExtra("SUCCESE_MONEY", investAmount);
        intent.putExtra("SUCCESE_END_INTERST_DATE", interestEndDate);
        // This put reuses the key from the line above. An Intent keeps only the last value for a
        // key, so the page receives investDate and not interestEndDate.
        intent.putExtra("SUCCESE_END_INTERST_DATE", investDate);
        // Tells the success page which activity class made the purchase.
        intent.putExtra("SUCCESSCOM_BUY_TYLE", getClass().getName());
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
