/*
 * Shows held bond assets, each row built from four text fields of one BondListData entry.
 * createHolder inflates the row layout. bindBond fills the title with the loan code and annual
 * rate, the subtitle with the asset type and debt source, and the other two fields with the held
 * amount and with paid versus total terms.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.FourTextHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.BondHuoqiBaoResponse.BondListData;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BondListAdapter extends RecyclerView.Adapter
{
    private ArrayList<BondListData> bonds;
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindBond((FourTextHolder)holder, position);
    }

    public BondListAdapter(Context context, ArrayList<BondListData> bonds)
    {
        this.context = context;
        this.bonds = bonds;
    }

    @Override
    public int getItemCount()
    {
        return this.bonds.size();
    }

    public void bindBond(FourTextHolder holder, int position)
    {
        // The rate is held as a fraction and shown as a percentage. For example, a yearRate of
        // 0.0725 times 100 gives 7.25, which is scaled to two decimals and shown as "7.25%".
        holder.titleText.setText("资产编号 " + bonds.get(position).getLoanCode() + " | " + FormatUtil.scaleToTwoDecimals(bonds.get(position).getYearRate().multiply(new BigDecimal("100"))) + "%");
        String str2 = bonds.get(position).getAssetTypeCode();
        // A null or empty asset type also drops the separator, so the subtitle then starts
        // directly with the debt source text.
        if ((str2 == null) || ("".equals(str2))){
        	str2 = "";
        }else {
        	str2 = str2 + " | ";
        }
        holder.subtitleText.setText(str2 + StringUtil.toText(bonds.get(position).getDebtSourceCode()));
        // dateText holds the held amount, scaled to two decimals and formatted before the currency
        // suffix is added.
        holder.dateText.setText(FormatUtil.formatAmount(FormatUtil.scaleToTwoDecimals(bonds.get(position).getHoldAmount()).toString()) + "元");
        // Shows paid terms over total terms, for example 3 of 12 as "3/12" followed by the term
        // suffix.
        holder.amountText.setText(bonds.get(position).getAlreadyPaymentTerm() + "/" + bonds.get(position).getLoanTerm() + "期");
    }

    public FourTextHolder createHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_bond_huoqibao_list_item, parent, false);
        return new FourTextHolder(view);
    }
}
