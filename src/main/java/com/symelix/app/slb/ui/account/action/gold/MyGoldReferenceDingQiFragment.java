/*
 * Lists the user's "定期宝" referral records inside MyGoldReferenceActivity, with pull-to-refresh and
 * scroll paging handled by listener classes in this package. Each loadData call builds a new
 * response handler bound to the parent activity and this fragment and sends the current pageIndex
 * and pageSize. The paging fields are package-private, so those classes in the same package can
 * read and change them.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.GoldReferenceMonthAdapter;
import com.symelix.app.slb.common.ui.base.BaseFragment;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.CommissionListRequest;
import com.symelix.app.slb.net.response.MyGoldReferenceRecAwareListResponse;
import com.symelix.app.slb.net.response.MyGoldReferenceResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MyGoldReferenceDingQiFragment extends BaseFragment {

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    GoldReferenceMonthAdapter adapter;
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
        // Inflating with a null parent means the layout parameters of the XML root are not
        // applied; the ViewPager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_my_gold_reference_perform, null);
        initViews(root);
        return root;
    }

    private void initViews (View root)
    {
        recyclerView = (RecyclerView) root.findViewById(R.id.rv_month_list);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setOnScrollListener(scrollListener);
        recyclerView.setLayoutManager(layoutManager);
        // root is passed in because getView() is still null while onCreateView runs.
        initUltraPullToRefresh(R.id.ptr_month_list, refreshHandler, recyclerView, root);
        // A request is sent each time the fragment's view is created, including each time that
        // view is rebuilt.
        loadData(true);
    }

    void loadData (boolean showProgress)
    {
        // The fragment must be hosted by MyGoldReferenceActivity, or this cast throws
        // ClassCastException. It must also be attached, since getActivity() is null after
        // detaching.
        MyGoldReferenceActivity activity = (MyGoldReferenceActivity) getActivity();
        activity.mAsyncHttpClient
                .sendRequest(activity,
                        new CommissionListRequest(ShanlinBaoApplication.getInstance()
                                .getUserInfo().getId(), pageIndex, pageSize, "定期宝"),
                        MyGoldReferenceRecAwareListResponse.class,
                        new MyGoldReferenceDingQiHandler(activity, this), showProgress, true);
    }

    private PtrRefreshCallback refreshHandler = new MyGoldReferenceDingQiRefreshListener(this);
    private RecyclerView.OnScrollListener scrollListener = new MyGoldReferenceDingQiScrollListener(this);
}
