/*
 * Caches the title, subtitle, amount and status texts, the container layout and the icon of a row
 * with cd_progress_item ids, each looked up once so recycled rows are rebound without searching
 * again.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class ProgressItemHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView subtitleText;
    public TextView amountText;
    public TextView statusText;
    public LinearLayout container;
    public ImageView icon;

    public ProgressItemHolder(View view) {
        super(view);
        titleText = (TextView) view.findViewById(R.id.cd_progress_item_title);
        subtitleText = (TextView) view.findViewById(R.id.cd_progress_item_subtitle);
        amountText = (TextView) view.findViewById(R.id.cd_progress_item_amount);
        // ll_progress_container, cd_progress_item_status and cd_progress_item_icon are also read
        // by LargeItemHolder and FullItemHolder.
        container = (LinearLayout) view.findViewById(R.id.ll_progress_container);
        statusText = (TextView) view.findViewById(R.id.cd_progress_item_status);
        icon = (ImageView) view.findViewById(R.id.cd_progress_item_icon);
    }
}
