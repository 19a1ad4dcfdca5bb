/*
 * Callback that receives the product whose title row was tapped.
 */
package com.symelix.app.slb.adapter;

import com.symelix.app.slb.net.response.DingQiBaoProducteResponse;

public interface OnProductClickListener {
    void onProductClick(DingQiBaoProducteResponse.DingQiBaoProducte product);
}
