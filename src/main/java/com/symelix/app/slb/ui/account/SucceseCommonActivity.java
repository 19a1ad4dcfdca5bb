/*
 * Shows the shared result screen after a recharge, a buy, a redemption or another kind of buy,
 * chosen by the SUCCESE_TYPE extra read in onCreate. setupViews fills the amount, date and status
 * views from intent extras, and for buys it may attach a reward card view and request a banner.
 * onClick then sends the user to the main screen, a product list through openMyInvest, or the
 * banner page, and each branch that navigates away also finishes this activity. Intent extras are
 * the only input, and successType and banner are the state shared between setup and click
 * handling.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.dialog.BuyProductView;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.DensityUtil;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.BannerRequest;
import com.symelix.app.slb.net.response.QueryBannerResponse;
import com.symelix.app.slb.ui.account.invest.MyInvestDingQiActivity;
import com.symelix.app.slb.ui.account.invest.MyInvestHuoqiActivity;
import com.symelix.app.slb.ui.account.invest.MyInvestNewBieNoActivity;
import com.symelix.app.slb.ui.account.invest.MyInvestRongzuActivity;
import com.symelix.app.slb.ui.account.invest.MyInvestTiyanActivity;
import com.symelix.app.slb.ui.invest.dingqibao.BuyDingqiBaoActivity;
import com.symelix.app.slb.ui.invest.huoqibao.BuyHuoqiBaoActivity;
import com.symelix.app.slb.ui.invest.newbiebao.BuyNewbieBaoActivity;
import com.symelix.app.slb.ui.invest.rongzubao.BuyRongzuBaoSureActivity;
import com.symelix.app.slb.ui.invest.rongzubao.RongzuInvestmentActivity;
import com.symelix.app.slb.ui.invest.tiyanbao.BuyTiyanBaoActivity;
import com.symelix.app.slb.ui.main.MainActivity;

import java.math.BigDecimal;

/**
 * 公共的 Success activity
 */
