/*
 * Lets the user pick one received coupon for a pending investment and hands the choice back to the
 * calling screen. The previously chosen coupon and the invest amount come from the launching
 * intent. Both go to the adapter, so it can mark the current choice and check coupons against the
 * amount. Pages load with package-private paging state, using a new
 * ChoosePreferentialVolumeHandler per request, and returnSelectedCoupon ends the screen with the
 * result.
 */
package com.symelix.app.slb.ui.invest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CouponListAdapter;
import com.symelix.app.slb.adapter.OnCouponSelectedListener;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.MyUsableCouponPageRequest;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ChoosePreferentialVolumeActivity
 * @Description: 选择优惠券Activity
 */
public class ChoosePreferentialVolumeActivity extends BaseNoNetOrDataActivity {
    List<QueryMyUsableCouponResponse.QueryMyUsableCoupon> coupons;
    CouponListAdapter couponAdapter;
    LinearLayoutManager layoutManager;
    PtrFrameLayout refreshLayout;

    /**
     * custActivityId of the coupon chosen earlier, or empty when none was passed in.
     */
    private String selectedActivityId = "";
    int offset = 0;
    int pageSize = 25;
    int pageIndex = 0;
    boolean noMoreData = false;
    /**
     * Invest amount parsed once in initViews. loadCoupons sends the raw extra string instead,
     * through a local variable that shadows this field.
     */
    BigDecimal investAmount = new BigDecimal(0);

    private View.OnClickListener rightClickListener = new ChooseVolumeClickListener(this);

    private PtrRefreshCallback refreshListener = new ChooseVolumeRefreshListener(this);

    private RecyclerView.OnScrollListener scrollListener = new ChoosePreferentialVolumeScrollListener(this);

    private OnCouponSelectedListener itemListener = new ChoosePreferentialVolumeCouponListener(this);

    private View.OnClickListener backClickListener = new ChoosePreferentialVolumeClearClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_preferential_valume);

        // Must run before initViews, because the adapter is built with selectedActivityId and with
        // the coupons list created here.
        readSelectedCoupon();

        initViews();
        loadCoupons(true);
    }

    /**
     * 读取已选优惠券
     */
    private void readSelectedCoupon() {
        coupons = new ArrayList<>();
        // The extra must hold a serialized QueryMyUsableCoupon; when it is absent,
        // selectedActivityId stays empty.
        QueryMyUsableCouponResponse.QueryMyUsableCoupon coupon = (QueryMyUsableCouponResponse.QueryMyUsableCoupon) getIntent().getSerializableExtra("PREDERENTTIAL_VOLUME_SELECT_TAG");
        if (coupon != null) {
            selectedActivityId = coupon.getCustActivityId();
        }
    }

    private void initViews() {
        showLeftButton();
        showRightButtonWithImageAndListener(R.drawable.icon_title_help, rightClickListener);
        setTitle(R.string.choose_perfertiaon_valume_title);
        // 定义布局管理器
        RecyclerView orderList = (RecyclerView) findViewById(R.id.choose_preferntial_volume_show);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        orderList.setLayoutManager(layoutManager);
        // Adapter
        String amount = getIntent().getStringExtra("PREDERENTTIAL_VOLUME_INVEST_AMOUNT_TAG");
        // An empty amount becomes "0", because new BigDecimal cannot parse an empty string.
        amount = StringUtil.isEmpty(amount) ? "0" : amount;
        investAmount = new BigDecimal(amount);
        // The adapter gets itemListener, so a tapped coupon reaches the
        // ChoosePreferentialVolumeCouponListener that holds this activity.
        couponAdapter = new CouponListAdapter(this, selectedActivityId, investAmount, itemListener, coupons);
        orderList.setAdapter(couponAdapter);
        orderList.setOnScrollListener(scrollListener);
        // 下拉刷新
        initUltraPullToRefresh(R.id.ptr_choose_preferntial_volume_show, refreshListener, orderList);
        findViewById(R.id.ptr_choose_preferntial_volume_show).setBackgroundResource(R.color.gray_common_background);
        findViewById(R.id.btn_preferntial_volume_show).setOnClickListener(backClickListener);
    }

    /**
     * 查询我的优惠券
     */
    protected void loadCoupons(boolean showProgressBar) {
        // Without a logged-in user, nothing is requested and the list stays as it is.
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            return;
        }
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        String prederentialVolumProductType = FormatUtil.objectToString(getIntent().getStringExtra("PREDERENTTIAL_VOLUME_PROUDECT_TYEP_TAG"));
        String investAmount = FormatUtil.objectToString(getIntent().getStringExtra("PREDERENTTIAL_VOLUME_INVEST_AMOUNT_TAG"));
        String productName = FormatUtil.objectToString(getIntent().getStringExtra("PREDERENTTIAL_VOLUME_PROUDECT_NAME_TAG"));
        String productId = getIntent().getStringExtra("PREDERENTTIAL_VOLUME_PROUDECT_ID_TAG");
        String uYouBaoId = "";
        String dingQiBaoId = "";
        // The product type decides which id slot carries productId; other types leave both empty.
        if (prederentialVolumProductType.equals("定期宝")) {
            dingQiBaoId = productId;
        } else if (prederentialVolumProductType.equals("U优宝")) {
            uYouBaoId = productId;
        }

        MyUsableCouponPageRequest queryRequest = new MyUsableCouponPageRequest(userId, "已领取", investAmount, prederentialVolumProductType, offset, pageSize, uYouBaoId, dingQiBaoId, productName);
        mAsyncHttpClient.sendRequest(this, queryRequest, QueryMyUsableCouponResponse.class, new ChoosePreferentialVolumeHandler(this),
                showProgressBar);
    }

    @Override
    protected void onRetry() {
        // Restarts from the first page with an empty list so the reload does not append to old
        // rows.
        noMoreData = false;
        offset = 0;
        coupons.clear();
        loadCoupons(true);
    }

    /**
     * 选择完毕，返回到上一个Activity
     */
    void returnSelectedCoupon(QueryMyUsableCouponResponse.QueryMyUsableCoupon coupon) {
        // A null coupon returns an intent with no coupon extra. In both cases the result code is
        // 2312 and the screen finishes.
        Intent intent = new Intent();
        if (coupon != null) {
            intent.putExtra("PREDERENTTIAL_VOLUME_SELECT_TAG", coupon);
        }
        setResult(2312, intent);
        finish();
    }
}
