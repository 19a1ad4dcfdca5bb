/*
 * Holds the views of one add_invest_list_item row so KeepInvestDetailAdapter can bind records
 * without looking views up again. Each lookup runs once in the constructor. After that,
 * bindViewHolder only sets text, colour, visibility, enabled state and the click listener.
 */
package com.symelix.app.slb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 * 投资信息列表ViewHolder
 */
public class KeepInvestDetailViewHolder extends RecyclerView.ViewHolder {

    public TextView projectName, investAmount, autoMatchedTag, rate, term, date, status, actionLabel;
    public RelativeLayout itemLayout;
    public ImageView arrowIcon;
    public View divider;
    /**
     * The adapter that created this holder, passed in by createHolder.
     */
    final KeepInvestDetailAdapter adapter;

    public KeepInvestDetailViewHolder(KeepInvestDetailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        projectName = (TextView) itemView.findViewById(R.id.tv_project_name);
        investAmount = (TextView) itemView.findViewById(R.id.tv_invest_amounts);
        autoMatchedTag = (TextView) itemView.findViewById(R.id.tv_auto_matched_tag);
        rate = (TextView) itemView.findViewById(R.id.tv_rate);
        term = (TextView) itemView.findViewById(R.id.tv_term);
        date = (TextView) itemView.findViewById(R.id.tv_date);
        status = (TextView) itemView.findViewById(R.id.tv_invest_status);
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.invest_list_item_layout);
        arrowIcon = (ImageView) itemView.findViewById(R.id.iv_next_arrow_icon);
        // divider is kept as a plain View, so the layout can use any view type for it.
        divider = itemView.findViewById(R.id.divider);
        // actionLabel is the label beside date; bindViewHolder switches it between the due and
        // recover strings according to project status.
        actionLabel = (TextView) itemView.findViewById(R.id.tv_label);

    }
}
