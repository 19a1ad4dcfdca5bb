/*
 * Base fragment for the dingqi investment list tabs. It builds a RecyclerView over one item list
 * and requests pages filtered by the subclass's status. InvestListScrollListener and
 * InvestResponseHandler read and write its package-private paging fields. Every resume clears the
 * list and loads page zero again, so returning to the tab refetches from the start.
 */
package com.symelix.app.slb.ui.account.invest.dingqi;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.InvestListAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.request.MyFixedInvestListRequest;
import com.symelix.app.slb.net.response.MyFixedInvestListPageResponse;
import com.symelix.app.slb.net.response.MyFixedInvestListPageResponse.MyFixedInvestListPage;

import java.util.ArrayList;

public abstract class MyInvestDingqiDetailsBaseFragment extends BaseNoNetOrDataFragment{
    /**
     * The request offset is page*pageSize, and loading blocks a second scroll-triggered request
     * until a response arrives.
     */
    int page = 0;
    int pageSize = 10;
    int totalCount = 0;
    boolean loading = false;

    InvestListAdapter adapter;
    LinearLayoutManager layoutManager;
    ArrayList<MyFixedInvestListPage> items;


    private RecyclerView.OnScrollListener scrollListener = new InvestListScrollListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dingqi_own, container, false);
        initView(view);
        initNoNetOrDataViews(view);
        return view;
    }

    protected void initView(View view) {
        // The list must exist before the adapter is built, because the adapter is given this same
        // list and the response handler appends into it.
        items = new ArrayList<MyFixedInvestListPage>();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new InvestListAdapter(getActivity(), items, getStatus());

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnScrollListener(scrollListener);
    }

    protected abstract String getStatus();

    @Override
    protected void onRetry(){
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    /**
     * Resets paging so the request uses offset 0. Clearing items and notifying the adapter first
     * keeps stale rows from showing while the new page is fetched.
     */
    public void reload() {
        page = 0;
        totalCount = 0;
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadData(false);
    }

    void loadData(boolean showImageProgress) {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        String status = getStatus();
        // For example, page 2 with pageSize 10 requests rows starting at 20.
        MyFixedInvestListRequest request = new MyFixedInvestListRequest(userId, status, page * pageSize, pageSize);
        BaseTitleBarActivity activity = (BaseTitleBarActivity) getActivity();
        activity.mAsyncHttpClient.sendRequest(activity, request, MyFixedInvestListPageResponse.class, new InvestResponseHandler(activity, this), showImageProgress);
    }
}
