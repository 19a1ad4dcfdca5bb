/*
 * Shows one notice passed in the launching Intent, using the same layout and view ids as
 * MessageDetailsActivity, and reports it as read if it was unread. onCreate finds the views before
 * fillData, which writes into them and then calls markAsRead.
 */
package com.symelix.app.slb.ui.account.message;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.request.UpdateIsReadRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.SystemMessageInfo;

/**
 * 消息公告详情
 * 
 **/
public class SystemNoticeNewDetailsActivity extends BaseTitleBarActivity {

    /**
     * 公告标题 
     */
    private TextView titleText;
    /**
     *  时间
     */
    private TextView dateText;
    /**
     *  内容
     */
    private TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
        initViews();
        fillData();
    }

    private void initViews() {
        setTitle(R.string.message_detail_activity_title_txt);
        showLeftButtonWithImageAndListener(R.drawable.ic_nav_back, mFinshOnclickListener);
        mRlViewTitile.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        mTextViewTitle.setTextColor(getResources().getColor(R.color.blackColor));
        titleText = (TextView) findViewById(R.id.message_detail_title);
        dateText = (TextView) findViewById(R.id.message_detail_date);
        contentText = (TextView) findViewById(R.id.message_detail_content);
    }

    private void fillData() {
        // The extra key must match the one the launching code uses; getSerializableExtra returns
        // null when the key is absent.
        SystemMessageInfo noticeInfo = (SystemMessageInfo) getIntent().getSerializableExtra(
                "SystemNoticeDetailsActivity.SYSTEM_NOTICE_INFO");
        titleText.setText(noticeInfo.getAfficheTitle());
        // String.valueOf turns the creation date into text before FormatUtil formats it.
        dateText.setText(FormatUtil.toChineseNumeral(String.valueOf(noticeInfo.getCreateDate())));
        // Html.fromHtml renders the notice markup as styled text.
        contentText.setText(Html.fromHtml(noticeInfo.getAfficheContent()));
        markAsRead(noticeInfo);
    }

    /**
     * 标记为已读
     * 
     * @param systemMessageInfo
     *            当前公告详情
     */
    private void markAsRead(SystemMessageInfo systemMessageInfo) {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // Calling equals on the literal tolerates a null read state; only 未读 sends the update.
        if ("未读".equals(systemMessageInfo.getIsRead())) {
            // Uses UpdateIsReadRequest, not the UpdateReadRequest used for messages; the bare
            // Handler ignores the reply.
            mAsyncHttpClient.send(SystemNoticeNewDetailsActivity.this,
                    new UpdateIsReadRequest(userId, systemMessageInfo.getId()), BaseHttpResponse.class, new Handler(),
                    false);
        }
    }
}
