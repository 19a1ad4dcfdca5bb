/*
 * Shows a list of DingQiRecoderInfo records, one row_record row per element, each in a
 * RecordHolder. onCreateViewHolder inflates the row through createHolder, and onBindViewHolder
 * delegates to bindRecord. bindRecord fills in the amount, a converted creation date and a coupon
 * description for the record at that position. The list is the caller's own reference and is read
 * again at each count and bind.
 */
package com.symelix.app.slb.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.DingQiRecoderResponse.DingQiRecoderInfo;

import java.math.BigDecimal;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter {

	private Context context;

	private List<DingQiRecoderInfo> records;

	public RecordAdapter(Context context, List<DingQiRecoderInfo> records) {
		super();
		this.context = context;
		this.records = records;
	}

	public RecordHolder createHolder(ViewGroup parent, int type) {
		// Inflating with the parent but attachToRoot false gives the row its layout params and
		// leaves attaching it to the RecyclerView.
		View view = LayoutInflater.from(context).inflate(R.layout.row_record,
				parent, false);

		// The view type is ignored, so every row is a RecordHolder. That is what lets
		// onBindViewHolder cast without a check.
		return new RecordHolder(view);
	}

	public void bindRecord(RecordHolder holder, int position) {
		holder.amountText.setText(FormatUtil.formatMoney(records.get(position)
				.getInvestAmount()));
		String date = FormatUtil.toChineseNumeral(String.valueOf(records.get(
				position).getCreateDate()));
		holder.titleText.setText(date);
		// compareTo ignores scale, so both 0 and 0.00 take the else branch. getCouponAmount must
		// not return null. When the amount is positive, getRewardShape must not return null
		// either, since both values are dereferenced.
		if (records.get(position).getCouponAmount().compareTo(new BigDecimal(0)) > 0) {
			String rewardShape = records.get(position).getRewardShape();
			// interest-rate coupons show a percentage, other coupons an amount with its unit
			if (rewardShape.equals("加息券")) {
				holder.dateText.setText(rewardShape
						+ FormatUtil.formatPercentOneDecimal(records
								.get(position).getCouponAmount()) + "%");
			} else {
				// The BigDecimal is concatenated through its toString, so an amount of 5.50
				// appears as 5.50, followed by the right_ruan_mi string.
				holder.dateText.setText(rewardShape
						+ records.get(position).getCouponAmount()
						+ context.getResources().getString(R.string.right_ruan_mi));
			}
		} else {
			holder.dateText.setText("未使用");
		}
	}

	@Override
	public int getItemCount() {
		return records.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		return createHolder(parent, type);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindRecord((RecordHolder) holder, position);
	}

}
