/*
 * Caches the title and amount text views of a row built from the cd_toppanel ids, both read once
 * when the holder is created.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class SummaryItemHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView amountText;

    public SummaryItemHolder(View view) {
        super(view);
        titleText = (TextView) view.findViewById(R.id.cd_toppanel_title);
        amountText = (TextView) view.findViewById(R.id.cd_toppanel_amount);
    }
}
