/*
 * Base screen for in-app web pages. initView reads the URL and title from the intent, appends
 * custId and source query parameters through getLoginUrl, configures the WebView with JavaScript,
 * DOM storage and a JavaScript bridge, and loads the page. onResume reloads the page with the same
 * parameters whenever a user is logged in. The protected goto methods open native screens for
 * subclasses and helper classes, most of them sending the user to login first when there is no
 * user info. Two query methods send network requests whose results go to BannerHandler and
 * RongJiEventHandler.
 */
package com.symelix.app.slb.common.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.ActivityRequest;
import com.symelix.app.slb.net.request.ActivityUrlQueryRequest;
import com.symelix.app.slb.net.response.QueryBannerResponse;
import com.symelix.app.slb.net.response.RongJiEventResponse;
import com.symelix.app.slb.ui.account.MyPreferentialVolumesActivity;
import com.symelix.app.slb.ui.account.action.BaseActionActivity;
import com.symelix.app.slb.ui.account.action.gold.GoldReferenceActivity;
import com.symelix.app.slb.ui.account.action.gold.MyGoldReferenceActivity;
import com.symelix.app.slb.ui.invest.BondHuoqiBaoActivity;
import com.symelix.app.slb.ui.invest.dingqibao.BuyDingqiBaoActivity;
import com.symelix.app.slb.ui.main.MainActivity;

/**
 * @Summary:统一处理跳转到webviewActivity
 */
@SuppressLint({"HandlerLeak", "NewApi"})
public class CommonWebViewActivity extends BaseActionActivity {

    protected WebView mWebView;

    // Starts empty so that getLoginUrl can call contains on it; initView overwrites it from the
    // intent, and getLoginUrl appends to it in place.
    protected String mUrl = "";

    public final static String WEB_SHOW_TITLE_TAG = "WEB_SHOW_TITLE_TAG";
    public final static String WEB_SHOW_URL_TAG = "WEB_SHOW_URL_TAG";
    /**
     * 右上角按钮标记,非空时显示右侧按钮
     */
    public final static String WEB_RIGHT_SHOW_TAG = "WEB_RIGHT_SHOW_TAG";

    // Intent keys whose values gotoDingQiBaoBuy forwards to the purchase screen as the product id
    // and name.
    public final static String WEB_DINGQIBAO_BUY_ID = "WEB_DINGQIBAO_BUY_ID";
    public final static String WEB_DINGQIBAO_BUY_NAME = "WEB_DINGQIBAO_BUY_NAME";

	// Shared by both right-button variants in initView, whether the button shows text or the more
	// icon.
	protected View.OnClickListener mRigthOnClickListener = new CommonWebViewShareClickListener(this);

    protected Handler mHandler = new Handler();

    // Exposed to page JavaScript under the name "android" in initView, but only when
    // PlatformUtil.isJellyBeanMr1OrLater is true.
    public Object webAddJsObject = new WebJsInterface(this);

    protected WebChromeClient mWebchromeclient = new CommonWebChromeClient(this);

