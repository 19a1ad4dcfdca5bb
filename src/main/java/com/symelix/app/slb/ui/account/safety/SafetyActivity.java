/*
 * Shows the account settings page. It fills rows for nickname, identity, mobile, email, bank card,
 * risk level and avatar from the application's cached user info, and sends row taps to the screens
 * that change each item. Every onResume logs in again with the name and password saved in shared
 * preferences, and SafetyActivityHandler gets the result. refreshUserInfo is package-visible and
 * final, so other classes in the package can call it to redraw the page from the cached data. For
 * the avatar, a bottom popup hands its taps to popupClickListener; a result with a resolvable path
 * opens a confirmation dialog, and uploadAvatar sends the files. Login type "1" also triggers an
 * account-status request, and only login type "2" can edit the nickname.
 */
package com.symelix.app.slb.ui.account.safety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.view.CircleImageView;
import com.symelix.app.slb.common.ui.view.MyPtrFrameLayout;
import com.symelix.app.slb.entity.BankInfoEntity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.libs.util.UriUtils;
import com.symelix.app.slb.net.request.CheckNickNameRequest;
import com.symelix.app.slb.net.request.LoginRequest;
import com.symelix.app.slb.net.request.UploadPhotoRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.UploadCustomPhotoRespnose;
import com.symelix.app.slb.net.response.UserInfo;
import com.symelix.app.slb.ui.account.PersonalDetailsActivity;
import com.symelix.app.slb.ui.login.ResetNicknameActivity;
import com.symelix.app.slb.ui.me.GestruePwdResetActivity;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SafetyActivity extends BaseTitleBarActivity implements View.OnClickListener {

  private RelativeLayout avatarRow;
  CircleImageView avatarImage;
  private RelativeLayout authRow;
  private RelativeLayout levelRow;
  private TextView idNumberText;
  private TextView mobileText;
  private TextView emailText;
  private TextView bankCardText;
  private TextView loginNameText;
  private TextView custLevelText;
  private ImageView idArrow;
  ImageView nicknameArrow;
  private ImageView levelArrow;

  /**
   * Replaced by a new instance on each refreshUserInfo call; showPopup uses whichever one is
   * current.
   */
  PopupHelper popupHelper;
  PtrFrameLayout refreshLayout;

  /**
   * Shared by all three popup items, so it receives every tap made in the popup.
   */
  private View.OnClickListener popupClickListener = new SafetyPhotoClickListener(this);
  private PtrRefreshCallback refreshHandler = new SafetyRefreshListener(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_safety);
    // The views must exist before refreshUserInfo writes into them.
    initViews();
    refreshUserInfo();
   	// Only login type "1" asks the server for account status; equals is called on getLoginType(),
   	// so a null login type would throw here.
   	if (ShanlinBaoApplication.getInstance().getLoginType().equals("1")) {
   	   requestAccountStatus();
        }
  }

  private void initViews() {
    setTitle(R.string.setting_title);
    showLeftButton();

    RelativeLayout personalDetailsRow = (RelativeLayout) findViewById(R.id.safety_personal_details);
    RelativeLayout resetLoginPasswordRow = (RelativeLayout) findViewById(R.id.safety_reset_login_pwd);
    RelativeLayout tradingPasswordRow = (RelativeLayout) findViewById(R.id.safety_trading_password);
    RelativeLayout phoneRow = (RelativeLayout) findViewById(R.id.safety_set_phone);
    RelativeLayout emailRow = (RelativeLayout) findViewById(R.id.safety_set_email);
    RelativeLayout bankManagerRow = (RelativeLayout) findViewById(R.id.bank_manager_row);
    RelativeLayout gestureRow = (RelativeLayout) findViewById(R.id.safety_reset_gesture_pwd);
    RelativeLayout nicknameRow = (RelativeLayout) findViewById(R.id.nickname_row);

    authRow = (RelativeLayout) findViewById(R.id.authentication_row);
    avatarRow = (RelativeLayout) findViewById(R.id.avatar_row);
    avatarImage = (CircleImageView) findViewById(R.id.safety_photo_image);
    custLevelText = (TextView) findViewById(R.id.cust_level_text);
    idNumberText = (TextView) findViewById(R.id.safety_personal_id_text);
    mobileText = (TextView) findViewById(R.id.safety_phone_text);
    emailText = (TextView) findViewById(R.id.safety_set_email_text);
    bankCardText = (TextView) findViewById(R.id.bank_number_text);
    loginNameText = (TextView) findViewById(R.id.nickname_text);
    nicknameArrow = (ImageView) findViewById(R.id.nickname_text_arrow);
    levelRow = (RelativeLayout) findViewById(R.id.level_row);
    levelArrow = (ImageView) findViewById(R.id.level_arrow);
    MyPtrFrameLayout refreshFrame = (MyPtrFrameLayout) findViewById(R.id.safety_store_house_ptr_frame);
    idArrow = (ImageView) findViewById(R.id.authentication_arrow);
    ScrollView scrollView = (ScrollView) findViewById(R.id.safety_scroll_view);
    // Puts the scroll view inside the pull-to-refresh frame and reports pulls to refreshHandler.
    initUltraPullToRefresh(R.id.safety_store_house_ptr_frame, refreshHandler, scrollView);
    refreshFrame.setBackgroundColor(getResources().getColor(R.color.app_bg_main));

    personalDetailsRow.setOnClickListener(this);
    resetLoginPasswordRow.setOnClickListener(this);
    tradingPasswordRow.setOnClickListener(this);
    avatarRow.setOnClickListener(this);
    bankManagerRow.setOnClickListener(this);
    levelRow.setOnClickListener(this);
    authRow.setOnClickListener(this);
    phoneRow.setOnClickListener(this);// 变更手机号
    emailRow.setOnClickListener(this);// 变更邮箱
    gestureRow.setOnClickListener(this);// 手势密码
    nicknameRow.setOnClickListener(this);// 昵称
  }

  /**
   * 刷新用户信息
   */
  @SuppressWarnings("deprecation")
