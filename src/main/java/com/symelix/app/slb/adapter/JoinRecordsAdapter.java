/*
 * Fills a RecyclerView list of join records, where each row shows a masked login name, the invest
 * amount scaled to two decimals, and a creation date. The date format depends on the product type
 * given at construction. For "定期宝" the raw value is sliced into year, month and day; any other
 * type goes through DateFormatter. onCreateViewHolder and onBindViewHolder only delegate to the
 * create and bind methods, which inflate join_records_item into a TripleHolder.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.TripleHolder;
import com.symelix.app.slb.entity.JoinRecordsInfo;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class JoinRecordsAdapter extends RecyclerView.Adapter {

	private ArrayList<JoinRecordsInfo> records;
	private Context context;
	private String productType;

	public JoinRecordsAdapter(Context context, ArrayList<JoinRecordsInfo> records,
			String productType) {
		this.context = context;
		this.records = records;
		this.productType = productType;
	}

	@Override
	public int getItemCount() {
		return records.size();
	}

	public void bindJoinRecordViewHolder(TripleHolder holder, int position) {
		holder.titleText.setText(FormatUtil.maskName(StringUtil
				.normalize(records.get(position).getLoginName())));
		BigDecimal amount = FormatUtil.scaleToTwoDecimals(
				records.get(position).getInvestAmount());
		holder.amountText.setText(FormatUtil.formatAmount(amount.toString()));
		// equals is called on the field, so the constructor needs a non-null product type.
		if (productType.equals("定期宝")) {
			String dateStr = String.valueOf(records.get(position)
					.getCreateDate());
			if (!StringUtil.isEmpty(dateStr)) {
				// The first eight characters are read as yyyyMMdd, so the value must have at least
				// eight characters, e.g. "20160315" becomes "2016-03-15".
				dateStr = dateStr.substring(0, 4) + "-" + dateStr.substring(4, 6)
						+ "-" + dateStr.substring(6, 8);
				holder.dateText.setText(dateStr);
			}
		} else {
			DateFormatter formatter = new DateFormatter(records.get(position)
					.getCreateDate());
			String dateStr = formatter.format("yyyy-MM-dd");
			holder.dateText.setText(dateStr);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup viewGroup, int i) {
		return this.createJoinRecordViewHolder(viewGroup, i);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		// The cast holds because onCreateViewHolder only creates TripleHolder instances.
		this.bindJoinRecordViewHolder((TripleHolder) viewHolder, i);
	}

	public TripleHolder createJoinRecordViewHolder(ViewGroup parent,
			int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.join_records_item, parent, false);
		return new TripleHolder(view);
	}

}
