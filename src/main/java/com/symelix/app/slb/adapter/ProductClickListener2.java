/*
 * Handles a tap on a product title. It looks up the product at the captured index in the adapter's
 * list at click time and passes it to the adapter's listener.
 */
package com.symelix.app.slb.adapter;

import android.view.View;

class ProductClickListener2 implements View.OnClickListener {
    final DingQiBaoProductAdapter adapter;
    final int position;

    ProductClickListener2(DingQiBaoProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onProductClick(adapter.products.get(position));
    }
}
