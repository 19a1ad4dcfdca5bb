/*
 * Opens a message's detail screen and marks the message read. It passes the MessageInfo at the
 * held position as a serializable extra. It calls the MessageReadListener only when the message
 * was not already "已读" or null. It then sets the state to "已读" and rebinds the whole list so the
 * row switches to read styling.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.entity.MessageInfo;
import com.symelix.app.slb.ui.account.message.MessageDetailsActivity;

class MessageClickListener implements View.OnClickListener {
	final MessageAdapter adapter;
	final int position;
	
	MessageClickListener(MessageAdapter messageAdapter, int position) {
		adapter = messageAdapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// The cast requires the adapter's context to be a BaseActivity; it is used only as the
		// Intent's context.
		BaseActivity activity = (BaseActivity)adapter.context;
		MessageInfo messageInfo = adapter.messages.get(position);
		
		Intent messageIntent = new Intent(activity,MessageDetailsActivity.class);
		Bundle extras = new Bundle();
		extras.putSerializable("MESSAGE_INFO_TAG", messageInfo);
		messageIntent.putExtras(extras);
		adapter.context.startActivity(messageIntent);
		// A null isRead counts as read. The read callback fires only on the first open of a message
		// that is not yet "已读".
		boolean temp = adapter.messages.get(position).getIsRead() == null || adapter.messages.get(position).getIsRead().equals("已读");
		if(!temp){
			adapter.messageListener.onMessageRead();
		}
		// This must come after the check above; marking first would mean the read callback never
		// fires.
		adapter.messages.get(position).setIsRead("已读");
		adapter.notifyDataSetChanged();
		
	}
}
