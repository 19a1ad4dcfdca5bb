/*
 * Caches nine views of a row: the title, subtitle, amount and status texts with cd_overview_item
 * ids, a progress container with its own status text and icon, and a footer layout with a divider
 * view.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class LargeItemHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView subtitleText;
    public TextView amountText;
    public TextView statusText;
    public LinearLayout container;
    public TextView badgeText;
    public ImageView icon;
    public LinearLayout footer;
    public View footerDivider;

    public LargeItemHolder(View view) {
        super(view);
        // These are the same ids that FullItemHolder reads, but here titleText takes the title id
        // and amountText takes the amount id.
        titleText = (TextView) view.findViewById(R.id.cd_overview_item_title);
        subtitleText = (TextView) view.findViewById(R.id.cd_overview_item_subtitle);
        amountText = (TextView) view.findViewById(R.id.cd_overview_item_amount);
        statusText = (TextView) view.findViewById(R.id.cd_overview_item_status);
        container = (LinearLayout) view.findViewById(R.id.ll_progress_container);
        badgeText = (TextView) view.findViewById(R.id.cd_progress_item_status);
        icon = (ImageView) view.findViewById(R.id.cd_progress_item_icon);
        footer = (LinearLayout) view.findViewById(R.id.cd_overview_item_footer);
        // footerDivider stays a plain View, so no cast can fail on it.
        footerDivider = view.findViewById(R.id.cd_overview_item_footer_divider);
    }
}
