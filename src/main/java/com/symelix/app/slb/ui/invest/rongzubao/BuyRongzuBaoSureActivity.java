/*
 * Purchase confirmation screen: it takes a serialized BuyRongzuDetailResponse from the launching
 * intent, shows its rates and amounts, and lets the user pick a coupon through a chooser activity
 * whose result comes back to onActivityResult. The fields detail, coupon, useCoupon and
 * rewardCardId are shared state, left non-private so the listener and handler classes in this
 * package can reach them. Submitting runs submitInvest's checks in a fixed order and then opens
 * one of several dialogs, whose listeners lead to submitBuy sending a JoinProjectRequest. The
 * detail is fetched again on every onResume through ProjectDetailRequest2.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.content.Intent;
import android.os.Bundle;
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
import com.symelix.app.slb.common.ui.dialog.BuyProductView;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.ConfirmDialog;
import com.symelix.app.slb.common.ui.dialog.ImageTextPopup;
import com.symelix.app.slb.common.ui.dialog.OnBuyProductListener;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.entity.RewardSharpInfo;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.KeyboardUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.JoinProjectRequest;
import com.symelix.app.slb.net.request.ProjectDetailRequest2;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.BuyRongzuDetailResponse;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse.QueryMyUsableCoupon;
import com.symelix.app.slb.ui.account.RechargeActivity;
import com.symelix.app.slb.ui.account.SucceseCommonActivity;
import com.symelix.app.slb.ui.invest.ChoosePreferentialVolumeActivity;
import com.symelix.app.slb.ui.invest.CommonBaoPreferentialVolumeActivity;

import java.math.BigDecimal;
import java.util.List;

/**
 * U优宝购买确认界面
 */
public class BuyRongzuBaoSureActivity extends CommonBaoPreferentialVolumeActivity implements View.OnClickListener{
    /**
     * Text views filled from detail in refreshView.
     */
    private TextView repaymentText, usableValueText, projectAmountText;
    private RelativeLayout couponLayout;
    private ImageView couponArrowIcon, couponCheckIcon;
    LinearLayout rewardLayout;
    EditText amountEdit;
    /**
     * yearRateText shows the base rate plus any award and coupon parts, while rateText shows their
     * numeric sum.
     */
    TextView yearRateText, couponText, rateText, rewardAmountText, maxAmountText;
    private Button submitButton;
    /**
     * Comes from the intent extra in onCreate and is replaced by nothing here, so every method
     * assumes it is non-null from onCreate on.
     */
    BuyRongzuDetailResponse detail;
    /**
     * Only set from the chooser result in onActivityResult, and null until the user returns with a
     * selection.
     */
    QueryMyUsableCoupon coupon;
    private CheckBox agreeCheckBox;
    ImageTextPopup loadingDialog;
    /**
     * Sent with the buy request, as an empty string when null, and forwarded to the success
     * screen.
     */
    String rewardCardId;
    /**
     * Starts true and turns false only when the chooser returns with no coupon; refreshView adds
     * the coupon's rate only while it is true.
     */
    boolean useCoupon = true;
    
