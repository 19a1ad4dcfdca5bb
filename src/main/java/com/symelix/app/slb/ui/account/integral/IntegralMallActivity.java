/*
 * Shows the activity_integral_center layout, sets up the title bar, finds the slider and points
 * text views, and routes two button clicks through onClick, where btn_my_exchange_integral opens
 * MyIntegralRecodActivity.
 */
package com.symelix.app.slb.ui.account.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.imageslider.SliderLayout;

public class IntegralMallActivity extends BaseTitleBarActivity implements View.OnClickListener {
    private TextView pointsText;
	private SliderLayout sliderLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integral_center);
		// Must follow setContentView, since initView looks up views in that layout with
		// findViewById.
		initView();
	}

	private void initView() {
		setTitle(R.string.integral_mall);
		showLeftButton();

		sliderLayout = (SliderLayout) findViewById(R.id.sl_integral);

        pointsText = (TextView) findViewById(R.id.item_points);

        findViewById(R.id.btn_my_exchange_integral).setOnClickListener(this);
		findViewById(R.id.btn_exchange_detail).setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

            // Opens the record screen with a plain intent carrying no extras.
            case R.id.btn_my_exchange_integral:

                Intent intent = new Intent(this, MyIntegralRecodActivity.class);

                startActivity(intent);

                break;

		}

	}



}
