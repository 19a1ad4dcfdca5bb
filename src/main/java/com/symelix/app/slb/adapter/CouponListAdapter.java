/*
 * Lists the user's usable coupons for an investment, marks the selected one, and greys out those
 * whose minimum investment exceeds the entered amount. The selected activity id and the invest
 * amount are fixed in the constructor and have no setters, so a change in either needs a new
 * adapter. Each bind styles one row by reward shape and then attaches a CouponClickListener that
 * hands the coupon to selectListener.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.ProductHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse.QueryMyUsableCoupon;

import java.math.BigDecimal;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter
{
    private Context context;
    public OnCouponSelectedListener selectListener;
    private String selectedActivityId = "";
    private List<QueryMyUsableCoupon> coupons;
    /**
     * Zero means no amount has been entered. Both greying checks then leave every coupon in its
     * normal colours.
     */
    private BigDecimal investAmount = new BigDecimal(0);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindCoupon((ProductHolder)holder, position);
    }

    public CouponListAdapter(Context context, String selectedActivityId, BigDecimal investAmount, OnCouponSelectedListener selectListener, List<QueryMyUsableCoupon> coupons)
    {
        this.context = context;
        this.coupons = coupons;
        this.selectedActivityId = selectedActivityId;
        this.selectListener = selectListener;
        this.investAmount = investAmount;
    }

    public ProductHolder createHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_preferential_volume_list_item, parent, false);
        return new ProductHolder(view);
    }

    public void bindCoupon(ProductHolder productHloder, int position)
    {
        QueryMyUsableCoupon coupon = this.coupons.get(position);
        productHloder.titleText.setText(coupon.getRewardShape());
        productHloder.amountText.setText(coupon.getApplyProduct());
        BigDecimal needInvestAmount = coupon.getNeedInvestAmount();
        // A positive minimum is shown in the threshold string, and zero or less shows the
        // no-threshold tip. needInvestAmount must be non-null, or compareTo throws.
        if (needInvestAmount.compareTo(new BigDecimal(0)) > 0){
        	productHloder.rateText.setText(this.context.getString(R.string.choose_perfertiaon_valume_amount, FormatUtil.formatIntegerAmount(String.valueOf(needInvestAmount))));
        }else{
        	String text = this.context.getString(R.string.choose_perfertiaon_valume_tip1);
        	productHloder.rateText.setText((CharSequence)text);
        }
        String expireText = this.context.getString(R.string.choose_perfertiaon_valume_time, FormatUtil.formatDateMillis(coupon.getExpireDate()));
        productHloder.extraText.setText((CharSequence)expireText);
        productHloder.value.setText(coupon.getActivitySource());
        // Applies the same grey-or-normal rule used further down, but to the four descriptive text
        // views.
        setAmountTextColor(needInvestAmount, new TextView[] { productHloder.titleText, productHloder.value, productHloder.extraText, productHloder.amountText });
        int i = R.color.org_ff95;
        int backgroundR = R.drawable.bg_coupon_rate;
        // Only an exact match to this literal gets the percentage layout. Every other shape is
        // drawn as a cash coupon with its value truncated by intValue, so 12.9 shows as 12. A null
        // shape throws here.
        if (coupon.getRewardShape().equals("加息券")){
            productHloder.dateText.setText("%");
            productHloder.subtitleText.setText(FormatUtil.formatPercentValue(coupon.getValue()));
        }else{
        	i = R.color.theme_red;
            backgroundR = R.drawable.bg_coupon_cash;
            productHloder.subtitleText.setText(FormatUtil.formatIntegerAmount(String.valueOf(coupon.getValue().intValue())));
            productHloder.dateText.setText("元");
        }
        // coupons above the entered invest amount are greyed out and cannot be picked
        if ((this.investAmount.compareTo(needInvestAmount) < 0) && (this.investAmount.compareTo(new BigDecimal(0)) != 0))
        {
            // Example: with an invest amount of 500 and a minimum of 1000, 500 is below 1000 and
            // is not zero, so the row is greyed and its check icon hidden. With an invest amount
            // of 0, the same row keeps its colours.
            i = R.color.line_bg_cccccc;
            backgroundR = R.drawable.bg_coupon_disabled;
            productHloder.icon.setVisibility(View.GONE);
        }else{
        	productHloder.icon.setVisibility(View.VISIBLE);
        }
        // The colour chosen by shape, or overridden to grey above, goes to the value, its unit and
        // the badge.
        productHloder.subtitleText.setTextColor(this.context.getResources().getColor(i));
        productHloder.dateText.setTextColor(this.context.getResources().getColor(i));
        productHloder.value.setTextColor(this.context.getResources().getColor(i));
        // Matching is by custActivityId, so every coupon sharing the selected id shows as checked.
        // A coupon with a null id throws here.
        if (coupon.getCustActivityId().equals(this.selectedActivityId)){
        	productHloder.icon.setImageResource(R.drawable.icon_coupon_checked);
        }else{
        	productHloder.icon.setImageResource(R.drawable.icon_coupon_unchecked);
        }
        productHloder.value.setBackgroundResource(backgroundR);
        CouponClickListener couponClickListener = new CouponClickListener(this, coupon);
        productHloder.container.setOnClickListener(couponClickListener);
        productHloder.value.setOnClickListener(couponClickListener);
        productHloder.value.setBackgroundResource(backgroundR);
    }

    private void setAmountTextColor(BigDecimal amount, TextView[] textViews)
    {
        // Colours every view passed in grey when the entered amount is non-zero and below amount.
        // Otherwise it uses the normal text colour.
        int i = this.context.getResources().getColor(R.color.gray_666666);
        if ((this.investAmount.compareTo(amount) < 0) && (this.investAmount.compareTo(new BigDecimal(0)) != 0))
        {
            i = this.context.getResources().getColor(R.color.line_bg_cccccc);
        }
        for (TextView textView : textViews){
        	textView.setTextColor(i);
        }
    }

    @Override
    public int getItemCount()
    {
        return this.coupons.size();
    }
}