final void refreshUserInfo() {
    popupHelper = new PopupHelper(3);
    // The nickname arrow shows only for login type "2", the only type that onClick lets open the
    // nickname screen.
    if (ShanlinBaoApplication.getInstance().getLoginType().equals("2")){
      nicknameArrow.setVisibility(View.VISIBLE);
    } else {
	  nicknameArrow.setVisibility(View.GONE);
    }
   
    UserInfo info = ShanlinBaoApplication.getInstance().getUserInfo();
    // With no cached user info the row texts keep their layout defaults; the avatar below is still
    // requested.
    if (info != null) {
      String loginName = info.getLoginName();
      String custName = info.getCustName();
      String mobile = info.getMobile();
      String identityInfo = info.getCredentialsCode();
      String email = info.getEmail();
      if (!StringUtil.isEmpty(loginName)) {
        loginNameText.setText(loginName);
      }
      // 只有实名就展示身份信息
      if (identityInfo == null || identityInfo.length() != 18) {
        // Any credentials code other than exactly 18 characters, null included, keeps the arrow
        // visible and leaves the identity text unchanged.
        idArrow.setVisibility(View.VISIBLE);
      } else {
        // The text reads as masked surname, two spaces, masked credentials number, aligned right.
        idNumberText.setText(FormatUtil.maskSurname(custName) + "  "
            + FormatUtil.maskCardNumber(identityInfo));
        idNumberText.setGravity(Gravity.RIGHT);
        idArrow.setVisibility(View.GONE);
      }
      // A mobile number is masked only when it is exactly 11 characters; null or any other length
      // shows the not-registered text.
      if (mobile == null || mobile.length() != 11) {
          mobileText.setText(getResources().getString(R.string.mobile_not_register));
      } else {
        mobileText.setText(FormatUtil.maskAccount(info.getMobile()));
      }
      // An empty email reuses the mobile not-registered string.
      if (StringUtil.isEmpty(email)) {
        emailText.setText(getResources().getString(R.string.mobile_not_register));
      } else {
        emailText.setText(FormatUtil.maskEmail(email));
      }

      // Only the first card in the list is shown. A card number with status "已绑定" gives the bank
      // name, a space and the masked tail digits; any other status shows the raw status text. No
      // card, or a card with an empty number, shows the no-bank text.
      ArrayList<BankInfoEntity> infoEntities = ShanlinBaoApplication.getInstance().getUserInfo()
          .getBankCardInfoEntitys();
       if (infoEntities.size() > 0) {
        String bankNo = infoEntities.get(0).getCardNo();
        String bankName = infoEntities.get(0).getBankName();
        String recordStatuc = infoEntities.get(0).getRecordStatus();
        if (!StringUtil.isEmpty(bankNo)) {
          if (recordStatuc.equals("已绑定")) {
            bankCardText.setText(bankName + " " + FormatUtil.maskTailDigits(bankNo));
          } else {
            bankCardText.setText(recordStatuc);
          }
        } else {
          bankCardText.setText(getString(R.string.safey_activity_bank_null));
        }
      } else {
   	    bankCardText.setText(getString(R.string.safey_activity_bank_null));
      }
      // 风险评测
      if (StringUtil.isEmpty(info.getCustLevel())) {
        // With no risk level the prompt text shows and the row stays tappable. Once a level exists
        // the row is disabled and its arrow made INVISIBLE, which still reserves the arrow's
        // space.
        custLevelText.setText(getString(R.string.cust_level_text));
        levelRow.setEnabled(true);
        levelArrow.setVisibility(View.VISIBLE);
      } else {// 只有风险评测完了才会展示
        custLevelText.setText(info.getCustLevel());
        levelRow.setEnabled(false);
        levelArrow.setVisibility(View.INVISIBLE);
      }
    }
    //获取服务器上的头像
    String url = "http://image.example/app//user/" + ShanlinBaoApplication.getInstance().getUserInfo().getPortraitPath();
    // The portrait path is appended to the fixed image base URL, and the image loader fills
    // avatarImage asynchronously.
    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, avatarImage);
  }

  /**
   * Anchors the popup to the avatar row at full width and content height.
   */
  private void showPopup() {
    popupHelper.showPopup(createPopupView(), avatarRow, LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
  }

  private View createPopupView() {
    View view = LayoutInflater.from(this).inflate(R.layout.fragment_popup_bottom_layout, null);
    TextView pickFromGallery = (TextView) view.findViewById(R.id.pick_from_gallery);
    TextView takePhoto = (TextView) view.findViewById(R.id.take_photo);
    LinearLayout cancel = (LinearLayout) view.findViewById(R.id.btn_bottom_cancel);

    pickFromGallery.setOnClickListener(popupClickListener);
    takePhoto.setOnClickListener(popupClickListener);
    cancel.setOnClickListener(popupClickListener);
    return view;
  }

  /**
   * Logs in again with the saved name and password, so a fresh UserInfo is requested each time the
   * page resumes; SafetyActivityHandler gets the response.
   */
  final void reloginAndFetchUserInfo() {
    String loginname = SharedPrefsUtil.getPreference(this, "SAVE_SHANLINBAO_LOGIN_NAME");
    String pwd = SharedPrefsUtil.getPreference(this, "SAVE_SHANLINBAO_LOGIN_PWD");
    mAsyncHttpClient.sendRequest(this, new LoginRequest(loginname, pwd), UserInfo.class,
        new SafetyActivityHandler(this), false,true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only resultCode and data are checked, not requestCode. A URI that UriUtils cannot turn into
    // a non-empty path is dropped without a message.
    if (resultCode == Activity.RESULT_OK && data != null) {
      String path = UriUtils.getPathFromUri(this, data.getData());
      if (!StringUtil.isEmpty(path)) {
        showAvatarConfirmDialog(path);
      }
    }

  }

  /**
   * Uploads the given files with the current user id; PortraitUploadHandler gets the
   * UploadCustomPhotoRespnose.
   */
  void uploadAvatar(List<File> photos) {
    String id = ShanlinBaoApplication.getInstance().getUserInfo().getId();
    mAsyncHttpClient.sendRequest(this, new UploadPhotoRequest(id), UploadCustomPhotoRespnose.class,
        new PortraitUploadHandler(this), true, photos);
  }

  /**
   * Confirm hands the chosen path to AvatarConfirmClickListener, and cancel goes to
   * DismissDialogClickListener.
   */
  private void showAvatarConfirmDialog(String path) {
    CommonDialogBuilder builder = new CommonDialogBuilder(this);
    builder.setMessage(getString(R.string.confirm_update_avatar));
    builder.setTitle(getString(R.string.confirm_title));
    builder.setPositiveButton(getString(R.string.confirm_ok), new AvatarConfirmClickListener(this,
        path));
    builder.setNegativeButton(getString(R.string.confirm_cancel), new DismissDialogClickListener(
        this));
    builder.build().show();
  }

  /**
   * Sent as a GET with the user id; onCreate calls it only for login type "1".
   */
  private void requestAccountStatus() {
    String id = ShanlinBaoApplication.getInstance().getUserInfo().getId();
    mAsyncHttpClient.sendGetRequest(this, new CheckNickNameRequest(id), BaseHttpResponse.class,
        new BindResultHandler(this), true);
  }

  @Override
  public void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
    case R.id.safety_personal_details: // 个人信息
      startActivity(new Intent(this, PersonalDetailsActivity.class));
      MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "safe_activity_person_detail_btn");
      break;
    case R.id.safety_reset_login_pwd: // 登录密码管理
      MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "safe_activity_restlogin_btn");
      startActivity(new Intent(this, ResetLoginPasswordActivity.class));
      break;
    case R.id.safety_trading_password: // 交易密码管理
      // 已经设置交易密码，再次设置交易密码需校验该账户
      String tradePayPasswordSet = ShanlinBaoApplication.getInstance().getUserInfo().getTradePassword();
      if (!StringUtil.isEmpty(tradePayPasswordSet)) {
    	MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "safe_activity_bingtrading_btn");
        startActivity(new Intent(this, ResetTradingPasswordActivity.class));
      } else {
        // 未绑定交易密码账户
    	MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "safe_activity_resttrading_btn");
        startActivity(new Intent(this, SetTradingPasswordActivity.class));
      }
      break;
    case R.id.avatar_row:
      showPopup();
      break;
    case R.id.bank_manager_row:
         startActivity(new Intent(this, BankManagerActivity.class));
         MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "safe_activity_bankmanger_btn");
       
      break;
    case R.id.authentication_row:
      String identity = ShanlinBaoApplication.getInstance().getUserInfo().getCredentialsCode();
      // A null or empty credentials code opens authentication for result with request code 1. Any
      // other value turns off clicks on the row, including a code whose length isn't 18, which
      // refreshUserInfo still showed with the arrow.
      if (identity == null || identity.length() <= 0) {
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "safe_activity_mainid_btn");	
        startActivityForResult(new Intent(this, AuthenticationActivity.class), 1);
      } else {
        authRow.setClickable(false);// 实名认证后不能点击
      }
      break;
    // Reached only while no risk level is cached, because refreshUserInfo disables the row once
    // one exists.
    case R.id.level_row:// 风险评测
      String url = "http://wap.example//user/riskassessment";
      gotoCommonWebViewActivity(getString(R.string.risk_assessment_title), url);
      break;
    //绑定手机号   
    case R.id.safety_set_phone:// 更换手机
      MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "safe_activity_updatephone_btn");
      startActivity(new Intent(this, ResetBindingPhoneStepOneActivity.class));
      break;
    case R.id.safety_set_email: // 更换邮箱  
      String email = ShanlinBaoApplication.getInstance().getUserInfo().getEmail();
      if (!StringUtil.isEmpty(email)) {
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "safe_activity_updatemeail_btn");
        intent = new Intent(this, ResetBindingEmailActivity.class);
        // Both email branches use request code 291.
        startActivityForResult(intent, 291);
      } else {
        intent = new Intent(this, BindEmailActivity.class);
        startActivityForResult(intent, 291);
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "safe_activity_bingdingmeail_btn");
      }
      break;
    case R.id.safety_reset_gesture_pwd:// 手势密码
      startActivity(new Intent(this, GestruePwdResetActivity.class));
      MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "safe_activity_update_gest_btn");
      break;
    case R.id.nickname_row:// 重置昵称
      // Other login types do nothing here, in line with the hidden arrow; the customer name, not
      // the login name, is passed as the current nickname.
      if (ShanlinBaoApplication.getInstance().getLoginType().equals("2")) {
	    intent = new Intent(this, ResetNicknameActivity.class);
	    String loginname = ShanlinBaoApplication.getInstance().getUserInfo().getCustName();
	    intent.putExtra("RESET_NICK_NAME_TAG", loginname);
    	startActivity(intent);
    	MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "safe_activity_nick_name_btn");
      }
      break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Also runs right after onCreate on first start, so opening the page both draws the cached
    // data and sends a login request.
    reloginAndFetchUserInfo();
  }
}
