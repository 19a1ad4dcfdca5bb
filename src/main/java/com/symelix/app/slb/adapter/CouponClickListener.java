/*
 * Reports one coupon to the adapter's selection listener when its row or its value badge is
 * tapped. The choice is left to whoever implements OnCouponSelectedListener.
 */
package com.symelix.app.slb.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse.QueryMyUsableCoupon;

class CouponClickListener implements OnClickListener
{
    final CouponListAdapter owner;
    private QueryMyUsableCoupon coupon;

    public CouponClickListener(CouponListAdapter owner, QueryMyUsableCoupon coupon)
    {
        super();
        this.owner = owner;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View view)
    {
        this.owner.selectListener.onCouponSelected(this.coupon);
    }
}
