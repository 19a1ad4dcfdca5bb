/*
 * Shows or hides the soft keyboard for a given EditText, using the InputMethodManager obtained
 * from the supplied Context.
 */
package com.symelix.app.slb.libs.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类
 */
public class KeyboardUtil {

	/**
	 * 显示键盘
	 * 
	 * @param paramEditText EditText对象
	 * @param paramContext 当前上下文
	 */
	public static void showKeyboard(EditText paramEditText, Context paramContext) {
		InputMethodManager localInputMethodManager = (InputMethodManager) paramContext.getSystemService("input_method");
		localInputMethodManager.showSoftInput(paramEditText, InputMethodManager.HIDE_NOT_ALWAYS);
		// toggleSoftInput flips the keyboard between shown and hidden, so its effect depends on
		// the state that showSoftInput has just left.
		localInputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * 隐藏键盘
	 * 
	 * @param paramEditText EditText对象
	 * @param paramContext 当前上下文
	 */
	public static void hideKeyboard(EditText paramEditText, Context paramContext) {
		InputMethodManager localInputMethodManager = (InputMethodManager) paramContext.getSystemService("input_method");
		// Hiding goes through the field's window token, so the EditText has to be attached to a
		// window; flags of 0 hide the keyboard however it was opened.
		localInputMethodManager.hideSoftInputFromWindow(paramEditText.getWindowToken(), 0);
	}

}
