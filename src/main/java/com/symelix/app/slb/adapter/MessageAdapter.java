/*
 * Lists messages in IconTextHolder rows and styles each by read state. A tap goes to
 * MessageClickListener and a long press to MessageLongClickListener. Both read the messages,
 * context and callbacks from this adapter's package-visible fields. The constructor stores the
 * given list itself, so read-state changes the listeners make to its entries show on the next
 * rebind.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.IconTextHolder;
import com.symelix.app.slb.entity.MessageInfo;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.ui.account.message.MessageReadListener;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<IconTextHolder> {

	/**
	 * Kept package-visible so the click listeners can read and update entries.
	 */
	ArrayList<MessageInfo> messages;
	Context context;
	MessageReadListener messageListener;
	MessageLongPressListener longPressListener;
	
	public MessageAdapter(Context context,MessageReadListener messageListener, ArrayList<MessageInfo> messages, MessageLongPressListener longPressListener) {
		super();
		this.context = context;
		this.messages = messages;
		this.messageListener = messageListener;
		this.longPressListener = longPressListener;
	}
	
	@Override
	public int getItemCount(){
		return messages.size();
	}
	
	@Override
	public void onBindViewHolder(IconTextHolder holder, int position){
		holder.titleText.setText(messages.get(position).getSendTitle());
		// The send date is turned into a string and passed through FormatUtil.toChineseDigits.
		holder.subtitleText.setText(FormatUtil.toChineseDigits(String.valueOf(messages.get(position).getSendDate())));
		
		// Only the exact value "未读" gets unread styling; null or any other value gets read
		// styling. The constant on the left keeps a null state from throwing.
		if("未读".equals(messages.get(position).getIsRead())){
			holder.titleText.setTextColor(context.getResources().getColor(R.color.font_text_default));
			holder.subtitleText.setTextColor(context.getResources().getColor(R.color.font_value));
			holder.icon.setImageResource(R.drawable.icon_notice_unread);
		}else{
			holder.titleText.setTextColor(context.getResources().getColor(R.color.font_text));
			holder.subtitleText.setTextColor(context.getResources().getColor(R.color.font_text));
			holder.icon.setImageResource(R.drawable.icon_notice);
		}
		
		// Both listeners hold the position from bind time, not the message object.
		holder.container.setOnClickListener(new MessageClickListener(this,position));
		
		holder.container.setOnLongClickListener(new MessageLongClickListener(this, position));
		
	}

    @Override
    public IconTextHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.holder_icon_text,parent, false);
        IconTextHolder holder = new IconTextHolder(itemView);

        return holder;
    }

}
