/*
 * Lists per-month commission totals, one ExpectItemHolder row per RecListData with no header. Each
 * row shows the month's investment amount and a yyyy-MM label cut from the month string. Tapping a
 * row opens that month's detail through MonthDetailClickListener, which takes this adapter's
 * context.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.ExpectItemHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.MyGoldReferenceResponse;
import com.symelix.app.slb.net.response.MyGoldReferenceResponse.RecListData;

import java.util.List;

public class GoldReferenceMonthAdapter extends RecyclerView.Adapter<ExpectItemHolder> {
    Context context;
    private MyGoldReferenceResponse response;
    private List<RecListData> recordList;

    public GoldReferenceMonthAdapter(Context context, MyGoldReferenceResponse response) {
        this.response = response;
        this.recordList = response.getData();
        this.context = context;
    }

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
        // Row count equals the list size; there is no header row.
        return recordList.size();
    }

    @Override
    public void onBindViewHolder(ExpectItemHolder holder, int position) {
        MyGoldReferenceResponse.RecListData record = recordList.get(position);
        holder.amountText.setText(FormatUtil.formatMoney(record.getMonthInvestAmount()));

        // shown as yyyy-MM: first four and last two characters
        String month = record.getMonth();
        // "201703" becomes "2017-03", and "2017-03" also stays "2017-03". substring needs at least
        // four characters here.
        month = month.substring(0, 4) + "-" + month.substring(month.length() - 2, month.length());
        holder.titleText.setText(month);

        // The listener holds this row's record for the detail screen.
        holder.container.setOnClickListener(new MonthDetailClickListener(this, record));
    }

    @Override
    public ExpectItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listView = LayoutInflater.from(context)
                .inflate(R.layout.holder_expect_item, parent, false);
        ExpectItemHolder holder = new ExpectItemHolder(listView);

        return holder;
    }
}
