/*
 * Callback that the system message list invokes when a message is long-pressed.
 */
package com.symelix.app.slb.adapter;

import com.symelix.app.slb.net.response.SystemMessageInfo;

public interface SystemMessageActionListener {

	public void onMessageLongClick(SystemMessageInfo message);
}
