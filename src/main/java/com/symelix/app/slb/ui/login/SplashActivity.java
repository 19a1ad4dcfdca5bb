/*
 * Splash screen that picks one of two start paths by comparing a stored device tag with the
 * current device info. On a mismatch it shows the guide layout, requests guide banners and posts
 * device info; BannerResultHandler then builds up to six guide pages or opens the main screen. On
 * a match it shows the cached start image and requests a start banner. StartBannerResultHandler
 * passes the list to showStartBanner, which caches the new image URL and tries an automatic login
 * with saved credentials. LoginResultHandler then opens the gesture unlock screen or, after two
 * seconds, the main screen.
 */
package com.symelix.app.slb.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.GuidePagerAdapter;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.gestrue.UnlockGesturePasswordActivity;
import com.symelix.app.slb.libs.util.DensityUtil;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;
import com.symelix.app.slb.net.request.AppGuideRequest;
import com.symelix.app.slb.net.request.AppStartRequest;
import com.symelix.app.slb.net.request.LoginLogRequest;
import com.symelix.app.slb.net.request.LoginRequest;
import com.symelix.app.slb.net.request.SaveAccessRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.QueryBannerResponse;
import com.symelix.app.slb.net.response.UserInfo;
import com.symelix.app.slb.ui.main.MainActivity;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseTitleBarActivity {
	/**
	 * Guide pages given to the pager, one per banner, filled in showGuide. initIndicators adds one
	 * dot per entry, so it must run after the fill.
	 */
	private List<View> listitem = new ArrayList<View>();
	/**
	 * Cursor image that slides under the indicator dots; set in showGuide.
	 */
	ImageView image;
	/**
	 * Width in pixels of the cursor image, written before each draw by SplashPreDrawListener.
	 * slideGuideImage uses it as the distance per page.
	 */
	int one;
	/**
	 * Index of the page the cursor sits on. GuidePageChangeListener updates it after the slide has
	 * started.
	 */
	int currpage = 0;
	/**
	 * Only assigned on the matching-device path in onCreate, which is the path that leads to
	 * showStartBanner.
	 */
	private ImageView startImageView;

	/**
	 * 进入用户主页面
	 */
	final void enterMain() {
		// CLEAR_TOP removes activities above an existing MainActivity, and finish drops the splash
		// so back does not return here.
		Intent intent = new Intent(SplashActivity.this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	final void showStartBanner(List<QueryBannerResponse> banners) {
		// A null or empty list does nothing here, so checkLogin is skipped.
		// StartBannerResultHandler already opens the main screen in that case.
		if (banners != null && banners.size() >= 1) {
			// Only the first banner is used. Its path is joined to the fixed banner base URL,
			// shown now, and saved so onCreate can show it at once on the next launch.
			ImageLoader.getInstance().displayImage("http://images.app.example/banner/" + banners.get(0).getBannerImagePath(), startImageView);
			SharedPrefsUtil.savePreference(this, "SPLASH_APP_START_IMAGE_URL_KEY",
					"http://images.app.example/banner/" + banners.get(0).getBannerImagePath());
			// Auto-login starts only after a start banner has arrived.
			checkLogin();
		}
	}

	/**
	 * 显示引导
	 */
	void showGuide(List<QueryBannerResponse> responseList) {
		// All six page layouts are inflated every time, even with fewer banners; only the first
		// responseList.size() of them go into the pager.
		RelativeLayout l1 = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.guide_one, null);
		RelativeLayout l2 = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.guide_two, null);
		RelativeLayout l3 = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.guide_three, null);
		RelativeLayout l4 = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.guide_four, null);
		RelativeLayout l5 = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.guide_five, null);
		RelativeLayout l6 = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.guide_six, null);

		// Layouts and image views share indexes, so banner i is loaded into the image on page i.
		RelativeLayout[] layoutAll = { l1, l2, l3, l4, l5, l6 };

		ImageView i1 = (ImageView) l1.findViewById(R.id.guide_one);
		ImageView i2 = (ImageView) l2.findViewById(R.id.guide_two);
		ImageView i3 = (ImageView) l3.findViewById(R.id.guide_three);
		ImageView i4 = (ImageView) l4.findViewById(R.id.guide_four);
		ImageView i5 = (ImageView) l5.findViewById(R.id.guide_five);
		ImageView i6 = (ImageView) l6.findViewById(R.id.guide_six);

		ImageView[] imageviews = { i1, i2, i3, i4, i5, i6 };

		// All six pages get listeners, including pages that get no banner. enterbtn leads to
		// login; mainbtn and imbnt lead to the main screen.
		for (RelativeLayout l : layoutAll) {
			View b1 = l.findViewById(R.id.enterbtn);
			b1.setOnClickListener(enterClickListener);

			View b2 = l.findViewById(R.id.mainbtn);
			b2.setOnClickListener(nextClickListener);

			View b3 = l.findViewById(R.id.imbnt);
			b3.setOnClickListener(nextClickListener);
		}

		// i runs up to responseList.size() - 1 against six-slot arrays, so BannerResultHandler's
		// cap of six keeps it in range. With three banners, pages 0 to 2 are added.
		for (int i = 0; i < responseList.size(); i++) {
			String imageUrl = "http://images.app.example/banner/" + responseList.get(i).getBannerImagePath();
			listitem.add(layoutAll[i]);
			ImageView t = imageviews[i];
			ImageLoader.getInstance().displayImage(imageUrl, t);
		}

		// Called after listitem is filled, so it creates one dot per shown page.
		initIndicators();

		this.image = (ImageView) findViewById(R.id.cursor);
		// The cursor's width is only known after layout, so it is read before each draw into one.
		this.image.getViewTreeObserver().addOnPreDrawListener(
				preDrawListener);
		GuidePagerAdapter adapter = new GuidePagerAdapter(
				listitem);
		ViewPager vp = (ViewPager) findViewById(R.id.viewpager);
		vp.setAdapter(adapter);
		vp.setOnPageChangeListener(pageListener);
	}

	/**
	 * 初始化导航页点点点
	 */
	private void initIndicators() {
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll_paddings);
		// Each dot is capped at 10 dp square with 2 dp padding on every side, converted to pixels
		// by DensityUtil.
		for (int i = 0, len = listitem.size(); i < len; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setMaxHeight(DensityUtil.dip2px(this, 10.0F));
			imageView.setMaxWidth(DensityUtil.dip2px(this, 10.0F));
			imageView.setImageResource(R.drawable.indicatorstate_bnt);
			imageView.setAdjustViewBounds(true);
			imageView.setPadding(DensityUtil.dip2px(this, 2.0F),
					DensityUtil.dip2px(this, 2.0F), DensityUtil.dip2px(this, 2.0F),
					DensityUtil.dip2px(this, 2.0F));
			ll.addView(imageView);
		}
	}

	private View.OnClickListener enterClickListener = new SplashLoginClickListener(this);
	private View.OnClickListener nextClickListener = new SplashMainClickListener(this);
	private ViewPager.OnPageChangeListener pageListener = new GuidePageChangeListener(this);

	/**
	 * 切换页面时移动光标位置
	 */
	void slideGuideImage(int position) {
		// Slides the cursor from the old page's offset to the new one's. With one = 40 px, moving
		// from page 1 to page 3 slides from 40 to 120.
		TranslateAnimation animation = new TranslateAnimation(one * currpage, one * position, 0, 0);

		animation.setDuration(300);
		// The view itself is not moved, so fill-after keeps the cursor drawn at the end position
		// once the 300 ms run ends.
		animation.setFillAfter(true);
		image.startAnimation(animation);
	}

	private ViewTreeObserver.OnPreDrawListener preDrawListener = new SplashPreDrawListener(this);

	/**
	 * 显示2000毫秒后直接进入主页
	 */
	final void delayEnterMain() {
		// The new Handler binds to the calling thread's looper, and EnterMainRunnable runs there
		// two seconds later.
		Handler handler = new Handler();
		handler.postDelayed(new EnterMainRunnable(this), 2000);
	}

	/**
	 * 显示手势密码界面
	 */
	final void enterUnlock() {
		// Unlike enterMain, no intent flags are set; finish still removes the splash.
		startActivity(new Intent(SplashActivity.this, UnlockGesturePasswordActivity.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features have to be requested before setContentView, which both branches below
		// call.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Analytics uploads are encrypted and automatic activity tracking is off; pages are
		// reported by hand in onResume and onPause.
		AnalyticsConfig.enableEncrypt(true);
		MobclickAgent.openActivityDurationTrack(false);

		String phoneInfo = DeviceUtil.getDeviceInfo(this);
		// A stored tag that differs from the current device info takes the guide path. The tag is
		// then saved so the next launch on this device takes the start path.
		if (!SharedPrefsUtil.getPreference(this, "SPLASH_FRIST_TAG").equals(phoneInfo)) {
			// mYouMengPageTag names this page for the analytics calls in onResume and onPause.
			mYouMengPageTag = "SplashActivity_Gust";
			setContentView(R.layout.activity_splash);
			requestBanners();
			submitDeviceInfo();
			SharedPrefsUtil
					.savePreference(this, "SPLASH_FRIST_TAG", phoneInfo);
		} else {
			mYouMengPageTag = "SplashActivity_Start";
			setContentView(R.layout.activity_splash_custom);
			startImageView = (ImageView) this.findViewById(R.id.startImageView);
			// Shows the image URL saved by showStartBanner on the previous launch while the new
			// start banner loads.
			String cachedPath = SharedPrefsUtil.getPreference(this, "SPLASH_APP_START_IMAGE_URL_KEY");
			ImageLoader.getInstance().displayImage(cachedPath, startImageView);
			requestStartBanner();
		}
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(mYouMengPageTag);
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(mYouMengPageTag);
		super.onPause();
	}

	/**
	 * 上传设备信息
	 */
	private void submitDeviceInfo() {
		// Sent with a bare Handler, so the reply is not acted on.
		mAsyncHttpClient.send(this,
				new SaveAccessRequest(), BaseHttpResponse.class,
				new Handler(), false);
	}

	private void requestBanners() {
		// BannerResultHandler receives the reply and picks between the guide pages and the main
		// screen.
		mAsyncHttpClient.sendRequest(this,
				new AppGuideRequest(), QueryBannerResponse.class,
				new BannerResultHandler(this), false, true);
	}

	private void requestStartBanner() {
		// StartBannerResultHandler receives the reply and leads to showStartBanner or the main
		// screen.
		mAsyncHttpClient.sendRequest(this,
				new AppStartRequest(), QueryBannerResponse.class,
				new StartBannerResultHandler(this), false, true);
	}

	/**
	 * 添加登录日志
	 */
	void submitUserName(String name) {
		// Sent the same way as submitDeviceInfo, with a bare Handler that ignores the reply.
		mAsyncHttpClient.send(this,
				new LoginLogRequest(name), BaseHttpResponse.class,
				new Handler(), false);
	}

	private void checkLogin() {
		// An empty saved password logs out and opens the main screen after the delay. Otherwise
		// the saved name and password go out in a login request answered by LoginResultHandler.
		if ("".equals(SharedPrefsUtil.getPreference(this, "SAVE_SHANLINBAO_LOGIN_PWD"))) {
			ShanlinBaoApplication.getInstance().logout();
			delayEnterMain();
		} else {
			String userName = SharedPrefsUtil.getPreference(this, "SAVE_SHANLINBAO_LOGIN_NAME");
			String pwd = SharedPrefsUtil.getPreference(this, "SAVE_SHANLINBAO_LOGIN_PWD");
			mAsyncHttpClient.sendRequest(this,
					new LoginRequest(userName, pwd), UserInfo.class,
					new LoginResultHandler(this), false, true);
		}
	}
}
