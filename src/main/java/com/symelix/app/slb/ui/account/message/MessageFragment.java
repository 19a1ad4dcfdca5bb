/*
 * Shows the signed-in user's messages as a paged vertical list with pull-to-refresh and load-more,
 * plus long-press delete and clear-all dialogs. Its package-visible fields are shared state:
 * PullRefreshListener, LoadMoreScrollListener and the result handlers read and write pageIndex,
 * loadingMore, refreshing, messages, totalPages and ptrFrame directly. Every load goes through
 * requestMessages, and MessageListResultHandler appends each reply to messages. Delete and
 * clear-all replies can restart from page 0 through onRetry. It must be hosted by a
 * MessageActivity, since several methods cast getActivity() to it.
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
import com.symelix.app.slb.adapter.MessageAdapter;
import com.symelix.app.slb.adapter.MessageLongPressListener;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.entity.MessageInfo;
import com.symelix.app.slb.net.request.MessageListRequest;
import com.symelix.app.slb.net.response.MessageResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 消息 fragment
 * 
 **/
public class MessageFragment extends BaseNoNetOrDataFragment implements MessageLongPressListener, MessageReadListener {
    /**
     * 消息 适配器
     */
    MessageAdapter adapter;
    /**
     * 消息列表
     */
    ArrayList<MessageInfo> messages;
    /**
     * 当前页数
     */
    int pageIndex = 0;
    /**
     * 每页数据条数
     */
    int pageSize = 25;
    /**
     * 总页数
     */
    int totalPages = 0;
    /**
     * 是否在加载更多
     */
    boolean loadingMore = false;
    /**
     * 是否在刷新
     */
    boolean refreshing;

    /**
     * Read by LoadMoreScrollListener, which casts it to LinearLayoutManager; initViews always
     * creates that type.
     */
    RecyclerView.LayoutManager layoutManager;
    /**
     * 下拉刷新组件
     */
    PtrFrameLayout ptrFrame;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        initViews(view);
        // Only this first load shows the progress dialog; refresh, retry and load-more requests
        // pass false.
        requestMessages(true);
        return view;
    }

    private void initViews(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.message_list_view);
        // Created before the adapter is built from it; the handlers later add to it or clear it
        // and then call notifyDataSetChanged.
        messages = new ArrayList<MessageInfo>();
        adapter = new MessageAdapter(getActivity(), MessageFragment.this, messages, this);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // scrollListener and refreshListener are instance field initializers, so they are already
        // set when onCreateView runs even though they are declared further down.
        recyclerView.setOnScrollListener(scrollListener);
        initUltraPullToRefresh(R.id.message_pull_refresh_view, refreshListener, recyclerView, view);
        initNoNetOrDataViews(view);
        // Clears any click listener on the retry layout, so tapping it does not reload.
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
    void requestMessages(boolean isShowProgressDialog) {
        BaseActivity parent = (BaseActivity) getActivity();
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // The request takes an item offset, not a page number: pageIndex 2 with pageSize 25 sends
        // "50" and "25" as strings.
        parent.mAsyncHttpClient.send(parent, new MessageListRequest(userId, String.valueOf(pageIndex * pageSize),
                String.valueOf(pageSize)), MessageResponse.class,
                new MessageListResultHandler((MessageActivity) getActivity(), this), isShowProgressDialog, true);
    }

    /**
     * 下拉刷新
     */
    private PtrRefreshCallback refreshListener = new PullRefreshListener(MessageFragment.this);

    /**
     * 上拉加载更多监听器
     */
    private RecyclerView.OnScrollListener scrollListener = new LoadMoreScrollListener(MessageFragment.this);

    /**
     * @see com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment#onRetry()
     */
    @Override
    protected void onRetry() {
        // Resets paging and empties the list before reloading page 0, so the reply fills the list
        // from scratch; refreshing is left as it is.
        loadingMore = false;
        pageIndex = 0;
        messages.clear();
        adapter.notifyDataSetChanged();
        requestMessages(false);
    }

    @Override
    public void onMessageLongPress(final MessageInfo messageInfo) {
        final MessageActivity activity = (MessageActivity) getActivity();
        CommonDialogBuilder builder = new CommonDialogBuilder(activity);
        builder.setTitle(activity.getString(R.string.long_click_tip_txt));
        builder.setPositiveButton(getString(R.string.confirm_txt), new DeleteConfirmListener(MessageFragment.this,
                activity, messageInfo));
        builder.setNegativeButton(getString(R.string.cancel_txt), cancelListener);
        StyledDialog dialog = builder.build();
        // Back presses and outside touches do not close the dialog; only its two buttons do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void confirmClearAll() {
        // When nothing is listed, only a toast is shown and no dialog or request follows.
        if (messages.size() < 1)
            ShanlinBaoApplication.getInstance().showToast(R.string.empty_message_can_not_delete);
        else {
            final MessageActivity activity = (MessageActivity) getActivity();
            CommonDialogBuilder builder = new CommonDialogBuilder(getActivity());
            builder.setTitle(getString(R.string.clear_all_message_confirm_txt));
            builder.setPositiveButton(getString(R.string.confirm_txt), new ClearAllConfirmListener(
                    MessageFragment.this, activity));
            builder.setNegativeButton(getString(R.string.cancel_txt), cancelListener);
            StyledDialog dialog = builder.build();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private DialogInterface.OnClickListener cancelListener = new DismissDialogListener(MessageFragment.this);

    @Override
    public void onMessageRead() {
        MessageActivity activity = (MessageActivity) getActivity();
        // This is only a local adjustment; the next successful list load overwrites
        // messageUnreadCount with the count from the reply.
        activity.messageUnreadCount--;
        activity.refreshUnreadDots();
    }

}
