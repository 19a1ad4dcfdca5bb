/*
 * Shows one row per borrower in a project's loan list, reading each row straight from the list
 * given to the constructor. RecyclerView asks getItemCount for the row count, builds every row
 * through createItemHolder from a single layout, and fills it in bindLoanHolder. The list is held
 * by reference, so a caller that changes it must notify the adapter itself.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.StatusHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.QueryThirdProjectLoanPageResponse.QueryThirdProjectLoanPage;

import java.util.List;

public class LoanPageAdapter extends RecyclerView.Adapter {

	private Context context;
	
	private List<QueryThirdProjectLoanPage> loans;
	
	public LoanPageAdapter(Context context, List<QueryThirdProjectLoanPage> loans) {
		this.context = context;
		this.loans = loans;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindLoanHolder((StatusHolder) holder, position);
	}
	
	@Override
	public int getItemCount() {
		return loans.size();
	}
	
	public StatusHolder createItemHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.view_rongzu_project_direct_detailed_list_item, parent, false);
		return new StatusHolder(itemView);
	}

	/**
	 * The holder's view names don't match what they show: the borrower goes in the title, the
	 * formatted amount with 元 in the date view, the credentials code in the subtitle and the
	 * repayment method in the amount view. Both divider branches are set because a recycled holder
	 * keeps its last visibility.
	 */
	public void bindLoanHolder(StatusHolder holder, int position) {
		holder.titleText.setText(loans.get(position).getBorrower());
		String amout = FormatUtil.formatMoney(loans.get(position).getLoanAmount()) + "元";
		holder.dateText.setText(amout);
		holder.subtitleText.setText(loans.get(position).getCredentialsCode());
		holder.amountText.setText(loans.get(position).getRepaymentMethod());
		if (position == loans.size() - 1)
			holder.dividerView.setVisibility(View.GONE);
		else
			holder.dividerView.setVisibility(View.VISIBLE);
	}
}
