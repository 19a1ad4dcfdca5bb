/*
 * Lists the repayment entries of one investment, one row per entry, and colors the status by
 * whether the entry is repaid. RecyclerView builds each row with createHolder and fills it in
 * bindReimbursementHolder, reading the constructor's list by reference.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.QuadHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.RongzuReimbursementResponse.RongzuReimbursement;

import java.math.BigDecimal;
import java.util.List;

public class ReimbursementAdapter extends RecyclerView.Adapter {

	public Context context;
	
	public boolean expanded;
	
	private List<RongzuReimbursement> reimbursements;
	
	public ReimbursementAdapter(Context context, List<RongzuReimbursement> reimbursements, boolean expanded) {
		this.context = context;
		this.reimbursements = reimbursements;
		this.expanded = expanded;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindReimbursementHolder((QuadHolder) holder, position);
	}
	
	@Override
	public int getItemCount() {
		return reimbursements.size();
	}
	
	public QuadHolder createHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.view_my_invest_rongzu_reimbursement_detail_list_item, parent, false);
		return new QuadHolder(itemView);
	}

	/**
	 * The second amount is interest plus (award income plus coupon amount), so all three must be
	 * non-null; for example 12.50 + (3.00 + 1.20) gives 16.70 before formatting. The views hold
	 * other content than their names say: the date in titleText, the principal in subtitleText,
	 * the sum in dateText and the status in amountText.
	 */
	public void bindReimbursementHolder(QuadHolder holder, int position) {
		BigDecimal receivedRepayment = reimbursements.get(position).getRepaymentInterest().add( // 利息+奖励+卡券
				reimbursements.get(position).getAwardIncome().add(
				reimbursements.get(position).getCouponAmount()));
		holder.amountText.setText(reimbursements.get(position).getRepaymentStatus());
		holder.subtitleText.setText(FormatUtil.formatMoney(reimbursements.get(position).getRepaymentPrincipal()) + " 元");
	    holder.dateText.setText(FormatUtil.formatMoney(receivedRepayment) + " 元");
		holder.titleText.setText(FormatUtil.formatDate(reimbursements.get(position).getExpectRepaymentDate()));
		// The status must be non-null here. Only the exact text 已还款 gets the red color, and every
		// other status resets to dark gray so a recycled row doesn't keep red.
		if (reimbursements.get(position).getRepaymentStatus().equals("已还款"))
			holder.amountText.setTextColor(context.getResources().getColor(R.color.theme_red));
		else
			holder.amountText.setTextColor(context.getResources().getColor(R.color.black_normal_text_33333));
	}
}
