/*
 * Lists the user's "活期宝" referral records inside MyGoldReferenceActivity, with pull-to-refresh and
 * scroll paging handled by listener classes in this package. The host activity is kept in
 * parentActivity when the fragment attaches, and the first page is requested as soon as the view
 * is built. Every request, whether the first load, a refresh or a next page, goes through loadData
 * with the current pageIndex and pageSize and answers to the single loadHandler instance.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.GoldReferenceAdapter;
import com.symelix.app.slb.common.ui.base.BaseFragment;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.FragmentHandler;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.CommissionListRequest;
import com.symelix.app.slb.net.response.MyGoldReferenceRecAwareListResponse;
import com.symelix.app.slb.net.response.MyGoldReferenceResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MyGoldReferenceHuoQiFragment extends BaseFragment {

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    GoldReferenceAdapter adapter;
    MyGoldReferenceActivity parentActivity;
    PtrFrameLayout refreshLayout;
    int pageIndex = 0;
    int loadedCount = 0;
    int pageSize = 25;

    boolean isLoading = false;
    boolean isFirstLoad = true;

    List<MyGoldReferenceResponse.RecListData> records = new ArrayList<MyGoldReferenceResponse.RecListData>();

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState)
    {
        // A null parent means the XML root's layout parameters are ignored; the ViewPager adds the
        // view itself.
        View root = inflater.inflate(R.layout.fragment_my_gold_reference_huoqi, null);
        initViews(root);
        return root;
    }

    private void initViews (View root)
    {
        recyclerView = (RecyclerView) root.findViewById(R.id.rv_gold_record);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setOnScrollListener(scrollListener);
        recyclerView.setLayoutManager(layoutManager);
        // The inflated root is passed because getView() is not yet available during onCreateView.
        initUltraPullToRefresh(R.id.ptr_gold_record, refreshHandler, recyclerView, root);
        // Runs on every view creation, so a rebuilt view sends another request.
        loadData(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so parentActivity is set before any view or request
        // exists. Attaching to any other activity type throws ClassCastException here.
        parentActivity = (MyGoldReferenceActivity) activity;
    }

    void loadData (boolean showProgress)
    {
        // Only BaseTitleBarActivity is needed here, enough to reach mAsyncHttpClient.
        // getActivity() is null once the fragment is detached.
        BaseTitleBarActivity activity = (BaseTitleBarActivity) getActivity();
        activity.mAsyncHttpClient
            .sendRequest(activity,
                new CommissionListRequest(ShanlinBaoApplication.getInstance()
                    .getUserInfo().getId(), pageIndex, pageSize, "活期宝"),
                MyGoldReferenceRecAwareListResponse.class,
                loadHandler, showProgress, true);
    }

    private PtrRefreshCallback refreshHandler = new MyGoldReferenceHuoQiRefreshListener(this);
    private RecyclerView.OnScrollListener scrollListener = new MyGoldReferenceHuoQiScrollListener(this);
    /**
     * Created once at construction with this fragment in both constructor roles and reused for
     * every page request, unlike the DingQi fragment, which builds a handler per call.
     */
    private FragmentHandler loadHandler = new MyGoldReferenceHuoQiHandler(this, this);
}