    protected WebViewClient mWebViewClient = new CommonWebViewClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_act_common_webview_frag);
        // Runs after setContentView because it looks up the WebView in that layout; subclasses
        // override initView and call super first.
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //重新初始化数据
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            // onResume also runs right after onCreate, so a logged-in user gets the page loaded a
            // second time. getLoginUrl adds nothing that is already there, so the URL stays the
            // same across calls.
            mUrl = getLoginUrl();
            mWebView.loadUrl(mUrl);
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        showLeftButton();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager
                .LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The raw extra is stored in mUrl first because getLoginUrl reads and extends the field
        // instead of taking an argument; the extra must be non-null for its contains checks.
        mUrl = getIntent().getStringExtra(WEB_SHOW_URL_TAG);
        String title = getIntent().getStringExtra(WEB_SHOW_TITLE_TAG);
        mUrl = getLoginUrl();

        // mYouMengPageTag is inherited, and the page title is stored in it.
        mYouMengPageTag = title;
        setTitle(title);
        String webRightTag = FormatUtil.objectToString((Object) getIntent().getStringExtra(WEB_RIGHT_SHOW_TAG));
        if (!StringUtil.isEmpty(webRightTag)) {
            // The two referral tag values get a share text button, and every other non-empty value
            // gets the more icon; both call the same listener.
            if(webRightTag.equals("推荐有奖H5地址") || webRightTag.equals("推荐有奖H5地址New")){
                showRightButtonWithTextAndListener(R.string.web_share_friends_manger, mRigthOnClickListener);
            }else{
                showRightButtonWithImageAndListener(R.drawable.ic_more, mRigthOnClickListener);
            }
        }

        mWebView = (WebView) findViewById(R.id.webView);
        WebSettings settings = mWebView.getSettings();
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebchromeclient);
        settings.setJavaScriptEnabled(true);//打开js，支持js
        settings.setDomStorageEnabled(true);//打开DomStorage(domstorages),使支持本地存储，代码设置为enable
        settings.setDatabaseEnabled(true);//打开数据库本地存储
        // With the wide viewport on, the page's viewport meta width is used, and overview mode
        // zooms out so that width fits the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        //Js调用Android的方法:先设置WebView的属性WebSettings.setJavaScriptEnabled(true)和WebChromeClient的属性WebView.setWebChromeClient(WebChromeClient)
        if (PlatformUtil.isJellyBeanMr1OrLater()) {
            mWebView.addJavascriptInterface(webAddJsObject, "android");
        }

        mWebView.loadUrl(mUrl);
    }

    // Appends query parameters to mUrl in place and returns it. For a user with id 42 and mUrl
    // "page", the result is "page?custId=42&source=android"; from "page?a=1" it is
    // "page?a=1&custId=42&source=android". With no user only source is added. These are plain
    // substring tests, so a URL containing "custId" or "source" anywhere gets no such parameter.
    protected String getLoginUrl() {
        String temp = "";
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null && !mUrl.contains("custId"))
            temp = mUrl.contains("?") ? "&custId=" + ShanlinBaoApplication.getInstance().getUserInfo().getId()
                    : "?custId=" + ShanlinBaoApplication.getInstance().getUserInfo().getId();
        mUrl += temp;
        // If the custId step has just added "?", this check sees it and appends with "&".
        if (!mUrl.contains("source")) {
            if (mUrl.contains("?"))
                mUrl += "&source=android";
            else
                mUrl += "?source=android";
        }
        return mUrl;
    }

    /**
     * 跳转到webckactivity
     */
    protected void gotoCommWebViewActivity(String title, String url) {
        // Opens a new instance of this base class, not of a subclass, so subclass additions such
        // as the agreement download button are not carried over.
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra(CommonWebViewActivity.WEB_SHOW_TITLE_TAG, title);
        intent.putExtra(CommonWebViewActivity.WEB_SHOW_URL_TAG, url);
        startActivity(intent);
    }

    /**
     * 跳转到我的优惠卷
     */
    protected void gotoMypreferentialVolumeActivity() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null)
            gotoLoginActivity();
        else {
            startActivity(new Intent(this, MyPreferentialVolumesActivity.class));
        }
    }

    /**
     * 跳转到fragment
     */
    protected void gotoInvestFragment() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP finishes any activities above an existing MainActivity and
        // hands this intent to it instead of creating a new one; CHECK_PAGE_TAG is 1 here and 2 in
        // gotoAccountFragment.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("CHECK_PAGE_TAG",1);
        startActivity(intent);
        finish();
    }
    
    /**
     * 跳转到fragment
     */
    protected void gotoAccountFragment() {
    	if (ShanlinBaoApplication.getInstance().getUserInfo() == null)
            gotoLoginActivity();
        else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("CHECK_PAGE_TAG",2);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 分享弹出框
     */
    protected void showSharePopNew(String sourceType) {
        // Passes the source type on to the inherited requestShareMsg and does nothing else.
        requestShareMsg(sourceType);
    }

    //跳转到定期宝
    protected void gotoDingQiBondDingQiActivity() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null)
            gotoLoginActivity();
        else {
            // This method and gotoHuoqiBaoBondQiActivity open the same BondHuoqiBaoActivity and
            // differ only in the BOUND_TYPE_TAG value.
            Intent intent = new Intent(this, BondHuoqiBaoActivity.class);
            intent.putExtra("BOUND_TYPE_TAG", "定期宝");
            startActivity(intent);
        }
    }

    //跳转到活期宝
    protected void gotoHuoqiBaoBondQiActivity() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null)
            gotoLoginActivity();
        else {
            Intent intent = new Intent(this, BondHuoqiBaoActivity.class);
            intent.putExtra("BOUND_TYPE_TAG", "活期宝");
            startActivity(intent);
        }
    }

    //定期宝购买
    protected void gotoDingQiBaoBuy() {
        // Unlike the other product screens, there is no login check here. The id and name come
        // from this activity's own intent extras, so both are null when the page was opened
        // without them.
        Intent intent = new Intent(this, BuyDingqiBaoActivity.class);
        intent.putExtra("BUY_DINGQI_PRODUCTID_TAG", getIntent().getStringExtra(WEB_DINGQIBAO_BUY_ID));
        intent.putExtra("BUY_DINGQI_PRODUCT_NAME_TAG", getIntent().getStringExtra(WEB_DINGQIBAO_BUY_NAME));
        startActivity(intent);
    }

    /**
     * 增加type
     */
    protected void gotoDingQiBaoBuyNew(String title,String type) {
        // The type argument goes under the product-id key and the title under the product-name
        // key.
        Intent intent = new Intent(this, BuyDingqiBaoActivity.class);
        intent.putExtra("BUY_DINGQI_PRODUCTID_TAG", type);
        intent.putExtra("BUY_DINGQI_PRODUCT_NAME_TAG", title);
        startActivity(intent);
    }

    //金参谋跳转
    protected void gotoGlodPerson() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            gotoLoginActivity();
        } else {
            // A logged-in user flagged "是" gets a toast and, unless GOLD_TAG is present, the
            // screen for users who are already certified; any other user goes to the certification
            // screen.
            if (ShanlinBaoApplication.getInstance().getUserInfo().getIsRecommend().equals("是")) {// 提示用户金参谋认证信息
                ShanlinBaoApplication.getInstance().showToast(R.string.action_text_certified);

                if (this.getIntent().getStringExtra("GOLD_TAG") == null)//放置死循环,该界面是固定跳转目标页面
                    startActivity(new Intent(this, MyGoldReferenceActivity.class));//金参谋认证
            } else
            startActivity(new Intent(this, GoldReferenceActivity.class));//金参谋认证
        }
    }

    //活动banner,跳转
    protected void queryActivityMannger(String type) {
        // 请求
        ActivityUrlQueryRequest request = new ActivityUrlQueryRequest(type);
        // The response is parsed into QueryBannerResponse and handled by BannerHandler.
        mAsyncHttpClient.sendRequest(this, request, QueryBannerResponse.class, new BannerHandler(this), true);
    }

    //查询活动(用户登陆)
    protected void queryActivity() {
        // With no user nothing is sent, so no callback fires.
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            ActivityRequest request = new ActivityRequest(ShanlinBaoApplication.getInstance().getUserInfo().getId());
            mAsyncHttpClient.sendRequest(this, request, RongJiEventResponse.class, new RongJiEventHandler(this), true);
        }
    }
    
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mWebView is still null if initView never ran; its child views are removed before the
        // WebView is destroyed.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }
}
