/*
 * Fragment base that wires a pull-to-refresh frame in the fragment's root view to a
 * FragmentPtrHandler, with the same header and settings as BaseActivity, and forwards login
 * requests to its host activity.
 */
package com.symelix.app.slb.common.ui.base;

import android.support.v4.app.Fragment;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.view.MyPtrFrameLayout;
import com.symelix.app.slb.common.ui.view.PtrClassicSlbHeader;
import com.symelix.app.slb.libs.util.DensityUtil;

public class BaseFragment extends Fragment {
	
	/**
	 * root must be the fragment's inflated view and must contain a MyPtrFrameLayout with
	 * refreshId, so call this once that view exists.
	 */
	protected void initUltraPullToRefresh(int refreshId,final PtrRefreshCallback refreshCallback,final View targetView,View root){
		// 获取 目标view
		final MyPtrFrameLayout frame = (MyPtrFrameLayout) root.findViewById(refreshId);
		frame.setBackgroundColor(getResources().getColor(R.color.common_color_white));
		// 为目标view头部添加控件
		final PtrClassicSlbHeader header = new PtrClassicSlbHeader(ShanlinBaoApplication.getInstance());
		header.setPadding(0, DensityUtil.dip2px(ShanlinBaoApplication.getInstance(), 10.0F), 0, DensityUtil.dip2px(ShanlinBaoApplication.getInstance(), 10.0F));
		frame.setHeaderView(header);
		frame.addPtrUIHandler(header);
		frame.setPullToRefresh(false);
		frame.disableWhenHorizontalMove(true);
		// 设置下拉刷新处理器
		frame.setPtrHandler(new FragmentPtrHandler(this,refreshCallback,targetView));
	}
	
	public void gotoLoginActivity(){
		// Returns silently when the fragment is detached, because getActivity is then null; a host
		// that is not a BaseActivity fails the cast.
		BaseActivity baseActivity = (BaseActivity) getActivity();
		if(baseActivity != null){
			baseActivity.gotoLoginActivity();
		}
	}
	
}
