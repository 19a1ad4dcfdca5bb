/*
 * Toggles PersonalDetailsActivity between viewing and editing. A click while the button shows the
 * hint_search text switches it to the edit-confirm label, hides the read-only text views and shows
 * the edit fields and layouts. A click on any other label submits the data.
 */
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
		// The button's label is the only mode state here, so after the first click every later
		// click goes to dataSubmit, unless other code resets the label.
		if (button.getText().toString().equals(activity.getString(R.string.hint_search))) {
			button.setText(activity.getString(R.string.button_edit_confirm));
			activity.textView10.setVisibility(View.GONE);
			activity.textView11.setVisibility(View.GONE);
			activity.textView12.setVisibility(View.GONE);
			activity.textView13.setVisibility(View.GONE);
			activity.textView14.setVisibility(View.GONE);
			activity.textView9.setVisibility(View.GONE);
			activity.secondLineView2.setVisibility(View.VISIBLE);
			activity.relativeLayout2.setVisibility(View.VISIBLE);
			activity.relativeLayout.setVisibility(View.VISIBLE);
			activity.et1.setVisibility(View.VISIBLE);
			activity.et3.setVisibility(View.VISIBLE);
			activity.et4.setVisibility(View.VISIBLE);
			activity.etRepayDraw.setVisibility(View.VISIBLE);
			activity.etDealType.setVisibility(View.VISIBLE);
			activity.etLinkPhone.setVisibility(View.VISIBLE);
			activity.etPostCode.setVisibility(View.VISIBLE);
		}
		else {
			// 提交修改信息
			activity.dataSubmit();
		}
	}

}
