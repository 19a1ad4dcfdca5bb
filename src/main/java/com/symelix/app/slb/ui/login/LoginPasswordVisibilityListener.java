/*
 * Shows or hides the login password's characters as the check button toggles, by switching the
 * field between two fixed input types.
 */
package com.symelix.app.slb.ui.login;

import android.text.Editable;
import android.text.Selection;
import android.widget.CompoundButton;

class LoginPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	final LoginActivity activity;

	LoginPasswordVisibilityListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked) {
			activity.passwordInput.setInputType(144);
		} else {
			activity.passwordInput.setInputType(129);
		}
		// Changing the input type can move the caret, so it is put back after the last character.
		Editable text = activity.passwordInput.getText();
		Selection.setSelection(text, text.length());
	}
}
