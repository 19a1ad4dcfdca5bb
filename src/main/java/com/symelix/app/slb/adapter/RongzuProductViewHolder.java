/*
 * Looks up each child view of the product card once, when the holder is created, so binding only
 * has to set content. The fields are public so RongzuContinuedAdapter can fill them. Each id must
 * exist in the inflated layout with the matching view type, or the casts fail.
 */
package com.symelix.app.slb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class RongzuProductViewHolder extends RecyclerView.ViewHolder {

    final RongzuContinuedAdapter adapter;

    public TextView projectNameView;

    public TextView typeTermView;

    public TextView investAmountView;

    public TextView rateView;

    public TextView matchedAmountView;

    public TextView unmatchedAmountView;

    public TextView statusView;

    public  RelativeLayout itemLayout;
    
    public View topDivider;

    public RongzuProductViewHolder(RongzuContinuedAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        projectNameView = (TextView) itemView.findViewById(R.id.rongzu_product_item_project_name);

        typeTermView = (TextView) itemView.findViewById(R.id.rongzu_product_item_type_term);

        investAmountView = (TextView) itemView.findViewById(R.id.rongzu_product_item_invest_amount);

        rateView = (TextView) itemView.findViewById(R.id.rongzu_product_item_rate);

        matchedAmountView =
            (TextView) itemView.findViewById(R.id.rongzu_product_item_matched_amount);

        unmatchedAmountView =
            (TextView) itemView.findViewById(R.id.rongzu_product_item_unmatched_amount);

        statusView = (TextView) itemView.findViewById(R.id.rongzu_product_item_status);

        // The view with this id must be a RelativeLayout, because it is cast directly and receives
        // the card's click listener.
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.rongzu_product_item_layout);
        
        // Kept as a plain View because the adapter only toggles its visibility.
        topDivider = itemView.findViewById(R.id.rongzu_product_item_top_divider);

    }
}
