/*
 * Lists product names as plain text rows. Tapping a title reaches OnProductClickListener through
 * ProductClickListener2, which reads this adapter's package-private products and listener fields.
 * The listener passed to the constructor receives the product at the tapped index.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.TextHolder;
import com.symelix.app.slb.net.response.DingQiBaoProducteResponse;

import java.util.List;

public class DingQiBaoProductAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Package-private so ProductClickListener2 can read the list and the listener at click time.
     */
    List<DingQiBaoProducteResponse.DingQiBaoProducte> products;
    OnProductClickListener listener;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProduct((TextHolder) holder, position);
    }

    public DingQiBaoProductAdapter(Context context, OnProductClickListener listener,List<DingQiBaoProducteResponse.DingQiBaoProducte> products) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    public void bindProduct(TextHolder holder, int position) {
        holder.titleText.setText(products.get(position).getProductName());
        // A new listener is created on each bind and captures the bound index. The product is
        // looked up when the tap happens, so the list must still hold an item at that index.
        holder.titleText.setOnClickListener(new ProductClickListener2(this, position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public TextHolder createHolder(ViewGroup parent, int position) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_product_title_holder, parent, false);
        TextHolder holder = new TextHolder(convertView);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        // Returns the RecyclerView default, NO_ID, because stable ids are not enabled.
        return super.getItemId(position);
    }
}
