/*
 * Shows one card per invested product, and every position uses the same layout. Creation and
 * binding are handed off to public helpers that build a RongzuProductViewHolder and fill it from
 * products.get(position). Each card's layout gets a click listener that opens the details screen
 * for that card's product. The list is kept by reference, so callers must notify the adapter after
 * changing it.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.InvestRongzuResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * Invested product list.
 * 
 */
public class RongzuContinuedAdapter extends RecyclerView.Adapter {

    Context context;

    private List<InvestRongzuResponse.RongzuProdect> products;

    public RongzuContinuedAdapter(Context context, List<InvestRongzuResponse.RongzuProdect> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProductHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProductHolder((RongzuProductViewHolder) holder, position);
    }

    public RongzuProductViewHolder createProductHolder(ViewGroup parent, int viewType) {
        View view =
            LayoutInflater.from(context).inflate(R.layout.layout_rongzubao_product_item, parent,
                false);

        return new RongzuProductViewHolder(this, view);
    }

    public void bindProductHolder(RongzuProductViewHolder holder, int position) {

        String investAmount, typeTerm, matchedAmount, unmatchedAmount, rate;

        // getItemCount returns products.size(), so position always falls inside the list.
        InvestRongzuResponse.RongzuProdect product = products.get(position);
        // Only the first card hides its top divider. Other cards set VISIBLE explicitly so a
        // recycled first card shows the divider again.
        if (position == 0) {
            holder.topDivider.setVisibility(View.GONE);
        }else{
            holder.topDivider.setVisibility(View.VISIBLE);
        }
        holder.projectNameView.setText(product.getProjectName());

        // Each amount is formatted by FormatUtil.formatMoney and followed by a fixed suffix
        // string. The type term and repayment method are joined by two spaces.
        investAmount = FormatUtil.formatMoney(product.getKeepInvestAmount()) + "\u5143";

        typeTerm = product.getKeepTypeTerm() + "  " + product.getKeepRepaymentMethod();

        matchedAmount = FormatUtil.formatMoney(product.getMatchedAmount()) + "\u5143";

        unmatchedAmount = FormatUtil.formatMoney(product.getUnMatchAmount()) + "\u5143";
        
        // The rate always gets a leading "+", even when it is zero or negative; only its colour
        // changes.
        rate = "+"+ FormatUtil.formatPercent(product.getKeepRate());
        
        // non-positive rate in gray, positive rate in red
        if(BigDecimal.ZERO.compareTo(product.getKeepRate())>=0){
            holder.rateView.setTextColor(context.getResources().getColor(R.color.divider_gray));
        }else{
            holder.rateView.setTextColor(context.getResources().getColor(R.color.theme_red));
        }

        holder.investAmountView.setText(investAmount);
        
        holder.typeTermView.setText(typeTerm);
        
        holder.matchedAmountView.setText(matchedAmount);
        
        holder.unmatchedAmountView.setText(unmatchedAmount);
        holder.rateView.setText(rate);
        
        // status label only for cancellable investments
        if("\u53ef\u53d6\u6d88".equals(product.getKeepInvestStatus())){
            holder.statusView.setVisibility(View.VISIBLE);
        }else{
            holder.statusView.setVisibility(View.GONE);
        }

        // A new listener on each bind captures the product at this position, so a recycled card
        // opens the product it currently shows.
        holder.itemLayout.setOnClickListener(new RongzuProductClickListener2(this, product));
    }

    @Override
    public int getItemCount() {
        return products.size();

    }

}
