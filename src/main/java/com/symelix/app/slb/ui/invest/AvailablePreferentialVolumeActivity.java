/*
 * Shows a paged, pull-to-refresh list of the user's received coupons that fit the product and
 * amount passed in the launching intent. onCreate builds the list and adapter, then loads the
 * first page. The refresh and scroll listeners built here hold this activity and can drive further
 * loads through the package-private paging fields. Each request is answered by a new
 * CouponQueryHandler given this activity.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CouponAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.request.MyUsableCouponPageRequest;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: AvailablePreferentialVolumeActivity
 * @Description: 我的优惠券查看Activity
 */
public class AvailablePreferentialVolumeActivity extends BaseNoNetOrDataActivity {
    /**
     * Backing list for the adapter. initViews replaces it with a new list before creating the
     * adapter, so the list onRetry clears is the one the adapter was given.
     */
    List<QueryMyUsableCouponResponse.QueryMyUsableCoupon> coupons = new ArrayList<>();
    CouponAdapter couponAdapter;
    LinearLayoutManager layoutManager;
    PtrFrameLayout refreshLayout;
    /**
     * Paging state is package-private so same-package listeners and handlers can read and advance
     * it. offset is the start position sent with each request, and pageSize is the page length
     * sent with it.
     */
    int offset = 0;
    int pageSize = 25;
    int pageIndex = 0;
    boolean noMoreData = false;

    private PtrRefreshCallback refreshListener = new AvailableVolumeRefreshListener(this);

    private RecyclerView.OnScrollListener scrollListener = new AvailableVolumeScrollListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvitiy_my_preferential_volumes);
        initViews();
        loadCoupons(true);
    }

    private void initViews() {
        setTitle(R.string.choose_perfertiaon_valume_can_title);
        showLeftButton();
        // 定义布局管理器
        RecyclerView orderList = (RecyclerView) findViewById(R.id.rc_my_preferntial_volume_show);
        coupons = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        orderList.setLayoutManager(layoutManager);
        // Adapter
        couponAdapter = new CouponAdapter(this, coupons);
        orderList.setAdapter(couponAdapter);
        orderList.setOnScrollListener(scrollListener);
        // 下拉刷新
        initUltraPullToRefresh(R.id.ptr_my_preferntial_volume_show, refreshListener, orderList);
        findViewById(R.id.ptr_my_preferntial_volume_show).setBackgroundResource(R.color.gray_common_background);
        findViewById(R.id.ll_my_invest_prefential_volumes_buy_more).setVisibility(View.GONE);
    }

    /**
     * 查询我的优惠券
     */
    protected void loadCoupons(boolean showProgressBar) {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            return;
        }
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // The intent extras are read again on every call, so each page uses the same product type,
        // amount, name and id.
        String prederentialVolumProductType = FormatUtil.objectToString(getIntent().getStringExtra("PREDERENTTIAL_VOLUME_PROUDECT_TYEP_TAG"));
        String investAmount = FormatUtil.objectToString(getIntent().getStringExtra("PREDERENTTIAL_VOLUME_INVEST_AMOUNT_TAG"));
        String productName = FormatUtil.objectToString(getIntent().getStringExtra("PREDERENTTIAL_VOLUME_PROUDECT_NAME_TAG"));
        String productId = getIntent().getStringExtra("PREDERENTTIAL_VOLUME_PROUDECT_ID_TAG");
        String uYouBaoId = "";
        String dingQiBaoId = "";
        // At most one of the two id slots gets productId, chosen by the product type; for any
        // other type both stay empty.
        if (prederentialVolumProductType.equals("定期宝")) {
            dingQiBaoId = productId;
        } else if (prederentialVolumProductType.equals("U优宝")) {
            uYouBaoId = productId;
        }
        MyUsableCouponPageRequest queryRequest = new MyUsableCouponPageRequest(userId, "已领取", investAmount, prederentialVolumProductType, offset, pageSize, uYouBaoId, dingQiBaoId, productName);
        mAsyncHttpClient.sendRequest(this, queryRequest, QueryMyUsableCouponResponse.class, new CouponQueryHandler(this),
                showProgressBar);
    }

    @Override
    protected void onRetry() {
        // Resets paging to the first page and empties the list before reloading, so a retry does
        // not append to stale rows.
        noMoreData = false;
        offset = 0;
        coupons.clear();
        loadCoupons(true);
    }

}
