/*
 * Shows one financing product passed in through the launching Intent and lets the user open its
 * help popups, detail tabs, payment trial, rewards and buy confirmation. initData must run before
 * initViews, because initViews and every later method read the product field. On each resume,
 * refreshButtonState sets the buy button and the section visibility, and requestDetail asks the
 * server for the full project detail through BuyRongzuDetailHandler. Actions that depend on that
 * detail do nothing while detailResponse is still null. Both help popups reuse the one lazily
 * created popupWindow.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.dialog.ImageTextPopup;
import com.symelix.app.slb.common.ui.dialog.OnRewardSelectListener;
import com.symelix.app.slb.common.ui.dialog.RewardSharpView;
import com.symelix.app.slb.entity.RewardSharpInfo;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.StatusBarUtil;
import com.symelix.app.slb.net.request.ProjectDetailRequest2;
import com.symelix.app.slb.net.response.BuyRongzuDetailResponse;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.ui.invest.AvailablePreferentialVolumeActivity;

import java.util.List;

/**
 * 融资包购买
 */
public class BuyRongzuBaoActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**
     * Deserialized from the "BUY_RONGZUBAO_INFO_TAG" extra. initViews dereferences it at once, so
     * launching without that extra fails on the setTitle call.
     */
    InvestRongzuResponse.RongzuProdect product;
    /**
     * Null until the detail request completes; the popup, trial, details and reward actions check
     * it before use.
     */
    BuyRongzuDetailResponse detailResponse;
    ImageTextPopup loadingDialog;

    ImageView helpIcon;
    TextView amountText;
    TextView awardRateText;
    TextView awardRateHintText;
    TextView backTermText;
    TextView dateText;
    private Button buyButton;
    TextView minAmountText;
    TextView termText;
    TextView canJoinText;
    TextView investedText;
    TextView expectedText;
    TextView termHintText;
    TextView interestTermText;
    TextView productNameFiled;
    TextView productTypeFiled;
    TextView minAmountFiled;
    TextView progressText;
    TextView statusText;
    TextView notice;
    TextView projectStatusText;
    ImageView iconOne;
    ImageView iconTwo;
    ImageView iconThree;
    ImageView iconFour;
    private ImageView infoIcon;

    private LinearLayout layoutBuyInfo;
    private LinearLayout layoutBuyActions;
    LinearLayout layoutUnavailable;

    private TextView tabFirst;
    private TextView tabSecond;
    private TextView tabThird;
    private TextView tabFourth;

    /**
     * Created on first use by either help popup and then reused, so only one popup helper ever
     * exists per activity.
     */
    private PopupHelper popupWindow;

    RewardSharpView rewardSharpDialog;
    long lastClickTime = 0;

    View.OnClickListener infoClickListener = new BuyRongzuBaoTipListener(this);
    View.OnClickListener preferentialClickListener = new BuyRongzuBaoContractClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_rongzubao);
        initData();
        initViews();
    }

    private void initData() {
        // The cast only succeeds if the sender put an InvestRongzuResponse.RongzuProdect under
        // this key; an absent extra gives null.
        product = (InvestRongzuResponse.RongzuProdect) getIntent().getSerializableExtra("BUY_RONGZUBAO_INFO_TAG");
        loadingDialog = new ImageTextPopup(this);
    }

    private void initViews() {
        showLeftButton();

        setTitle(product.getProjectName());

        buyButton = (Button) findViewById(R.id.btn_buy_rongzubao_activity_button_buy_now);
        amountText = (TextView) findViewById(R.id.txt_buy_rongzu_repaymnet_method);
        dateText = (TextView) findViewById(R.id.txt_buy_rongzu_activity_date_syff);
        // yearRateText is declared further down the class, which Java allows because field order
        // does not affect access from methods.
        yearRateText = (TextView) findViewById(R.id.buy_rongzubao_activity_shouyi);
        awardRateText = (TextView) findViewById(R.id.txt_buy_rongzubao_award_yeay_symbol);
        awardRateHintText = (TextView) findViewById(R.id.txt_buy_rongzubao_award_yeay_new_rongzu_symbol);
        backTermText = (TextView) findViewById(R.id.txt_buy_rongzubao_deadline);
        layoutBuyInfo = (LinearLayout) findViewById(R.id.ll_buy_rongzu_wonderful_privilege);
        statusText = (TextView) findViewById(R.id.txt_buy_rongzu_huikuan_shihuan_miaoshu);
        termText = (TextView) findViewById(R.id.txt_buy_rongzubao_activity_date_syff);
        interestTermText= (TextView) findViewById(R.id.txt_buy_rongzubao_activity_effective_date);
        termHintText= (TextView)findViewById(R.id.txt_buy_rongzubao_activity_effective_date_title);
        productTypeFiled= (TextView)findViewById(R.id.txt_buy_rongzubao_activity_date_due);
        productNameFiled= (TextView)findViewById(R.id.txt_buy_rongzubao_activity_date_due_show);
        minAmountFiled= (TextView)findViewById(R.id.txt_buy_rongzubao_start_amount);
        minAmountText = (TextView) findViewById(R.id.txt_buy_rongzu_commpay_name);
        progressText = (TextView) findViewById(R.id.txt_buy_rongzu_qiye_zhitou);
        layoutUnavailable = (LinearLayout) findViewById(R.id.ll_buy_rongzu_bao_no_ing);
        investedText = (TextView) findViewById(R.id.txt_buy_rongzubao_person);
        expectedText = (TextView) findViewById(R.id.txt_buy_rongzubao_project);
        this.canJoinText = (TextView) this.findViewById(R.id.txt_buy_rongzu_super_amount);
        notice = (TextView) findViewById(R.id.txt_buy_rongzu_super_total_amount);
        iconTwo = (ImageView) findViewById(R.id.img_buy_rongzu_investment_list_item_tiyan);
        iconOne = (ImageView) findViewById(R.id.img_buy_rongzu_investment_list_item_youhui);
        iconThree = (ImageView) findViewById(R.id.img_buy_rongzu_investment_list_item_shipin);
        iconFour = (ImageView) findViewById(R.id.iv_rongzu_buy_wonderful_privilege);
        layoutBuyActions = (LinearLayout) findViewById(R.id.ll_buy_rongzu_super_amount);
        projectStatusText = (TextView) findViewById(R.id.txt_rongzu_new_tip);
        helpIcon = (ImageView) findViewById(R.id.img_buy_dingqibao_deadline_tip);

        // The year rate is shown without a sign or percent symbol, while the award rate below gets
        // both.
        yearRateText.setText(FormatUtil.formatPercentValue(product.getYearRate()));

        findViewById(R.id.rl_rongzu_buy_wonderful_privilege).setOnClickListener(this);
        infoIcon = (ImageView) findViewById(R.id.img_rongzu_new_tip);
        findViewById(R.id.txt_buy_rongzubao_activity_shouyi_title).setOnClickListener(this);
        findViewById(R.id.txt_buy_dingqibao_deadline_title).setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        backTermText.setOnClickListener(this);
        helpIcon.setOnClickListener(this);



        // For example, if formatPercentValue returns "1.50" for the award rate, both labels read
        // "+1.50%".
        String awardRate = "+" + FormatUtil.formatPercentValue(product.getAwardRate()) + "%";
        awardRateText.setText(awardRate);
        awardRateHintText.setText(awardRate);
        DateFormatter dateFormatter = new DateFormatter();
        dateText.setText(dateFormatter.format("yyyy-MM-dd"));
        //提交订单
        buyButton.setOnClickListener(this);

        //支付试算
        findViewById(R.id.rl_buy_rongzu_huikuan_shisuan).setOnClickListener(this);

        //标的详情
        tabFirst = (TextView) findViewById(R.id.btn_rongzubao_buy_btn1);
        tabSecond = (TextView) findViewById(R.id.btn_rongzubao_buy_btn2);
        tabThird = (TextView) findViewById(R.id.btn_rongzubao_buy_btn3);
        tabFourth = (TextView) findViewById(R.id.btn_rongzubao_buy_btn4);
        tabFirst.setOnClickListener(this);
        tabSecond.setOnClickListener(this);
        tabThird.setOnClickListener(this);
        tabFourth.setOnClickListener(this);

        // Tab labels depend on the project type from the Intent, not on the later detail response.
        updateTabs(product.getProjectType());
    }

    /**
     * Relabels the detail tabs for three project types: the first three tabs get new labels, the
     * third gets the join-record icon above its text, and the fourth is hidden. Any other type
     * keeps the layout's own four tabs. setBounds is needed because setCompoundDrawables draws the
     * drawable at its current bounds, so without them the icon would have zero size.
     */
    void updateTabs(String projectType) {
        if ("小额信贷".equals(projectType)) {
            tabFirst.setText(getString(R.string.rongzu_buy_project_jieshao));
            tabSecond.setText(getString(R.string.rongzu_buy_project_mingxian));
            tabThird.setText(getString(R.string.rongzu_buy_project_jiaorujilv));
            Drawable drawableIcon = getResources().getDrawable(R.drawable.icon_tab_join_record);
            drawableIcon.setBounds(0, 0, drawableIcon.getMinimumWidth(), drawableIcon.getMinimumHeight());
            tabThird.setCompoundDrawables(null, drawableIcon, null, null);
            tabFourth.setVisibility(View.GONE);
        } else if ("直投对接".equals(projectType)) {//融资包-直投
            tabFirst.setText(getString(R.string.rongzu_buy_project_jieshao));
            tabSecond.setText(getString(R.string.rongzu_buy_project_mingxian));
            tabThird.setText(getString(R.string.rongzu_buy_project_jiaorujilv));
            Drawable drawableIcon = getResources().getDrawable(R.drawable.icon_tab_join_record);
            drawableIcon.setBounds(0, 0, drawableIcon.getMinimumWidth(), drawableIcon.getMinimumHeight());
            tabThird.setCompoundDrawables(null, drawableIcon, null, null);
            tabFourth.setVisibility(View.GONE);
        } else if("消费贷款".equals(projectType)){//融资包-消费贷
            tabFirst.setText(getString(R.string.rongzu_buy_project_jieshao));
            tabSecond.setText(getString(R.string.rongzu_buy_project_zuanquanxiangqing));
            tabThird.setText(getString(R.string.rongzu_buy_project_jiaorujilv));
            Drawable drawableIcon = getResources().getDrawable(R.drawable.icon_tab_join_record);
            drawableIcon.setBounds(0, 0, drawableIcon.getMinimumWidth(), drawableIcon.getMinimumHeight());
            tabThird.setCompoundDrawables(null, drawableIcon, null, null);
            tabFourth.setVisibility(View.GONE);
        }
    }

    /**
     * Running both steps on every resume refreshes the button and the detail after the user
     * returns from login or from buying.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs before the new detail arrives, so on the first resume detailResponse is null and
        // the new-owner check below cannot apply yet.
        refreshButtonState();
        requestDetail();
    }

    /**
     * 设置按钮状况
     */
    final void refreshButtonState() {
        if ("发布中".equals(product.getProjectStatus())) {
            if (ShanlinBaoApplication.getInstance().getUserInfo() != null && detailResponse != null && "是".equals(detailResponse.getIsNewOwner())) {//判断是否是新用户
                if (!"是".equals(ShanlinBaoApplication.getInstance().getUserInfo().getHasPermission())) {
                    buyButton.setEnabled(false);
                    buyButton.setBackgroundResource(R.color.unenabled_color);
                    buyButton.setText(getString(R.string.newbie_bao_buy_tip1));
                    layoutUnavailable.setVisibility(View.VISIBLE);
                    layoutBuyInfo.setVisibility(View.GONE);
                    layoutBuyActions.setVisibility(View.GONE);
                }else{//是新用户可以继续
                    layoutUnavailable.setVisibility(View.GONE);
                    buyButton.setEnabled(true);
                    buyButton.setBackgroundResource(R.drawable.btn_buy_enabled);
                    buyButton.setText(getString(R.string.rongzu_buy_realty_btn_amount));
                    layoutBuyInfo.setVisibility(View.VISIBLE);
                    layoutBuyActions.setVisibility(View.VISIBLE);
                }
            } else {//不是新用户
                layoutUnavailable.setVisibility(View.GONE);
                buyButton.setEnabled(true);
                buyButton.setBackgroundResource(R.drawable.btn_buy_enabled);
                buyButton.setText(getString(R.string.rongzu_buy_realty_btn_amount));
                layoutBuyInfo.setVisibility(View.VISIBLE);
                layoutBuyActions.setVisibility(View.VISIBLE);
            }
        } else {//不是发布中的产品
            // A product in any other status shows the unavailable layout, and its status string
            // becomes the disabled button's label.
            layoutUnavailable.setVisibility(View.VISIBLE);
            layoutBuyInfo.setVisibility(View.GONE);
            buyButton.setEnabled(false);
            buyButton.setBackgroundResource(R.color.unenabled_color);
            buyButton.setText(product.getProjectStatus());
            layoutBuyActions.setVisibility(View.GONE);
    }
        // This login check runs after either branch above. The gray branch changes only the color,
        // so the text keeps whatever it had before.
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            statusText.setTextColor(getResources().getColor(R.color.theme_red));
            statusText.setText(getString(R.string.rongzu_buy_need_login_red));
        
        } else {
            statusText.setTextColor(getResources().getColor(R.color.gray_666666));
        }
    }

    private void requestDetail() {
        // A logged-out user is sent as an empty id, so the detail can still be loaded without
        // login.
        String userId = ShanlinBaoApplication.getInstance().getUserInfo() == null ? "" : ShanlinBaoApplication.getInstance().getUserInfo().getId();
        mAsyncHttpClient.sendRequest(this, new ProjectDetailRequest2(product.getId(), userId), BuyRongzuDetailResponse.class, new BuyRongzuDetailHandler(this), true);
    }

    void openWebPage(String title, String url) {
        Intent intent = new Intent(BuyRongzuBaoActivity.this, CommonWebViewActivity.class);
        intent.putExtra("WEB_SHOW_TITLE_TAG", title);
        intent.putExtra("WEB_SHOW_URL_TAG", url);
        startActivity(intent);
    }

    /**
     * 检查是否包含对应的奖励
     */
    boolean containsRewardSharp(String rewardSharp, List<RewardSharpInfo> rewardSharpList) {
        for (RewardSharpInfo info : rewardSharpList) {
            if (rewardSharp.equals(info.getRewardSharp())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 产品说明
     */
    private void openProductRules() {
        // Opens a fixed product-rules page in the shared web view, independent of the loaded
        // detail.
        String title = getString(R.string.rongzubao_buy_haikuan_introduce);
        String url = "http://wap.invest-app.example//app/products_yrb.html";
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("WEB_SHOW_TITLE_TAG", title);
        intent.putExtra("WEB_SHOW_URL_TAG", url);
        startActivity(intent);
    }

    /**
     * 打开支付试算界面
     */
    private void openPaymentTrial() {
        if (detailResponse != null) {
            Intent intent = new Intent(this, RongzuPaymentTrialActivity.class);
            // Copies the server's minimum investment amount into the product object itself before
            // sending it on, so this activity's product also keeps the new value.
            product.setInvestMinAmount(detailResponse.getInvestMinAmount());
            intent.putExtra("RONGZU_PAYMENT_TRIAL_DATA", product);
            startActivity(intent);
        }
    }

    /**
     * page is the ViewPager index the details screen opens on. Index 3 exists there only for the
     * default four-page layout, and it comes from the fourth tab, which updateTabs hides for the
     * three listed types.
     */
    private void openDetails(int page) {
        if (detailResponse != null) {
            Intent intent = new Intent(this, BuyRongzuBaoDetailsActivity.class);
            intent.putExtra("BUY_RONGZU_BAO_DETAILS_TAG", detailResponse);
            intent.putExtra("BUY_RONGZU_BAO_DETAILS_PAGE_CUNTTERN", page);
            startActivity(intent);
        }
    }

    private void openBuyConfirm() {
        // Logged-out users are sent to login. Otherwise detailResponse is forwarded as it is,
        // including when it has not loaded yet.
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            gotoLoginActivity();
        } else {
            Intent intent = new Intent(this, BuyRongzuBaoSureActivity.class);
            intent.putExtra("BUY_RONGZU_BAO_SURE_DETAILS", detailResponse);
            startActivity(intent);
        }
    }


    @Override
    public void onClick(View v) {
        // Several views share a handler: the rate title and its icon both open the rate popup, and
        // three views open the repayment-term popup.
        switch (v.getId()) {
            case R.id.txt_buy_rongzubao_activity_shouyi_title://累计年化收益
                showInterestPopup();
                break;
            case R.id.img_rongzu_new_tip://累计年化帮助信息图标
                showInterestPopup();
                break;
            case R.id.txt_buy_dingqibao_deadline_title://回款期限帮助
                showBackTermPopup();
                break;
            case R.id.txt_buy_rongzubao_deadline:
                showBackTermPopup();
                break;
            case R.id.img_buy_dingqibao_deadline_tip:
                showBackTermPopup();
                break;
            case R.id.rl_buy_yourongbao_intruces_show:
                openProductRules();
                break;
            case R.id.rl_buy_rongzu_huikuan_shisuan:
                openPaymentTrial();
                break;
            case R.id.rl_rongzu_buy_wonderful_privilege:
                onRewardClicked();
                break;
            case R.id.btn_rongzubao_buy_btn1:
                openDetails(0);
                break;
            case R.id.btn_rongzubao_buy_btn2:
                openDetails(1);
                break;
            case R.id.btn_rongzubao_buy_btn3:
                openDetails(2);
                break;
            case R.id.btn_rongzubao_buy_btn4:
                openDetails(3);
                break;
            case R.id.btn_buy_rongzubao_activity_button_buy_now:
                openBuyConfirm();
                break;
        }
    }

    /**
     * 显示累计年化说明
     */
    private void showInterestPopup() {
        if (detailResponse != null) {
            if (popupWindow == null) {
                popupWindow = new PopupHelper(6);
            }
            popupWindow.showPopup(createInterestPopupView(), infoIcon, -1, -1);

            StatusBarUtil.setColor(this, getResources().getColor(R.color.theme_red), 120);
            popupWindow.getPopupWindow().setOnDismissListener(new BuyRongzuBaoDismissListener(this));
        }
    }

    private View createInterestPopupView() {
        // Inflated with a null parent, so the root's layout parameters are not applied.
        View tip = LayoutInflater.from(this).inflate(R.layout.view_buy_rongzu_rate_year_pop_tip, null);
        TextView haveBeen = (TextView) tip.findViewById(R.id.txt_view_buy_rongzu_rate_year_tip);
        LinearLayout tipLayout = (LinearLayout) tip.findViewById(R.id.ll_view_buy_rongzu_rate_year_tip);
        TextView rate = (TextView) tip.findViewById(R.id.buy_rongzubao_activity_shouyi);
        // An alpha of 120 out of 255 makes the tip background a little under half opaque.
        tipLayout.getBackground().setAlpha(120);

        rate.setText(FormatUtil.formatPercentValue(detailResponse.getYearRate()));
        // The term is the two detail values joined with no separator. For example, a term of 12
        // followed by the unit string fills the placeholder with "12" and that unit.
        haveBeen.setText(getString(R.string.rongzu_buy_project_rate_yaer_tips, detailResponse.getTypeTerm() + detailResponse.getTermUnit()));
        return tip;
    }



    /**
     * 回款期限帮助介绍
     */
    private void showBackTermPopup() {
        // Shows nothing unless the detail is loaded and its back term is positive; a back term of
        // 0 leaves the click without effect.
        if (detailResponse != null && detailResponse.getBackTerm() > 0) {
            if (popupWindow == null) {
                popupWindow = new PopupHelper(6);
            }
            popupWindow.showPopup(createBackTermPopupView(), infoIcon, -1, -1);
            StatusBarUtil.setColor(this, getResources().getColor(R.color.theme_red), 120);
            popupWindow.getPopupWindow().setOnDismissListener(new BuyRongzuBaoPopupDismissListener(this));
        }
    }

    private View createBackTermPopupView() {
        View tip = LayoutInflater.from(this).inflate(R.layout.view_buy_rongzu_payment_pop_tip, null);
        TextView haveBeen = (TextView) tip.findViewById(R.id.txt_view_buy_rongzu_rpayment_pop_tip);
        LinearLayout tipLayout = (LinearLayout) tip.findViewById(R.id.ll_view_buy_rongzu_rpayment_pop_tip);

        TextView day = (TextView) tip.findViewById(R.id.txt_buy_rongzu_payment_pop_deadline);
        tipLayout.getBackground().setAlpha(120);
        // For example, a back term of 30 gives "30天" for the format placeholder.
        String dayString=detailResponse.getBackTerm()+"天";
        day.setText(detailResponse.getTypeTerm() + detailResponse.getTermUnit());
        haveBeen.setText(getString(R.string.rongzu_buy_project_payment_tips, dayString));
        TextView tvOne = (TextView) tip.findViewById(R.id.txt_buy_rongzu_commpay_pop_name);
        TextView tvTwo = (TextView) tip.findViewById(R.id.txt_buy_rongzu_qiye_zhitou_pop);
        // Two project types hide the first label with INVISIBLE, which keeps its space. Types
        // containing "直投对接" hide the second label the same way. All other types remove both labels
        // with GONE.
        if ("融资租赁".equals(detailResponse.getProjectType()) || "U投项目".equals(detailResponse.getProjectType())) {
            tvOne.setVisibility(View.INVISIBLE);
        } else if (detailResponse.getProjectType().contains("直投对接")) {//融资包-直投
            tvTwo.setVisibility(View.INVISIBLE);
        } else {
            tvOne.setVisibility(View.GONE);
            tvTwo.setVisibility(View.GONE);
        }

        return tip;
    }


    /**
     * 打开可用优惠券页面
     */
    final void openPreferentialVolume() {
        if (ShanlinBaoApplication.getInstance() == null) {
            gotoLoginActivity();
        } else {
            Intent intent = new Intent(this, AvailablePreferentialVolumeActivity.class);
            intent.putExtra("PREDERENTTIAL_VOLUME_PROUDECT_TYEP_TAG", "U优宝");
            intent.putExtra("PREDERENTTIAL_VOLUME_INVEST_AMOUNT_TAG", "0");
            intent.putExtra("PREDERENTTIAL_VOLUME_PROUDECT_ID_TAG", detailResponse.getId());
            intent.putExtra("PREDERENTTIAL_VOLUME_PROUDECT_NAME_TAG", detailResponse.getProjectName());
            startActivity(intent);
        }
    }


    TextView yearRateText;

    /**
     * 点击奖励按钮
     */
    private void onRewardClicked() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            gotoLoginActivity();
        } else if (detailResponse != null && detailResponse.getRewardSharpList().size() >= 1) {
            if (detailResponse.getRewardSharpList().size() == 1) {
                RewardSharpInfo info = detailResponse.getRewardSharpList().get(0);
                if ("优惠券".equals(info.getRewardSharp())) {
                    openPreferentialVolume();
                } else {
                    String url = "http://wap.invest-app.example/" + info.getWapActivityUrl();
                    gotoCommonWebViewActivity(info.getActivityTitle(), url);
                }
            } else {
                rewardSharpDialog = new RewardSharpView(this, rewardSharpListener, detailResponse.getRewardSharpList());
                rewardSharpDialog.showPopup();
            }
        }
    }

    /**
     * Created when the activity instance is constructed, before onCreate, so it is already set
     * when onRewardClicked passes it to the popup.
     */
    private OnRewardSelectListener rewardSharpListener = new BuyRongzuBaoRewardSelectListener(this);
}
