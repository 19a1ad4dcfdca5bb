/*
 * Shows one system notice. Without a SYSTEM_NOTION_TAG extra, the notice comes serialized in the
 * intent and is displayed at once. With the tag, a request for page 0 with size 1 is sent and its
 * reply goes to SystemNoticeDetailsHandler. On back, the tagged case first opens the notice list
 * and then finishes, while the untagged case only finishes.
 */
package com.symelix.app.slb.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.request.MessagePageRequest;
import com.symelix.app.slb.net.response.SystemMessageInfo;
import com.symelix.app.slb.net.response.SystemMessageResponse;

public class SystemNoticeDetailsActivity extends BaseTitleBarActivity {
    
    private TextView titleView;
    
    private TextView contentView;
    
    private TextView dateView;
    
    /**
     * Null until it is read from the intent or set from the reply; fillData dereferences it.
     */
    SystemMessageInfo messageInfo;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notice_details);
        initView();
        loadData();
    }
    
    private void initView() {
        setTitle(R.string.notice_details_title);
        showLeftButton();
        titleView = (TextView)findViewById(R.id.tv_title_system_notice_details);
        dateView = (TextView)findViewById(R.id.tv_date_system_notice_details);
        contentView = (TextView)findViewById(R.id.tv_content_system_notice_details);
        showLeftButtonWithListener(backClickListener);
    }
    
    private void loadData() {
        String tag = getIntent().getStringExtra("SYSTEM_NOTION_TAG");
        // A missing tag means the caller supplied the notice object itself under the
        // SystemNoticeDetailsActivity.SYSTEM_NOTICE_INFO key.
        if (tag == null) {
            messageInfo = (SystemMessageInfo)getIntent().getSerializableExtra(
                "SystemNoticeDetailsActivity.SYSTEM_NOTICE_INFO");
            fillData();
        } else {
            
            requestDetail(true);
        }
    }
    
    final void fillData() {
        titleView.setText(messageInfo.getAfficheTitle());
        // createDate is turned into its string form before FormatUtil.toChineseDigits converts it
        // for display.
        dateView.setText(FormatUtil.toChineseDigits(String.valueOf(messageInfo.getCreateDate())));
        // The content is parsed as HTML, so markup in the notice body is rendered rather than
        // shown as text.
        contentView.setText(Html.fromHtml(messageInfo.getAfficheContent()));
    }
    
    private ActivityHandler requestCallback = new SystemNoticeDetailsHandler(this, this);
    
    private void requestDetail(final boolean showProgressDialog) {
        // Same request type as the list screen, asking for page 0 with a page size of 1, so at
        // most one notice is returned.
        MessagePageRequest queryMessageRequest = new MessagePageRequest(0, 1);
        mAsyncHttpClient.sendPagedRequest(this, queryMessageRequest, SystemMessageResponse.class,
            requestCallback, showProgressDialog, true);
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            String tag = getIntent().getStringExtra("SYSTEM_NOTION_TAG");
            // Only the tagged entry opens the list on back; the untagged entry simply finishes.
            if (tag != null) {
                gotoList();
            }
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    
    /**
     * 跳转列表界面
     */
    final void gotoList() {
        // CLEAR_TOP with SINGLE_TOP brings back an existing SystemNoticeActivity in the task and
        // clears the activities above it, rather than stacking a new one.
        Intent intent = new Intent(this, SystemNoticeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
    
    private View.OnClickListener backClickListener = new SystemNoticeBackClickListener2(this);
    
}
