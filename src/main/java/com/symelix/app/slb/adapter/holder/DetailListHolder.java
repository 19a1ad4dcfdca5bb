/*
 * Finds the views of one list row: three header TextViews, a LinearLayout container, a divider
 * View, and nine TextViews bound to generic ids from label_a to value_f. Each is looked up once in
 * the constructor for reuse across binds.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 * labelA, labelB and labelC pair with valueA, valueB and valueC by letter. valueD, valueE and
 * valueF have no label field.
 */
public class DetailListHolder extends RecyclerView.ViewHolder {
	
	public LinearLayout container;
	
	public TextView titleText;
	
	public TextView subtitleText;
	
	public TextView dateText;
	
	public TextView labelA;
	
	public TextView valueA;
	
	public TextView labelB;
	
	public TextView valueB;
	
	public TextView labelC;
	
	public TextView valueC;
	
	public TextView valueD;
	
	public TextView valueE;
	
	public TextView valueF;

	public View dividerView;

	/**
	 * Lookups run in a different order from the field declarations; each assignment is
	 * independent, so the order is irrelevant. subtitleText takes the ..._year_rate id and
	 * dateText the ..._amount id.
	 */
	public DetailListHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_my_invest_dingqibao_fragment_list_item_name);

		subtitleText = (TextView) view.findViewById(R.id.txt_my_invest_dingqibao_fragment_list_item_year_rate);
		
		dateText = (TextView) view.findViewById(R.id.txt_my_invest_dingqibao_fragment_list_item_amount);
		
		container = (LinearLayout) view.findViewById(R.id.ll_my_inveset_dingqi_my_status_details);
		
		labelA = (TextView) view.findViewById(R.id.label_a);
		
		valueA = (TextView) view.findViewById(R.id.value_a);
		
		valueB = (TextView) view.findViewById(R.id.value_b);
		
		valueC = (TextView) view.findViewById(R.id.value_c);
		
		labelB = (TextView) view.findViewById(R.id.label_b);
		
		labelC = (TextView) view.findViewById(R.id.label_c);
		
		valueD = (TextView) view.findViewById(R.id.value_d);
		
		valueE = (TextView) view.findViewById(R.id.value_e);
		
		valueF = (TextView) view.findViewById(R.id.value_f);

		dividerView = view.findViewById(R.id.view_my_inveset_dingqi_my_status_details);

	}

}
