/*
 * Renders investment records as add_invest_list_item rows through KeepInvestDetailViewHolder. Each
 * row shows the project name, amount, combined rate, term, status and one date. bindViewHolder
 * sets every view that depends on state in both branches, so a recycled holder never keeps another
 * row's look. It also attaches a KeepInvestDetailClickListener that opens the purchase screen for
 * that record's project.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.QueryKeepInvestDetailListResponse;

import java.math.BigDecimal;
import java.util.List;

public class KeepInvestDetailAdapter extends RecyclerView.Adapter {

    /**
     * Package-private so KeepInvestDetailClickListener can start activities with it.
     */
    Context context;
    private List<QueryKeepInvestDetailListResponse.KeepInvestDetail> details;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((KeepInvestDetailViewHolder) viewHolder, i);
    }

    /**
     * 构造适配器
     *
     * @param context  上下文
     * @param details 投资记录
     */
    public KeepInvestDetailAdapter(Context context, List<QueryKeepInvestDetailListResponse.KeepInvestDetail> details) {
        this.context = context;
        this.details = details;
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   ViewGroup
     * @param viewType 类型
     * @return KeepInvestDetailViewHolder
     */
    public KeepInvestDetailViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.add_invest_list_item, parent, false);
        KeepInvestDetailViewHolder holder = new KeepInvestDetailViewHolder(this, view);
        return holder;
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder   KeepInvestDetailViewHolder
     * @param position 位置
     */
    public void bindViewHolder(KeepInvestDetailViewHolder holder, int position) {
        final QueryKeepInvestDetailListResponse.KeepInvestDetail investInfo = details.get(position);

        String investAmount = FormatUtil.formatMoney(investInfo.getInvestAmount()) + "元";

        // The rate text is built in steps: the base year rate, then the award rate only when it is
        // above zero, then the keep rate every time. With an award of zero the result is
        // base+keep(续); otherwise it is base+award(奖)+keep(续).
        String rate = FormatUtil.formatPercent(investInfo.getYearRate());
        // ZERO.compareTo(x) < 0 means x > 0. The award rate must be non-null for this comparison
        // to run.
        if (BigDecimal.ZERO.compareTo(investInfo.getAwardRate()) < 0) {//奖励利率
            rate += "+" + FormatUtil.formatPercent(investInfo.getAwardRate()) + "(奖)";
        }

        //是否自动匹配
        if ("是".equals(investInfo.getIsAutoMatched())) {
            holder.autoMatchedTag.setVisibility(View.VISIBLE);
        } else {
            holder.autoMatchedTag.setVisibility(View.GONE);
        }

        rate += "+" + FormatUtil.formatPercent(investInfo.getKeepRate()) + "(续)";
        //项目名称
        holder.projectName.setText(investInfo.getProjectName());
        //投资金额
        holder.investAmount.setText(investAmount);
        //投资利率
        holder.rate.setText(rate);
        //投资期限
        String term = investInfo.getTypeTerm() + investInfo.getTermUnit();
        holder.term.setText(term);
        //投资状态
        holder.status.setText(investInfo.getProjectStatus());


        //非流标状态
        if (!"流标".equals(investInfo.getProjectStatus())) {
            holder.arrowIcon.setVisibility(View.VISIBLE);
            holder.itemLayout.setEnabled(true);
            holder.investAmount.setTextColor(context.getResources().getColor(R.color.color_orange));
            holder.actionLabel.setText(context.getString(R.string.expect_to_due));
            holder.date.setText(FormatUtil.objectToString(investInfo.getEffectDate()));
        } else {//流标状态不可点击
            holder.arrowIcon.setVisibility(View.GONE);
            holder.itemLayout.setEnabled(false);
            holder.investAmount.setTextColor(context.getResources().getColor(R.color.color_grey));
            holder.actionLabel.setText(context.getString(R.string.expect_to_recover));
            holder.date.setText(FormatUtil.objectToString(investInfo.getUnReleaseDate()));
        }

        // Only the last row hides its divider. Visibility is set both ways because holders are
        // reused for other positions.
        if (position == details.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        //点击投资单 --> 跳转至 购买页面
        holder.itemLayout.setOnClickListener(new KeepInvestDetailClickListener(this, investInfo));
    }

    @Override
    public int getItemCount() {
        return details.size();
    }
}
