/*
 * On a long press, passes the message at the bound position to the adapter's long-click listener.
 */
package com.symelix.app.slb.adapter;

import android.view.View;

class SystemMessageLongClickListener implements View.OnLongClickListener {

	final SystemMessageAdapter adapter;
	final int position;
	
	SystemMessageLongClickListener(SystemMessageAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onLongClick(View v) {
		adapter.longClickListener.onMessageLongClick(adapter.messages.get(position));
		// Returning true consumes the long press.
		return true;
	}
}
