/*
 * Builds the "me" tab of the main screen. When a user is logged in, it shows the masked name and
 * phone, avatar, balance, coupon count and an unread-message badge. Otherwise it shows a login
 * prompt, and any entry tapped goes to login. Each onResume redraws from the application's user
 * info, shows any cached account summary at once and then requests a fresh one. A banner line is
 * fetched once per fragment instance and cached in bannerResponse. The badge depends on the
 * message count saved through setTabIndex and on the needUnlock flag, both set when the message
 * entry is tapped.
 */
package com.symelix.app.slb.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.BaseTitleFragment;
import com.symelix.app.slb.common.ui.view.CircleImageView;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.request.AccountMainRequest;
import com.symelix.app.slb.net.request.ActivityUrlQueryRequest;
import com.symelix.app.slb.net.response.AccountMainResponse;
import com.symelix.app.slb.net.response.QueryBannerResponse;
import com.symelix.app.slb.net.response.UserInfo;
import com.symelix.app.slb.ui.account.MyPreferentialVolumesActivity;
import com.symelix.app.slb.ui.account.message.MessageActivity;
import com.symelix.app.slb.ui.account.safety.SafetyActivity;
import com.symelix.app.slb.ui.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的页面
 */
public class MeFragment extends BaseTitleFragment implements View.OnClickListener {

