/*
 * Recomputes interest after every edit by passing the field's full current text to
 * calculateInterest; the other two callbacks do nothing.
 */
package com.symelix.app.slb.ui.invest;

import android.text.Editable;
import android.text.TextWatcher;

class DingQiBaoTextWatcher implements TextWatcher {

  final DingQiBaoCalculatorActivity activity;

  DingQiBaoTextWatcher(DingQiBaoCalculatorActivity activity) {
    this.activity = activity;
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void afterTextChanged(Editable s) {
    activity.calculateInterest(s.toString());
  }
}
