/*
 * Runs the cash-withdrawal form. onCreate builds the views and the picker popup, checks that
 * identity and trade password are set up, and then asks the server for the user's bank card; that
 * reply goes to WithdrawInfoHandler, and fillBankInfo fills the card and any saved branch location
 * from such a response. The user picks a province and a city from wheel popups backed by the local
 * param table, then a branch through BankBranchSearchActivity, whose name comes back in
 * onActivityResult. submitWithdraw checks the form in a fixed order and sends a
 * WithdrawAuditRequest whose reply goes to WithdrawCashResultHandler. provinceCode, cityCode,
 * branchName and userBank are the state shared by the pickers, handlers and submission.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;
import com.symelix.app.slb.libs.util.DialogUtil;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.libs.util.database.ParamDao;
import com.symelix.app.slb.adapter.StringWheelAdapter;
import com.symelix.app.slb.net.request.BankRequest;
import com.symelix.app.slb.net.request.WithdrawAuditRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.ProvinceOrCityInfo;
import com.symelix.app.slb.net.response.UserBankResponse;
import com.symelix.app.slb.ui.account.safety.AuthenticationActivity;
import com.symelix.app.slb.ui.account.safety.SetTradingPasswordActivity;
import com.symelix.app.slb.ui.login.ForgetTraderPasswordActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 提现页面
 */
