/*
 * Caches the title, subtitle, amount and date text views of a row whose ids start with income_,
 * each found once when the holder is built.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class IncomeItemHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView subtitleText;
    public TextView amountText;
    public TextView dateText;

    public IncomeItemHolder(View itemView) {
        super(itemView);
        // All four casts assume the layout declares a TextView or a subclass for each id.
        titleText = (TextView) itemView.findViewById(R.id.income_title_text);
        subtitleText = (TextView) itemView.findViewById(R.id.income_subtitle_text);
        amountText = (TextView) itemView.findViewById(R.id.income_amount_text);
        dateText = (TextView) itemView.findViewById(R.id.income_date_text);
    }
}
