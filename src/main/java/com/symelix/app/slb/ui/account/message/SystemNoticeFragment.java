/*
 * Shows the user's notices as a paged vertical list with pull-to-refresh, load-more, long-press
 * delete and clear-all, in the same way MessageFragment does for messages. Its package-visible
 * fields, such as pageIndex, loadingMore, refreshing, notices and ptrFrame, can be reached by the
 * listener and handler objects it creates, each of which is given this fragment. Loads here go
 * through requestNotices, and onRetry resets paging before one. The host must be a
 * MessageActivity, since the request, dialog and read-count code cast getActivity() to it.
 */
package com.symelix.app.slb.ui.account.message;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.SystemMessageAdapter;
import com.symelix.app.slb.adapter.SystemMessageActionListener;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.net.request.MessagePageByCustRequest;
import com.symelix.app.slb.net.response.SystemMessageInfo;
import com.symelix.app.slb.net.response.SystemMessageResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 公告
 * 
 **/
public class SystemNoticeFragment extends BaseNoNetOrDataFragment implements SystemMessageActionListener,
        MessageReadListener {

    /**
     * 公告消息列表数据
     */
    ArrayList<SystemMessageInfo> notices = new ArrayList<SystemMessageInfo>();
    /**
     * 当前数据页数
     */
    int pageIndex = 0;
    /**
     * 第几个
     */
    int offset = 0;
    /**
     * 每页显示条数
     */
    int pageSize = 25;
    /**
     * 是否正在加载更多 
     */
    boolean loadingMore = false;
    /**
     * 是否在下拉刷新 
     */
    boolean refreshing;
    /**
     * 适配器
     */
    SystemMessageAdapter adapter;

    /**
     * Kept in a field so the load-more listener, which is given this fragment, can reach it;
     * initViews always creates a LinearLayoutManager.
     */
    RecyclerView.LayoutManager layoutManager;
    /**
     * 下拉组件
     */
    PtrFrameLayout ptrFrame;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup vewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_system_notice, vewGroup, false);
        initViews(view);
        // Unlike MessageFragment, the first load here shows no progress dialog.
        requestNotices(false);
        return view;
    }

    private void initViews(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.system_notice_list_view);
        // Pull-to-refresh is wired up before the adapter and layout manager are set on the list.
        initUltraPullToRefresh(R.id.system_notice_pull_refresh_view, refreshListener, recyclerView, view);
        adapter = new SystemMessageAdapter(getActivity(), SystemNoticeFragment.this, notices, this);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // scrollListener is a field initializer, so it is already built when onCreateView calls
        // this.
        recyclerView.setOnScrollListener(scrollListener);
        initNoNetOrDataViews(view);
        // Removes the retry layout's click listener, so tapping it does nothing.
        retryLayout.setOnClickListener(null);
        emptyImageView.setImageResource(R.drawable.nonetworkimage);
        emptyTextView.setText(getString(R.string.empty_message_txt));
    }

    /**
     * 请求数据
     * 
     * @param isShowProgressDialog
     *            本次请求是否显示进度条
     */
    void requestNotices(boolean isShowProgressDialog) {
        BaseActivity parent = (BaseActivity) getActivity();
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // This request is sent a page number, not an item offset: page 2 goes out as 2, where
        // MessageFragment would send 50 for the same page.
        parent.mAsyncHttpClient.send(parent, new MessagePageByCustRequest(userId, pageIndex, pageSize),
                SystemMessageResponse.class, new NoticeListHandler((MessageActivity) getActivity(),
                        SystemNoticeFragment.this), isShowProgressDialog, true);
    }

    /**
     * 下拉刷新
     */
    private PtrRefreshCallback refreshListener = new NoticeRefreshListener(SystemNoticeFragment.this);

    /**
     * 上拉加载更多监听器
     */
    private RecyclerView.OnScrollListener scrollListener = new NoticeLoadMoreScrollListener(SystemNoticeFragment.this);

    /**
     *  确认清楚所有公告消息
     */
    public void confirmClearAll() {
        // An empty list only gets a toast; no dialog or request follows.
        if (notices.size() < 1)
            ShanlinBaoApplication.getInstance().showToast(R.string.empty_message_can_not_delete);
        else {
            final MessageActivity activity = (MessageActivity) getActivity();
            CommonDialogBuilder clearAllBuilder = new CommonDialogBuilder(getActivity());
            clearAllBuilder.setTitle(getString(R.string.clear_all_notice_confirm_txt));
            clearAllBuilder.setPositiveButton(getString(R.string.confirm_txt), new ClearNoticesClickListener(
                    SystemNoticeFragment.this, activity));
            clearAllBuilder.setNegativeButton(getString(R.string.cancel_txt), cancelListener);
            StyledDialog dialog = clearAllBuilder.build();
            // Only the dialog's buttons close it; back presses and outside touches are ignored.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * @see com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment#onRetry()
     */
    @Override
    protected void onRetry() {
        // Clears the list and restores every paging field, pageSize included, to its start value
        // before requesting the first page without a dialog.
        notices.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 0;
        offset = 0;
        pageSize = 25;
        requestNotices(false);
    }

    @Override
    public void onMessageLongClick(final SystemMessageInfo messageInfo) {
        MessageActivity activity = (MessageActivity) getActivity();
        CommonDialogBuilder builder = new CommonDialogBuilder(activity);
        builder.setTitle(activity.getString(R.string.long_click_tip_txt));
        builder.setPositiveButton(getString(R.string.confirm_txt), new DeleteNoticeClickListener(
                SystemNoticeFragment.this, activity, messageInfo));
        builder.setNegativeButton(getString(R.string.cancel_txt), cancelListener);
        StyledDialog dialog = builder.build();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     *  取消监听
     */
    private DialogInterface.OnClickListener cancelListener = new CancelClickListener(SystemNoticeFragment.this);

    /**
     * Adjusts noticeUnreadCount, a counter separate from the one MessageFragment decrements, and
     * redraws the unread dots.
     */
    @Override
    public void onMessageRead() {
        MessageActivity activity = (MessageActivity) getActivity();
        activity.noticeUnreadCount--;
        activity.refreshUnreadDots();
    }

}
