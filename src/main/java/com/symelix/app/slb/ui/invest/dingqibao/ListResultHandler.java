/*
 * Applies a product-list load result to the list screen. It first ends any pull-to-refresh and
 * dismisses the progress dialog. It then either replaces the shown list or, for message code 99,
 * shows the empty view.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class ListResultHandler extends Handler {
	private WeakReference<DingqiInvesetmentActivity> activityRef;

	public ListResultHandler(DingqiInvesetmentActivity activity) {
		activityRef = new WeakReference<>(activity);
	}
	
	
	@Override
	public void handleMessage(android.os.Message msg) {
		super.handleMessage(msg);
		DingqiInvesetmentActivity activity = activityRef.get();
		if (activity != null) {
			if (activity.refreshLayout != null) {
				activity.refreshLayout.refreshComplete();
			}
			if (activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}

			if (msg.what != 99) {
				ArrayList mInfList = (ArrayList) msg.obj;

				// A null or empty result returns early and keeps whatever list is already shown.
				if (mInfList == null || mInfList.size() < 1) {
					return;
				}

				activity.productList.clear();
				activity.productList.addAll(mInfList);
				activity.adapter.notifyDataSetChanged();
			} else {
				// Code 99 shows the empty view only when nothing is listed yet, so an existing
				// list stays visible.
				if (activity.productList.size() < 1) {
					activity.emptyLayout.setVisibility(View.VISIBLE);
				}

				return;
			}
		}
	}

}
