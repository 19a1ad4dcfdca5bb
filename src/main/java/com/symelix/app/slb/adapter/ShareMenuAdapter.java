/*
 * Feeds a share menu with one row per channel taken from the share_menu_items string array, and
 * drops the QR code entry when the constructor's flag is false. getView recycles rows through a
 * ShareMenuHolder kept in each row's tag, and it picks the title and icon by matching the item
 * text against fixed labels.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ShareMenuAdapter extends BaseAdapter {

	private Context context;
	
	private ArrayList<String> items;
	
	public ShareMenuAdapter(Context context, boolean qr) {
		this.context = context;
		// Copied into a new ArrayList because the list from Arrays.asList has a fixed size, and
		// calling remove on it would throw UnsupportedOperationException.
		items = new ArrayList<String>(
				Arrays.asList(context.getResources().getStringArray(R.array.share_menu_items)));
		// remove(Object) drops only the first entry equal to 二维码 and does nothing if the array
		// lacks that entry.
		if (!qr)
			items.remove("二维码");
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position as an Integer, not the item text, so callers get an index rather
		// than a label.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShareMenuHolder holder;
		if (convertView == null) {
			holder = new ShareMenuHolder();
			// Inflated with no parent, so the layout params on the row's root in XML are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.view_share_pop_list_item_show, null);
			holder.title = (TextView) convertView.findViewById(R.id.share_menu_title);
			holder.icon = (ImageView) convertView.findViewById(R.id.share_menu_icon);
			holder.container = (LinearLayout) convertView.findViewById(R.id.share_menu_container);
			convertView.setTag(holder);
		} else {
			holder = (ShareMenuHolder) convertView.getTag();
		}
		String item = items.get(position);
		if ("短信".equals(item)) {
			holder.title.setText("短信");
			holder.icon.setBackgroundResource(R.drawable.share_icon_sms);
		} else if ("二维码".equals(item)) {
			holder.title.setText("二维码");
			holder.icon.setBackgroundResource(R.drawable.share_icon_qrcode);
		}else if ("QQ好友".equals(item)) {
			holder.title.setText("QQ好友");
			holder.icon.setBackgroundResource(R.drawable.share_icon_qq);
		} else if ("微信好友".equals(item)) {
			holder.title.setText("微信好友");
			holder.icon.setBackgroundResource(R.drawable.share_icon_wechat);
		}  else if ("微信朋友圈".equals(item)) {
			holder.title.setText("微信朋友圈");
			holder.icon.setBackgroundResource(R.drawable.share_icon_moments);
		} else if ("新浪微博".equals(item)) {
			holder.title.setText("新浪微博");
			holder.icon.setBackgroundResource(R.drawable.share_icon_weibo);
		}
		return convertView;
	}
	
}