    // 右边的图标的点击事件
    private View.OnClickListener rightClickListener = new MeSettingClickListener(this);
    // banner栏的点击事件
    private View.OnClickListener itemClickListener = new MeRefreshClickListener(this);
    // 登陆后的布局
    private LinearLayout loginLayout;
    // 未登陆前显示的布局
    private TextView notLoginText;
    // 真实姓名
    private TextView nameText;
    // 手机号
    private TextView phoneText;
    // 红包个数
    private TextView couponCountText;
    // 账户余额
    private TextView balanceText;
    // 头像
    private CircleImageView avatarView;
    // 消息提示小红点
    private ImageView msgBadge;
    // 缓存页面数据
    AccountMainResponse accountMain;
    // 消息总数
    private int unreadMsgCount = 0;
    // 首页banner
    QueryBannerResponse bannerResponse;
    // 显示首页信息
    TextView bannerText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_me, container, false);
        initViews(contentView);
        if (bannerResponse == null) {
            loadBanner(false);
        }
        return contentView;
    }

    /**
     * 加载页面控件数据
     */
    private void initViews(View contentView) {
        initTitles(contentView);
        // 标题的设置
        setTitle(R.string.me_title);
        // 左边不用显示图标
        hideLeftButton();
        // 设置右边的图标
        mTextViewRight.setTextColor(getResources().getColor(R.color.white));
        // The right title button shows the settings text and is served by rightClickListener, not
        // by this fragment's onClick.
        showRightButtonWithTextAndListener(R.string.me_setting_text, rightClickListener);
        // 标题的背景颜色
        mRlViewTitile.setBackgroundColor(getResources().getColor(R.color.bg_blue_normal));
        mTextViewTitle.setTextColor(getResources().getColor(R.color.white));

        avatarView = (CircleImageView) contentView.findViewById(R.id.avatar_view);
        loginLayout = (LinearLayout) contentView.findViewById(R.id.info_login_layout);
        notLoginText = (TextView) contentView.findViewById(R.id.not_login_text);
        nameText = (TextView) contentView.findViewById(R.id.name_text);
        phoneText = (TextView) contentView.findViewById(R.id.phone_text);
        couponCountText = (TextView) contentView.findViewById(R.id.account_prize_value_text);
        balanceText = (TextView) contentView.findViewById(R.id.account_balance_value_text);
        msgBadge = (ImageView) contentView.findViewById(R.id.account_message_image);
        // 首页显示标题
        bannerText = (TextView) contentView.findViewById(R.id.me_banner_text);

        contentView.findViewById(R.id.account_portrait_view).setOnClickListener(this);
        contentView.findViewById(R.id.account_prize_view).setOnClickListener(this);
        contentView.findViewById(R.id.account_balance_view).setOnClickListener(this);
        contentView.findViewById(R.id.account_message_view).setOnClickListener(this);

        // 设置布局的监听事件
        contentView.findViewById(R.id.me_banner_layout).setOnClickListener(itemClickListener);

        // 首页文字内容显示的更新
        if (bannerResponse != null) {
            bannerText.setText(bannerResponse.getBannerContent());
        }

        // 设置透明之后,顶部状态栏的位置占据多一点
        if (PlatformUtil.isKitKatOrLater()) {
            int statusHeight = DeviceUtil.getStatusBarHeight(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusHeight);
            contentView.findViewById(R.id.status_bar_view).setLayoutParams(lp);
        }
    }

    /**
     * 首页显示广告
     */
    void loadBanner(boolean show) {
        // Does nothing when the fragment is detached, because getActivity() is then null; the
        // request passes show through as its last argument to sendRequest.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            ActivityUrlQueryRequest request = new ActivityUrlQueryRequest("推荐有奖H5地址New");
            activity.mAsyncHttpClient.sendRequest(activity, request, QueryBannerResponse.class, new BannerHandler(activity, this, show), show);
        }
    }

    @Override
    public void onResume() {
        // User info is refreshed before super.onResume(), so the screen reflects login or logout
        // done on another screen each time this tab returns.
        refreshUserInfo();
        super.onResume();
    }

    /**
     * 根据是否登陆,加载更新用户信息
     */
    private void refreshUserInfo() {
        // Sets the avatar fallback before either branch, so a logged-out user or an image that
        // fails to load shows the default avatar.
        avatarView.setDefaultImageResId(R.drawable.default_avatar);
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            loginLayout.setVisibility(View.GONE);
            notLoginText.setVisibility(View.VISIBLE);
            msgBadge.setVisibility(View.GONE);
            balanceText.setText(ShanlinBaoApplication.getInstance().getString(R.string.default_account_prize_value_text));
            couponCountText.setText(ShanlinBaoApplication.getInstance().getString(R.string.account_balance_value_text));
            // Dropping the cached summary makes sure a later login never shows the previous user's
            // balance or coupon count.
            accountMain = null;
        } else {
            UserInfo userInfo = ShanlinBaoApplication.getInstance().getUserInfo();
            String avatarUrl = "http://image.wealth.example/bao//user/" + userInfo.getPortraitPath();
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(avatarUrl, avatarView);
            loginLayout.setVisibility(View.VISIBLE);
            notLoginText.setVisibility(View.GONE);
            // 姓氏加星号
            nameText.setText(FormatUtil.maskSurname(userInfo.getCustName()));
            // 手机号加星号
            phoneText.setText(FormatUtil.maskAccount(userInfo.getMobile()));
            // Cached figures are drawn at once to avoid blank fields, then a fresh request
            // replaces them when AccountInfoHandler delivers the response.
            if (accountMain != null) {
                updateAccountInfo();
            }
            loadAccountInfo();
        }
    }

    /**
     * 加载信息页面
     */
    private void loadAccountInfo() {
        BaseTitleBarActivity activity = (BaseTitleBarActivity) getActivity();
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // Unlike loadBanner, this casts to BaseTitleBarActivity, has no null check on the activity
        // and always passes false as the last argument to sendRequest.
        activity.mAsyncHttpClient.sendRequest(activity, new AccountMainRequest(userId), AccountMainResponse.class, new AccountInfoHandler(activity, this), false);
    }

    /**
     * 信息页面更新
     */
    final void updateAccountInfo() {
        // Returns without change if the summary is missing or the user has logged out since the
        // request was sent.
        if (accountMain != null && ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            balanceText.setText(FormatUtil.formatMoney(accountMain.getTotalAccountAmount()));
            couponCountText.setText(String.valueOf(accountMain.getCouponCount()));
            unreadMsgCount = accountMain.getAllMsgNum();
            int unreadNum = accountMain.getUnReadMsgNum();
            // The nested branches add up to this: the badge is visible exactly when the total
            // message count differs from the value last saved by setTabIndex and at least one
            // message is unread. For example, a total of 12 with a saved 10 and 2 unread shows it,
            // while a saved 12 hides it.
            if (unreadMsgCount != ShanlinBaoApplication.getInstance().getTabIndex() && unreadNum > 0) {
                msgBadge.setVisibility(View.VISIBLE);
            } else {
                if (ShanlinBaoApplication.getInstance().isNeedUnlock()) {
                    msgBadge.setVisibility(View.GONE);
                } else {
                    if (unreadMsgCount != ShanlinBaoApplication.getInstance().getTabIndex() && unreadNum > 0) {
                        msgBadge.setVisibility(View.VISIBLE);
                    } else {
                        msgBadge.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            // Every entry here needs a session, so a logged-out tap on any of them opens login
            // instead of its target.
            if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
                gotoLoginActivity();
            } else {
                switch (v.getId()) {
                    // 头像
                    case R.id.account_portrait_view: {
                        startActivity(new Intent(activity, SafetyActivity.class));
                        break;

                    }
                    // 我的红包
                    case R.id.account_prize_view: {
                        Intent intent = new Intent(getActivity(), MyPreferentialVolumesActivity.class);
                        startActivity(intent);
                        break;
                    }
                    // 累积收益
                    case R.id.account_balance_view: {
                        // Switches to the account tab through the activity's radio button instead
                        // of starting a new screen.
                        activity.accountRadio.setChecked(true);
                        break;
                    }
                    // 查看信息
                    case R.id.account_message_view: {
                        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"account_fragment_message_btn");
                        // Saves the current total count and sets needUnlock before opening
                        // messages, so the badge check in updateAccountInfo hides the dot until
                        // the total changes.
                        ShanlinBaoApplication.getInstance().setTabIndex(unreadMsgCount);
                        // 设置未读信息已读
                        ShanlinBaoApplication.getInstance().setNeedUnlock(true);
                        startActivity(new Intent(activity, MessageActivity.class));
                        break;
                    }

                    default:
                        break;
                }
            }
        }
    }
}
