/*
 * Opens the detail screen of the tapped notice, then marks the notice read, tells the read
 * listener only when the flag changes from unread, and refreshes the list.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ui.account.message.SystemNoticeNewDetailsActivity;

import java.io.Serializable;

class SystemMessageClickListener implements View.OnClickListener {

	final SystemMessageAdapter adapter;
	final int position;
	
	SystemMessageClickListener(SystemMessageAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, SystemNoticeNewDetailsActivity.class);
		// The message must be Serializable for this cast, and it is passed under this exact key
		// string.
		intent.putExtra("SystemNoticeDetailsActivity.SYSTEM_NOTICE_INFO", (Serializable) adapter.messages.get(position));
		adapter.context.startActivity(intent);
		
		String read = adapter.messages.get(position).getIsRead();
		// A null flag counts as read, as the adapter draws it.
		if (read != null && !read.equals("已读")) { // 若是未读，则通知已读
			adapter.readListener.onMessageRead();
		}
		
		adapter.messages.get(position).setIsRead("已读");
		adapter.notifyDataSetChanged(); // 通知列表刷新状态
	}
}
