package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.cf;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 * Row holder whose field names do not match their ids: dateText reads the amount id, titleText
 * reads the subtitle id and amountText reads the title id. Bind by id, not by field name.
 */
public class FullItemHolder extends cf {

    public TextView dateText;
    public TextView statusText;
    public LinearLayout container;
    public TextView badgeText;
    public ImageView icon;
    public TextView titleText;
    public TextView amountText;
    public TextView noteText;
    public ImageView arrowIcon;
    public LinearLayout footer;

    public FullItemHolder(View view) {
        super(view);
        dateText = (TextView) view.findViewById(R.id.cd_overview_item_amount);
        statusText = (TextView) view.findViewById(R.id.cd_overview_item_status);
        container = (LinearLayout) view.findViewById(R.id.ll_progress_container);
        badgeText = (TextView) view.findViewById(R.id.cd_progress_item_status);
        icon = (ImageView) view.findViewById(R.id.cd_progress_item_icon);
        titleText = (TextView) view.findViewById(R.id.cd_overview_item_subtitle);
        amountText = (TextView) view.findViewById(R.id.cd_overview_item_title);
        noteText = (TextView) view.findViewById(R.id.cd_overview_item_note);
        arrowIcon = (ImageView) view.findViewById(R.id.cd_overview_item_arrow);
        footer = (LinearLayout) view.findViewById(R.id.cd_overview_item_footer_layout);
    }
}
