/*
 * Shows the activity_sign layout, sets the title and back button, and registers this activity as
 * the click listener for the btn_my_integral button.
 */
package com.symelix.app.slb.ui.account.integral;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;

public class UserSignActivity extends BaseTitleBarActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign);
		// Must follow setContentView, because initView looks up views in that layout.
		initView();
	}

	private void initView() {

		setTitle(R.string.integral_task);

		showLeftButton();

		findViewById(R.id.btn_my_integral).setOnClickListener(this);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_my_integral:
			
			break;

		default:
			break;
		}
		
	}

}
