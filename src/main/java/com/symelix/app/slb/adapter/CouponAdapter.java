/*
 * Binds a list of usable-coupon records into rows inflated from item_coupon, one OrderHolder per
 * row. onCreateViewHolder and onBindViewHolder hand off to createCouponHolder and
 * bindCouponHolder. bindCouponHolder reads the coupon at the position and fills the title,
 * product, threshold, expiry and source texts. Colors are set in two passes. First,
 * applyStatusColor tints four texts orange or gray from the trade status. Then bindCouponHolder
 * picks a text color and a background for the value area from the reward shape, and overrides both
 * with gray for used-up or expired coupons.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.OrderHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse.QueryMyUsableCoupon;

import java.math.BigDecimal;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept as passed in, and read directly by getItemCount and bindCouponHolder, so changes to the
     * caller's list only show after a notify call on the adapter.
     */
    private List<QueryMyUsableCoupon> coupons;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCouponHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns the OrderHolder made by
        // createCouponHolder.
        bindCouponHolder((OrderHolder) holder, position);
    }

    public CouponAdapter(Context context, List<QueryMyUsableCoupon> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    public OrderHolder createCouponHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the root layout params of item_coupon are resolved.
        View v = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
        return new OrderHolder(v);
    }

    public void bindCouponHolder(OrderHolder holder, int position) {
        final QueryMyUsableCoupon data = coupons.get(position);

        holder.titleText.setText(data.getRewardShape());
        holder.amountText.setText(data.getApplyProduct());

        BigDecimal investAmount = data.getNeedInvestAmount();

        // Only a threshold strictly above zero shows the minimum-investment string; zero or a
        // negative value shows the no-limit string instead.
        if (investAmount.compareTo(new BigDecimal(0)) > 0) {
            holder.rateText.setText(context.getString(R.string.coupon_invest_amount, FormatUtil.formatIntegerAmount(String.valueOf(investAmount))));
        } else {
            holder.rateText.setText(context.getString(R.string.coupon_no_limit));
        }

        // 到期时间
        holder.label.setText(context.getString(R.string.coupon_due_date, FormatUtil.formatDateMillis(data.getExpireDate())));
        // 优惠券来源
        holder.value.setText(data.getActivitySource());

        String status = data.getTradeStatus();

        // Runs before the value-area colors are chosen and covers only the title, label, amount
        // and rate texts; dateText, value and subtitleText get their colors at the end of this
        // method.
        applyStatusColor(status, holder.titleText, holder.label, holder.amountText, holder.rateText);

        // Both start at 0, but each branch below assigns both, so getColor and
        // setBackgroundResource never receive 0.
        int labelColorRes = 0;
        int valueColorRes = 0;
        // For the 加息券 shape the value is shown as a percentage with a % unit, and any other shape
        // as an integer amount with 元; getRewardShape must not be null here because equals is
        // called on it.
        if (data.getRewardShape().equals("加息券")) {
            holder.subtitleText.setText("%");
            holder.dateText.setText(FormatUtil.formatPercentValue(data.getValue()));
            labelColorRes = R.color.gray;
            valueColorRes = R.drawable.rect_with_gray_value;
        } else {
            holder.dateText.setText(FormatUtil.formatIntegerAmount(String.valueOf(data.getValue())));
            holder.subtitleText.setText("元");
            labelColorRes = R.color.font_black;
            valueColorRes = R.drawable.rect_with_orange_deep_padding2value;
        }

        // Checked after the shape choice so that fully used or expired coupons switch to gray text
        // and the gray background, whatever their shape.
        if (status.equals("全部使用") || status.equals("已过期")) {
            valueColorRes = R.drawable.rect_with_gray_padding2amount;
            labelColorRes = R.color.font_gray;
        }

        // Coupons with status 已领取 show no left tag. Any other status makes the icon visible, but
        // only 已过期 and 全部使用 set an image here.
        if (status.equals("已领取")) {
            // 隐藏左侧角标
            holder.leftIcon.setVisibility(View.GONE);
        } else {
            holder.leftIcon.setVisibility(View.VISIBLE);
            // 过期
            if (status.equals("已过期")) {
                holder.leftIcon.setImageResource(R.drawable.tag_overdue);
            } else if (status.equals("全部使用")) {
                holder.leftIcon.setImageResource(R.drawable.tag_dashou);
            }
        }

        // 隐藏右侧角标
        holder.rightIcon.setVisibility(View.GONE);

        // labelColorRes is a color resource and goes through getColor, while valueColorRes is a
        // drawable resource used only as the background of value.
        holder.dateText.setTextColor(context.getResources().getColor(labelColorRes));
        holder.value.setTextColor(context.getResources().getColor(labelColorRes));
        holder.subtitleText.setTextColor(context.getResources().getColor(labelColorRes));
        holder.value.setBackgroundResource(valueColorRes);
    }


    /**
     * Returns all given texts to font_gray for status 全部使用 or 已过期 and leaves them orange
     * otherwise. getColor yields a resolved color int, not a resource id, so it goes straight to
     * setTextColor.
     */
    private void applyStatusColor(String status, TextView... texts) {
        // 可使用
        int colorId = context.getResources().getColor(R.color.orange);

        if (status.equals("全部使用") || status.equals("已过期")) {
            colorId = context.getResources().getColor(R.color.font_gray);
        }
        for (TextView t : texts) {
            t.setTextColor(colorId);
        }
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }



}
