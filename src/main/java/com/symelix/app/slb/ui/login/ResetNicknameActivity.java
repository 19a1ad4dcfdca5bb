/*
 * Screen for changing the nickname: a text field and a confirm button. A tap goes to
 * ResetNicknameClickListener for checks, then to the confirmation dialog built here.
 */
package com.symelix.app.slb.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.FocusBackgroundListener;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;

public class ResetNicknameActivity extends BaseTitleBarActivity {
	EditText nicknameEdit;
	/**
	 * Built during instance construction, before onCreate, so it is ready when initViews attaches
	 * it to the button.
	 */
	private View.OnClickListener confirmListener = new ResetNicknameClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_nickname);
		initViews();
	}

	private void initViews() {
		setTitle(R.string.resetnickname);
		showLeftButton();
		nicknameEdit = (EditText) findViewById(R.id.nickname_edit);
		Button confirmButton = (Button) findViewById(R.id.confirm_button);
		confirmButton.setOnClickListener(confirmListener);
		// Swaps the field's background between the focused and normal drawables as focus changes.
		nicknameEdit.setOnFocusChangeListener(new FocusBackgroundListener(this,
				R.drawable.edit_text_focused_bg, R.drawable.edit_text_normal_bg));
	}

	/**
	 * 确认弹框
	 */
	final void showConfirmDialog(String nickname) {
		// The positive button carries the already checked nickname to
		// ResetNicknameConfirmListener. Cancel goes to ResetNicknameCancelListener.
		CommonDialogBuilder builder = new CommonDialogBuilder(
				this);
		builder.setTitle(getString(R.string.isEnsureResetNickname));
		builder.setPositiveButton(getString(R.string.confirm),
				new ResetNicknameConfirmListener(this, nickname));
		builder.setNegativeButton(getString(R.string.cancel),
				new ResetNicknameCancelListener(this));
		StyledDialog mForceDialog = builder.build();
		builder.setLeftIconVisible(false);
		builder.setMessageVisible(true);
		// Back and outside taps cannot dismiss the dialog, so the user has to press one of its two
		// buttons.
		mForceDialog.setCancelable(false);
		mForceDialog.setCanceledOnTouchOutside(false);
		mForceDialog.show();
	}
}
