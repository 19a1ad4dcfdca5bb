/*
 * Caches twelve text views, a RelativeLayout container and a divider View of an order row,
 * fetching each once by id when the holder is created.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class OrderDetailHolder extends RecyclerView.ViewHolder {

    public TextView titleText, dateText, statusText, amountText, labelText, autoMatchIcon,
            rateText, infoText, keepStatusText, leftLabelText, periodText, rightLabelText;
    public RelativeLayout container;
    public View dividerView;

    public OrderDetailHolder(View v) {
        super(v);
        titleText = (TextView) v.findViewById(R.id.cd_item_title);
        dateText = (TextView) v.findViewById(R.id.cd_item_date);
        statusText = (TextView) v.findViewById(R.id.cd_item_status);
        amountText = (TextView) v.findViewById(R.id.cd_item_amount);

        // keepStatusText is bound to the note id.
        keepStatusText = (TextView) v.findViewById(R.id.cd_item_note);
        container = (RelativeLayout) v.findViewById(R.id.rl_financing_container);

        // The labelA, valueA, valueB and labelB ids fill labelText, autoMatchIcon, rateText and
        // infoText, in that order; autoMatchIcon is a TextView bound to a value id.
        labelText = (TextView) v.findViewById(R.id.cd_item_labelA);
        autoMatchIcon = (TextView) v.findViewById(R.id.cd_item_valueA);
        rateText = (TextView) v.findViewById(R.id.cd_item_valueB);
        infoText = (TextView) v.findViewById(R.id.cd_item_labelB);

        // The labelC, valueC and valueD ids fill leftLabelText, periodText and rightLabelText.
        leftLabelText = (TextView) v.findViewById(R.id.cd_item_labelC);
        periodText = (TextView) v.findViewById(R.id.cd_item_valueC);
        rightLabelText = (TextView) v.findViewById(R.id.cd_item_valueD);
        dividerView = v.findViewById(R.id.cd_item_divider);
    }
}
