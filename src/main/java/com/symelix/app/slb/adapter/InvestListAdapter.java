/*
 * Lists fixed-term investments in one of two layouts chosen by the filter string given at
 * construction. "收益中" rows show amount, rate breakdown, expected interest, expiry date and a
 * redemption tip. "已退出" rows relabel the same holder and show exit date, received interest and
 * principal, plus any atone fee. With any other filter only the title, invest date and divider are
 * set. A tap on any row goes to InvestDetailClickListener, which reads context and investList from
 * this adapter by position.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.DetailListHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.MyFixedInvestListPageResponse.MyFixedInvestListPage;

import java.math.BigDecimal;
import java.util.List;

public class InvestListAdapter extends RecyclerView.Adapter<DetailListHolder> {

    Context context;
    /**
     * Package-visible for InvestDetailClickListener; row index equals list index.
     */
    List<MyFixedInvestListPage> investList;
    /**
     * The constructor always overwrites this default with filterFlag, and no setter exists, so
     * every row of one adapter takes the same branch below.
     */
    private String statusFilter = "收益中";

    public InvestListAdapter(Context context, List<MyFixedInvestListPage> investList,String filterFlag) {
        this.context = context;
        this.investList = investList;
        this.statusFilter = filterFlag;
    }


    @Override
    public DetailListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.holder_detail_list, parent, false);
        DetailListHolder holder = new DetailListHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(DetailListHolder holder,int position) {
        holder.titleText.setText(investList.get(position).getProductName() + investList.get(position).getTermName() + "期");
        holder.labelA.setText(investList.get(position).getInvestDate());

        BigDecimal zero = new BigDecimal(0);

        // The divider is hidden only above the first row.
        if(position==0){
            holder.dividerView.setVisibility(View.GONE);
        }else{
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        if (statusFilter.equals("收益中")){

            holder.dateText.setText(FormatUtil.formatMoney(investList.get(position).getInvestAmount()) +"元");
            String valued = FormatUtil.formatPercent(investList.get(position).getYearRate());

            // The award rate is added only when above zero, and likewise the coupon rate, giving
            // for example the year rate, then "+award(奖)", then "+coupon%(券)".
            if(investList.get(position).getAwardRate().compareTo(zero) > 0 ){
                valued +=  "+" + FormatUtil.formatPercent(investList.get(position).getAwardRate()) + "(奖)";
            }
            if(investList.get(position).getCouponRate().compareTo(zero) > 0){
                valued +=  "+" + FormatUtil.formatPercentValue(investList.get(position).getCouponRate()) + "%(券)";
            }

            holder.valueA.setText(FormatUtil.formatMoney(investList.get(position).getExceptInterest())+"元");
            holder.subtitleText.setText(valued);
            holder.valueB.setText(investList.get(position).getExpireDate());

            //tip
            String status = investList.get(position).getInvestStatus();
            // Only two statuses show the tip; "到期处理中" is shown as "到期赎回中" and "提前赎回中" as it is.
            if(status.equals("到期处理中") || status.equals("提前赎回中")){
                holder.valueC.setVisibility(View.VISIBLE);
                if(status.equals("到期处理中")){
                    holder.valueC.setText("到期赎回中");
                }else{
                    holder.valueC.setText("提前赎回中");
                }
            }else{
                holder.valueC.setVisibility(View.GONE);
            }
            // valueF is only used by the exit layout, so it is hidden here in case a recycled
            // holder still shows it.
            holder.valueF.setVisibility(View.GONE);

        }else if (statusFilter.equals("已退出")){

            // The exit layout rewrites labels and colors on the holder. They are never reset,
            // which holds because the filter cannot change within one adapter.
            holder.labelC.setText(context.getString(R.string.invest_quit_time_label));
            holder.labelB.setText(context.getString(R.string.invest_quit_principal));
            holder.valueD.setText(context.getString(R.string.invest_quit_date));
            holder.valueE.setText(context.getString(R.string.invest_quit_status));
            holder.valueA.setTextColor(context.getResources().getColor(R.color.font_text_invest));
            holder.valueB.setTextColor(context.getResources().getColor(R.color.font_text_invest));
            holder.dateText.setTextColor(context.getResources().getColor(R.color.font_value));
            holder.valueC.setVisibility(View.GONE);

            holder.dateText.setText(investList.get(position).getInvestStatus());
            holder.subtitleText.setText(investList.get(position).getQuitDate());

            holder.valueA.setText(FormatUtil.formatMoney(investList.get(position).getReceivedInterest())+"元");
            holder.valueB.setText(FormatUtil.formatMoney(investList.get(position).getReceivedAmount())+"元");

            // The fee line is shown only when the atone expenses are above zero.
            if(investList.get(position).getAtoneExpenses().compareTo(zero) > 0){
                holder.valueF.setVisibility(View.VISIBLE);
                holder.valueF.setText(context.getString(R.string.invest_quit_valueF, FormatUtil.formatMoney(investList.get(position).getAtoneExpenses())));
            }else{
                holder.valueF.setVisibility(View.GONE);
            }

        }
        // The listener holds the position from bind time.
        holder.container.setOnClickListener(new InvestDetailClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return investList.size();
    }
}
