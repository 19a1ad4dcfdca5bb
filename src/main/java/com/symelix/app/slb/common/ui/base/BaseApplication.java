/*
 * Application base that shows toasts in a custom styled text view, centred vertically, and reuses
 * one Toast object.
 */
package com.symelix.app.slb.common.ui.base;

import android.app.Application;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.symelix.app.slb.R;

/**
 * 自定义Application的基类
 */
public class BaseApplication extends Application {

	private Toast toast;

	public void showToast(int stringRes) {
		showToast(getString(stringRes));
	}

	/**
	 * 显示Toast
	 * 
	 * @param toastString
	 */
	public void showToast(String toastString) {
		// A fresh TextView is built on each call and set on the shared Toast, so a new message
		// replaces the view of the previous one.
		TextView textView = new TextView(this);
		textView.setText(toastString);
		textView.setBackgroundResource(R.drawable.toast_bg);
		textView.setTextColor(getResources().getColor(R.color.common_color_white));
		if (toast == null) {
			toast = new Toast(this);
		}
		toast.setView(textView);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.show();
	}

}
