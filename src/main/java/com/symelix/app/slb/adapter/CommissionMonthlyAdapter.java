/*
 * Shows monthly commission records in four-text rows. Each row holds a masked customer name, a
 * formatted yearly investment amount, the product name with its current term on a second line, and
 * a shortened month label. The create and bind flow matches the other RecyclerView adapters here:
 * inflate the quad layout, cast to QuadTextHolder and fill it from the list at that index.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.QuadTextHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.CommissionDetailResponse;

import java.util.ArrayList;

public class CommissionMonthlyAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<CommissionDetailResponse.CommissionDetailInfo> details;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMonthlyDetail((QuadTextHolder) holder, position);
    }

    public CommissionMonthlyAdapter(Context context, ArrayList<CommissionDetailResponse.CommissionDetailInfo> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    public void bindMonthlyDetail(QuadTextHolder holder, int position) {
        holder.titleText.setText(FormatUtil.maskSurname(StringUtil.nullToEmpty(details.get(position).getCustName())));
        holder.subtitleText.setText(FormatUtil.formatAmount(FormatUtil.scaleToTwoDecimals(details.get(position)
                .getYearInvestAmount()).toString()));
        // The newline splits the product name and term onto two lines of one text view.
        String productName = details.get(position).getProductName() + "\n" + details.get(position).getCurrTerm();
        holder.amountText.setText(productName);
        String month = details.get(position).getMonth();
        // Keeps the first four and last two characters joined by a hyphen. For example, "abcdef"
        // becomes "abcd-ef", "abcd-ef" stays "abcd-ef", and "abcd" becomes "abcd-cd". A month
        // shorter than four characters throws StringIndexOutOfBoundsException, and a null month
        // throws NullPointerException.
        month = month.substring(0, 4) + "-" + month.substring(month.length() - 2, month.length());
        holder.dateText.setText(month);
    }

    public QuadTextHolder createHolder(ViewGroup parent, int position) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_invest_detail_quad_holder, parent, false);
        QuadTextHolder holder = new QuadTextHolder(convertView);
        return holder;
    }

}
