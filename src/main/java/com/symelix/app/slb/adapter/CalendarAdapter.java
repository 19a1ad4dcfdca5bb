/*
 * Shows one row per expected-income calendar entry in a RecyclerView, and every row uses the
 * report summary item layout. onCreateViewHolder and onBindViewHolder only hand off to the public
 * create and bind helpers, so every view type gets the same SummaryItemHolder. The list is kept by
 * reference, so the caller must call the adapter's notify methods after changing it.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.SummaryItemHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.QueryExpectIncomecCalendarReponse.QueryExpectIncomecCalendar;

import java.util.List;

/**
 * Expected income calendar list.
 * 
 */
public class CalendarAdapter extends RecyclerView.Adapter {

	private List<QueryExpectIncomecCalendar> calendars;

	private Context context;

	public CalendarAdapter(Context context,List<QueryExpectIncomecCalendar> calendars) {

		this.context = context;
		this.calendars = calendars;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		return createCalendarHolder(parent, viewType);

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// The cast holds because createCalendarHolder is the only place holders are made.
		bindCalendarHolder((SummaryItemHolder) holder, position);

	}

	public SummaryItemHolder createCalendarHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.layout_report_summary_item, parent, false);
		return new SummaryItemHolder(v);
	}

	public void bindCalendarHolder(SummaryItemHolder holder, int position) {

		holder.titleText.setText(calendars.get(position).getExpireDate());

		// The amount line is a fixed prefix string, then the expected income formatted by
		// FormatUtil.formatMoney, then a fixed suffix string.
		String inCome = "\u6536\u76ca\u5230\u8d26" + FormatUtil.formatMoney(calendars.get(position).getExpectIncome()) + "\u5143";
		
		holder.amountText.setText(inCome);

	}

	@Override
	public int getItemCount() {
		return calendars.size();
	}

}
