/*
 * Fragment version of the empty-state base: a subclass passes its inflated view to
 * initNoNetOrDataViews, which finds the views, hides the empty layout and binds the retry area;
 * subclasses implement onRetry.
 */
package com.symelix.app.slb.common.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 * 有无网络、无数据的界面
 *
 */
public abstract class BaseNoNetOrDataFragment extends BaseTitleFragment {

	/**
	 * 无网络或无数据布局
	 */
	public LinearLayout emptyLayout;
	/**
	 * 重试按钮
	 */
	protected LinearLayout retryLayout;
	/**
	 * 无网络或无数据文字
	 */
	public TextView emptyTextView;
	/**
	 * 无网络或无数据图片
	 */
	public ImageView emptyImageView;

	/**
	 * 重试按钮监听
	 */
	private View.OnClickListener retryListener =new NoNetOrDataFragmentRetryListener(this);

	/**
	 * 初始化没有网络或无数据
	 */
	protected void initNoNetOrDataViews(View view){
		// Every view field stays null until this runs; the passed view must contain
		// layout_data_no_network and layout_retry, which are used without a null check.
		emptyLayout = (LinearLayout) view.findViewById(R.id.layout_data_no_network);
		retryLayout = (LinearLayout) view.findViewById(R.id.layout_retry);
		emptyTextView = (TextView) view.findViewById(R.id.tv_data_no_network);
		emptyImageView = (ImageView) view.findViewById(R.id.iv_data_no_network);

		emptyLayout.setVisibility(View.GONE);
		retryLayout.setOnClickListener(retryListener);
	}

	/**
	 * 重新刷新数据
	 */
	protected abstract void onRetry();
}
