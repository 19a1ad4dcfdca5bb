/*
 * Base activity that sets up push start statistics, a shared loading dialog and an HTTP launcher
 * in onCreate. It keeps the logged-in user across activity recreation by saving it in
 * onSaveInstanceState and restoring it in onCreate. Each setContentView overload styles the status
 * bar after attaching content, so subclasses that go through them get the red bar by default. It
 * also offers helpers that start the image fetch, login and web view screens with their extras,
 * and it wires a pull-to-refresh frame to an ActivityPtrHandler.
 */
package com.symelix.app.slb.common.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.activity.ImageFetchActivity;
import com.symelix.app.slb.common.ui.dialog.LoadingDialog;
import com.symelix.app.slb.common.ui.view.MyPtrFrameLayout;
import com.symelix.app.slb.common.ui.view.PtrClassicSlbHeader;
import com.symelix.app.slb.common.ui.view.gestrue.UnlockGesturePasswordActivity;
import com.symelix.app.slb.libs.util.DensityUtil;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StatusBarUtil;
import com.symelix.app.slb.net.HttpRequestLauncher;
import com.symelix.app.slb.net.response.QueryBannerResponse;
import com.symelix.app.slb.net.response.UserInfo;
import com.symelix.app.slb.ui.login.LoginActivity;
import com.umeng.message.PushAgent;

public class BaseActivity extends FragmentActivity {

	/**
	 * Bundle key for the user info written in onSaveInstanceState and read back in onCreate.
	 */
	private static final String SAVE_USER_INFO_KEY = "SAVE_USER_INFO_KEY";

	//异步Http请求执行器
	public HttpRequestLauncher mAsyncHttpClient = null;

	/**
	 * Public so ActivityHandler can dismiss it when a message arrives; it is null after onDestroy.
	 */
	public LoadingDialog imageProgressDialog = null;

	protected void onCreate(android.os.Bundle arg0) {
		super.onCreate(arg0);
		// 推送数据统计
		PushAgent.getInstance(this).onAppStart();

		imageProgressDialog = new LoadingDialog(this, true, true);
		//Http请求发起类
		mAsyncHttpClient = new HttpRequestLauncher();

		// A non-null bundle means the activity is being recreated. The user info saved in
		// onSaveInstanceState is put back into the application only when the application holds
		// no user, so a live login is never replaced.
		if (arg0 != null && ShanlinBaoApplication.getInstance().getUserInfo() == null) {
			ShanlinBaoApplication.getInstance().setUserInfo(
					(UserInfo) arg0.getSerializable(SAVE_USER_INFO_KEY));
		}

	}

