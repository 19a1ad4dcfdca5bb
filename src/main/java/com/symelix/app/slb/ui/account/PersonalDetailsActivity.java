/*
 * Shows and edits the signed-in user's personal and contact details. onCreate finds the widgets,
 * creates the popup helper and posts a customer-and-contact query whose reply goes to the
 * personal-details handler. onResume refills the masked name and ID number from the cached user
 * info each time the screen returns. Taps on the four picker fields each send their own GET
 * request to a separate callback object. The four wheel-building methods inflate cancel/ok pickers
 * and seed the package-visible str and wheel fields with each list's first entries. dataSubmit
 * reads the form, checks the required fields in order and posts the contact update.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.StringWheelAdapter;
import com.symelix.app.slb.common.constant.CameraConstants;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.wheel.WheelChangeListener;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.NetworkUtil;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.ContactInfoUpdateRequest;
import com.symelix.app.slb.net.request.CustAndContactQueryRequest;
import com.symelix.app.slb.net.request.DictRequest;
import com.symelix.app.slb.net.request.IdCardRequest;
import com.symelix.app.slb.net.request.OptionsRequest;
import com.symelix.app.slb.net.request.RealNameRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.PersonDetailsCustInfoResponse;
import com.symelix.app.slb.ui.account.safety.AuthenticationActivity;
import com.symelix.app.slb.ui.account.safety.BindEmailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息界面
 */
