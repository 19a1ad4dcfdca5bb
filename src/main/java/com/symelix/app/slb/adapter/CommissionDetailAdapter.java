/*
 * Shows commission detail records in a RecyclerView with one three-text row per record: a masked
 * customer name, an amount scaled to two decimals and formatted, and a date. onCreateViewHolder
 * inflates the triple-holder layout. onBindViewHolder casts to TripleHolder and fills it from the
 * record at that index. The list is kept by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.TripleHolder;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.CommissionDetailResponse;

import java.util.ArrayList;

public class CommissionDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<CommissionDetailResponse.CommissionDetailInfo> details;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever builds TripleHolder instances.
        bindDetail((TripleHolder) holder, position);
    }

    public CommissionDetailAdapter(Context context, ArrayList<CommissionDetailResponse.CommissionDetailInfo> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return details.size();
    }

    public void bindDetail(TripleHolder holder, int position) {
        holder.titleText.setText(FormatUtil.maskSurname(StringUtil.nullToEmpty(details.get(position).getCustName())));
        // The amount is rounded to two decimals before formatting, so the display never shows more
        // than two fraction digits.
        holder.amountText.setText(FormatUtil.formatAmount(FormatUtil.scaleToTwoDecimals(details.get(position)
                .getInvestAmount()).toString()));
        // The record's raw date goes through DateFormatter and is rendered with the yyyy-MM-dd
        // pattern.
        holder.dateText.setText(new DateFormatter(details.get(position).getDate()).format("yyyy-MM-dd"));
    }

    public TripleHolder createHolder(ViewGroup parent, int position) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_invest_detail_triple_holder, parent, false);
        TripleHolder holder = new TripleHolder(convertView);
        return holder;
    }
}
