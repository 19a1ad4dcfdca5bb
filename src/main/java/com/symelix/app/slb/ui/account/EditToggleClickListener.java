package com.symelix.app.slb.ui.account;

import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 * 切换点击监听事件
 */
class EditToggleClickListener implements View.OnClickListener {

	final PersonalDetailsActivity activity;

	/**
	 * 构造函数
	 */
	EditToggleClickListener(PersonalDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TextView button = (TextView) v;
		// The button text is the mode: the first text switches to edit mode, any other submits.
		if (button.getText().toString().equals(activity.getString(R.string.hint_search))) {
			button.setText(activity.getString(R.string.button_edit_confirm));
			// Edit mode hides the read-only labels and shows the input views.
			activity.mobileLabel.setVisibility(View.GONE);
			activity.jobLabel.setVisibility(View.GONE);
			activity.incomeLabel.setVisibility(View.GONE);
			activity.industryLabel.setVisibility(View.GONE);
			activity.purposeLabel.setVisibility(View.GONE);
			activity.taxLabel.setVisibility(View.GONE);
			activity.dividerView.setVisibility(View.VISIBLE);
			activity.contentLayout.setVisibility(View.VISIBLE);
			activity.wheelContainer.setVisibility(View.VISIBLE);
			activity.nameView.setVisibility(View.VISIBLE);
			activity.phoneView.setVisibility(View.VISIBLE);
			activity.regionView.setVisibility(View.VISIBLE);
			activity.emergencyInput.setVisibility(View.VISIBLE);
			activity.remarkInput.setVisibility(View.VISIBLE);
			activity.secondaryInput.setVisibility(View.VISIBLE);
			activity.companyInput.setVisibility(View.VISIBLE);
		}
		else {
			// 提交修改信息
			activity.submitDetails();
		}
	}

}
