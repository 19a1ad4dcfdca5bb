/*
 * Handler for the title-bar action button. A logged-out user is sent to the registration screen. A
 * logged-in user is moved to the invest tab by checking MainActivity's invest radio button.
 */
package com.symelix.app.slb.ui.main;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.login.RegisterActivity;

//登录、注册点击事件监听器
class InvestTabClickListener implements View.OnClickListener {
	final MainFragment mainFragment;

	InvestTabClickListener(MainFragment fragment) {
		this.mainFragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if(ShanlinBaoApplication.getInstance().getUserInfo() == null){
			//用户还未登录，触发到注册的界面
			Intent intent = new Intent(mainFragment.getActivity(),RegisterActivity.class);
			mainFragment.startActivity(intent);
		}else{
			//用户已经登录，触发到投资页面
			MainActivity mainActivity = (MainActivity) mainFragment.getActivity();
			// The cast requires the fragment's host to be a MainActivity.
			mainActivity.investRadio.setChecked(true);
		}
	}	
}
