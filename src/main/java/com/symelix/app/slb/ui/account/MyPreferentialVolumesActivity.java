/*
 * Lists the user's coupons page by page. initViews sets up a vertical RecyclerView with
 * CouponAdapter over the coupons list, pull-to-refresh through CouponRefreshCallback, a scroll
 * listener, and help and empty-state buttons, and onCreate then requests the first page.
 * requestCoupons sends a MyAllCouponPageRequest with pageStart and pageSize to
 * CouponResponseHandler. Within this class, the paging fields are only reset, in onRetry.
 */
package com.symelix.app.slb.ui.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CouponAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.MyAllCouponPageRequest;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

//我的优惠券主页
public class MyPreferentialVolumesActivity extends BaseNoNetOrDataActivity {
    CouponAdapter couponAdapter;
    PtrFrameLayout refreshLayout;
    /**
     * Created in initViews and handed to the adapter, so initViews must run before onRetry clears
     * it.
     */
    List<QueryMyUsableCouponResponse.QueryMyUsableCoupon> coupons;
    LinearLayoutManager layoutManager;
    /**
     * pageStart and pageSize go into every request as they stand; pageStart begins at 0, which
     * onRetry restores.
     */
    int pageStart = 0;
    int pageSize = 25;

    int totalCount = 0;
    boolean hasMore = false;
    private View.OnClickListener rightButtonListener = new PreferentialDialogClickListener(this);
    private View.OnClickListener emptyActionListener = new GoMainCouponListener(this);
    private PtrRefreshCallback refreshHandler = new CouponRefreshCallback(this);
    private RecyclerView.OnScrollListener scrollListener = new CouponScrollListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_preferential_volumes_main);
        initViews();
        requestCoupons(true);
    }

    private void initViews() {
        setTitle(R.string.my_preferential_volumes);
        showLeftButton();
        showRightButtonWithImageAndListener(R.drawable.imagebutton_help,
                rightButtonListener);
        RecyclerView couponList = (RecyclerView) findViewById(R.id.couponList);
        coupons = new ArrayList<QueryMyUsableCouponResponse.QueryMyUsableCoupon>();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        couponList.setLayoutManager(layoutManager);
        couponAdapter = new CouponAdapter(this, coupons);
        couponList.setAdapter(couponAdapter);
        couponList.setOnScrollListener(scrollListener);
        // The pull-to-refresh frame wraps couponList and reports refreshes to refreshHandler.
        initUltraPullToRefresh(R.id.ultra_refresh_coupons, refreshHandler, couponList);
        findViewById(R.id.ultra_refresh_coupons).setBackgroundResource(R.color.gray);
        findViewById(R.id.preferentialToInvestButton).setOnClickListener(emptyActionListener);
    }

    protected void requestCoupons(boolean showLoading) {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // Reads the user id without a null check, so a logged-in user is required; showLoading is
        // true for the first load and for retries.
        mAsyncHttpClient.sendRequest(this, new MyAllCouponPageRequest(userId, pageStart, pageSize), QueryMyUsableCouponResponse.class, new CouponResponseHandler(this), showLoading);
    }

    @Override
    protected void onRetry() {
        // Resetting hasMore, pageStart and the list together restarts paging, so the retry asks
        // for the page at 0 into an empty list.
        hasMore = false;
        pageStart = 0;
        coupons.clear();
        requestCoupons(true);
    }
}
