/*
 * Callback that receives the coupon a user tapped in CouponListAdapter.
 */
package com.symelix.app.slb.adapter;

import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse.QueryMyUsableCoupon;

public abstract interface OnCouponSelectedListener
{
    public abstract void onCouponSelected(QueryMyUsableCoupon coupon);
}
