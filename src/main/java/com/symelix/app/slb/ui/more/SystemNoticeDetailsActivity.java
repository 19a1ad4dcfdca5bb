/*
 * Shows one system notice's title, formatted date and HTML content. loadNotice picks the source
 * from the launch intent: without the SYSTEM_NOTION_TAG extra it reads a serialized
 * SystemMessageInfo and shows it at once; with the tag it requests notices through
 * responseListener instead. The hardware back key always finishes this screen, and when the tag is
 * present it first reopens SystemNoticeActivity.
 */
package com.symelix.app.slb.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.ResponseListener;
import com.symelix.app.slb.libs.util.DateUtils;
import com.symelix.app.slb.net.request.SystemMessageRequest;
import com.symelix.app.slb.net.response.SystemMessageInfo;
import com.symelix.app.slb.net.response.SystemMessageResponse;

/**
 * 公告详情
 */
public class SystemNoticeDetailsActivity extends BaseTitleBarActivity {
    private TextView titleText;
    private TextView dateText;
    private TextView contentText;
    /**
     * showNotice dereferences this field, so it has to be set before that call.
     */
    SystemMessageInfo notice;
    private ResponseListener responseListener = new NoticeDetailResponseListener(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_notice_detail_activity);
        initViews();
        loadNotice();
    }

    private void initViews() {
        setTitle(R.string.notice_detail_text);
        showLeftButton();
        titleText = (TextView) findViewById(R.id.notice_name_text);
        dateText = (TextView) findViewById(R.id.notice_date_text);
        contentText = (TextView) findViewById(R.id.notice_content_text);
        // The wrap and look buttons in the shared layout are hidden on this screen.
        findViewById(R.id.wrap_button).setVisibility(View.GONE);
        findViewById(R.id.look_button).setVisibility(View.GONE);
        showLeftButtonWithListener(backListener);
    }


    private void loadNotice() {
        String tag = getIntent().getStringExtra("SYSTEM_NOTION_TAG");
        // In this branch the caller has to supply the SystemMessageInfo extra, since showNotice
        // uses it at once.
        if (tag == null) {
            notice = (SystemMessageInfo) getIntent().getSerializableExtra(
                    "SystemNoticeDetailsActivity.SYSTEM_NOTICE_INFO");
            showNotice();
        } else {
            requestNotice(true);
        }
    }

    /* 显示公告 */
    final void showNotice() {
        titleText.setText(notice.getAfficheTitle());
        // createDate goes through String.valueOf before DateUtils.formatDate, so formatDate always
        // receives its text form.
        dateText.setText(DateUtils.formatDate(String.valueOf(notice
                .getCreateDate())));
        // Content is parsed as HTML, so its tags are rendered as styled text, not shown literally.
        contentText.setText(Html.fromHtml(notice.getAfficheContent()));
    }


    private void requestNotice(boolean frist) {

        // Page 0 with size 1, so at most the first notice in the list is fetched.
        mAsyncHttpClient.sendListRequest(this,
                new SystemMessageRequest(0, 1),
                SystemMessageResponse.class, responseListener, frist, true);
    }

    final void backToList() {

        Intent intent = new Intent(SystemNoticeDetailsActivity.this,
                SystemNoticeActivity.class);
        // Same flag pair as in SystemNoticeActivity: an existing list screen is brought forward
        // and the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    private final View.OnClickListener backListener = new NoticeDetailBackListener(this);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            // The tag is read again from the intent: when the notice was fetched by request, the
            // list screen is reopened first; in both cases this screen then finishes.
            String tag = getIntent().getStringExtra("SYSTEM_NOTION_TAG");
            if (tag != null) {
                backToList();
            }
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
