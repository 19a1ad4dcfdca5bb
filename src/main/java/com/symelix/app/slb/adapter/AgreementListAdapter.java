/*
 * Lists loan agreements in a RecyclerView, one row each from a single-title layout. The
 * RecyclerView callbacks delegate to createHolder and bindAgreement. Binding titles each row with
 * a prefix plus the loan number and attaches an AgreementClickListener. That listener later reads
 * this adapter's context and product fields directly.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.LayoutHolder;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.net.response.UyouProtocolListResponse;

import java.util.List;

public class AgreementListAdapter extends RecyclerView.Adapter
{
    /**
     * Package-visible so AgreementClickListener can start the web view activity from it and read
     * the product's ids. Both this field and product are set only in the constructor.
     */
    Context context;
    InvestRongzuResponse.RongzuProdect product;
    private List<UyouProtocolListResponse.UyouProtocolList> agreements;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because createHolder is the only source of holders here, and it always
        // returns a LayoutHolder.
        bindAgreement((LayoutHolder)holder, position);
    }

    public AgreementListAdapter(Context context, InvestRongzuResponse.RongzuProdect product, List<UyouProtocolListResponse.UyouProtocolList> agreements)
    {
        this.context = context;
        this.agreements = agreements;
        this.product = product;
    }

    public LayoutHolder createHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_common_click_list_item, parent, false);
        return new LayoutHolder(view);
    }

    public void bindAgreement(LayoutHolder holder, int position)
    {
    	UyouProtocolListResponse.UyouProtocolList agreement = (UyouProtocolListResponse.UyouProtocolList)this.agreements.get(position);
        String title = "协议" + agreement.getLoanNo();
        holder.titleText.setText(title);
        holder.container.setOnClickListener(new AgreementClickListener(this, agreement, title));
    }

    @Override
    public int getItemCount()
    {
        return this.agreements.size();
    }
}
