/*
 * Holds ten views of one row: the amount, status, subtitle, title, note, arrow and footer views
 * with cd_overview_item ids, plus the progress container, status text and icon, whose ids
 * LargeItemHolder and ProgressItemHolder also read. Every lookup happens once in the constructor.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 * Row holder for the overview header. titleText reads the subtitle id and amountText reads the
 * title id. Bind by id, not by field name.
 */
public class FullItemHolder extends RecyclerView.ViewHolder {

    public TextView holdAmountView;
    public TextView exceptAmountView;
    public LinearLayout detailView;
    public TextView titleView;
    public ImageView iconView;
    public TextView titleText;
    public TextView amountText;
    public TextView totalIncomeView;
    public ImageView investButton;
    public LinearLayout investRow;

    public FullItemHolder(View view) {
        super(view);
        // holdAmountView is bound to the overview amount id and exceptAmountView to the overview
        // status id.
        holdAmountView = (TextView) view.findViewById(R.id.cd_overview_item_amount);
        exceptAmountView = (TextView) view.findViewById(R.id.cd_overview_item_status);
        detailView = (LinearLayout) view.findViewById(R.id.ll_progress_container);
        // titleView is bound to the progress status id, and iconView to the progress icon id.
        titleView = (TextView) view.findViewById(R.id.cd_progress_item_status);
        iconView = (ImageView) view.findViewById(R.id.cd_progress_item_icon);
        titleText = (TextView) view.findViewById(R.id.cd_overview_item_subtitle);
        amountText = (TextView) view.findViewById(R.id.cd_overview_item_title);
        totalIncomeView = (TextView) view.findViewById(R.id.cd_overview_item_note);
        // investButton is the arrow image, and investRow is the footer layout.
        investButton = (ImageView) view.findViewById(R.id.cd_overview_item_arrow);
        investRow = (LinearLayout) view.findViewById(R.id.cd_overview_item_footer_layout);
    }
}
