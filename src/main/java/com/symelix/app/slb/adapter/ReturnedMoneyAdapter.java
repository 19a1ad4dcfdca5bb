/*
 * Lists a user's returned payments as rows of trade type, amount and time, reading the
 * constructor's list by reference. RecyclerView builds rows through createHolder from one layout
 * and fills them in bindPaymentHolder; the holder's icon is never touched.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.ImageHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.RongzuReturnedMoneyResponse.RongzuPaymentList;

import java.util.List;

public class ReturnedMoneyAdapter extends RecyclerView.Adapter {

	private Context context;
	
	private List<RongzuPaymentList> payments;
	
	public ReturnedMoneyAdapter(Context context, List<RongzuPaymentList> payments) {
		this.context = context;
		this.payments = payments;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
	
	@Override
	public int getItemCount() {
		return payments.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindPaymentHolder((ImageHolder) holder, position);
	}
	
	/**
	 * A null trade type shows as empty text. The amount is first scaled to two decimals and its
	 * string is then formatted. The creation date goes through toChineseDigits before it is shown.
	 */
	public void bindPaymentHolder(ImageHolder holder, int position) {
		String type = StringUtil.nullToEmpty(payments.get(position).getTradeType());
		holder.titleText.setText(type);
		String amount = FormatUtil.formatAmount(
				FormatUtil.scaleToTwoDecimals(payments.get(position).getTradeAmount()).toString());
		holder.subtitleText.setText(amount);
		String timestamp = FormatUtil.toChineseDigits(payments.get(position).getCreateDate());
		holder.dateText.setText(timestamp);
	}
	
	public ImageHolder createHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.view_trading_records_list_item, parent, false);
		return new ImageHolder(itemView);
	}

}
