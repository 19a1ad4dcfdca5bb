/*
 * Fills a RecyclerView with U优宝 products, with one progress_item row per product held in a
 * ProgressHolder. bindRongzuViewHolder sets the term, name, repayment method, year rate, award
 * badge, reward icons, status and invest progress. It also attaches two listeners that both call
 * openBuyPage, which hands the product to BuyRongzuBaoActivity.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.ProgressHolder;
import com.symelix.app.slb.entity.RewardSharpInfo;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.ui.invest.rongzubao.BuyRongzuBaoActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RongzuListAdapter extends RecyclerView.Adapter {

	private ArrayList<InvestRongzuResponse.RongzuProdect> products;
	private Context context;

	public RongzuListAdapter(Context context, ArrayList<InvestRongzuResponse.RongzuProdect> products) {
		this.context = context;
		this.products = products;
	}

	public ProgressHolder createRongzuViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.progress_item, parent, false);
		return new ProgressHolder(view);
	}

	public void bindRongzuViewHolder(ProgressHolder holder, int position) {
		InvestRongzuResponse.RongzuProdect product = this.products.get(position);
		// The holder's rateText receives the term and its unit joined together; the year rate goes
		// into dateText below.
		String rate = product.getTypeTerm() + product.getTermUnit();
		// Award label of "+" plus the formatted rate plus "%". It is set on both nameText and
		// typeText, and the award check below decides which one is visible.
		String type = "+"
				+ FormatUtil.formatPercentValue(product.getAwardRate()) + "%";
		holder.rateText.setText(rate);
		holder.titleText.setText(product.getProjectName());
		holder.amountText.setText(product.getRepaymnetMethod());
		holder.dateText.setText(FormatUtil.formatPercentValue(product
				.getYearRate()));
		holder.typeText.setText(type);
		holder.nameText.setText(type);
		String status = product.getProjectStatus();
		// 先判断额外奖励利率是否大于零
		if (product.getAwardRate().compareTo(new BigDecimal(0)) > 0) {
			// 判断是否新手专享
			if ("是".equals(product.getIsNewOwner())) {
				holder.nameText.setVisibility(View.VISIBLE);
				holder.typeText.setVisibility(View.GONE);
			} else {
				holder.typeText.setVisibility(View.VISIBLE);
				holder.nameText.setVisibility(View.GONE);
			}
		} else {
			// 都不显示
			holder.nameText.setVisibility(View.GONE);
			holder.typeText.setVisibility(View.GONE);
		}
		// The "/N期" hint only shows when there is more than one repayment period.
		if (product.getRepaymentTerm() > 1) {
			holder.hintText.setVisibility(View.VISIBLE);
		} else {
			holder.hintText.setVisibility(View.GONE);
		}
		if (hasRewardSharp("体验金", product.getRewardSharpList())) {
			holder.leftIcon.setVisibility(View.VISIBLE);
		}else {
			holder.leftIcon.setVisibility(View.GONE);
		}
		if (hasRewardSharp("优惠券", product.getRewardSharpList())) {
			holder.rightIcon.setVisibility(View.VISIBLE);
		}else {
			holder.rightIcon.setVisibility(View.GONE);
		}
		if (hasRewardSharp("送视频卡", product.getRewardSharpList())) {
			holder.bottomIcon.setVisibility(View.VISIBLE);
		}else {
			holder.bottomIcon.setVisibility(View.GONE);
		}
		if ("是".equals(product.getIsNewOwner())) {
			//展示新手专享
			holder.tagText.setVisibility(View.VISIBLE);
			holder.lineView.setVisibility(View.GONE);
		} else {
			holder.tagText.setVisibility(View.GONE);
			holder.lineView.setVisibility(View.VISIBLE);
		}
		String hintStr = "/" + product.getRepaymentTerm() + "期";
		holder.hintText.setText(hintStr);
		// investScale is a fraction turned into a percent. Rounding mode 1 is ROUND_DOWN, so 0.987
		// gives 98.7, which truncates to 98.
		BigDecimal rawProgress = product.getInvestScale()
				.multiply(new BigDecimal(100)).setScale(0, 1);
		int progress = rawProgress.intValue();
		String formattedStatus;
		// status must be non-null. "发布中" shows "抢购" with highlight colors and the new-owner
		// background. Any other status shows its own text with gray and blue colors and the
		// repayment background.
		if (status.equals("发布中")) {
			formattedStatus = "抢购";
			holder.progressBar.setSurplusName(formattedStatus);
			holder.progressBar.setInnerRaceColor(context.getResources()
					.getColor(R.color.blur));
			holder.progressBar.setSencondColor(context.getResources().getColor(R.color.orange));
			holder.tagText.setBackgroundResource(R.drawable.new_invester_icon);
		} else {
			if (status.equals("满标复核")) {
				formattedStatus = "满标复核";
			} else {
				formattedStatus = status;
			}
			holder.progressBar.setSurplusName(formattedStatus);
			holder.progressBar.setInnerRaceColor(Color.parseColor("#c5c5c5"));
			holder.progressBar.setSencondColor(context.getResources().getColor(R.color.nor_blue));
			holder.tagText.setBackgroundResource(R.drawable.repayment_state_bg);
		}
		// Only the first row hides its divider.
		if (position == 0) {
			holder.dividerView.setVisibility(View.GONE);
		} else {
			holder.dividerView.setVisibility(View.VISIBLE);
		}
		holder.progressBar.showProgress(progress);
		// The whole row and the progress bar both open the buy page; they differ only in the
		// analytics event they log.
		holder.container.setOnClickListener(new RongzuDetailClickListener(this, product));
		holder.progressBar.setOnClickListener(new RongzuBuyClickListener(this, product));
	}

	/**
	 * Same scan as in ProductListAdapter: true for the first entry whose name equals target, false
	 * for an empty list.
	 */
	private boolean hasRewardSharp(String target, List<RewardSharpInfo> list) {
		for (RewardSharpInfo info : list) {
			if (target.equals(info.getRewardSharp())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getItemCount() {
		return products.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup viewGroup, int i) {
		return this.createRongzuViewHolder(viewGroup, i);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
			int i) {
		// The cast holds because onCreateViewHolder only creates ProgressHolder instances.
		this.bindRongzuViewHolder((ProgressHolder) viewHolder, i);
	}

	/**
	 * Package-private so the two click listeners can call it; the extra key matches
	 * ProductClickListener, so BuyRongzuBaoActivity reads the same key from both lists.
	 */
	void openBuyPage(InvestRongzuResponse.RongzuProdect mProducts) {
		Intent intent = new Intent(this.context, BuyRongzuBaoActivity.class);
		intent.putExtra(
				"BUY_RONGZUBAO_INFO_TAG", mProducts);
		context.startActivity(intent);
	}

}
