/*
 * Shows invite records in a RecyclerView, one row per record, using the four text views of
 * InfoQuadHolder inflated from info_trip_layout. The framework callbacks only pass on to
 * createHolder and bindViewHolder, so the layout and the field mapping live in those two public
 * methods. The list is stored by reference, not copied, so the caller must notify the adapter
 * after changing it.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.InfoQuadHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.ActionRecResultInviteDataAutoResponse;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 邀请记录内容展示类
 */
public class InviteRecordAdapter extends RecyclerView.Adapter {

    private ArrayList<ActionRecResultInviteDataAutoResponse.ActionRecResultInviteDataAuto> records;
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((InfoQuadHolder) viewHolder, i);
    }

    public InviteRecordAdapter(Context context,
                               ArrayList<ActionRecResultInviteDataAutoResponse.ActionRecResultInviteDataAuto> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public void bindViewHolder(InfoQuadHolder holder, int position) {
        holder.titleText.setText(FormatUtil
                .objectToString(records.get(position).getLoginName()));
        // Holder fields are filled by slot, not by their names: amountText shows the registration
        // date, dateText the spread level and statusText the award amount.
        holder.amountText.setText(FormatUtil.toChineseDigits(String
                .valueOf(records.get(position).getRegistDate())));
        // The spread level passes through BigDecimal and intValue, which drops any fraction, so a
        // level of 2.0 shows as 2.
        holder.dateText.setText("" + new BigDecimal(records.get(position).getSpreadLevel()).intValue());
        holder.statusText.setText(FormatUtil.objectToString(records.get(position).getAwardAmount()));
    }

    public InfoQuadHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.info_trip_layout, parent, false);
        InfoQuadHolder holder = new InfoQuadHolder(view);
        return holder;
    }
}
