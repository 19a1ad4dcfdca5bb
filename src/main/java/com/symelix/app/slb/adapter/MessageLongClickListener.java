package com.symelix.app.slb.adapter;

import android.view.View;

class MessageLongClickListener implements View.OnLongClickListener {
		final MessageAdapter adapter;
		final int position;

		MessageLongClickListener(MessageAdapter messageAdapter, int position) {
			this.adapter = messageAdapter;
			this.position = position;
		}
		
		@Override
		public boolean onLongClick(View v) {
			adapter.longPressListener.onMessageLongPress(adapter.messages.get(position));
			// Returning true consumes the long click, so the row's click does not also fire
			// on release.
			return true;
		}
	}
