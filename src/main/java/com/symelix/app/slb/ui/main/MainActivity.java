/*
 * Runs the four-tab home screen, where a tab group of radio buttons shares one checked-change
 * listener and switchFragment swaps the body container between four fragments picked by a tag
 * string. The tag of the shown fragment is kept in currentTag, which the back key and
 * syncTabChecked read. A tab asked for through onNewIntent is held in pendingCheckPage, applied in
 * onResume and cleared in onPause. onResume also asks the server for version info. Scan results
 * arriving in onActivityResult go to handleScannedData, which opens registration, a browser or the
 * application's own text handler.
 */
package com.symelix.app.slb.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.receiver.ScreenLockReceiver;
import com.symelix.app.slb.common.ui.dialog.AppUpdateDialog;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.gestrue.UnlockGesturePasswordActivity;
import com.symelix.app.slb.libs.qrcode.QrCodeUtils;
import com.symelix.app.slb.libs.util.StatusBarUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.CheckAppUpdateRequest;
import com.symelix.app.slb.net.response.VersionResponse;
import com.symelix.app.slb.ui.account.AccountFragment;
import com.symelix.app.slb.ui.invest.InvestmentFragment;
import com.symelix.app.slb.ui.login.RegisterActivity;
import com.symelix.app.slb.ui.me.MeFragment;
import com.umeng.message.PushAgent;

/**
 * 主activity首页.
 */
public class MainActivity extends BaseTitleBarActivity {

	/**
	 * Registered for both screen-off and screen-on in onCreate and unregistered once in onDestroy.
	 */
	private ScreenLockReceiver screenReceiver;
	private FragmentManager fragmentManager;
	private MainFragment mainFragment;
	private MeFragment meFragment;
	private AccountFragment accountFragment;
	private InvestmentFragment investmentFragment;
	/**
	 * Starts as "TAG_MAIN" and is changed only by switchFragment when a fragment is actually
	 * swapped in.
	 */
	private String currentTag = "TAG_MAIN";
	public RadioGroup tabGroup;
	public RadioButton investRadio;
	public RadioButton accountRadio;
	public RadioButton moreRadio;
	public RadioButton mainRadio;
	// 存储服务器端返回的版本信息
	VersionResponse versionResponse;
	// 更新提示
	AppUpdateDialog loadingDialog;
	
	// 主页面已创建标识位
	public static boolean isActive = false;

	/**
	 * One instance is attached to all four radio buttons.
	 */
	private CompoundButton.OnCheckedChangeListener checkedListener = new TabCheckedListener(
			this);

	// 暂存点击其他通知消息转入时要选中的tab页
	private int pendingCheckPage = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// 将页面名称置空,不在此统计页面.
		mYouMengPageTag = "";

		isActive = true;
		
		// 设置应用可继续接受手势解锁弹框
		UnlockGesturePasswordActivity.isShowing = false;
		// initViews must run first, because initFragments checks a radio button that needs its
		// view lookup and listener in place.
		initViews();
		initFragments();
		registerScreenReceiver();

