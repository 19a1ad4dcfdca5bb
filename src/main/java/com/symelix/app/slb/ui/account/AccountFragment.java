/*
 * Shows the account home card. It binds the balance, investment and coupon views. It hides or
 * shows sections by the logged-in user's recommender flag, customer kind and which investment
 * amounts are above zero, and masks or reveals amounts by a stored preference. On each resume it
 * redraws any cached AccountMainResponse and then requests a fresh one, passing AccountMainHandler
 * this fragment. Taps on the entry rows open the matching screens, most of them logging an
 * analytics event first, and the eye icon flips the stored preference.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.BaseTitleFragment;
import com.symelix.app.slb.common.ui.view.ObservableScrollView;
import com.symelix.app.slb.common.ui.view.ScrollAlphaListener;
import com.symelix.app.slb.common.ui.view.slbtextview.RiseNumberTextView;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.AccountMainRequest;
import com.symelix.app.slb.net.request.LoginRequest;
import com.symelix.app.slb.net.response.AccountMainResponse;
import com.symelix.app.slb.net.response.UserInfo;
import com.symelix.app.slb.ui.account.action.gold.GoldReferenceActivity;
import com.symelix.app.slb.ui.account.action.gold.MyGoldReferenceActivity;
import com.symelix.app.slb.ui.account.invest.MyInvestDingQiActivity;
import com.symelix.app.slb.ui.account.invest.MyInvestNewBieActivity;
import com.symelix.app.slb.ui.account.invest.MyInvestNewBieNoActivity;
import com.symelix.app.slb.ui.account.invest.MyInvestRongzuActivity;
import com.symelix.app.slb.ui.account.invest.MyInvestTiyanActivity;
import com.symelix.app.slb.ui.account.loan.MyLoanActivity;
import com.symelix.app.slb.ui.account.record.TradingRecordsActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

/**
 * 个人中心
 */
public class AccountFragment extends BaseTitleFragment implements View.OnClickListener {

