/*
 * Shows the record screen with a back button and a right-hand image button whose listener is built
 * in the constructor.
 */
package com.symelix.app.slb.ui.account.integral;

import android.os.Bundle;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;

public class MyIntegralRecodActivity extends BaseTitleBarActivity {

	private View.OnClickListener rightButtonListener;

	/**
	 * The listener is created here, before onCreate, so it already exists when initView attaches
	 * it.
	 */
	public MyIntegralRecodActivity(){
		this.rightButtonListener = new MyIntegralRecodClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_integral_recod);

		initView();
	}

	private void initView() {
		setTitle(R.string.my_integral_exchange_record);
		showLeftButton();
		showRightButtonWithImageAndListener(R.drawable.btn_detail, this.rightButtonListener);
	}

}