		// 开启推送
		PushAgent.getInstance(this).enable();
	}

	/**
	 * 初始化控件.
	 * 
	 */
	private void initViews() {
		tabGroup = (RadioGroup) findViewById(R.id.tabgroup);
		investRadio = (RadioButton) findViewById(R.id.radiobtn_invest);
		accountRadio = (RadioButton) findViewById(R.id.radiobtn_account);
		moreRadio = (RadioButton) findViewById(R.id.radiobtn_more);
		mainRadio = (RadioButton) findViewById(R.id.radiobtn_main);

		investRadio.setOnCheckedChangeListener(checkedListener);
		moreRadio.setOnCheckedChangeListener(checkedListener);
		accountRadio.setOnCheckedChangeListener(checkedListener);
		mainRadio.setOnCheckedChangeListener(checkedListener);
		
		// 消息数量显示控件
		mTxtMeesageNumber = (TextView) findViewById(R.id.txt_message_number);
	}

	/**
	 * Fresh fragment instances are made on every onCreate; a logged-in user opens on the account
	 * tab, anyone else on the main tab.
	 */
	private void initFragments() {
		fragmentManager = getSupportFragmentManager();
		mainFragment = new MainFragment();
		meFragment = new MeFragment();
		accountFragment = new AccountFragment();
		investmentFragment = new InvestmentFragment();

		if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
			// 用户未登录状态
			mainRadio.setChecked(true);
		} else {
			// 用户登录状态
			accountRadio.setChecked(true);
		}
	}

	/**
	 * 注册屏幕广播.<br>
	 * 
	 */
	private void registerScreenReceiver() {
		// 注册屏幕灭掉广播
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		screenReceiver = new ScreenLockReceiver();
		registerReceiver(screenReceiver, filter);

		// 注册屏幕亮屏广播
		IntentFilter filter2 = new IntentFilter(Intent.ACTION_SCREEN_ON);
		// The same receiver instance is registered a second time under its own filter.
		registerReceiver(screenReceiver, filter2);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clears the tab request so that a value from onNewIntent applies only to the resume that
		// follows it.
		pendingCheckPage = -1;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 0 is main, 1 invest, 2 account and 3 more; -1 or any other value leaves the tabs alone.
		switch (pendingCheckPage) {
		case 0:
			mainRadio.setChecked(true);
			break;
		case 1:
			investRadio.setChecked(true);
			break;
		case 2:
			// With no logged-in user the account request is dropped and the current tab stays.
			if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
				accountRadio.setChecked(true);
			}
			break;
		case 3:
			moreRadio.setChecked(true);
			break;
		default:
			break;
		}

		// On the first resume versionResponse is null, so the check always runs; once a response
		// is held, it repeats only while that response demands a forced update.
		if (versionResponse == null || versionResponse.isForceUpdate()) {
			// 获取APP更新信息
			checkUpdate();
		}
	}

	/**
	 * 检查APP是否升级
	 */
	private void checkUpdate() {
		mAsyncHttpClient.sendRequest(this, new CheckAppUpdateRequest(),
				VersionResponse.class, new VersionUpdateHandler(this), false);
	}

	/**
	 * 切换Fragment.
	 * 
	 * @param fragmentTag
	 */
	public synchronized void switchFragment(String fragmentTag) {

		// Any tag other than the three named ones shows mainFragment, but currentTag still stores
		// the tag as passed.
		Fragment fragment = null;
		// 将上次显示的tab页改变为当前tab页
		if (fragmentTag.equals("TAG_MORE")) {
			fragment = meFragment;
		} else if (fragmentTag.equals("TAG_ACCOUNT")) {
			fragment = accountFragment;
		} else if (fragmentTag.equals("TAG_INVEST")) {
			fragment = investmentFragment;
		} else {
			fragment = mainFragment;
		}

		// When the chosen fragment is already added nothing happens, so picking the current tab
		// again neither replaces it nor changes currentTag.
		if (!fragment.isAdded()) {
			fragmentManager.beginTransaction().replace(R.id.framelayout_main_body, fragment)
					.commit();
			currentTag = fragmentTag;
		}
	}

	/**
	 * Re-checks the radio button that matches currentTag; a tag matching none of the four leaves
	 * every button unchanged.
	 */
	final void syncTabChecked() {
		if (currentTag.equals("TAG_MAIN")) {
			mainRadio.setChecked(true);
		} else if (currentTag.equals("TAG_ACCOUNT")) {
			accountRadio.setChecked(true);
		} else if (currentTag.equals("TAG_INVEST")) {
			investRadio.setChecked(true);
		} else if (currentTag.equals("TAG_MORE")) {
			moreRadio.setChecked(true);
		}
	}

	/**
	 * Only stores the requested page, which defaults to 2 (account) when the extra is absent; the
	 * tab switch itself waits for onResume.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		// 根据消息Intent中的选择页指示切换要选中的Tab页
		pendingCheckPage = intent.getIntExtra("CHECK_PAGE_TAG",
				2);
	}

	/**
	 * 处理页面返回结果.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Request 1 with RESULT_OK carries the scanned text, which is handed to handleScannedData.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				// 从扫描页面扫描完毕返回后,首先查看有无回传数据,如有则处理数据
				String capturesCode = intent
						.getStringExtra("QrCodeCapturesActivity.QRCODE_RESULT_DATA");
				handleScannedData(this, capturesCode);
				break;
			default:
				break;
			}
		}

		// Checked separately from the block above: request 1365 with result 1638 selects the
		// invest tab, and request 2313 selects the account tab whenever a user is logged in,
		// whatever the result code.
		if (requestCode == 1365
				&& resultCode == 1638) {
			investRadio.setChecked(true);
		} else if (requestCode == 2313
				&& ShanlinBaoApplication.getInstance().getUserInfo() != null) {
			accountRadio.setChecked(true);
		}
	}

	/**
	 * 处理扫描返回的数据.<br>
	 * 
	 * @param scannedData
	 */
	public static void handleScannedData(Activity activity, String scannedData) {
		// Null or empty data is ignored; otherwise an invite code is tried first, then a URL, and
		// anything else goes to the application handler.
		if (!StringUtil.isEmpty(scannedData)) {
			// 获取code
			String code = QrCodeUtils.parseInviteCode(scannedData);
			if (!StringUtil.isEmpty(code)) {
				// 如若扫描到的数据为邀请码,则直接打开注册页面并显示邀请码
				openRegister(activity, code);
			} else {
				if (QrCodeUtils
						.isUrl(scannedData)) {
					// 如扫描出的数据是标准的浏览器地址格式,则直接打开浏览器页面
					Uri uri = Uri.parse(scannedData);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					activity.startActivity(intent);
				} else {
					// 其他非标准数据交给应用统一处理
					ShanlinBaoApplication.getInstance().handleQrCodeText(
							scannedData);
				}
			}
		}
	}

	/**
	 * 打开注册页面.
	 * 
	 * @param code
	 */
	private static void openRegister(Activity activity, String code) {
		Intent intent = new Intent(activity, RegisterActivity.class);
		// The parsed invite code, not the raw scan, is passed to the registration screen.
		intent.putExtra("RegisterActivity.QRCODE_DATA", code);
		activity.startActivity(intent);
	}

	/**
	 * 退出应用的Dialog.
	 * 
	 */
	private void showExitDialog() {
		CommonDialogBuilder dialog = new CommonDialogBuilder(this);
		// 标题
		dialog.setTitle(getString(R.string.slb_exit_title));
		// 内容
		dialog.setMessage(getString(R.string.slb_exit_content));
		// 确定按钮动作
		dialog.setPositiveButton(getString(R.string.slb_confirm),
				new LogoutExitListener(this));
		// 取消按钮动作
		dialog.setNegativeButton(getString(R.string.slb_cancel),
				new DismissDialogListener(this));
		dialog.build().show();
	}

	/**
	 * 监听返回按钮.
	 * 
	 * @see android.app.Activity#dispatchKeyEvent(KeyEvent)
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only key-down of BACK is taken here: on the main tab it asks before exiting, on any
		// other tab it returns to the main tab, and both cases consume the event.
		if (event.getKeyCode() == event.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// 按下的如果是BACK
			if (currentTag.equals("TAG_MAIN")) {
				showExitDialog();
				return true;
			} else {
				mainRadio.setChecked(true);
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * 释放资源.
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		// Unregistering once removes the receiver from both filters it was registered with.
		unregisterReceiver(screenReceiver);
		super.onDestroy();
	}

	@Override
	protected void setStatusBar() {
		StatusBarUtil.setStatusBar(this, null);
	}

}