public class WithdrawCashActivity extends BaseTitleBarActivity implements
        View.OnClickListener {

    /**
     * Two form states toggled by showStep; after it runs, exactly one of them is visible.
     */
    private LinearLayout layoutStepOne,
    layoutStepTwo;
    private ScrollView scrollView;

    private ImageView bankIcon;
    private TextView cardNumberView;

    TextView accountLabel, noteView, provinceView, cityView, branchView, hintView;
    EditText amountInput;
    private EditText tradePasswordInput;

    /**
     * Both start at zero, so until they are updated submitWithdraw stops at the
     * insufficient-balance check (0 − 0 ≤ 0).
     */
    BigDecimal totalBalance = new BigDecimal(0);
    BigDecimal frozenAmount = new BigDecimal(0);

    // 可用余额
    BigDecimal availableAmount = new BigDecimal(0);

    /**
     * submitWithdraw and showBranchPicker both refuse to go on while this is null or has an empty
     * id.
     */
    UserBankResponse userBank;

    // 省
    String provinceCode = "", provinceValue = "", provinceV = "";

    String provinceName="";

    // 市
    String cityCode = "", cityValue = "";

    String cityName="";

    String cityV = "";

    // 银行
    String branchName = "";

    // 银行卡名称
    private String bankName;

    private ParamDao paramDao;

    /**
     * Created in setupPickers and reused for both the province popup and the city popup.
     */
    PopupHelper pickerPopup;
    StringWheelAdapter provinceAdapter, cityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_cash);
        setupViews();
        // This must run before any picker opens, because it creates paramDao. loadBankInfo comes
        // last and is asynchronous, so the form can be used before userBank arrives.
        setupPickers();
        // 检查账户安全相关设置（身份证 & 交易密码）
        checkAccountSecurity();
        loadBankInfo();
    }

    /* ****************** Init UI ****************** */
    private void setupViews() {
        setTitle(R.string.title_withdraw_cash);
        mTextViewRight.setTextColor(getResources().getColor(R.color.white));
        showLeftButtonWithImageAndListener(R.drawable.image_close,
                mFinshOnclickListener);
        showRightButtonWithTextAndListener(R.string.cash_history,
                topRightListener);
        mRlViewTitile.setBackgroundColor(getResources().getColor(
                R.color.color_f0404c));
        mTextViewTitle.setTextColor(getResources().getColor(R.color.white));
        // 提现步骤1
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        layoutStepOne = (LinearLayout) findViewById(R.id.layout_step_one);
        layoutStepTwo = (LinearLayout) findViewById(R.id.layout_step_two);

        bankIcon = (ImageView) findViewById(R.id.img_logo);
        cardNumberView = (TextView) findViewById(R.id.txt_card_number);
        accountLabel = (TextView) findViewById(R.id.txt_account_name);
        noteView = (TextView) findViewById(R.id.txt_info_note);
        amountInput = (EditText) findViewById(R.id.txt_withdraw_amount);
        tradePasswordInput = (EditText) findViewById(R.id.txt_trade_password);
        hintView = (TextView) findViewById(R.id.txt_input_amount_hint);
        // Registered here so that every edit, including the one from the withdraw-all button,
        // reaches AmountTextWatcher.
        amountInput.addTextChangedListener(amountTextWatcher);

        provinceView = (TextView) findViewById(R.id.txt_province);
        cityView = (TextView) findViewById(R.id.txt_city);
        branchView = (TextView) findViewById(R.id.txt_branch);

        findViewById(R.id.layout_clear_province).setOnClickListener(this);
        findViewById(R.id.btn_clear_bank).setOnClickListener(this);
        findViewById(R.id.btn_forget_password).setOnClickListener(this);
        findViewById(R.id.btn_withdraw_cash).setOnClickListener(this);
        findViewById(R.id.layout_charge).setOnClickListener(this);// 充值
        findViewById(R.id.btn_withdraw_all).setOnClickListener(this);
    }

    private void setupPickers() {
        pickerPopup = new PopupHelper(3);
        paramDao = new ParamDao();
        // 防止选择器穿透
        pickerPopup.setTouchListener(pickerTouchListener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_charge:
                goToRecharge();
                break;

            case R.id.layout_clear_province:
                showProvincePicker();
                break;

            case R.id.btn_forget_password:
                goToForgetPassword();
                break;
            case R.id.btn_withdraw_cash:

                submitWithdraw();
                break;
            case R.id.btn_clear_bank:
                // The event is recorded before showBranchPicker runs its checks, so it is also
                // counted when the picker refuses to open.
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),
                        "withdeawcash_activity_choose_bank_btn");
                showBranchPicker();
                break;
            case R.id.btn_withdraw_all:
                // Copies availableAmount's string form into the amount field, which also fires the
                // registered text watcher.
                String str = availableAmount.toString();
                amountInput.setText(str);
                break;
        }
    }

    // ==========================提现第一步===========================

    private void goToRecharge() {
        Intent intent = new Intent(this, RechargeActivity.class);
        startActivity(intent);
    }

    // 发起提现
    private void submitWithdraw() {
        // The checks run in this order, and the first failure shows its toast and stops: bank
        // card, province, city, branch, amount text, balance range, positive unfrozen balance,
        // password present, and password length.
        if (userBank == null || StringUtil.isEmpty(userBank.getId())) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_bank);
            return;
        }
        if (StringUtil.isEmpty(provinceCode)) {
            ShanlinBaoApplication.getInstance().showToast(
                    R.string.error_hint_withdraw_province);
            return;
        }
        if (StringUtil.isEmpty(cityCode)) {
            ShanlinBaoApplication.getInstance().showToast(
                    R.string.error_hint_withdraw_city);
            return;
        }
        if (StringUtil.isEmpty(branchName)) {
            ShanlinBaoApplication.getInstance().showToast(
                    R.string.error_hint_withdraw_branch);
            return;
        }
        String tradePassword = tradePasswordInput.getText().toString();
        // Here the amount text is checked only for being empty.
        if (StringUtil.isEmpty(amountInput.getText().toString())) {
            ShanlinBaoApplication.getInstance().showToast(
                    R.string.error_hint_withdraw_amount);
            return;
        }
        if (this.totalBalance.compareTo(availableAmount) > 0) {
            ShanlinBaoApplication.getInstance().showToast(
                    R.string.error_withdraw_out_of_range);
            return;
        }
        // For example, a total of 100 with 100 frozen gives 0 and is rejected; a total of 100 with
        // 40 frozen gives 60 and passes.
        if (this.totalBalance.subtract(this.frozenAmount).compareTo(
                new BigDecimal(0)) <= 0) {
            ShanlinBaoApplication.getInstance().showToast(
                    R.string.error_insufficient_balance);
            return;
        }
        if (StringUtil.isEmpty(tradePassword)) {
            ShanlinBaoApplication.getInstance().showToast(
                    R.string.error_trade_password_empty);
            return;
        }

        // Length counts chars: 7 is rejected, while 8 or more passes.
        int tp = tradePassword.length();
        if (tp < 8) {
            ShanlinBaoApplication.getInstance().showToast(
                    R.string.error_trade_password_limits);
            return;
        }
        requestWithdraw(tradePassword);
    }

    private void requestWithdraw(String tradePassword) {
        // Sends the user id, totalBalance turned into text by string concatenation, the password,
        // the card id and the chosen province, city and branch. A null getUserInfo() throws
        // NullPointerException here.
        mAsyncHttpClient.sendRequest(this, new WithdrawAuditRequest( ShanlinBaoApplication.getInstance()
                .getUserInfo().getId(), totalBalance + "", tradePassword, userBank.getId(), provinceCode, cityCode, branchName), BaseHttpResponse.class, withdrawCallback, true);
    }

    /* ****************** Other Functions ****************** */
    private ActivityHandler withdrawCallback = new WithdrawCashResultHandler(this, this);

    /* ****************** Async Request ****************** */
    private void goToForgetPassword() {
        startActivity(new Intent(this, ForgetTraderPasswordActivity.class));
    }

    /**
     * The reply goes to userBankCallback; this method itself stores nothing.
     */
    private void loadBankInfo() {
        // 获取用户银行卡信息
        mAsyncHttpClient.sendRequest(
                this,
                new BankRequest(ShanlinBaoApplication.getInstance()
                        .getUserInfo().getId()), UserBankResponse.class,
                userBankCallback, true);
    }

    private ActivityHandler userBankCallback = new WithdrawInfoHandler(this, this);

    // ===============省选择===========
    private void showProvincePicker() {
        // Names and values are parallel lists: index i in both comes from row i of the query,
        // which is ordered by value. An empty result gives an empty wheel.
        ArrayList<String> valueList = new ArrayList<String>();
        ArrayList<String> nameList = new ArrayList<String>();
        ArrayList<ProvinceOrCityInfo> bankCard = paramDao
                .queryBySql("select * from com_t_param t where t.type='province' order by t.value");
        for (int i = 0; i < bankCard.size(); i++) {
            ProvinceOrCityInfo provinceOrCity = bankCard.get(i);
            nameList.add(provinceOrCity.getParameterName());
            valueList.add(provinceOrCity.getValue());
        }
        View contentView = createProvincePicker(nameList, valueList);
        // Anchored to provinceView, as wide as the scroll view, with a height that wraps its
        // content.
        pickerPopup.showPopup(contentView, provinceView, scrollView.getWidth(),
                LayoutParams.WRAP_CONTENT);
    }

    final void showCityPicker() {
        // 如果没有省 提示
        if (StringUtil.isEmpty(provinceCode)) {
            ShanlinBaoApplication.getInstance().showToast(
                    R.string.error_hint_withdraw_province_inf);
            return;
        }
        ArrayList<String> valueList = new ArrayList<String>();
        ArrayList<String> nameList = new ArrayList<String>();
        // Cities are looked up by the chosen provinceCode, not by the wheel's provinceValue.
        ArrayList<ProvinceOrCityInfo> bankCard = paramDao
                .queryByParentId("select * from com_t_param t where t.type='city' and t.parent_id =",
                        provinceCode);
        for (int i = 0; i < bankCard.size(); i++) {
            ProvinceOrCityInfo provinceOrCity = bankCard.get(i);
            nameList.add(provinceOrCity.getParameterName());
            valueList.add(provinceOrCity.getValue());
        }
        View contentView = createCityPicker(nameList, valueList);
        pickerPopup.showPopup(contentView, cityView, scrollView.getWidth(),
                LayoutParams.WRAP_CONTENT);
    }

    // =============银行选择=================

    private void showBranchPicker() {
        // 如果没有信息的话 提示
        if (StringUtil.isEmpty(cityCode)) {
            ShanlinBaoApplication.getInstance().showToast(
                    R.string.error_hint_withdraw_city);
            return;
        }
        if (userBank == null || StringUtil.isEmpty(userBank.getId())) {
            ShanlinBaoApplication.getInstance().showToast(
                    R.string.error_hint_withdraw_nocar);
            return;
        }
        // The search gets the card's bank name and cityCode. Request code 291 must match the check
        // in onActivityResult.
        Intent intent = new Intent(this, BankBranchSearchActivity.class);
        intent.putExtra("BANK_NAME_TAG", bankName);
        intent.putExtra("CITY_ID_TAG", cityCode);
        startActivityForResult(intent, 291);
    }

    /* ****************** Helper Functions ****************** */
    void showStep(boolean ststep2) {
        // 总页面显示
        scrollView.setVisibility(View.VISIBLE);
        // true shows step two and false shows step one; the scroll view is made visible in both
        // cases.
        if (ststep2) {
            layoutStepOne.setVisibility(View.GONE);
            layoutStepTwo.setVisibility(View.VISIBLE);
        } else {
            layoutStepTwo.setVisibility(View.GONE);
            layoutStepOne.setVisibility(View.VISIBLE);
        }
    }

    void fillBankInfo(UserBankResponse res) {
        bankName=res.getBankName();
        String header = "http://wap.finance-app.example//images/bank/icon_";
        // The bank code is parsed as an integer, so leading zeros drop ("03" becomes 3) and a
        // non-numeric code throws NumberFormatException.
        String bankUrl = header + Integer.valueOf(res.getBankCode()) + ".png";
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(bankUrl,bankIcon);
        cardNumberView.setText(FormatUtil.maskBankCard(res.getCardNo()));
        // 若是开户行信息不为空，则初始化表单
        if (!StringUtil.isEmpty(res.getOpenProvince())) {
            // Codes go into the fields used by submission and the pickers, and names go only into
            // the views. When the province is empty, the previous form values stay.
            provinceCode = res.getOpenProvince();
            cityCode = res.getOpenCity();
            branchName = res.getSubBranchName();
            provinceView.setText(res.getProvinceName());
            cityView.setText(res.getCityName());
            branchView.setText(res.getSubBranchName());
        }

    }

    private View createProvincePicker(ArrayList<String> nameList,
            ArrayList<String> valueList) {
        View contentView = getLayoutInflater().inflate(
                R.layout.widget_picker_bankcard, null);
        WheelView wheelView = (WheelView) contentView.findViewById(R.id.wheel_bank);
        // Kept in provinceAdapter, starting at index 0 with sizes 15 for the selected item and 14
        // for the others.
        provinceAdapter = new StringWheelAdapter(this, nameList, 0, selectedTextSize,
                normalTextSize);
        wheelView.setViewAdapter(provinceAdapter);

        Button btnConfirm = (Button) contentView.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
        wheelView.setVisibleItems(8);
        wheelView.setCurrentItem(0);
        // Preset to the first entry so that confirming without scrolling selects it; an empty list
        // leaves the previous values.
        if (valueList.size() > 0) {
            provinceValue = valueList.get(0);
            provinceName=nameList.get(0);
        }

        // Wheel changes go to BankCityWheelListener with the same parallel lists.
        wheelView.addChangingListener(new BankCityWheelListener(this, valueList, nameList));
        btnCancel.setOnClickListener(pickCancelListener);
        btnConfirm.setOnClickListener(pickConfirmListener);
        return contentView;
    }

    /**
     * Same as createProvincePicker except for the adapter field, the preset fields, the wheel
     * listener (BankProvinceWheelListener) and the confirm listener (cityConfirmListener).
     */
    private View createCityPicker(ArrayList<String> nameList,
            ArrayList<String> valueList) {
        View contentView = getLayoutInflater().inflate(
                R.layout.widget_picker_bankcard, null);
        WheelView wheelView = (WheelView) contentView.findViewById(R.id.wheel_bank);
        cityAdapter = new StringWheelAdapter(this, nameList, 0, selectedTextSize,
                normalTextSize);
        wheelView.setViewAdapter(cityAdapter);

        Button btnConfirm = (Button) contentView.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
        wheelView.setVisibleItems(8);
        wheelView.setCurrentItem(0);
        if (valueList.size() > 0) {
            cityValue = valueList.get(0);
            cityName=nameList.get(0);
        }
        wheelView.addChangingListener(new BankProvinceWheelListener(this, valueList, nameList));
        btnCancel.setOnClickListener(pickCancelListener);
        btnConfirm.setOnClickListener(cityConfirmListener);
        return contentView;
    }

    /* ****************** Event Listeners ****************** */
    private View.OnClickListener topRightListener = new WithdrawRecordsClickListener(
            this);

    /**
     * The two pickers share pickCancelListener, while each one has its own confirm listener.
     */
    private View.OnClickListener pickConfirmListener = new BankCardCancelClickListener(
            this);

    private View.OnClickListener pickCancelListener = new BankCardClearClickListener(
            this);

    private View.OnClickListener cityConfirmListener = new BankBranchCancelClickListener(
            this);

    private TextWatcher amountTextWatcher = new AmountTextWatcher(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request code and result code both equal 291 updates the branch. Any
        // other result, such as a cancelled search, leaves branchName as it was.
        if (requestCode == 291
                && resultCode == 291) {
            branchName = data.getStringExtra("BANK_BRABCH_NAME");
            branchView.setText(branchName);
        }
    }

    /**
     * 身份证和交易密码
     */
    private void checkAccountSecurity() {
        // 检查账户安全配置
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            // With no user info, no checks are made.
            return;
        }
        // Identity is checked first, and the trade password only when identity is present, so at
        // most one dialog appears.
        if (StringUtil.isEmpty(ShanlinBaoApplication.getInstance()
                .getUserInfo().getCredentialsCode())) {
            Intent intent = new Intent(this, AuthenticationActivity.class);
            DialogUtil.showDialogWithResId(this, R.string.auth_needed, intent);
        }else if(StringUtil.isEmpty(ShanlinBaoApplication.getInstance().getUserInfo().getTradePassword())){
            Intent intent = new Intent(this, SetTradingPasswordActivity.class);
            DialogUtil.showDialogWithResId(this, R.string.setting_trading_password, intent);
        }
    }

    /* ****************** 防止停留穿透容器 ****************** */

    private View.OnTouchListener pickerTouchListener = new ConsumeTouchListener(
            this);
    /**
     * Initialized after the listeners above, but read only after construction, when a picker is
     * built.
     */
    private int selectedTextSize = 15;
    private int normalTextSize = 14;

    /**
     * Compares each item view's text with value. A match gets selectedTextSize, 15 sp, and every
     * other item gets 12 sp (15 − 3), which is below the 14 the adapters were given as normal
     * size. Every item view must be a TextView, or the cast throws ClassCastException, and a null
     * value throws NullPointerException.
     */
    public void highlightSelected(String value, StringWheelAdapter adapter) {
        ArrayList<View> items = adapter.getItemViews();
        TextView tv;
        int len = items.size();
        for (int i = 0; i < len; i++) {
            tv = (TextView) items.get(i);
            if(value.equals(tv.getText().toString())){
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP ,selectedTextSize);
            }else{
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP ,selectedTextSize-3);
            }
        }
    }
}
