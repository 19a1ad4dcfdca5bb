/*
 * Adds coupon lookup to the vertical-pager product screens. Subclasses supply the invest amount,
 * product id and product type, and loadUsableCoupons asks for the first page of received coupons
 * matching them, without a progress dialog. A new CommonBaoPreferentialVolumeHandler holding this
 * activity takes the response.
 */
package com.symelix.app.slb.ui.invest;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.MyUsableCouponPageRequest;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 *
 * 增加优惠券信息
 *
 *
 */
public abstract class CommonBaoPreferentialVolumeActivity extends CommonBaoBaseActivity {
    public BigDecimal investAmount;

    protected abstract String getInvestAmount();

    protected abstract String getProductId();

    protected abstract String getProductType();

    protected abstract void onCouponsLoaded(List<QueryMyUsableCouponResponse.QueryMyUsableCoupon> coupons);

    /**
     * 查询可用优惠券
     */
    public void loadUsableCoupons() {
        if(ShanlinBaoApplication.getInstance().getUserInfo() == null){
            return;
        }

        String yOuBaoId = "";
        String dingQiBaoId = "";
        String investAmount = StringUtil.nullToEmpty(getInvestAmount());
        // getProductType() must not return null here. It picks which id slot gets the product id,
        // and other types leave both empty.
        if(getProductType().equals("定期宝")){
            dingQiBaoId = getProductId();
        }else if(getProductType().equals("U优宝")){
            yOuBaoId = getProductId();
        }
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // Always requests the first page: offset 0 and a page size of 25.
        MyUsableCouponPageRequest queryRequest = new MyUsableCouponPageRequest(userId, "已领取", "0", FormatUtil.objectToString(getProductType()), 0, 25, yOuBaoId, dingQiBaoId, investAmount);
        mAsyncHttpClient.sendRequest(this, queryRequest, QueryMyUsableCouponResponse.class, new CommonBaoPreferentialVolumeHandler(this), false);
    }
}
