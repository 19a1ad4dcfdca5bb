/*
 * Callback that receives the MessageInfo of a long-pressed message row.
 */
package com.symelix.app.slb.adapter;

import com.symelix.app.slb.entity.MessageInfo;

public interface MessageLongPressListener {
	
	void onMessageLongPress(MessageInfo messageInfo);
}