public class SucceseCommonActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**
     * Overwritten in onCreate by the SUCCESE_TYPE extra, so this default is never used by
     * setupViews. A missing extra makes it null, and the switch in setupViews then throws
     * NullPointerException.
     */
    private String successType = "SUCCESE_TYPE_CHARGE";// 判断是什么类型 充值 赎回

    /**
     * Formatted once in onCreate with the yyyy-MM-dd pattern and reused for each date label that
     * has no date extra.
     */
    private String currentDate = "";

    LinearLayout actionLayout;

    /**
     * Read only by the find_danji click, and a null value makes that click do nothing.
     */
    QueryBannerResponse banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acttivity_buy_success_common);
        // 启动的标记位
        successType = getIntent().getStringExtra(
                "SUCCESE_TYPE");

        DateFormatter formatter = new DateFormatter();
        currentDate = formatter.format("yyyy-MM-dd");
        // successType must be read before this call, because the switch in setupViews depends on
        // it.
        setupViews();
    }

    private void setupViews() {
        showLeftButton();
        setTitleBarBgColor(getResources().getColor(R.color.color_f0404c));
        showLeftButtonWithImageAndListener(R.drawable.image_close,
                mFinshOnclickListener);
        mTextViewRight.setTextColor(getResources().getColor(R.color.white));
        mTextViewTitle.setTextColor(getResources().getColor(R.color.white));
        // Default right button for every type; the two buy cases replace its label later with the
        // same listener.
        showRightButtonWithTextAndListener(R.string.common_buy_complete, this);
        actionLayout = (LinearLayout) findViewById(R.id.layout_action);
        LinearLayout layoutOne = (LinearLayout) findViewById(R.id.layout_one);
        LinearLayout layoutTwo = (LinearLayout) findViewById(R.id.layout_two);
        TextView txtAmount = (TextView) findViewById(R.id.txt_amount);
        TextView txtDate = (TextView) findViewById(R.id.txt_date);
        TextView txtStartDate = (TextView) findViewById(R.id.txt_start_date);
        TextView txtEndDate = (TextView) findViewById(R.id.txt_end_date);
        TextView txtStatus = (TextView) findViewById(R.id.txt_status);
        TextView txtLabelDate = (TextView) findViewById(R.id.txtlabel_date);
        ImageView imgStatus = (ImageView) findViewById(R.id.img_status);
        Button btnAction = (Button) findViewById(R.id.btn_query);
        btnAction.setOnClickListener(this);
        // 出借 充值的金额
        String money = FormatUtil.formatMoney(new BigDecimal(getIntent().getStringExtra("SUCCESE_MONEY")));
        // Any non-empty value of this extra hides the action button, whatever the type.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("SUCCESECOMM_SHOW_GO_BUY_TAG"))) {
            btnAction.setVisibility(View.GONE);
        }

        // A type that matches no case leaves the views as laid out, except txtDate, which is set
        // after the switch.
        switch (successType) {
            case "SUCCESE_TYPE_CHARGE":
                setTitle(R.string.title_charge_success);
                txtAmount.setText(getString(R.string.common_hint_recharge) + money + getString(R.string.common_yuan));
                txtLabelDate.setText(currentDate);
                break;
            case "SUCCESE_TYPE_BUY":
                // For buys the right button reads as "my invest", and a tap on it opens the
                // matching list in openMyInvest.
                showRightButtonWithTextAndListener(R.string.common_my_invest, this);
                setTitle(R.string.title_buy_success);

                // Both detail rows are made visible only here; the other types leave them as the
                // layout declares them.
                layoutOne.setVisibility(View.VISIBLE);
                layoutTwo.setVisibility(View.VISIBLE);
                txtStatus.setText(getString(R.string.common_buy_dingqi_success));
                imgStatus.setImageResource(R.drawable.img_common_succese_status);
                btnAction.setText(getString(R.string.common_go_buy));

                txtAmount.setText(getString(R.string.common_invest_hute_money) + money + getString(R.string.common_yuan));
                txtStartDate.setText(currentDate);
                txtEndDate.setText(getIntent().getStringExtra("SUCCESE_END_INTERST_DATE"));
                // The same end-of-interest extra fills both the end date and the date label.
                txtLabelDate.setText(getIntent().getStringExtra("SUCCESE_END_INTERST_DATE"));
                /******
                 * 融租宝入金显示
                 */
                if (getIntent().getLongExtra("SUCCES_RONGZU_BUY_TYPE_NAMI", 0) > 0) {
                    layoutOne.setVisibility(View.GONE);
                    layoutTwo.setVisibility(View.GONE);
                    txtLabelDate.setVisibility(View.GONE);
                    LinearLayout.LayoutParams lr = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lr.setMargins(0, DensityUtil.dip2px(this, 5f), 0, 0);
                    txtStatus.setLayoutParams(lr);
                    txtStatus.setText(getString(R.string.buy_rongzu_result_activity_subinit));
                }
                // The reward card is built only when a non-empty name arrives with this extra.
                String reawradName = getIntent().getStringExtra("reaward_card");

                if (!StringUtil.isEmpty(reawradName)) {
                    BuyProductView vi = new BuyProductView(this);
                    vi.setShowViewType(1);
                    // Only one exact card-name literal is special: it maps to a shorter display
                    // name, its own short label and its own background. Every other name is shown
                    // unchanged with the other label and background.
                    String cardName = reawradName.equals("爱奇艺视频月卡") == true ? "爱奇艺月卡" : reawradName;
                    String showImgName = "爱奇艺视频月卡".equals(reawradName) ? "爱奇艺" : "腾讯视频";
                    vi.setImgTipBg("爱奇艺视频月卡".equals(reawradName) ? R.drawable.icon_qz_iqiyi_bg : R.drawable.icon_qz_qqvideo_bg);
                    vi.setTitles(getString(R.string.buy_product_vi_views_title_format, cardName));
                    vi.setBtnShow(getString(R.string.buy_product_vi_views_sub_go_title));
                    vi.setSuccessTip(getString(R.string.buy_product_vi_views_sub_tip_title, showImgName));
                    // View.post queues the task on the UI thread, so it runs after onCreate has
                    // returned and once txtStatus is attached.
                    txtStatus.post(new SucceseCommonTask(this, vi));
                }
                String buyType = getIntent().getStringExtra("SUCCESSCOM_BUY_TYLE");
                // Shown for one channel name and for the two buy screens compared. Because of &&,
                // buyType is read only when the channel matches, and a null buyType then throws
                // NullPointerException.
                if (PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()).equals("PD900610388") &&
                        (buyType.equals(BuyDingqiBaoActivity.class.getName()) || buyType.equals(BuyRongzuBaoSureActivity.class.getName()))) {
                    loadBanner("android-jirong");
                    TextView find_danji = (TextView) findViewById(R.id.find_danji);
                    // Underlined to look like a link; its click is handled in the find_danji case
                    // of onClick.
                    find_danji.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    find_danji.setOnClickListener(this);
                }
                break;
            case "SUCCESE_TYPE_CHSH":
                setTitle(R.string.common_succese_chsh);
                txtAmount.setText(getString(R.string.common_chsh_amount) + money + getString(R.string.common_yuan));
                txtLabelDate.setText(getString(R.string.common_chsh_hint));
                break;
            case "SUCCESE_TYPE_BUY_OTHER":
                showRightButtonWithTextAndListener(R.string.common_my_invest, this);
                setTitle(R.string.title_buy_success);

                txtAmount.setText(getString(R.string.common_invest_hute_money) + money + getString(R.string.common_yuan));
                txtStatus.setText(getString(R.string.common_buy_other_success));
                imgStatus.setImageResource(R.drawable.icon_common_timer);

                String endInterstDate = getIntent().getStringExtra("SUCCESE_END_INTERST_DATE");
                // A null extra throws at equals; an empty one falls back to currentDate.
                if (endInterstDate.equals("")) {
                    txtLabelDate.setText(currentDate);
                } else {
                    txtLabelDate.setText(endInterstDate);
                }
                btnAction.setText(getString(R.string.common_go_buy));
                break;
        }
        // Runs for every type, including one that no case matched.
        txtDate.setText(currentDate);
    }

    /**
     * 打开我的出借列表
     */
    private void openMyInvest() {
        // Maps the class name of the buy screen that opened this one to the matching list screen.
        // Nothing opens when the extra is empty, when the user info is null, or when the name
        // matches none of the five classes. For example, BuyRongzuBaoSureActivity leads to
        // MyInvestRongzuActivity with tab tag 0.
        String buyType = getIntent().getStringExtra("SUCCESSCOM_BUY_TYLE");
        if (StringUtil.isEmpty(buyType)) {
            return;
        }
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            if (buyType.equals(BuyHuoqiBaoActivity.class.getName())) {
                startActivity(new Intent(this, MyInvestHuoqiActivity.class));
            } else if (buyType.equals(BuyDingqiBaoActivity.class.getName())) {
                startActivity(new Intent(this, MyInvestDingQiActivity.class));
            } else if (buyType.equals(BuyNewbieBaoActivity.class.getName())) {
                startActivity(new Intent(this, MyInvestNewBieNoActivity.class));
            } else if (buyType.equals(BuyRongzuBaoSureActivity.class.getName())) {
                Intent rongzu = new Intent(this, MyInvestRongzuActivity.class);
                rongzu.putExtra("MYINVEST_RONGZU_CURRENT_KEY_TAG", 0);
                startActivity(rongzu);
            } else if (buyType.equals(BuyTiyanBaoActivity.class.getName())) {
                startActivity(new Intent(this, MyInvestTiyanActivity.class));
            }
        }
    }

    private void loadBanner(String appSource) {
        // The request carries the given source and this build's channel name, and the reply goes
        // to a new SucceseBannerHandler bound to this activity.
        String channelNo = PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext());
        mAsyncHttpClient.sendRequest(this, new BannerRequest(appSource,channelNo), QueryBannerResponse.class,
                new SucceseBannerHandler(this), false);
    }

    private void goToMain(){
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and removes the
        // activities above it, with page tag 1. This method does not finish the activity; callers
        // do that.
        Intent mainIntent = new Intent(SucceseCommonActivity.this, MainActivity.class);
        mainIntent.putExtra("CHECK_PAGE_TAG", 1);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_query:
                // Charge, redemption and unknown types go home. Buy results go home only in the
                // Rongzu case below; otherwise they just close.
                if (!successType.equals("SUCCESE_TYPE_BUY") && !successType.equals("SUCCESE_TYPE_BUY_OTHER")) {
                    goToMain();
                }
                String buyType = getIntent().getStringExtra("SUCCESSCOM_BUY_TYLE");
                if (successType.equals("SUCCESE_TYPE_BUY") && BuyRongzuBaoSureActivity.class.getName().equals(buyType)) {
                    // Main is started first so that the Rongzu investment screen lands above it in
                    // the task.
                    goToMain();
                    Intent rongzuIntent = new Intent(SucceseCommonActivity.this, RongzuInvestmentActivity.class);
                    startActivity(rongzuIntent);
                }
                finish();
                break;
            case R.id.tv_right_button:
                // Also reached from the charge and redemption right button. When buyType is empty,
                // openMyInvest returns early and this only closes the screen.
                openMyInvest();
                finish();
                break;
            case R.id.find_danji:
                // Does nothing while no banner is set, and the screen then stays open.
                if (banner != null) {
                    gotoBannerWebViewActivity(banner);
                    finish();
                }
                break;
        }
    }
}
