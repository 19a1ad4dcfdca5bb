/*
 * Activity base that, after each layout-resource setContentView, finds the empty-state views,
 * hides the empty layout and binds the retry area to a listener built with this activity;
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
public abstract class BaseNoNetOrDataActivity extends BaseTitleBarActivity {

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
	private View.OnClickListener retryListener =new NoNetOrDataActivityRetryListener(this);


	/**
	 * Only this int overload looks the views up, so content set by View leaves these fields null.
	 * The layout must contain the empty and retry layouts, because they are used without a null
	 * check.
	 */
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);

		emptyLayout = (LinearLayout) findViewById(R.id.layout_data_no_network);
		retryLayout = (LinearLayout) findViewById(R.id.layout_retry);
		emptyTextView = (TextView) findViewById(R.id.tv_data_no_network);
		emptyImageView = (ImageView) findViewById(R.id.iv_data_no_network);

		emptyLayout.setVisibility(View.GONE);
		retryLayout.setOnClickListener(retryListener);

	}

	/**
	 * 重新刷新数据
	 */
	protected abstract void onRetry();
}