public class PersonalDetailsActivity extends BaseTitleBarActivity implements
		OnClickListener {
	TextView textView9;
	TextView textView10;
	TextView textView11;
	TextView textView12;
	TextView textView13;
	TextView textView14;
	RelativeLayout relativeLayout;
	LinearLayout relativeLayout2;
	View secondLineView2;
	StringWheelAdapter adapter1;
	StringWheelAdapter adapter2;
	StringWheelAdapter adapter3;
	private StringWheelAdapter adapter4;
	PopupHelper popupHelper;
	/**
	 * str1 to str4 are seeded by createFirstWheelView and createSecondWheelView, str5 and
	 * thirdWheelCode by createThirdWheelView, and str7 by createListWheelView, each from the first
	 * entry of the picker's lists.
	 */
	String str1 = "";
	String str2 = "";
	String str3 = "";
	String str4 = "";
	String str5;
	String str7 = "";
	/**
	 * Sent in the update request between repayDraw and linkPhone; dataSubmit does not check it, so
	 * its current value, empty or not, is posted as is.
	 */
	String str11 = "";
	String firstWheelValue = "";
	String secondWheelValue = "";
	String thirdWheelCode;
	String thirdWheelValue;
	String listWheelValue = "";
	/**
	 * Passed as the last two StringWheelAdapter constructor arguments by every picker built on
	 * this screen.
	 */
	private int param1 = 15;
	private int param2 = 14;

	/**
	 * 数据更新按钮回调
	 */
	private OnClickListener modifyDataButton = new EditToggleClickListener(this);
	/** 个人信息请求数据回调 */
	private PersonalDetailsHandler personalDetailsCallback = new PersonalDetailsHandler(this);
	/**
	 * 选项请求回调
	 */
	private ActivityHandler optionsCallback = new CityListHandler(this,this);
	/**
	 * 实名认证回调
	 */
	private ActivityHandler realNameCallback = new ProvinceHandler(this,this);
	/**
	 * 身份证认证回调
	 */
	private ActivityHandler idCardCallback = new CityHandler(this,this);
	/**
	 * 提交信息回调
	 */
	private ActivityHandler dataCallback = new FinishOnSuccessHandler(this,this);
	/**
	 * Ok-button actions of the first, second, third and list pickers in that order; aMore is the
	 * cancel action shared by all four.
	 */
	private OnClickListener twoOnClickListenter = new ProvinceClickListener(this);
	private OnClickListener threeOnClickListenter = new CityClickListener(this);
	private OnClickListener submitOnClickListener = new PersonalDetailsFirstSaveListener(this);
	private OnClickListener oneOnClickListener = new PersonalDetailsSecondSaveListener(this);
	private OnClickListener aMore = new PickerShowClickListener(this);
	/**
	 * A single instance reused by every list picker, unlike the other pickers, which each get a
	 * new change listener.
	 */
	private WheelChangeListener bankPickListener = new BankPickListener(this);
	private ActivityHandler parameterListCallback = new ParameterListHandler(
			this, this);
	ScrollView secondSecrollView;
	TextView bankText1;
	TextView bankText2;
	TextView bankText3;
	TextView etCardType;
	TextView et1;
	TextView et2;
	TextView et3;
	TextView et4;
	EditText etLinkName;
	EditText etRepayDraw;
	EditText etDealType;
	EditText etLinkPhone;
	EditText etPostCode;
	TextView tvAuthentication;
	TextView tvBindEmail;
	private Button submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, because every findViewById there searches it.
		setContentView(R.layout.de_details_second_activity);
		initView();
		// Created before the details request is posted, so it already exists when that request's
		// handler runs.
		popupHelper=new PopupHelper(3);
		getPersionDetailsDateThread();
	}

	/**
	 * Looks up each widget once and sends taps on the four picker fields, the submit button and
	 * both links to onClick; a missing ID in the layout gives null and the setOnClickListener
	 * calls below then throw.
	 */
	private void initView() {
		setTitle(R.string.personal_info);
		showLeftButton();
		showRightButtonWithTextAndListener(R.string.modify,modifyDataButton);
		secondSecrollView = (ScrollView) findViewById(R.id.second_secrollview);
		bankText1 = (TextView) findViewById(R.id.bank_text1);
		bankText2 = (TextView) findViewById(R.id.bank_text2);
		bankText3 = (TextView) findViewById(R.id.bank_text3);
		etCardType = (TextView) findViewById(R.id.et_card_type);
		et1 = (TextView) findViewById(R.id.et_1);
		et2 = (TextView) findViewById(R.id.et_2);
		et3 = (TextView) findViewById(R.id.et_3);
		etRepayDraw = (EditText) findViewById(R.id.et_repay_draw);
		etDealType = (EditText) findViewById(R.id.et_deal_type);
		etLinkName = (EditText) findViewById(R.id.et_link_name);
		etLinkPhone = (EditText) findViewById(R.id.et_link_phone);
		et4 = (TextView) findViewById(R.id.et_4);
		etPostCode = (EditText) findViewById(R.id.et_post_code);
		submitButton = (Button) findViewById(R.id.btn_identity_authentication);
		tvAuthentication = (TextView) findViewById(R.id.tv_authentication);
		tvBindEmail = (TextView) findViewById(R.id.tv_bind_email);
		textView9 = (TextView) findViewById(R.id.text_view9);
		textView10 = (TextView) findViewById(R.id.text_view10);
		textView11 = (TextView) findViewById(R.id.text_view11);
		textView12 = (TextView) findViewById(R.id.text_view12);
		textView13 = (TextView) findViewById(R.id.text_view13);
		textView14 = (TextView) findViewById(R.id.text_view14);
		relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
		secondLineView2 = findViewById(R.id.secondlineView2);
		relativeLayout2 = (LinearLayout) findViewById(R.id.relativeLayout2);
		et1.setOnClickListener(this);
		et2.setOnClickListener(this);
		et3.setOnClickListener(this);
		et4.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		tvAuthentication.setOnClickListener(this);
		tvBindEmail.setOnClickListener(this);

	}

	/**
	 * 
	 * <p>
	 * Desp：onResume生命周期里调用
	 */
	@Override
	protected void onResume() {
		// Runs on every return to the screen, so the masked values update after the authentication
		// screen closes.
		super.onResume();
		String realName = ShanlinBaoApplication.getInstance().getUserInfo()
				.getCustName();
		String idCardNo = ShanlinBaoApplication.getInstance().getUserInfo()
				.getCredentialsCode();
		if (!StringUtil.isEmpty((realName))) {
			// Keeps only the first character, e.g. a three-character name shows as that character
			// plus "**"; once a name exists the authentication link is hidden.
			bankText1.setText(realName.substring(0, 1) + "**");
			tvAuthentication.setVisibility(View.GONE);
			// A null ID number becomes an empty string before masking.
			bankText2.setText(FormatUtil.maskCardNumber((StringUtil.nullToEmpty(idCardNo))));
		}else{
			tvAuthentication.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 
	 * <p>
	 * Desp：获取个人信息请求
	 */
	private void getPersionDetailsDateThread() {
		// Posts the customer ID; the reply is parsed as PersonDetailsCustInfoResponse and
		// delivered to personalDetailsCallback.
		String customerId = ShanlinBaoApplication.getInstance().getUserInfo()
				.getId();
		mAsyncHttpClient.post(this, new CustAndContactQueryRequest(customerId),
				PersonDetailsCustInfoResponse.class, personalDetailsCallback,
				true);
	}

	// 选项请求
	private void optionsRequest() {
		// Sent on a tap on et_1; the reply goes to optionsCallback.
		mAsyncHttpClient.get(this, new OptionsRequest(), null,
				optionsCallback, true);
	}

	// 实名认证
	String realName = "";

	private void realNameRequest() {
		String realName = this.realName;
		if (StringUtil.isEmpty(realName)) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.please_input_true_name);
		} else {
			mAsyncHttpClient.get(this, new RealNameRequest(realName),
					null, realNameCallback, true);
		}
	}

	// 身份证认证
	String creNo = "";

	private void idCardRequest() {
		String creNo = this.creNo;
		if (StringUtil.isEmpty(creNo)) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.please_input_identity_no);
		} else {
			mAsyncHttpClient.get(this, new IdCardRequest(creNo),
					null, idCardCallback, true);
		}
	}

	/**
	 * 
	 * <p>
	 * Desp：提交信息请求
	 */
	final void dataSubmit() {
		// Checks the fields in display order and toasts only the first empty one; e.g. with name
		// and ID filled but et3 empty, only the phone prompt appears and nothing is sent.
		String custId = ShanlinBaoApplication.getInstance().getUserInfo()
				.getId();
		String lsName = et1.getText().toString().trim();
		String custIdCardNum = et2.getText().toString().trim();
		String dealPhone = et3.getText().toString().trim();
		String linkName = etLinkName.getText().toString().trim();
		String dealType = etDealType.getText().toString().trim();
		String repayDraw = etRepayDraw.getText().toString().trim();
		String linkPhone = etLinkPhone.getText().toString().trim();
		String postCode = etPostCode.getText().toString().trim();
		// Unlike the other inputs, the area text is not trimmed before its empty check.
		String cdCity = et4.getText().toString();
		// The device IP address is sent along with the form.
		String ipAddr = NetworkUtil.getIpAddress2(this);
		if (StringUtil.isEmpty(lsName)) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.please_input_true_name);
		} else if (StringUtil.isEmpty(custIdCardNum)) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.please_input_identity_no);
		} else if (StringUtil.isEmpty(dealPhone)) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.please_input_phone_no);
		} else if (StringUtil.isEmpty(linkName)) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.please_input_link_name);
		} else if (StringUtil.isEmpty(repayDraw)) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.please_select_link_relation);
		} else if (StringUtil.isEmpty(linkPhone)) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.please_input_link_phone);
		} else if (StringUtil.isEmpty(postCode)) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.please_input_postage_code);
		} else if (StringUtil.isEmpty(cdCity)) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.please_input_live_area);
		} else {
			// dealType and str11 are included without any check, so they may be empty.
			ContactInfoUpdateRequest request = new ContactInfoUpdateRequest(
					custId, lsName, custIdCardNum, dealPhone, linkName,
					dealType, repayDraw, str11, linkPhone, cdCity, postCode,
					 ipAddr);
			mAsyncHttpClient.post(this, request, BaseHttpResponse.class,
					dataCallback, true);
		}
	}

	/**
	 * Sets the item whose text equals str to 15sp and every other item to 12sp; with items A, B, C
	 * and str B only B is enlarged. str must be non-null and each item view must be a TextView for
	 * the cast.
	 */
	public void highlightSelected(String str, StringWheelAdapter adapter) {
		ArrayList<View> choosedViews = adapter.getItemViews();
		int len = choosedViews.size();
		for (int i = 0; i < len; i++) {
			TextView bankView = (TextView) choosedViews.get(i);
			if (str.equals(bankView.getText().toString())) {
				bankView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			} else {
				bankView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			}
		}
	}

	/**
	 * Builds a cancel/ok wheel that displays bankCodeList with eight visible rows, starting at row
	 * 0. Both lists are read at the same index, so bankCodeList needs an entry wherever
	 * bankTypeList has one.
	 */
	final View createFirstWheelView(final ArrayList<String> bankCodeList,
			final ArrayList<String> bankTypeList) {
		View rootView = this.getLayoutInflater().inflate(
				R.layout.wheel_picker_cancel_ok, null);
		WheelView provinceView = (WheelView) rootView
				.findViewById(R.id.wheel_picker_view);
		adapter1 = new StringWheelAdapter(this,
				bankCodeList, 0, param1, param2);
		provinceView.setViewAdapter(adapter1);
		Button okButton = (Button) rootView.findViewById(R.id.btn_ok);
		Button cancelButton = (Button) rootView.findViewById(R.id.btn_cancel);
		provinceView.setVisibleItems(8);
		provinceView.setCurrentItem(0);
		// Seeds the selection with the first pair so that ok without scrolling still has values;
		// for an empty list str1 and str2 keep their earlier values.
		if (bankTypeList.size() > 0) {
			str2 = bankTypeList.get(0);
			str1 = bankCodeList.get(0);
		}
		// The listener gets both lists so it can read the matching type and displayed entries for
		// the new row.
		provinceView.addChangingListener(new PersonalDetailsThirdWheelListener(this,bankTypeList, bankCodeList));
		cancelButton.setOnClickListener(aMore);
		okButton.setOnClickListener(twoOnClickListenter);
		return rootView;
	}

	final View createSecondWheelView(final ArrayList<String> bankCodeList2,
			final ArrayList<String> bankTypeList2) {
		View rootView = this.getLayoutInflater().inflate(
				R.layout.wheel_picker_cancel_ok, null);
		WheelView provinceView = (WheelView) rootView
				.findViewById(R.id.wheel_picker_view);
		adapter2 = new StringWheelAdapter(this,
				bankCodeList2, 0, param1, param2);
		provinceView.setViewAdapter(adapter2);
		Button okButton = (Button) rootView.findViewById(R.id.btn_ok);
		Button cancelButton = (Button) rootView.findViewById(R.id.btn_cancel);
		provinceView.setVisibleItems(8);
		provinceView.setCurrentItem(0);
		// Same seeding as the first picker, into str4 (type list) and str3 (displayed list); empty
		// lists leave both unchanged.
		if (bankTypeList2.size() > 0) {
			str4 = bankTypeList2.get(0);
			str3 = bankCodeList2.get(0);
		}
		provinceView.addChangingListener(new PersonalDetailsFirstWheelListener(this,bankTypeList2, bankCodeList2));
		cancelButton.setOnClickListener(aMore);
		okButton.setOnClickListener(threeOnClickListenter);
		return rootView;
	}

	final View createThirdWheelView(ArrayList<String> bankCodeList, ArrayList<String> bankTypeList) {
		View rootView = this.getLayoutInflater().inflate(
				R.layout.wheel_picker_cancel_ok, null);
		WheelView provinceView = (WheelView) rootView
				.findViewById(R.id.wheel_picker_view);
		adapter3 = new StringWheelAdapter(this,
				bankCodeList, 0, param1, param2);
		provinceView.setViewAdapter(adapter3);
		Button okButton = (Button) rootView.findViewById(R.id.btn_ok);
		Button cancelButton = (Button) rootView.findViewById(R.id.btn_cancel);
		provinceView.setVisibleItems(8);
		provinceView.setCurrentItem(0);
		// thirdWheelCode takes the type-list entry and str5 the displayed entry, the reverse of
		// the str pairs above.
		if (bankTypeList.size() > 0) {
			thirdWheelCode = bankTypeList.get(0);
			str5 = bankCodeList.get(0);
		}
		provinceView.addChangingListener(new PersonalDetailsSecondWheelListener(this,bankTypeList, bankCodeList));
		cancelButton.setOnClickListener(aMore);
		okButton.setOnClickListener(submitOnClickListener);
		return rootView;
	}

	final View createListWheelView(List<String> bankCodeList) {
		View rootView = this.getLayoutInflater().inflate(
				R.layout.wheel_picker_cancel_ok, null);
		WheelView provinceView = (WheelView) rootView
				.findViewById(R.id.wheel_picker_view);
		adapter4 = new StringWheelAdapter(this,
				bankCodeList, 0, param1, param2);
		provinceView.setViewAdapter(adapter4);
		Button okButton = (Button) rootView.findViewById(R.id.btn_ok);
		Button cancelButton = (Button) rootView.findViewById(R.id.btn_cancel);
		provinceView.setVisibleItems(8);
		provinceView.setCurrentItem(0);
		// str7 is seeded from the first relation name whatever bankCodeList holds, so it matches
		// the first shown row only when the list starts with that name.
		str7 = CameraConstants.relationNames[0];
		provinceView.addChangingListener(bankPickListener);
		cancelButton.setOnClickListener(aMore);
		okButton.setOnClickListener(oneOnClickListener);
		return rootView;
	}

	private void parameterListRequest() {
		// Sent on a tap on et_4; the reply goes to parameterListCallback.
		mAsyncHttpClient.get(this, new DictRequest(),
				null, parameterListCallback, true);
	}

	@Override
	public void onClick(View v) {
		// Branches on the tapped view's ID; any ID not registered in initView falls to default and
		// does nothing.
		switch (v.getId()) {
		case R.id.et_1:
			optionsRequest();
			break;
		case R.id.et_2:
			realNameRequest();
			break;
		case R.id.et_3:
			idCardRequest();
			break;
		case R.id.et_4:
			parameterListRequest();
			break;
		case R.id.btn_identity_authentication:
			dataSubmit();
			break;
		case R.id.tv_authentication:
			startActivity(new Intent(this, AuthenticationActivity.class));
			break;
		case R.id.tv_bind_email:
			startActivity(new Intent(this, BindEmailActivity.class));
			break;
		default:
			break;
		}
	}
}
