/*
 * Holds the title, check image and container views of one option row so OptionListAdapter.getView
 * can reuse them without calling findViewById again.
 */
package com.symelix.app.slb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class OptionViewHolder {
    final OptionListAdapter adapter;
    public TextView title;
    public ImageView check;
    public LinearLayout container;

    OptionViewHolder(OptionListAdapter adapter) {
        this.adapter = adapter;
    }
}