    TextView noticeText;
    /**
     * Latest account summary. It stays null until assigned, so onResume checks it before calling
     * updateAccountView, and setAmountVisible masks every amount while it is null.
     */
    AccountMainResponse accountMain;
    private RiseNumberTextView sumTradeAmountView;
    private RiseNumberTextView exceptInterestView;
    private RiseNumberTextView totalAccountAmountView;
    private TextView availableAmountView;
    private TextView freezeAmountView;
    private TextView projectInvestAmountView;
    private TextView rookieInvestAmountView;
    private TextView termInvestAmountView;
    private TextView experienceInvestAmountView;
    private TextView couponCountView;
    private RelativeLayout recommendLayout;
    private LinearLayout recommendExtraLayout;
    private LinearLayout borrowerLayout;
    private ImageView amountToggleIcon;
    /**
     * Set once the three count-up animations have started. Being private and never cleared, it
     * makes the animation play only on the first revealed render of this fragment instance; later
     * renders set the formatted text directly.
     */
    private boolean numbersAnimated = false;
    private TextView unRepayedView;
    private View termInvestDivider;
    private RelativeLayout termInvestLayout;
    private LinearLayout rookieInvestLayout;
    int pendingState;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself; attaching it here as well would give it a parent twice.
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        initViews(view);
        return view;
    }

    /**
     * Finds every view the fragment later updates and routes clicks to onClick. Section
     * visibility, the status bar spacer and the pre-draw listener are set only when a user is
     * logged in; with no user the layout's own visibility stays and no pre-draw listener is added.
     */
    private void initViews(View view) {
        sumTradeAmountView = (RiseNumberTextView) view.findViewById(R.id.sumTradeAmountView);
        exceptInterestView = (RiseNumberTextView) view.findViewById(R.id.exceptInterestView);
        availableAmountView = (TextView) view.findViewById(R.id.availableAmountView);
        termInvestAmountView = (TextView) view.findViewById(R.id.term_invest_amount);
        experienceInvestAmountView = (TextView) view.findViewById(R.id.experiencce_invest_amount);
        projectInvestAmountView = (TextView) view.findViewById(R.id.uyou_invest_amount);
        couponCountView = (TextView) view.findViewById(R.id.coupon_count);
        freezeAmountView = (TextView) view.findViewById(R.id.freezeAmountView);
        totalAccountAmountView = (RiseNumberTextView) view.findViewById(R.id.totalAccountAmountView);
        amountToggleIcon = (ImageView) view.findViewById(R.id.accountInfoArrow);
        noticeText = (TextView) view.findViewById(R.id.noticeText);
        unRepayedView = (TextView) view.findViewById(R.id.unRepayedView);
        termInvestDivider = view.findViewById(R.id.termInvestDivider);
        termInvestLayout = (RelativeLayout) view.findViewById(R.id.termInvestLayout);
        rookieInvestLayout = (LinearLayout) view.findViewById(R.id.rookieInvestLayout);
        // These eight click targets and the three wired below all go to onClick, which dispatches
        // by view id.
        view.findViewById(R.id.my_dig_layout).setOnClickListener(this);
        view.findViewById(R.id.my_experience_gold_layout).setOnClickListener(this);
        view.findViewById(R.id.accountButtonTixian).setOnClickListener(this);
        view.findViewById(R.id.accountButtonChongzhi).setOnClickListener(this);
        view.findViewById(R.id.accountButtonCheckTransRds).setOnClickListener(this);
        view.findViewById(R.id.my_preferential_volume).setOnClickListener(this);
        view.findViewById(R.id.my_borrow).setOnClickListener(this);
        view.findViewById(R.id.my_xinshou_layout).setOnClickListener(this);
        rookieInvestAmountView = (TextView) view.findViewById(R.id.rookie_invest_amount);
        recommendLayout = (RelativeLayout) view.findViewById(R.id.accountRecommendLayout);
        recommendExtraLayout = (LinearLayout) view.findViewById(R.id.layout_myinvest_recommend_extra);
        borrowerLayout = (LinearLayout) view.findViewById(R.id.borrower_info_layout);
        recommendLayout.setOnClickListener(this);
        termInvestLayout.setOnClickListener(this);
        amountToggleIcon.setOnClickListener(this);
        ObservableScrollView scrollView = (ObservableScrollView) view.findViewById(R.id.account_content);
        // scrollListener is a field initializer, so it already exists when the view is built here;
        // it is created with this fragment.
        scrollView.setScrollViewListener(scrollListener);
        ViewTreeObserver viewTreeObserver = scrollView.getViewTreeObserver();
        LinearLayout accountContainer = (LinearLayout) view.findViewById(R.id.accountParent);
        RelativeLayout accountTop = (RelativeLayout) view.findViewById(R.id.account_top);
        View spacerTop = view.findViewById(R.id.spacer_top);
        RelativeLayout accountFragmentLayoutSystemBarTintManager = (RelativeLayout) view.findViewById(R.id.accountFragmentLayoutSystemBarTintManager);
        //获取用户信息
        UserInfo userInfo = ShanlinBaoApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            //如果是推荐人
            if ("是".equals(userInfo.getIsRecommend())) {
                recommendLayout.setVisibility(View.VISIBLE);
                recommendExtraLayout.setVisibility(View.VISIBLE);
            } else {
                recommendLayout.setVisibility(View.GONE);
                recommendExtraLayout.setVisibility(View.GONE);
            }

            //如果是个人借款人
            if ("个人借款人".equals(userInfo.getCustKind())) {
                borrowerLayout.setVisibility(View.VISIBLE);
            } else {//不是个人借款人
                borrowerLayout.setVisibility(View.GONE);
            }

            // On KitKat and later the spacer gets full width and the status bar height from
            // DeviceUtil; on older versions the layout's own height stays.
            if (PlatformUtil.isKitKatOrLater()) {
                //动态设置顶部占位视图的高度
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtil.getStatusBarHeight(getActivity()));
                view.findViewById(R.id.accountStatusBarSpacer).setLayoutParams(params);
            }

            //绘制前调整顶部视图
            viewTreeObserver.addOnPreDrawListener(new AccountLayoutPreDrawListener(this, accountTop, accountContainer, spacerTop, scrollView, accountFragmentLayoutSystemBarTintManager));
        }

    }

    /**
     * 更新我的账户界面
     */
    final void updateAccountView() {
        //获取用户信息
        UserInfo userInfo = ShanlinBaoApplication.getInstance().getUserInfo();
        // Redraws the card from accountMain and the current user. accountMain is read without a
        // check, so it must be set before this is called; with no logged-in user nothing changes.
        if (userInfo != null) {
            // The term row and its divider show only for an amount strictly above zero; 0.00 gives
            // compareTo 0 and so hides them.
            if (accountMain.getTermInvestAmount().compareTo(BigDecimal.ZERO) > 0) {
                termInvestLayout.setVisibility(View.VISIBLE);
                termInvestDivider.setVisibility(View.VISIBLE);
            } else {
                termInvestLayout.setVisibility(View.GONE);
                termInvestDivider.setVisibility(View.GONE);
            }
            // The rookie row follows the same rule: above zero shows it, zero or less hides it.
            if (accountMain.getRookieInvestAmount().compareTo(BigDecimal.ZERO) > 0) {
                rookieInvestLayout.setVisibility(View.VISIBLE);
            } else {
                rookieInvestLayout.setVisibility(View.GONE);
            }
            //是推荐人
            if ("是".equals(userInfo.getIsRecommend())) {
                // Recommender visibility is decided again on every update, not only in initViews,
                // so it tracks the user info held at that moment.
                recommendLayout.setVisibility(View.VISIBLE);
                recommendExtraLayout.setVisibility(View.VISIBLE);
            } else {
                recommendLayout.setVisibility(View.GONE);
                recommendExtraLayout.setVisibility(View.GONE);
            }
            //个人借款人
            if ("个人借款人".equals(userInfo.getCustKind())) {
                borrowerLayout.setVisibility(View.VISIBLE);
            } else {//不是个人借款人
                borrowerLayout.setVisibility(View.GONE);
            }

            //个人借款
            if ("个人借款人".equals(userInfo.getCustKind())) {
                // The unrepaid marker is only touched for individual borrowers; for any other
                // customer kind it keeps whatever visibility it last had.
                if (accountMain.isHasUnRepayed()) {//有未完结的借款
                    unRepayedView.setVisibility(View.VISIBLE);
                } else {
                    unRepayedView.setVisibility(View.GONE);
                }
            }

            //设置金额的隐藏
            setAmountVisible(StringUtil.isEmpty(SharedPrefsUtil.getPreference(ShanlinBaoApplication.getInstance(), "ACCOUNT_AMOUNT_SHOW_OR_HIDE")));

            // Just before this, the amounts were revealed or masked by the stored preference,
            // where an empty value means show. The coupon count goes through String.valueOf and is
            // never masked.
            couponCountView.setText(String.valueOf(accountMain.getCouponCount()));


            //判断是否大于0，根据结果改变颜色
            setAmountColor(accountMain.getFreezeAmount(), freezeAmountView);//冻结金额
            // Colors follow the real amounts even when the texts are masked with "****".
            setAmountColor(accountMain.getSumTradeAmount(), sumTradeAmountView);//本月交易额
            setAmountColor(accountMain.getAvailableAccountAmount(), availableAmountView);//可用金额
            setAmountColor(accountMain.getProjectInvestAmount(), projectInvestAmountView);//优优计划
            setAmountColor(accountMain.getTermInvestAmount(), termInvestAmountView);//定期项目
            setAmountColor(accountMain.getExperienceInvestAmount(), experienceInvestAmountView);//体验宝
            setAmountColor(accountMain.getTotalExceptInterest(), exceptInterestView);//累计预期收益
            setAmountColor(accountMain.getRookieInvestAmount(), rookieInvestAmountView);//新手专享
        }
    }

    //设置金额的颜色，大于0为红色，否则为黑色
    private void setAmountColor(BigDecimal amount, TextView textView) {
        Resources resources = ShanlinBaoApplication.getInstance().getResources();
        // Strictly positive amounts are red; zero and negative ones are black, so 0.01 is red and
        // 0 is black.
        if (amount.compareTo(new BigDecimal(0)) > 0) {
            textView.setTextColor(resources.getColor(R.color.red));
        } else {
            textView.setTextColor(resources.getColor(R.color.black));
        }
    }

    /**
     * 刷新用户信息
     */
    final void refreshUserInfo() {
        // Logs in again with the username and password saved in shared preferences and sends the
        // LoginRequest, whose UserInfo result goes to UserInfoHandler with this fragment. Nothing
        // is sent when the fragment has no activity, and the cast requires the host to be a
        // BaseTitleBarActivity.
        final BaseTitleBarActivity activity = (BaseTitleBarActivity) getActivity();
        if (activity != null) {
            String username = SharedPrefsUtil.getPreference(ShanlinBaoApplication.getInstance(), "SAVE_SHANLINBAO_LOGIN_NAME");
            String password = SharedPrefsUtil.getPreference(ShanlinBaoApplication.getInstance(), "SAVE_SHANLINBAO_LOGIN_PWD");
            activity.mAsyncHttpClient.sendRequest(activity, new LoginRequest(username, password), UserInfo.class, new UserInfoHandler(activity, this), false, true);
        }
    }

    /**
     * Created at construction, before onCreateView, so initViews can hand it to the scroll view.
     */
    private ScrollAlphaListener scrollListener = new AccountScrollListener(this);

    @Override
    public void onResume() {
        // The last summary, if any, is redrawn at once; a new request is then sent on every
        // resume.
        super.onResume();
        MobclickAgent.onPageStart("AccountFragment");
        if (accountMain != null) {
            updateAccountView();
        }
        requestAccountMain();
    }

    /**
     * 获取账户首页信息
     */
    private void requestAccountMain() {
        final BaseTitleBarActivity activity = (BaseTitleBarActivity) getActivity();
        // Both a logged-in user and an attached activity are required; otherwise no request is
        // made and accountMain keeps its previous value.
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null && activity != null) {
            String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
            activity.mAsyncHttpClient.sendRequest(activity, new AccountMainRequest(userId), AccountMainResponse.class, new AccountMainHandler(activity, this), false);
        }
    }

    //设置金额显示或隐藏
    private void setAmountVisible(boolean visible) {
        // Amounts are revealed only when asked and a summary exists; if accountMain is null, every
        // value is masked even when visible is true. The revealed state sets the closed-eye icon
        // and the masked state the open-eye icon.
        if (visible && accountMain != null) {
            amountToggleIcon.setImageResource(R.drawable.icon_close_eye);
            // The six plain amounts are FormatUtil.formatMoney text with the 元 suffix; the three
            // animated totals below get no suffix.
            String availableAmount = FormatUtil.formatMoney(accountMain.getAvailableAccountAmount()) + "元";
            String freezeAmount = FormatUtil.formatMoney(accountMain.getFreezeAmount()) + "元";
            String projectInvestAmount = FormatUtil.formatMoney(accountMain.getProjectInvestAmount()) + "元";
            String termInvestAmount = FormatUtil.formatMoney(accountMain.getTermInvestAmount()) + "元";
            String experienceInvestAmount = FormatUtil.formatMoney(accountMain.getExperienceInvestAmount()) + "元";
            String rookieInvestAmount = FormatUtil.formatMoney(accountMain.getRookieInvestAmount()) + "元";
            availableAmountView.setText(availableAmount);
            freezeAmountView.setText(freezeAmount);
            projectInvestAmountView.setText(projectInvestAmount);
            termInvestAmountView.setText(termInvestAmount);
            experienceInvestAmountView.setText(experienceInvestAmount);
            rookieInvestAmountView.setText(rookieInvestAmount);
            // The first reveal starts each RiseNumberTextView counting up to the amount's float
            // value; later reveals set the formatted text straight away.
            if (!numbersAnimated) {
                sumTradeAmountView.withNumber(accountMain.getSumTradeAmount().floatValue()).start();
                exceptInterestView.withNumber(accountMain.getTotalExceptInterest().floatValue()).start();
                totalAccountAmountView.withNumber(accountMain.getTotalAccountAmount().floatValue()).start();

                numbersAnimated = true;
            } else {
                sumTradeAmountView.setText(FormatUtil.formatMoney(accountMain.getSumTradeAmount()));
                exceptInterestView.setText(FormatUtil.formatMoney(accountMain.getTotalExceptInterest()));
                totalAccountAmountView.setText(FormatUtil.formatMoney(accountMain.getTotalAccountAmount()));
            }
            // Each animated view gets a RiseNumberCallback holding this fragment, the view and its
            // formatMoney text. The callbacks are replaced on every reveal, including reveals with
            // no animation.
            sumTradeAmountView.setOnEnd(new RiseNumberCallback(this, sumTradeAmountView, FormatUtil.formatMoney(accountMain.getSumTradeAmount())));
            exceptInterestView.setOnEnd(new RiseNumberCallback(this, exceptInterestView, FormatUtil.formatMoney(accountMain.getTotalExceptInterest())));
            totalAccountAmountView.setOnEnd(new RiseNumberCallback(this, totalAccountAmountView, FormatUtil.formatMoney(accountMain.getTotalAccountAmount())));

        } else {
            // All nine amount views, the three animated totals included, are masked with four
            // asterisks; the coupon count stays as it is.
            amountToggleIcon.setImageResource(R.drawable.icon_open_eye);
            sumTradeAmountView.setText("****");
            exceptInterestView.setText("****");
            availableAmountView.setText("****");
            freezeAmountView.setText("****");
            projectInvestAmountView.setText("****");
            termInvestAmountView.setText("****");
            experienceInvestAmountView.setText("****");
            totalAccountAmountView.setText("****");
            rookieInvestAmountView.setText("****");
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.termInvestLayout://    定期项目
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "account_fragment_my_investment_dignqi_btn");
                startActivity(new Intent(getActivity(), MyInvestDingQiActivity.class));
                break;
            case R.id.my_xinshou_layout://  新手专享
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"account_fragment_my_investment_xinshou_btn");
                // A user whose permission field is "是" or whose status is "unableToBuy" opens
                // MyInvestNewBieActivity; anyone else gets MyInvestNewBieNoActivity. The user info
                // is read without a null check, so a user must be logged in.
                if("是".equals(ShanlinBaoApplication.getInstance().getUserInfo().getHasPermission())||"unableToBuy".equals(ShanlinBaoApplication.getInstance().getUserInfo().getCustStatus())){
                    startActivity(new Intent(getActivity(), MyInvestNewBieActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyInvestNewBieNoActivity.class));
                }
                break;
            case R.id.my_preferential_volume://优惠券中心
                Intent preferentialVolumesIntent = new Intent(getActivity(), MyPreferentialVolumesActivity.class);
                startActivity(preferentialVolumesIntent);
                break;
            case R.id.my_experience_gold_layout://  体验宝
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"account_fragment_my_investment_experience_glod_btn");
                startActivity(new Intent(getActivity(), MyInvestTiyanActivity.class));
                break;
            case R.id.my_dig_layout: //  优优计划
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"account_fragment_my_investment_uyou_btn");
                Intent uyouPlanIntent = new Intent(getActivity(), MyInvestRongzuActivity.class);
                // The plan screen is opened with MYINVEST_RONGZU_CURRENT_KEY_TAG set to 1.
                uyouPlanIntent.putExtra("MYINVEST_RONGZU_CURRENT_KEY_TAG", 1);
                startActivity(uyouPlanIntent);
                break;
            case R.id.accountRecommendLayout: {//    金牌推荐人入口按钮
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"account_fragment_glod_remmon_person_btn");
                UserInfo userInfo = ShanlinBaoApplication.getInstance().getUserInfo();
                //金牌推荐人
                if (userInfo.getIsRecommend().equals("是")) {
                    startActivity(new Intent(getActivity(), MyGoldReferenceActivity.class));
                } else {//非金牌推荐人
                    startActivity(new Intent(getActivity(), GoldReferenceActivity.class));
                }
                break;
            }
            case R.id.my_borrow: {//我要借款
                Intent myBorrowIntent = new Intent(getActivity(), MyLoanActivity.class);
                startActivity(myBorrowIntent);
                break;
            }
            case R.id.accountButtonTixian: //    提现
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"account_fragment_withdrawcash_btn");
                startActivity(new Intent(getActivity(), WithdrawCashActivity.class));
                break;
            case R.id.accountButtonChongzhi://    充值
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"account_fragment_rechare_btn");
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.accountButtonCheckTransRds: //      交易记录
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"account_fragment_tradingrecords_btn");
                startActivity(new Intent(getActivity(), TradingRecordsActivity.class));
                break;
            case R.id.accountInfoArrow: {   // 金额显示隐藏
                // The preference works as a show flag by absence: empty means the amounts are
                // shown. A tap while it is empty stores a value and calls setAmountVisible(false).
                // A tap while it is set removes it and calls setAmountVisible(true), because the
                // argument uses the value read before the change.
                String amountVisible = SharedPrefsUtil.getPreference(ShanlinBaoApplication.getInstance(), "ACCOUNT_AMOUNT_SHOW_OR_HIDE");

                if (StringUtil.isEmpty(amountVisible)) {
                    SharedPrefsUtil.savePreference(getActivity(), "ACCOUNT_AMOUNT_SHOW_OR_HIDE", "ACCOUNT_AMOUNT_SHOW_OR_HIDE");
                } else {
                    SharedPrefsUtil.removePreferences(getActivity(), new String[]{"ACCOUNT_AMOUNT_SHOW_OR_HIDE"});
                }
                setAmountVisible(!StringUtil.isEmpty(amountVisible));
                break;
            }
        }
    }
}
