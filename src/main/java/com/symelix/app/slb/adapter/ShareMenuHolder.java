/*
 * Caches the child views of one share menu row, stored as the row's tag.
 */
package com.symelix.app.slb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShareMenuHolder {

	TextView title;
	
	ImageView icon;

	LinearLayout container;
}
