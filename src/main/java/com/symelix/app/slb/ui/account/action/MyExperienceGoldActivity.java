/*
 * Experience-gold details screen: a paged list with pull-to-refresh, scroll paging and a share
 * button. initViews sets up the list and the refresh layout, then loads the first page with a
 * loading dialog. The listeners and result handler are helper classes constructed with this
 * activity. Its paging fields, flags, list and adapter are package-visible.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.ExperienceGoldAdapter;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.AmountListRequest;
import com.symelix.app.slb.net.response.MyExperienceGoldResponse;
import com.symelix.app.slb.net.response.MyExperienceGoldResponse.ExperienceList.ExperienceData;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的体验金详情.
 */
public class MyExperienceGoldActivity extends BaseActionActivity {

    private Button btnShare;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    PtrFrameLayout refreshView;
    ExperienceGoldAdapter adapter;
    /**
     * Pages are counted from 0.
     */
    int pageIndex = 0;
    int pageCount = 0;
    /**
     * Page length 25; the request offset is pageIndex * pageSize.
     */
    int pageSize = 25;
    boolean loading = false;
    /**
     * Starts true, while loading starts false.
     */
    boolean refreshing = true;
    List<ExperienceData> experienceList = new ArrayList<>();


    private View.OnClickListener shareClickListener = new MyExperienceGoldShareClickListener(this);
    private PtrRefreshCallback refreshListener = new MyExperienceGoldRefreshListener(this);
    private RecyclerView.OnScrollListener scrollListener = new MyExperienceGoldScrollListener(this);
    private ActivityHandler resultCallback = new MyExperienceGoldResultHandler(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

    }

    private void initViews() {
        setContentView(R.layout.acitivty_my_experience_gold);
        showLeftButton();
        setTitle(R.string.title_my_experience_gold);

        recyclerView = (RecyclerView) findViewById(R.id.rv_experience_gold);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setOnScrollListener(scrollListener);
        recyclerView.setLayoutManager(layoutManager);

        initUltraPullToRefresh(R.id.ptr_experience_gold, refreshListener, recyclerView);

        // Sent from inside initViews after the layout manager and refresh layout are set up, and
        // before the share button is wired.
        loadExperienceGold(true);
        btnShare = (Button) findViewById(R.id.btn_experience_share);
        btnShare.setOnClickListener(shareClickListener);
    }

    final void loadExperienceGold(boolean showLoadingDialog) {
        // getUserInfo() must be non-null. For example, pageIndex 3 asks for 25 rows starting at
        // 3*25 = 75.
        AmountListRequest delegate = new AmountListRequest(ShanlinBaoApplication.getInstance().getUserInfo().getId(), pageIndex * pageSize, pageSize);
        mAsyncHttpClient.sendRequest(this, delegate, MyExperienceGoldResponse.class, this.resultCallback, showLoadingDialog, true);
    }
}
