/*
 * Lists system notices in a RecyclerView with pull-to-refresh and paging fields. onCreate builds
 * the views, creates the adapter over the messages list, then requests the first load. Refresh,
 * scrolling, the title-bar back button and the list reply are each given to a separate listener
 * class constructed with this activity. The adapter, list, page counters and flags have package
 * access, which lets those classes in this package reach them. The hardware back key returns to
 * MainActivity through backToMain.
 */
package com.symelix.app.slb.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.SystemMessageAdapter;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.RefreshHandler;
import com.symelix.app.slb.common.ui.base.ResponseListener;
import com.symelix.app.slb.net.request.SystemMessageRequest;
import com.symelix.app.slb.net.response.SystemMessageInfo;
import com.symelix.app.slb.net.response.SystemMessageResponse;
import com.symelix.app.slb.ui.account.message.MessageCallback;
import com.symelix.app.slb.ui.main.MainActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 普通系统公告
 */
public class SystemNoticeActivity extends BaseTitleBarActivity implements
        MessageCallback {

    SystemMessageAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * This is the list handed to SystemMessageAdapter in initAdapter.
     */
    ArrayList<SystemMessageInfo> messages;
    boolean refreshing;
    private RecyclerView recyclerView;
    /**
     * pageIndex starts at 0 and is sent with pageSize 25 in every SystemMessageRequest made by
     * loadMessages.
     */
    int pageIndex = 0;
    int pageCount = 0;
    int pageSize = 25;
    boolean hasMore = false;
    PtrFrameLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initAdapter();
        loadMessages(true);
    }

    private void initViews() {

        setContentView(R.layout.system_notice_activity);
        showLeftButton();
        setTitle(R.string.system_message_text);
        recyclerView = (RecyclerView) findViewById(R.id.base_recycler_view);
        // refreshHandler is a field initializer, so it already exists here even though it is
        // declared further down; all field initializers run when the activity is constructed,
        // before onCreate.
        initUltraPullToRefresh(R.id.base_refresh_layout, refreshHandler, recyclerView);
        showLeftButtonWithListener(backListener);
    }

    private final RefreshHandler refreshHandler = new NoticeRefreshListener(this);

    private final RecyclerView.OnScrollListener scrollListener = new NoticeScrollListener(this);

    private void initAdapter() {

        // The list is created before the adapter because the adapter is built over it.
        messages = new ArrayList<SystemMessageInfo>();
        adapter = new SystemMessageAdapter(this, this, messages);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.adapter);
        recyclerView.setOnScrollListener(scrollListener);
    }

    private final View.OnClickListener backListener = new NoticeBackClickListener(this);

    private final ResponseListener responseListener = new NoticeListResponseListener(this, this);


    /**
     * 加载公告列表
     */
    final void loadMessages(boolean frist) {

        // This method does not change pageIndex, so it requests whatever page that field holds at
        // the time of the call. frist and a fixed true are forwarded to sendListRequest, and the
        // reply goes to responseListener.
        mAsyncHttpClient.sendListRequest(this,
                new SystemMessageRequest(pageIndex, pageSize),
                SystemMessageResponse.class, responseListener, frist, true);
    }


    /**
     * 回显到主页面
     */
    final void backToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front, finishes the
        // activities above it, and delivers the intent to its onNewIntent instead of creating a
        // new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed. Returning true skips the default back
        // handling, so finish is what closes this screen after MainActivity starts.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            backToMain();
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onMessageChanged() {

    }
}
