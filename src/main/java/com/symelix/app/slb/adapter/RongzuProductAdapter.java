/*
 * Lists products in one OrderDetailHolder layout whose labels and values change meaning with the
 * status string given to the constructor. 待生效 shows rates, term, invested amount and effect date.
 * 收益中 shows the invested amount, term, expected repayment date with term progress, continuation
 * status and repayment amount. 已退出 shows the end date, interest and amount returned, and the
 * project status with term progress. Any other status fills only the title and divider. Each row's
 * container gets a RongzuProductClickListener that opens the detail screen for its product.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.OrderDetailHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.InvestRongzuResponse.RongzuProdect;

import java.math.BigDecimal;
import java.util.List;

public class RongzuProductAdapter extends RecyclerView.Adapter {
    /**
     * Package-private so RongzuProductClickListener can build and start its intent from it.
     */
    Context context;
    private List<RongzuProdect> products;
    /**
     * Fixed for the adapter's lifetime and checked on each bind, so every row uses the same one of
     * the three layout modes.
     */
    private String status;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRongzuHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRongzuHolder((OrderDetailHolder) holder, position);
    }

    public RongzuProductAdapter(Context context, List<RongzuProdect> products, String status) {
        this.context = context;
        this.products = products;
        this.status = status;
    }

    public OrderDetailHolder createRongzuHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_detai_rongzu_product, parent, false);
        return new OrderDetailHolder(v);
    }

    public void bindRongzuHolder(OrderDetailHolder holder, int position) {
        final RongzuProdect product = products.get(position);
        holder.titleText.setText(product.getProjectName());
        // Only the first row hides its divider.
        if (position == 0) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        if ("待生效".equals(status)) {
            holder.statusText.setText(product.getProjectStatus());
            // The rate text starts with the year rate and appends the award and coupon parts only
            // when they are above zero.
            String content1 = FormatUtil.formatPercentValue(product.getYearRate()) + "%";
            if (product.getAwardRate().compareTo(new BigDecimal(0)) > 0) {
                content1 += "+" + FormatUtil.formatPercentValue(product.getAwardRate()) + "%(奖)";
            }
            if (product.getCouponRate().compareTo(new BigDecimal(0)) > 0) {
                content1 += "+" + FormatUtil.formatPercentValue(product.getCouponRate()) + "%(券)";
            }
            String content2 = product.getTypeTerm() + product.getTermUnit();
            String content3 = FormatUtil.formatMoney(product.getInvestAmount()) + "元";
            holder.periodText.setText(content2);
            // Set again by the branch below, which chooses between the effect date and the
            // investing hint.
            holder.dateText.setText(FormatUtil.formatDateMillis(product.getEffectDate()));
            holder.amountText.setText(content3);
            // For 发布中 or 满标复核, an effect date of 0 or less means no date yet and the hint string
            // is shown; any other project status always formats the date.
            if ("发布中".equals(product.getProjectStatus()) || "满标复核".equals(product.getProjectStatus())) {
                if (product.getEffectDate() > 0) {
                    holder.dateText.setText(FormatUtil.formatDateMillis(product.getEffectDate()));
                } else {
                    holder.dateText.setText(context.getString(R.string.item_rongzu_investing_hint));
                }
            } else {
                holder.dateText.setText(FormatUtil.formatDateMillis(product.getEffectDate()));
            }
            // The keep-award part is appended for every auto-matched product, even when that rate
            // is zero, and the icon marks the row.
            if ("是".equals(product.getIsAutoMatched())) {
                holder.autoMatchIcon.setVisibility(View.VISIBLE);
                content1 += "+" + FormatUtil.formatPercentValue(product.getKeepAwardRate()) + "%(续)";
            } else {
                holder.autoMatchIcon.setVisibility(View.GONE);
            }
            holder.rateText.setText(content1);
        } else if ("收益中".equals(status)) {
            // In this mode amountText holds the invested amount in orange, rateText the term,
            // periodText the expected repayment date and dateText the repayment amount.
            String content3 = FormatUtil.formatMoney(product.getInvestAmount()) + "元";
            holder.amountText.setText(content3);
            holder.amountText.setTextColor(context.getResources().getColor(R.color.orange));
            holder.infoText.setText(context.getString(R.string.rongzu_info_current_period));
            String content1 = product.getTypeTerm() + product.getTermUnit();
            holder.rateText.setText(content1);
            String content2 = FormatUtil.formatDateMillis(product.getExpectRepaymentDate());
            holder.periodText.setText(content2);
            // Progress is appended only when the max term is positive; current 2 with max 6 adds
            // "(2/6期)" after the date.
            if (product.getMaxCurrentTerm() > 0) {
                holder.periodText.append("(" + product.getCurrentTerm() + "/" + product.getMaxCurrentTerm() + "期)");
            }
            // Hidden first; it is shown again below only for 赎回中 or 已逾期, and only when the
            // continuation status is neither 可续投 nor 已续投.
            holder.statusText.setVisibility(View.GONE);
            // 可续投 shows in green and 已续投 in orange, each showing the status text itself.
            if ("可续投".equals(product.getKeepInvestStatus())) {
                holder.keepStatusText.setTextColor(context.getResources().getColor(R.color.font_green));
                holder.keepStatusText.setVisibility(View.VISIBLE);
                holder.keepStatusText.setText(product.getKeepInvestStatus());
            } else if ("已续投".equals(product.getKeepInvestStatus())) {
                holder.keepStatusText.setTextColor(context.getResources().getColor(R.color.orange));
                holder.keepStatusText.setVisibility(View.VISIBLE);
                holder.keepStatusText.setText(product.getKeepInvestStatus());
            } else {
                holder.statusText.setText(product.getProjectStatus());
                holder.statusText.setTextColor(context.getResources().getColor(R.color.font_black));
                // equals is called on getProjectStatus, so it must be non-null on this path.
                if (product.getProjectStatus().equals("赎回中") || product.getProjectStatus().equals("已逾期")) {
                    holder.statusText.setVisibility(View.VISIBLE);
                } else {
                    holder.statusText.setVisibility(View.GONE);
                }
                // The continuation tag shows, in green, only for 可取消 on a 已逾期 project.
                if ("可取消".equals(product.getKeepInvestStatus()) && "已逾期".equals(product.getProjectStatus())) {
                    holder.keepStatusText.setTextColor(context.getResources().getColor(R.color.font_green));
                    holder.keepStatusText.setVisibility(View.VISIBLE);
                } else {
                    holder.keepStatusText.setVisibility(View.GONE);
                }
            }
            holder.leftLabelText.setText(context.getString(R.string.orign_repayment_date));
            holder.rightLabelText.setText(context.getString(R.string.current_repayment_date));
            String content = FormatUtil.formatMoney(product.getRepaymentAmount()) + "元";
            holder.dateText.setText(content);
            holder.dateText.setTextColor(context.getResources().getColor(R.color.font_black));
            if ("是".equals(product.getIsAutoMatched())) {
                holder.autoMatchIcon.setVisibility(View.VISIBLE);
            } else {
                holder.autoMatchIcon.setVisibility(View.GONE);
            }

        } else if ("已退出".equals(status)) {
            // In this mode amountText shows the project status, with term progress when the max
            // term is positive. rateText shows the end date, periodText the interest and dateText
            // the amount returned.
            holder.labelText.setText(context.getResources().getString(R.string.exit_amount));
            holder.amountText.setTextColor(context.getResources().getColor(R.color.orange));
            holder.infoText.setText(context.getResources().getString(R.string.exit_period));
            holder.rateText.setText(FormatUtil.formatDateMillis(product.getProjectEndDate()));
            holder.leftLabelText.setText(context.getResources().getString(R.string.exit_repayment_interest));
            holder.rightLabelText.setText(context.getString(R.string.exit_repayment_amount));

            String content1 = FormatUtil.formatMoney(product.getRepaymentInterest()) + "元";
            String content2 = FormatUtil.formatMoney(product.getRepaymentAmount()) + "元";
            holder.periodText.setText(content1);
            holder.dateText.setText(content2);
            holder.statusText.setVisibility(View.GONE);

            holder.periodText.setTextColor(context.getResources().getColor(R.color.font_black));
            holder.dateText.setTextColor(context.getResources().getColor(R.color.font_black));
            holder.amountText.setText(product.getProjectStatus());
            if(product.getMaxCurrentTerm()>0){
                holder.amountText.append("(" + product.getCurrentTerm() + "/" + product.getMaxCurrentTerm() + "期)");
            }
            if ("是".equals(product.getIsAutoMatched())) {
                holder.autoMatchIcon.setVisibility(View.VISIBLE);
            } else {
                holder.autoMatchIcon.setVisibility(View.GONE);
            }
        }

        // A new listener on each bind ties the recycled container to the product now at this
        // position.
        holder.container.setOnClickListener(new RongzuProductClickListener(this,product));
    }
    @Override
    public int getItemCount() {
        return products.size();
    }

}
