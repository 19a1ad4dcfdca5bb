/*
 * Lists commission records one per row with no header, binding each RecListData into a
 * DetailItemHolder. Row position maps straight to the list index. Tapping a row hands that record
 * to GoldRecordClickListener, which takes this adapter's context to open the record's detail
 * screen. setResponse and setRecordList swap the list and rebind all rows.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.DetailItemHolder;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.MyGoldReferenceResponse;

import java.util.List;

public class GoldReferenceAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-visible so GoldRecordClickListener can start activities from it.
     */
    Context context;
    private MyGoldReferenceResponse response;
    private List<MyGoldReferenceResponse.RecListData> recordList;

    public GoldReferenceAdapter(Context context, MyGoldReferenceResponse response) {
        this.response = response;
        this.recordList = response.getData();
        this.context = context;
    }

    /**
     * Takes the new response's list as the rows and rebinds them all.
     */
    public void setResponse(MyGoldReferenceResponse response){
        this.response = response;
        this.recordList = response.getData();
        super.notifyDataSetChanged();
    }

    public void setRecordList(List<MyGoldReferenceResponse.RecListData> list){
        this.recordList = list;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no header, the row count equals the list size, so the list must be non-null here.
        return recordList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailItemHolder itemHolder = (DetailItemHolder) holder;
        MyGoldReferenceResponse.RecListData record = recordList.get(position);
        itemHolder.titleText.setText(FormatUtil.formatMoney(record.getDateInvestAmount()));
        itemHolder.dateText.setText(new DateFormatter(record.getDate()).format("yyyy-MM-dd"));
        itemHolder.subtitleText.setText(FormatUtil.formatMoney(record.getRecAward()));

        // Only the exact text "未结算" shows "否"; any other value shows "是". getIsSettled must not
        // return null, since equals is called on it.
        String held = record.getIsSettled().equals("未结算") ? "否" : "是";
        itemHolder.statusText.setText(held);

        // The listener holds the record object itself, so the id it sends is the one this row was
        // bound with.
        itemHolder.container.setOnClickListener(new GoldRecordClickListener(this, record));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recordView = LayoutInflater.from(context)
                .inflate(R.layout.holder_activity_detail_item, parent, false);
        DetailItemHolder holder = new DetailItemHolder(recordView);

        return holder;
    }
}
