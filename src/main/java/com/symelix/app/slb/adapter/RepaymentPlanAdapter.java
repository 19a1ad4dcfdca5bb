/*
 * Shows a repayment trial for one product: a header row with the rate, term and investment amount,
 * then one timeline row per planned repayment. Position 0 always has view type 0 and a LinkHolder,
 * and every later position has type 1 and a ToggleHolder, so onBindViewHolder can choose its cast
 * by position alone. Taps on the header's amount and award area reach the RepaymentPlanListener
 * through small listener classes that read the adapter's listener field. setInvestAmount redraws
 * the header with a new amount.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.LinkHolder;
import com.symelix.app.slb.adapter.holder.ToggleHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.InvestRongzuResponse.RongzuProdect;
import com.symelix.app.slb.net.response.ProjectRepaymentTrialResponse.ProjectRepaymentTrial;

import java.math.BigDecimal;
import java.util.List;

public class RepaymentPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	
	private List<ProjectRepaymentTrial> repaymentPlans;

	RepaymentPlanListener listener;
	
	/**
	 * Shown whole in the header through intValue, so any fraction is dropped; it stays 10000 until
	 * setInvestAmount is called.
	 */
	private BigDecimal investAmount = new BigDecimal(10000);
	
	private RongzuProdect product;
	
	public RepaymentPlanAdapter(Context context, RepaymentPlanListener listener, RongzuProdect product, List<ProjectRepaymentTrial> repaymentPlans) {
		this.context = context;
		this.listener = listener;
		this.product = product;
		this.repaymentPlans = repaymentPlans;
	}
	
	public void setInvestAmount(BigDecimal investAmount) {
		this.investAmount = investAmount;
		notifyDataSetChanged();
	}
	
	@Override
	public int getItemCount() {
		// A list size is never negative, so both branches yield size plus one, and an empty plan
		// list shows only the header.
		if (repaymentPlans.size() >= 1) // 多一行还款表头行
			return repaymentPlans.size() + 1;
		else
			return 1; // 仅有表头行
	}
	
	@Override
	public int getItemViewType(int position) {
		if (position == 0) // 第一行头部行
			return 0;
		else
			return 1; // 中间行
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		if (position == 0) { // 第一行头部行
			LinkHolder header = (LinkHolder) viewHolder;
			String annualRate = FormatUtil.formatPercent(product.getYearRate());
			String repayment = product.getTypeTerm() + product.getTermUnit() + "/" + product.getRepaymentTerm() + "期   " + product.getRepaymnetMethod();
			String invest = investAmount.intValue() + "元";
			// The award rate is compared without a null check, so it must be set; the coupon rate
			// may be null and then counts as none. The award text uses formatPercent as is, while
			// the coupon value gets its own "%" appended.
			if (product.getAwardRate().compareTo(BigDecimal.ZERO) > 0) {
				String awardRateValue = FormatUtil.formatPercent(product.getAwardRate());
				annualRate += "+" + awardRateValue + "(奖)";
			}
			if (product.getCouponRate() != null && product.getCouponRate().compareTo(BigDecimal.ZERO) > 0) {
				String couponRateValue = FormatUtil.formatPercentValue(product.getCouponRate());
				annualRate += "+" + couponRateValue + "%(券)";
			}
			// 等额本息且有奖励或者投资券时显示
			if ("等额本息".equals(product.getRepaymnetMethod()) && (product.getAwardRate().compareTo(BigDecimal.ZERO) > 0 || 
					(product.getCouponRate() != null && product.getCouponRate().compareTo(BigDecimal.ZERO) > 0))) {
				header.container.setVisibility(View.VISIBLE);
			} else {
				header.container.setVisibility(View.GONE);
			}
			// New click listeners are attached on every bind and read adapter.listener at click
			// time; the container gets one even while it is hidden.
			header.container.setOnClickListener(new RepaymentPlanHeaderClickListener(this)); 
			header.titleText.setText(annualRate);
			header.valueText.setText(invest);
			header.subtitleText.setText(repayment);
			header.valueText.setOnClickListener(new RepaymentPlanAmountClickListener(this));
		} else { // 中间行
			// Icons follow the shifted index. With 3 plans, indexes 0, 1 and 2 get the first,
			// second and last icons. With 2 plans, index 1 is also the last, so it gets the last
			// icon. With 1 plan, index 0 takes the first icon because that test comes first, yet
			// it still gets the hidden divider and red title of the last row.
			position -= 1; // 越过表头行
			ToggleHolder holder = (ToggleHolder) viewHolder;
			if (position == 0)
				holder.icon.setImageResource(R.drawable.icon_repay_node_first);
			else if (position == 1 && position != repaymentPlans.size() - 1)
				holder.icon.setImageResource(R.drawable.icon_repay_node_second);
			else if (position == repaymentPlans.size() - 1)
				holder.icon.setImageResource(R.drawable.icon_repay_node_last);
			else
				holder.icon.setImageResource(R.drawable.icon_repay_node_middle);
			
			if (position == repaymentPlans.size() - 1) // 最后一行分割线不显示
				holder.dividerView.setVisibility(View.INVISIBLE); // 隐藏底部分割线
			else
				holder.dividerView.setVisibility(View.VISIBLE); // 显示底部分割线

			if (position == repaymentPlans.size() - 1)
				holder.titleText.setTextColor(context.getResources().getColor(R.color.theme_red));
			else
				holder.titleText.setTextColor(context.getResources().getColor(R.color.gray_666666));
			// A blank date description hides the subtitle; otherwise the subtitle is made visible
			// again, because recycled holders may have it hidden.
			if (StringUtil.isEmpty(repaymentPlans.get(position).getDateDesc()))
				holder.subtitleText.setVisibility(View.GONE);
			else {
				holder.subtitleText.setVisibility(View.VISIBLE);
				holder.subtitleText.setText(repaymentPlans.get(position).getDateDesc());
			}
			holder.titleText.setText(repaymentPlans.get(position).getDesc());
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
		RecyclerView.ViewHolder vh;
		if (viewType == 0) { // 第一行头部行
			View view = LayoutInflater.from(context).inflate(R.layout.view_payment_trial_list_item_head, parentView, false);
			vh = new LinkHolder(view); 
		} else {
			View view = LayoutInflater.from(context).inflate(R.layout.view_payment_trial_list_item_item, parentView, false);
			vh = new ToggleHolder(view); 
		}
		return vh;
	}
}
