/*
 * Opens RegisterActivity with the adapter's context; ProductListAdapter attaches it to the
 * experience product's description when no user is logged in.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ui.login.RegisterActivity;

/**跳转注册 */
class RegisterClickListener implements View.OnClickListener {
	final ProductListAdapter adapter;
	RegisterClickListener(ProductListAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
		//跳转注册
		Intent intent = new Intent(adapter.context,RegisterActivity.class);
		adapter.context.startActivity(intent);
	}
}
