/*
 * Shows one message passed in the launching Intent. onCreate styles the title bar and finds the
 * three text views, then fillData fills them and, if the message is unread, tells the server it
 * has been read. The views must be found before fillData runs, since it writes straight into them.
 */
package com.symelix.app.slb.ui.account.message;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.entity.MessageInfo;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.request.UpdateReadRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

/**
 * 消息详情
 * 
 */
public class MessageDetailsActivity extends BaseTitleBarActivity {

    /** 标题  **/
    private TextView titleText;
    /** 时间 **/
    private TextView dateText;
    /** 消息体 **/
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
        Bundle extra = getIntent().getExtras();
        // Precondition: the Intent carries extras holding a serialized MessageInfo under
        // MESSAGE_INFO_TAG; getExtras returns null when there are none.
        MessageInfo messageInfo = (MessageInfo) extra.getSerializable("MESSAGE_INFO_TAG");
        titleText.setText(messageInfo.getSendTitle());
        dateText.setText(FormatUtil.toChineseNumeral(String.valueOf(messageInfo.getSendDate())));
        // Html.fromHtml turns the markup in the content into styled text instead of showing the
        // tags.
        contentText.setText(Html.fromHtml(messageInfo.getSendContent()));
        markAsRead(messageInfo);
    }

    /**
     * 标记为已读
     * 
     * @param messageInfo
     *            当前消息详情
     */
    private void markAsRead(MessageInfo messageInfo) {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // Calling equals on the literal keeps a null read state from throwing; any value other
        // than 未读 sends nothing.
        if ("未读".equals(messageInfo.getIsRead())) {
            // The bare Handler has no handleMessage override, so the reply is dropped and this
            // screen does not change whatever the outcome.
            mAsyncHttpClient.send(MessageDetailsActivity.this, new UpdateReadRequest(userId, messageInfo.getId()),
                    BaseHttpResponse.class, new Handler(), false);
        }
    }
}
