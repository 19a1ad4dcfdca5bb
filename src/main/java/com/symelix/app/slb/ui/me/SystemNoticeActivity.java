/*
 * Paged list of system notices in a RecyclerView, with pull-to-refresh and load-more on scroll.
 * The listener and callback classes share this activity's package-visible fields.
 * SystemNoticeRefreshListener resets pageIndex to 0 and sets isRefreshing.
 * SystemNoticeScrollListener increments pageIndex and sets isLoadingMore.
 * SystemNoticeResponseCallback appends each page, clears the list first after a refresh,
 * recomputes totalPages and undoes pageIndex on failure. The back key and the title-bar back
 * button both return to MainActivity and finish.
 */
package com.symelix.app.slb.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.SystemMessageActionListener;
import com.symelix.app.slb.adapter.SystemMessageAdapter;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.MessagePageRequest;
import com.symelix.app.slb.net.response.SystemMessageInfo;
import com.symelix.app.slb.net.response.SystemMessageResponse;
import com.symelix.app.slb.ui.account.message.MessageReadListener;
import com.symelix.app.slb.ui.main.MainActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class SystemNoticeActivity extends BaseTitleBarActivity implements SystemMessageActionListener, MessageReadListener{
    
    /**
     * Owned by the adapter as well, so it is changed in place and never replaced after
     * initAdapter.
     */
    ArrayList<SystemMessageInfo> messageList;
    
    SystemMessageAdapter adapter;
    
    RecyclerView.LayoutManager layoutManager;
    
    private RecyclerView recyclerView;
    
    /**
     * Set by a pull-to-refresh so that the next successful response clears the list before
     * appending.
     */
    boolean isRefreshing;
    
    /**
     * Null until the first pull-to-refresh stores the frame; the response callback checks for null
     * before ending the animation.
     */
    PtrFrameLayout ptrFrameLayout;
    
    /**
     * Zero-based page to request; callers set it before loadMessages reads it.
     */
    int pageIndex = 0;
    
    /**
     * Computed from the record count in each successful response; the scroll listener loads more
     * only while pageIndex is below it.
     */
    int totalPages = 0;
    
    int pageSize = 25;
    
    /**
     * Guards against a second next-page request while one is in flight; the response callback
     * clears it on success and on failure.
     */
    boolean isLoadingMore = false;
    
    // lets the listener classes trigger a load of the current page
    static void requestMessages(SystemNoticeActivity activity, boolean showProgressDialog) {
        activity.loadMessages(showProgressDialog);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first because initAdapter uses the recyclerView it finds, and the
        // first load comes last so that messageList exists when the reply is appended.
        initView();
        initAdapter();
        loadMessages(true);
    }
    
    private void initView() {
        setContentView(R.layout.activity_systemmessage);
        showLeftButton();
        setTitle(R.string.setting_notice_title);
        recyclerView = (RecyclerView)findViewById(R.id.lv_system_notice);
        initUltraPullToRefresh(R.id.ptr_system_notice, refreshListener, recyclerView);
        showLeftButtonWithListener(backClickListener);
        
    }
    
    /**
     * Field initializers such as this one run at construction, before onCreate, so initView and
     * initAdapter can pass these listeners straight away.
     */
    private ActivityHandler requestCallback = new SystemNoticeResponseCallback(this, this);
    
    private PtrRefreshCallback refreshListener = new SystemNoticeRefreshListener(this);
    
    private RecyclerView.OnScrollListener scrollListener = new SystemNoticeScrollListener(this);
    
    private void initAdapter() {
        messageList = new ArrayList<>();
        
        adapter = new SystemMessageAdapter(this, this, messageList, this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(scrollListener);
    }
    
    private void loadMessages(boolean showProgressDialog) {
        // The page and size are read at call time, which is why the listeners change pageIndex
        // before calling requestMessages.
        MessagePageRequest queryMyMessageRequest = new MessagePageRequest(pageIndex, pageSize);
        mAsyncHttpClient.sendPagedRequest(this, queryMyMessageRequest, SystemMessageResponse.class,
            requestCallback, showProgressDialog, true);
        
    }
    
    @Override
    public void onMessageRead() {
    }
    
    final void gotoMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
    
    @Override
    public void onMessageLongClick(SystemMessageInfo message) {
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN of back is acted on; returning true consumes it so the default back
        // handling does not also run.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            gotoMain();
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * Initialized at construction like the fields above, so it is ready when initView passes it.
     */
    private View.OnClickListener backClickListener = new SystemNoticeBackClickListener(this);
    
}
