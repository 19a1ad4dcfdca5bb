/*
 * Collects free-text feedback and sends it with the current user's id. The submit button leads to
 * submitSuggestion, which rejects blank input with a toast and otherwise posts a SuggestRequest
 * whose BaseHttpResponse reply goes to responseListener.
 */
package com.symelix.app.slb.ui.more;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.ResponseListener;
import com.symelix.app.slb.net.request.SuggestRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

public class SuggestActivity extends BaseTitleBarActivity implements View.OnClickListener {

	private EditText suggestInput;
	private Button submitButton;

	private ResponseListener responseListener = new SuggestResponseListener(this, this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	private void initViews() {
		setContentView(R.layout.suggest_activity);
		showLeftButton();
		setTitle(R.string.suggest);

		suggestInput = (EditText) findViewById(R.id.suggest_input);
		submitButton = (Button) findViewById(R.id.submit_button);

		submitButton.setOnClickListener(this);
	}

	/**
	 * submit suggestion
	 */
	private void submitSuggestion() {
		// Input is trimmed, so whitespace-only text counts as empty. The user id is read before
		// the empty check, so getUser() must be non-null whenever submit is tapped.
		String suggestion = suggestInput.getText().toString().trim();
		String userId = ShanlinBaoApplication.getInstance().getUser().getId();

		if("".equals(suggestion)) {
			ShanlinBaoApplication.getInstance().showToast(R.string.suggest_empty);
		} else {
			mAsyncHttpClient.sendRequest(this, new SuggestRequest(userId,
					suggestion), BaseHttpResponse.class, responseListener, true);
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.submit_button://confirm
				submitSuggestion();
				break;
			default: break;
		}
	}

}
