/*
 * Keeps references to a divider row's title text, icon and the two line views around it, so
 * binding code can reach them directly.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class DividerItemHolder extends RecyclerView.ViewHolder {

    public View topDivider;
    public ImageView icon;
    public View bottomDivider;
    public TextView titleText;

    public DividerItemHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(R.id.divider_title_text);
        // Both divider lines are kept as plain View, so any view type declared in the layout for
        // these ids works without a cast.
        topDivider = itemView.findViewById(R.id.top_divider);
        bottomDivider = itemView.findViewById(R.id.bottom_divider);
        icon = (ImageView) itemView.findViewById(R.id.divider_icon);
    }
}
