/*
 * Caches the title and amount texts and the surrounding LinearLayout of a row, each found once by
 * id when the holder is created.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class ExpectItemHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView amountText;
    public LinearLayout container;

    public ExpectItemHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(R.id.cd_expect_item_title);
        amountText = (TextView) itemView.findViewById(R.id.cd_expect_item_amount);
        // container is typed LinearLayout, so the cast fails if the layout declares another view
        // type for ll_expect_container.
        container = (LinearLayout) itemView.findViewById(R.id.ll_expect_container);
    }
}
