/*
 * Lists system notices, draws each one as read or unread, and wires taps to open the notice and
 * long presses to the SystemMessageActionListener. Its package-private fields are read directly by
 * SystemMessageClickListener and SystemMessageLongClickListener, each of which holds the position
 * it was bound to. The tap handler marks the message read in the shared list and refreshes every
 * row, which rebinds the row with its new look.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.MenuHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.SystemMessageInfo;
import com.symelix.app.slb.ui.account.message.MessageReadListener;

import java.util.ArrayList;

public class SystemMessageAdapter extends RecyclerView.Adapter {

	Context context;
	
	MessageReadListener readListener;
	
	SystemMessageActionListener longClickListener;
	
	ArrayList<SystemMessageInfo> messages;
	
	public SystemMessageAdapter(Context context, MessageReadListener readListener, 
			ArrayList<SystemMessageInfo> messages, SystemMessageActionListener longClickListener) {
		this.context = context;
		this.messages = messages;
		this.readListener = readListener;
		this.longClickListener = longClickListener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
	
	@Override
	public int getItemCount() {
		return messages.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindMessageHolder((MenuHolder) holder, position);
	}
	
	public void bindMessageHolder(MenuHolder holder, int position) {
		holder.titleText.setText(messages.get(position).getAfficheTitle());
		// The creation date is turned into text with String.valueOf before toChineseDigits formats
		// it.
		holder.subtitleText.setText(
				FormatUtil.toChineseDigits(String.valueOf(messages.get(position).getCreateDate())));
		// The body is parsed as HTML, and a null body is shown as empty text.
		holder.dateText.setText(
				Html.fromHtml(StringUtil.nullToEmpty(messages.get(position).getAfficheContent())));
		
		// Only the exact flag 未读 draws as unread; any other value, including null, takes the gray
		// read style.
		if ("未读".equals(messages.get(position).getIsRead())) {
			holder.titleText.setTextColor(context.getResources().getColor(R.color.black_normal_text_33333));
			holder.dateText.setTextColor(context.getResources().getColor(R.color.gray_666666));
			holder.icon.setImageResource(R.drawable.icon_message_unread);
		} else {
			holder.titleText.setTextColor(context.getResources().getColor(R.color.black_normal_text_999999));
			holder.dateText.setTextColor(context.getResources().getColor(R.color.black_normal_text_999999));
			holder.icon.setImageResource(R.drawable.icon_message_read);
		}
		
		// Fresh listeners capture the position at bind time, so each rebind replaces the previous
		// pair.
		holder.container.setOnClickListener(new SystemMessageClickListener(this, position));
		holder.container.setOnLongClickListener(new SystemMessageLongClickListener(this, position));
	}
	
	public MenuHolder createHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.view_system_notice_list_item, parent, false);
		return new MenuHolder(itemView);
	}
}