	/**
	 * Every setContentView overload styles the status bar after the content is attached.
	 */
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		setStatusBar();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		setStatusBar();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		setStatusBar();
	}

	/**
	 * 设置状态栏:子类可以复写此方法改变状态栏样式
	 */
	protected void setStatusBar() {
		// Called from every setContentView overload, so an override takes effect each time content
		// is set.
		StatusBarUtil.setColor(this, getResources().getColor(
				R.color.common_color_red), 0);
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Skipped when no user is logged in, so the key is then absent and getSerializable in
		// onCreate yields null.
		if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
			outState.putSerializable(SAVE_USER_INFO_KEY, ShanlinBaoApplication
					.getInstance().getUserInfo());
		}
	}

	/**
	 * 页面销毁前执行的方法
	 */
	protected void onDestroy() {
		// A dialog that is still showing is dismissed before the window goes away so it does not
		// leak; the field is then cleared so that ActivityHandler's null check skips it.
		if (imageProgressDialog.isShowing()) {
			imageProgressDialog.dismiss();
		}
		imageProgressDialog = null;
		super.onDestroy();
	}

	/**
	 * 启动拍照
	 *
	 * @param requestCode
	 * @param ImgSaveName
	 */
	public void startCameraCropActivity(int requestCode, String ImgSaveName) {
		Intent intent = new Intent(this, ImageFetchActivity.class);
		// The two image launchers differ only in this action type extra, 1 here and 2 in
		// startPicturePickCropActivity; the result comes back to onActivityResult under
		// requestCode.
		intent.putExtra(
				"com.augmentum.ball.common.activity.ImageFetchActivity.ACTION_TYPE",
				1);
		intent.putExtra("IMG_NAME_TAG", ImgSaveName);
		startActivityForResult(intent, requestCode);
	}

	/**
	 * 启动选取照片
	 *
	 * @param requestCode
	 * @param ImgSaveName
	 */
	public void startPicturePickCropActivity(int requestCode, String ImgSaveName) {
		Intent intent = new Intent(this, ImageFetchActivity.class);
		intent.putExtra(
				"com.augmentum.ball.common.activity.ImageFetchActivity.ACTION_TYPE",
				2);
		intent.putExtra("IMG_NAME_TAG", ImgSaveName);
		startActivityForResult(intent, requestCode);
	}

	/**
	 * 跳转登录界面
	 */
	public void gotoLoginActivity() {
		Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
		// The static gestureUnlockEnabled flag is cleared before the login screen starts, and the
		// skip tag is passed as an extra with its own name as the value.
		intent.putExtra("LOGIN_SKIP_LOGIN_TAG",
				"LOGIN_SKIP_LOGIN_TAG");
		UnlockGesturePasswordActivity.gestureUnlockEnabled = false;
		startActivity(intent);
	}

	/**
	 * 跳转webViewAC界面
	 */
	public void gotoBannerWebViewActivity(QueryBannerResponse response) {
		Intent intent = new Intent(BaseActivity.this,
				CommonWebViewActivity.class);
		intent.putExtra("WEB_SHOW_TITLE_TAG",
				response.getBannerTitle());
		intent.putExtra("WEB_SHOW_URL_TAG",
				response.getBannerUrl());
		// The right-button extra is added unless the share flag's string form equals the fixed
		// value compared here.
		if(!FormatUtil.objectToString(response.getIsShare()).equals("否")){
			intent.putExtra("WEB_RIGHT_SHOW_TAG",
					"WEB_RIGHT_SHOW_TAG");
		}
		startActivity(intent);
	}

	/**
	 * 跳转webViewAC界面
	 */
	public void gotoCommonWebViewActivity(String title, String url) {
		Intent intent = new Intent(BaseActivity.this,
				CommonWebViewActivity.class);
		intent.putExtra("WEB_SHOW_TITLE_TAG",
				title);
		intent.putExtra("WEB_SHOW_URL_TAG",
				url);
		startActivity(intent);
	}

	/**
	 * Must run after setContentView, because refreshId is looked up in the content and cast to
	 * MyPtrFrameLayout. setPullToRefresh(false) makes a refresh start on release rather than as
	 * soon as the pull passes the threshold, and horizontal moves are not treated as pulls.
	 */
	protected void initUltraPullToRefresh(int refreshId,final PtrRefreshCallback refreshCallback,final View targetView){
		// 获取 目标view
		final MyPtrFrameLayout frame = (MyPtrFrameLayout) findViewById(refreshId);
		frame.setBackgroundColor(getResources().getColor(R.color.common_color_white));
		// 为目标view头部添加控件
		final PtrClassicSlbHeader header = new PtrClassicSlbHeader(ShanlinBaoApplication.getInstance());
		header.setPadding(0, DensityUtil.dip2px(ShanlinBaoApplication.getInstance(), 10.0F), 0, DensityUtil.dip2px(ShanlinBaoApplication.getInstance(), 10.0F));
		frame.setHeaderView(header);
		frame.addPtrUIHandler(header);
		frame.disableWhenHorizontalMove(true);
		frame.setPullToRefresh(false);
		// 设置下拉刷新处理器
		frame.setPtrHandler(new ActivityPtrHandler(this,refreshCallback,targetView));
	}

}
