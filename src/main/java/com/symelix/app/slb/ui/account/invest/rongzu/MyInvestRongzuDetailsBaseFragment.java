/*
 * Base fragment for the rongzu project list tabs, each subclass supplying the status that filters
 * the list. It pages 25 rows at a time through MyInvestRongzuDetailsScrollListener and passes
 * responses to MyInvestRongzuDetailsHandler, both sharing its package-private paging fields and
 * item list. The first load starts in onCreateView, and every retry and every later resume clears
 * the list and reloads from page zero.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.RongzuProductAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.MyProjectListPageRequest;
import com.symelix.app.slb.net.response.InvestRongzuResponse;

import java.util.ArrayList;
import java.util.List;

public abstract class MyInvestRongzuDetailsBaseFragment extends BaseNoNetOrDataFragment {
    RongzuProductAdapter adapter;
    LinearLayoutManager layoutManager;
    boolean hasMore = false;
    int page = 0;
    int pageSize = 25;
    int loadedPages = 0;
    /**
     * Set to true by every onRetry; nothing in this class clears it.
     */
    boolean refreshed;

    List<InvestRongzuResponse.RongzuProdect> items = new ArrayList<InvestRongzuResponse.RongzuProdect>();

    private PtrRefreshCallback refreshListener = new MyInvestRongzuDetailsRefreshListener(this);
    /**
     * Lets the first onResume pass without reloading, since onCreateView has just started a load;
     * only later resumes call onRetry.
     */
    private boolean resumed = false;
    private RecyclerView.OnScrollListener scrollListener = new MyInvestRongzuDetailsScrollListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.refresh_recycler_layout, container, false);
        adapter = new RongzuProductAdapter(getActivity(), items, getStatus());
        initView(view);
        initNoNetOrDataViews(view);
        // The first page is fetched as the view is created, with the progress flag false.
        loadData(false);
        return view;
    }

    protected abstract String getStatus();

    private void initView(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        //上拉加载更多
        recyclerView.setOnScrollListener(scrollListener);
    }

    @Override
    protected void onRetry() {
        refreshed = true;
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        page = 0;
        loadedPages = 0;
        hasMore = false;
        loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.resumed) {
            onRetry();
        }
        this.resumed = true;
    }

    void loadData(boolean showImageProgress) {
        String status = getStatus();
        // With an empty status no request is sent, so the list stays as it is.
        if (StringUtil.isEmpty(status)) {
            return;
        }
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // The offset is page*pageSize, so with pageSize 25, page 2 starts at row 50.
        MyProjectListPageRequest request = new MyProjectListPageRequest(userId, status, page * pageSize, pageSize);
        BaseTitleBarActivity activity = (BaseTitleBarActivity) getActivity();
        activity.mAsyncHttpClient.sendRequest(activity, request, InvestRongzuResponse.class, new MyInvestRongzuDetailsHandler(activity, this), showImageProgress);
    }

}
