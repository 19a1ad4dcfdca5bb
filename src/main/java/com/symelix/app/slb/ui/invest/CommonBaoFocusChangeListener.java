/*
 * Hides the soft keyboard when an EditText loses focus; gaining focus and views that are not
 * EditText are ignored.
 */
package com.symelix.app.slb.ui.invest;

import android.view.View;
import android.widget.EditText;

import com.symelix.app.slb.libs.util.KeyboardUtil;

class CommonBaoFocusChangeListener implements View.OnFocusChangeListener {

  final CommonBaoBaseActivity activity;

  CommonBaoFocusChangeListener(CommonBaoBaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (v instanceof EditText) {
      EditText editText = (EditText) v;
      if (!hasFocus) {
        KeyboardUtil.hideKeyboard(editText, activity);
      }
    }
  }
}