    private View.OnClickListener rightButtonListener = new SureTipClickListener(this);
    private OnBuyProductListener buyActionListener = new PasswordInputListener(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rongzubao_buy);
        loadingDialog = new ImageTextPopup(this);
        // The extra must be present, since initViews reads detail right away.
        detail = (BuyRongzuDetailResponse) getIntent().getSerializableExtra("BUY_RONGZU_BAO_SURE_DETAILS");
        initViews();
        // Coupons are only queried while the project status equals "发布中" and no coupon has been
        // chosen yet.
        if(coupon == null && detail.getProjectStatus().equals("发布中") && useCoupon) {
            loadUsableCoupons();
        }
        refreshView();
    }
    
    private void initViews() {
        showLeftButton();
        setTitle(StringUtil.nullToEmpty(detail.getProjectName()));
        // The question-mark button and its listener appear only when getIsNewOwner() equals "是".
        if ("是".equals(detail.getIsNewOwner())) {
            showRightButtonWithImageAndListener(R.drawable.icon_question_mark, rightButtonListener);
        }
        yearRateText = (TextView) findViewById(R.id.yearRate_text);
        repaymentText = (TextView) findViewById(R.id.repayment_text);
        usableValueText = (TextView) findViewById(R.id.usable_value_text);
        projectAmountText = (TextView) findViewById(R.id.projectAmount_text);
        rewardLayout = (LinearLayout) findViewById(R.id.rewardLayout);
        couponArrowIcon = (ImageView) findViewById(R.id.couponArrowIcon);
        couponCheckIcon = (ImageView) findViewById(R.id.couponCheckIcon);
        couponLayout = (RelativeLayout) findViewById(R.id.couponLayout);
        couponText = (TextView) findViewById(R.id.couponText);
        amountEdit = (EditText) findViewById(R.id.amountEdit);
        rateText = (TextView) findViewById(R.id.rateView);
        rewardAmountText = (TextView) findViewById(R.id.rewardAmountText);
        maxAmountText = (TextView) findViewById(R.id.maxAmountText);
        agreeCheckBox = (CheckBox) findViewById(R.id.agreeCheckBox);
        submitButton = (Button) findViewById(R.id.submitButton);
        TextView contractText = (TextView) findViewById(R.id.contractText);
        // AmountTextWatcher is attached before any text is set, so programmatic setText calls in
        // onActivityResult also reach it.
        amountEdit.addTextChangedListener(new AmountTextWatcher(this));
        submitButton.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
        contractText.setOnClickListener(this);
        agreeCheckBox.setOnClickListener(this);
        // Posted rather than run directly, so the runnable executes after onCreate has returned
        // and the view is attached.
        agreeCheckBox.post(new ShowInputRunnable(this));
    }

    /**
     * Not private, so other classes in this package can call it after detail changes. Example:
     * yearRate 8, awardRate 1 and a "加息券" coupon of 0.5 give gainRate 9.5, and the year-rate text
     * joins the formatted 8, "+1(奖)" and "+0.5(券)".
     */
    final void refreshView() {
        repaymentText.setText(detail.getRepaymnetMethod());
        String yearRate = FormatUtil.formatPercent(detail.getYearRate());
        // The hint shows the minimum and available amounts truncated to whole numbers by intValue.
        amountEdit.setHint(getString(R.string.input_amount_hint, String.valueOf(detail.getInvestMinAmount().intValue()),
                String.valueOf(detail.getAvailableInvestAmount().intValue())));
        //加收益率
        if (detail.getAwardRate().compareTo(new BigDecimal(0)) > 0) {
            String award =  FormatUtil.formatPercent(detail.getAwardRate());
            yearRate += "+" + award + "(奖)";
        }
        // Leads with "元/" because projectAmountText appears to follow another amount in the
        // layout; the total is truncated to an int before formatting.
        String projectAmount = "元/" + FormatUtil.formatAmount(String.valueOf(detail.getProjectTotalAmount().intValue())) + "元";
        usableValueText.setText(FormatUtil.formatAmount(String.valueOf(String.valueOf(detail.getCurrUsableValue()))));
        projectAmountText.setText(projectAmount);
        BigDecimal gainRate = detail.getYearRate().add(detail.getAwardRate());
        // A cash coupon leaves gainRate unchanged; only the "加息券" shape adds its value as a rate.
        if (useCoupon && coupon != null && coupon.getRewardShape().equals("加息券")) {
            gainRate = gainRate.add(coupon.getValue());
            String couponRate = FormatUtil.formatPercent(coupon.getValue());
            yearRate += "+" + couponRate + "(券)";
        }
        yearRateText.setText(yearRate);

        rateText.setText(FormatUtil.formatPercent(gainRate));
    }

    /**
     * With no logged-in user the request is sent with an empty user id instead of failing.
     */
    private void loadDetail(boolean loading) {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo() == null ? "" :
            ShanlinBaoApplication.getInstance().getUserInfo().getId();
        mAsyncHttpClient.sendRequest(this,
                new ProjectDetailRequest2(detail.getId(), userId),
                BuyRongzuDetailResponse.class, new SureDetailHandler(this), loading);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so values changed by a recharge or another purchase are picked
        // up when the user comes back.
        loadDetail(true);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard so it does not stay open over the next screen.
        KeyboardUtil.hideKeyboard(amountEdit, this);
    }

    /**
     * Hides the reward row in both cases; disabling couponLayout stops its click from opening the
     * chooser.
     */
    private void updateCouponState(boolean available) {
        rewardLayout.setVisibility(View.GONE);
        if (!available) {
            couponArrowIcon.setImageResource(R.drawable.f01_invest_coupon);
            couponCheckIcon.setVisibility(View.GONE);
            couponLayout.setEnabled(false);
            couponText.setText(getString(R.string.not_useable));
        } else {
            couponArrowIcon.setImageResource(R.drawable.f01_invest_coupon_enable);
            couponCheckIcon.setVisibility(View.VISIBLE);
            couponLayout.setEnabled(true);
            couponText.setText(getString(R.string.could_useable));
        }
    }
    
    @Override
    protected void onCouponsLoaded(List<QueryMyUsableCoupon> coupons) {
        // An empty list disables the coupon row; any size of one or more enables it.
        if (coupons.size() < 1) {
            updateCouponState(false);
        } else {
            updateCouponState(true);
        }
    }
    
    @Override
    protected String getProductType() {
        return "U优宝";
    }

    @Override
    protected String getProductId() {
        return detail.getId();
    }

    @Override
    protected String getInvestAmount() {
        return detail.getProjectName();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only handles the chooser started by gotoChooseCoupon with request code 2313, and only
        // when it returns result code 2312; all other results go straight to the superclass.
        if (requestCode == 2313
                && resultCode == 2312) {
            coupon = (QueryMyUsableCoupon) data.getSerializableExtra("PREDERENTTIAL_VOLUME_SELECT_TAG");
            // A lone "." is treated as empty so the BigDecimal constructors below never see it.
            String amount = ".".equals(amountEdit.getText().toString()) ? "" : amountEdit.getText().toString();
            BigDecimal zero = new BigDecimal(0);
            if (coupon != null) {
                String text = coupon.getRewardShape();
                if (coupon.getRewardShape().equals("加息券")) {
                    text += FormatUtil.formatPercent(coupon.getValue()) + "%";
                    rewardLayout.setVisibility(View.GONE);
                } else {
                    text += FormatUtil.formatAmount(String.valueOf(coupon.getValue())) + "元";
                    rewardLayout.setVisibility(View.VISIBLE);
                    // For a cash coupon the reward row shows input minus coupon value, floored at
                    // zero. Example: amount 10000 and value 100 show 9900, while amount 50 shows
                    // 0.
                    BigDecimal reward = zero;
                    if (!StringUtil.isEmpty(amount)) {
                        reward = new BigDecimal(amount).subtract(coupon.getValue());
                    }
                    String maxAmount = reward.compareTo(zero) > 0 ? String.valueOf(reward.intValue()) : "0";
                    rewardAmountText.setText(FormatUtil.formatAmount(maxAmount));
                }
                couponText.setText(text);
                rateText.setTextColor(getResources().getColor(R.color.website_theme));
                // Runs after the reward text has been computed. A zero or negative amount is
                // cleared, and an empty amount is then filled with the coupon's minimum
                // investment, so amount "0" with a minimum of 5000 becomes "5000".
                if (!StringUtil.isEmpty(amount) && new BigDecimal(amount).compareTo(zero) < 1) {
                    amount = "";
                }
                if (StringUtil.isEmpty(amount) && coupon.getNeedInvestAmount().compareTo(zero) > 0) {
                    amount = String.valueOf(coupon.getNeedInvestAmount().intValue());
                }
                // Written even when empty, so a cleared amount also clears the field.
                amountEdit.setText(amount);
                useCoupon = true;
            } else {
                // With no coupon the year-rate text is rebuilt without the coupon part, matching
                // what refreshView shows when useCoupon is false.
                String yearRate = FormatUtil.formatPercent(detail.getYearRate());
                //加收益率
                if (detail.getAwardRate().compareTo(new BigDecimal(0)) > 0) {
                    String award =  FormatUtil.formatPercent(detail.getAwardRate());
                    yearRate += "+" + award + "(奖)";
                }
                yearRateText.setText(yearRate);
                useCoupon = false;
                rateText.setTextColor(getResources().getColor(R.color.app_default_text_color));
                couponText.setText(getString(R.string.coupon_notuse));
                rewardLayout.setVisibility(View.GONE);
            }
            // For a non-null coupon this repeats the setText just above; in the no-coupon branch
            // it puts the current text back into the field.
            if (!StringUtil.isEmpty(amount)) {
                amountEdit.setText(amount);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    private void submitInvest() {
        // An empty field is checked as "0", so it fails the minimum-amount check unless the
        // minimum is zero or less.
        String inputAmount = amountEdit.getText().toString().trim();
        if (StringUtil.isEmpty(inputAmount)) {
            inputAmount = "0";
        }
        BigDecimal amount = new BigDecimal(inputAmount);
        // Order matters: agreement, minimum, unit multiple, available amount, per-investment cap,
        // usable balance, then the coupon limits. Only the first failure is reported.
        if (!agreeCheckBox.isChecked()) {
            ShanlinBaoApplication.getInstance().showToast(R.string.buy_agree_hint);
        } else if (StringUtil.isEmpty(inputAmount) || detail.getInvestMinAmount().compareTo(amount) > 0) {
            ShanlinBaoApplication.getInstance().showToast(String.format(getString(R.string.min_buy_amount_hint),
                    String.valueOf(detail.getInvestMinAmount().intValue())));
        } else if (Integer.parseInt(inputAmount)%detail.getInvestMinAmount().intValue() !=0) {
            String error = String.format(getString(R.string.buy_unit_error_hint), detail.getInvestMinAmount().toString());
            ShanlinBaoApplication.getInstance().showToast(error);
        } else if (amount.compareTo(detail.getAvailableAmount().setScale(2, BigDecimal.ROUND_FLOOR)) > 0) {
            BigDecimal value = amount.subtract(detail.getAvailableAmount().setScale(2, BigDecimal.ROUND_FLOOR));
            showWarningDialog(String.valueOf(value.setScale(2, BigDecimal.ROUND_FLOOR)));
        } else if (amount.compareTo(detail.getAvailableInvestAmount()) > 0) {
            ShanlinBaoApplication.getInstance().showToast(R.string.max_invest_amount_error_hint);
        } else if (amount.compareTo(detail.getCurrUsableValue()) > 0){
            ShanlinBaoApplication.getInstance().showToast(R.string.max_currUsableValue_error_hint);
        } else if (checkInvestLimit(amount)) {
            // The video-card popup needs a logged-in user, an amount of at least 5000, and "送视频卡"
            // in the project's reward list.
            boolean hasVideoCard = ShanlinBaoApplication.getInstance().getUserInfo() != null
                    && amount.compareTo(new BigDecimal(5000)) >= 0 && hasRewardSharp("送视频卡", detail.getRewardSharpList());
            if (hasVideoCard) { //有视频卡奖励活动
                BuyProductView view = new BuyProductView(this);
                view.setShowViewType(0);
                view.setBuyRrodectActionDialogOnlickListener(buyActionListener);
                view.showPopup();
            } else if ((coupon == null && investAmount != null && amount.compareTo(investAmount) >= 0) && !couponText.getText().toString().equals(getString(R.string.coupon_notuse))) {
                showCouponNotUsableDialog();
            } else {
                showConfirmDialog();
            }
        }
    }
    
    /**
     * The amount shown is what the user pays. For a cash coupon it is the input minus the coupon
     * value, truncated: input 10000 with a coupon of 100 shows 9900. A "加息券" shows the input
     * unchanged.
     */
    final void showConfirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setListener(new SureDialogListener(this));
        String title = "是否购买 " + detail.getProjectName();
        String investAmount = amountEdit.getText().toString();
        if (coupon != null && !coupon.getRewardShape().equals("加息券")) {
            investAmount = "" + new BigDecimal(investAmount).subtract(coupon.getValue()).intValue();
        }
        dialog.show(title, investAmount);
    }
    
    /**
     * Sends the raw field text as the amount, not the reduced figure shown in the confirm dialog.
     * The coupon's activity id goes along only when payProtocol is true and a coupon is chosen; a
     * logged-in user is required because getUserInfo() is dereferenced.
     */
    void submitBuy(boolean payProtocol) {
        String amount = amountEdit.getText().toString();
        String custId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        String activityId = payProtocol && coupon != null ? coupon.getCustActivityId() : "";
        mAsyncHttpClient.sendRequest(this, new JoinProjectRequest(custId, detail.getId(),
                amount, activityId, StringUtil.nullToEmpty(rewardCardId)),
                BaseHttpResponse.class, new RongzuPayHandler(this), true);
    }
    
    /**
     * The dialog cannot be dismissed by back or an outside touch, so the user must choose one of
     * its two buttons; value is the shortfall that ConfirmPayClickListener receives.
     */
    private void showWarningDialog(String value) {
        CommonDialogBuilder dialog = new CommonDialogBuilder(this);
        dialog.setTitle(getString(R.string.max_amount_hint, value));
        String positiveText = getString(R.string.app_confirm);
        String negativeText = getString(R.string.slt_cannel);
        dialog.setPositiveButton(positiveText, new ConfirmPayClickListener(this, value));
        dialog.setNegativeButton(negativeText, new DialogDismissListener(this));
        StyledDialog sure_dialog = dialog.build();
        sure_dialog.setCancelable(false);
        sure_dialog.setCanceledOnTouchOutside(false);
        sure_dialog.show();
    }
    
    /**
     * Returns true when no coupon is chosen. A zero min or max means that side is unbounded.
     * Example: min 1000 and max 0 with a buy of 500 shows the minimum warning and returns false;
     * if both are zero, every amount passes.
     */
    private boolean checkInvestLimit(BigDecimal buyAmount) {
        // 校验投资金额是否在所选优惠券的投资额度范围内
        if (coupon != null) {
            BigDecimal maxAmount = coupon.getMaxInvestAmount();
            BigDecimal minAmount = coupon.getNeedInvestAmount();
            BigDecimal zero = new BigDecimal(0);
            // The dialog is built on every call but shown only when a limit is broken.
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setTip(getString(R.string.info));
            dialog.setOkText(getString(R.string.active_open));
            dialog.setCancelText(getString(R.string.continue_to_buy));
            dialog.setMessage(getString(R.string.limit_warning));
            dialog.setListener(new SureCancelListener(this));
            String investAmount = amountEdit.getText().toString();
            if (maxAmount.compareTo(zero) == 0 && minAmount.compareTo(zero) > 0 && buyAmount.compareTo(minAmount) < 0) {
                dialog.show(getString(R.string.min_limit_warning, FormatUtil.formatAmount(minAmount.toString())), investAmount);
                return false;
            }
            if (minAmount.compareTo(zero) == 0 && maxAmount.compareTo(zero) > 0 && buyAmount.compareTo(maxAmount) > 0) {
                dialog.show(getString(R.string.max_limit_warning, FormatUtil.formatAmount(maxAmount.toString())), investAmount);
                return false;
            }
            if (minAmount.compareTo(zero) > 0 && maxAmount.compareTo(zero) > 0 && (buyAmount.compareTo(minAmount) < 0
                    || buyAmount.compareTo(maxAmount) > 0)) {
                dialog.show(getString(R.string.min_max_limit_warning, 
                    FormatUtil.formatAmount(minAmount.toString()), FormatUtil.formatAmount(maxAmount.toString())), investAmount);
                return false;
            }
        }
        return true;
    }
    
    /**
     * Offered from submitInvest when a coupon could apply but none is chosen;
     * SureCancelAltListener handles the buttons.
     */
    final void showCouponNotUsableDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setOkText(getString(R.string.active_open));
        dialog.setCancelText(getString(R.string.continue_to_buy));
        dialog.setTitleColor(getResources().getColor(R.color.website_theme));
        dialog.setMessage(getString(R.string.limit_warning));
        String investAmount = amountEdit.getText().toString();
        dialog.setListener(new SureCancelAltListener(this));
        dialog.show(getString(R.string.info), investAmount);
    }
    
    /**
     * Passes the amount and project dates to the shared success screen. The reward card id goes
     * along only under the same user and "送视频卡" conditions that opened the video-card popup.
     */
    void gotoSuccessActivity(String amount) {
        Intent intent = new Intent(this, SucceseCommonActivity.class);
        intent.putExtra("SUCCESE_TYPE", "SUCCESE_TYPE_BUY");
        intent.putExtra("SUCCESE_MONEY", amount);
        intent.putExtra("SUCCESE_END_INTERST_DATE", detail.getProjectEndDate());
        intent.putExtra("SUCCESSCOM_BUY_TYLE", this.getClass().getName());
        intent.putExtra("SUCCESS_U_YOUBAO_TYPE_TAG", detail.getProjectType());
        intent.putExtra("SUCCES_RONGZU_BUY_TYPE_NAMI", detail.getRaiseEndDate());
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null && !StringUtil.isEmpty(rewardCardId) 
                && hasRewardSharp("送视频卡", detail.getRewardSharpList())) {
            intent.putExtra("reaward_card", rewardCardId);
        }
        startActivity(intent);
    }
    
    /**
     * Without a logged-in user this goes to login instead, so the recharge screen never opens
     * without one.
     */
    final void gotoRechargeActivity(String amount) {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            gotoLoginActivity();
        } else {
            Intent intent = new Intent(this, RechargeActivity.class);
            intent.putExtra("INVEST_RECHARGE_AMOUNT_TAG", amount);
            startActivity(intent);
        }
    }
    
    /**
     * Sends "0" for an empty amount, along with the current coupon, which may be null. The result
     * returns to onActivityResult under request code 2313.
     */
    private void gotoChooseCoupon() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            gotoLoginActivity();
        } else {
            Intent intent = new Intent(this, ChoosePreferentialVolumeActivity.class);
            String volume = amountEdit.getText().toString();
            if (StringUtil.isEmpty(volume)) {
                volume = "0";
            }
            intent.putExtra("PREDERENTTIAL_VOLUME_PROUDECT_TYEP_TAG", "U优宝");
            intent.putExtra("PREDERENTTIAL_VOLUME_INVEST_AMOUNT_TAG", volume);
            intent.putExtra("PREDERENTTIAL_VOLUME_SELECT_TAG", coupon);
            intent.putExtra("PREDERENTTIAL_VOLUME_PROUDECT_ID_TAG", detail.getId());
            intent.putExtra("PREDERENTTIAL_VOLUME_PROUDECT_NAME_TAG", detail.getProjectName());
            startActivityForResult(intent, 2313);
        }
    }
    
    private void openContract() {
        // Does nothing when the contract version is empty; otherwise the page address is built
        // from the project type and contract version.
        if (!StringUtil.isEmpty(detail.getContractVersion())) {
            String url = "http://wap.portal.example//contract/uub?isStatic=isStatic&type=" +
                    detail.getProjectType() + "&version=" + detail.getContractVersion();
            gotoCommonWebViewActivity(getString(R.string.protocol), url);
        }
    }
    
    /**
     * Linear scan that returns on the first match; an empty list gives false, and the list must be
     * non-null.
     */
    private boolean hasRewardSharp(String rewardShape, List<RewardSharpInfo> reward) {
        for (RewardSharpInfo info : reward) {
            if (rewardShape.equals(info.getRewardSharp())) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.couponLayout:
                gotoChooseCoupon();
                break;
            case R.id.agreeCheckBox:
                // The submit button follows the checkbox, so it can only be tapped while agreement
                // is checked; submitInvest still checks agreement again.
                if (agreeCheckBox.isChecked()) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.drawable.btn_red_selector);
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundColor(getResources().getColor(R.color.app_button_disabled_bg_color));
                }
                break;
            case R.id.contractText:
                openContract();
                break;
            case R.id.submitButton:
                submitInvest();
                break;
            default:
                break;
        }
        
    }
   
}
