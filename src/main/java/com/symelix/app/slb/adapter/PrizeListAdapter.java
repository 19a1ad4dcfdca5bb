/*
 * Shows one header row followed by one row per recommended prize. Position 0 is the ActionHolder
 * header from action_header; each position from 1 maps to prizes[index - 1] through SummaryHolder
 * and summary_layout. getItemViewType and getItemCount use the same one-row offset, so the header
 * appears even when the list is empty.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.holder.ActionHolder;
import com.symelix.app.slb.adapter.holder.SummaryHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.RecommendedPrizeResponse;

import java.util.List;

public class PrizeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so InviteCodeCopyListener2 can reach the clipboard service through it.
     */
    Context context;
    private List<RecommendedPrizeResponse.RecommendedPrize> prizes;
    private RecommendedPrizeResponse response;

    public PrizeListAdapter(Context context, RecommendedPrizeResponse response, List<RecommendedPrizeResponse.RecommendedPrize> prizes) {
        this.context = context;
        this.response = response;
        this.prizes = prizes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.action_header, viewGroup, false);
            ActionHolder holder = new ActionHolder(view);
            return holder;
        } else {
            View view = inflater.inflate(R.layout.summary_layout, viewGroup, false);
            SummaryHolder holder = new SummaryHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {

        if (index == 0) {
            ActionHolder holder = (ActionHolder) viewHolder;
            // The header reads the expAmount of the whole response, not of any single prize.
            holder.titleText.setText(FormatUtil.formatAmount(response.getExpAmount().toString()));
            // The code is read from the user info held by the application, so user info must be
            // set before the header is bound.
            String inviteCode = ShanlinBaoApplication.getInstance().getUserInfo().getInviteCode();
            holder.subtitleText.setText(inviteCode);
            // The copy listener holds the code as it was read at bind time.
            holder.actionButton.setOnClickListener(new InviteCodeCopyListener2(this, inviteCode));
        } else {
            RecommendedPrizeResponse.RecommendedPrize summary = prizes.get(index - 1);
            SummaryHolder holder = (SummaryHolder) viewHolder;
            // Each prize row shows the create date, the masked mobile number, the total amount
            // with a plus sign, and a fixed status text.
            holder.dateText.setText(FormatUtil.toChineseCurrency(String.valueOf(summary.getCreateDate())));
            holder.titleText.setText(FormatUtil.maskAccount(summary.getMobile()));
            holder.amountText.setText("+" + FormatUtil.formatAmount(summary.getTotalAmount().toString()));
            holder.statusText.setText("领取体验金");
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 3 prizes give 4 rows, and an empty list still gives 1, the
        // header alone.
        return prizes.size() >= 1 ? prizes.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and 1 is a prize row; onCreateViewHolder branches on the same
        // numbers, so the two must change together.
        return position == 0 ? 0 : 1;
    }
}
