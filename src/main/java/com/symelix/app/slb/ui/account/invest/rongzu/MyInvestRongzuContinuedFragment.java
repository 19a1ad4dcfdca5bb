/*
 * Fragment listing the user's rongzu projects in the continued-investment status, paged 25 rows at
 * a time. It loads the first page as soon as its view is created. Scrolling goes to
 * MyInvestRongzuContinuedScrollListener and responses go to MyInvestRongzuContinuedHandler, both
 * of which get this fragment and its package-private page, hasMore, loadedPages and items fields.
 * Every later resume clears the list and starts again from page zero.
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
import com.symelix.app.slb.adapter.RongzuContinuedAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.request.MyProjectListPageRequest;
import com.symelix.app.slb.net.response.InvestRongzuResponse;

import java.util.ArrayList;
import java.util.List;

public class MyInvestRongzuContinuedFragment extends BaseNoNetOrDataFragment {
    RongzuContinuedAdapter adapter;
    LinearLayoutManager layoutManager;
    boolean hasMore = false;
    int page = 0;
    int pageSize = 25;
    int loadedPages = 0;
    /**
     * Created with the fragment rather than in onCreateView, so the adapter built there and every
     * later reload share this one list instance.
     */
    List<InvestRongzuResponse.RongzuProdect> items = new ArrayList<InvestRongzuResponse.RongzuProdect>();

    /**
     * Skips the reload on the first onResume, which follows the onCreateView that already started
     * a load; only later resumes refresh.
     */
    private boolean resumed = false;
    private RecyclerView.OnScrollListener scrollListener = new MyInvestRongzuContinuedScrollListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.refresh_recycler_layout, container, false);
        adapter = new RongzuContinuedAdapter(getActivity(), items);
        initView(view);
        initNoNetOrDataViews(view);
        loadData(true);
        return view;
    }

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
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Resetting the paging fields together with the list keeps the next request at offset 0.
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
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        String status =  "续投中";
        // The offset is page*pageSize, so page 1 requests the 25 rows starting at 25.
        MyProjectListPageRequest request = new MyProjectListPageRequest(userId, status, page * pageSize, pageSize);
        BaseTitleBarActivity activity = (BaseTitleBarActivity) getActivity();
        activity.mAsyncHttpClient.sendRequest(activity, request, InvestRongzuResponse.class, new MyInvestRongzuContinuedHandler(activity, this), showImageProgress);
    }

}
