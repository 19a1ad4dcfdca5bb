/*
 * Receives the attachment list from the request started in AttachmentLoadRunnable and opens
 * PhotoViewActivity to page through the attachments' storage paths, starting at the first one. The
 * activity is held weakly, so a pending message does not keep a finished screen alive; if the
 * activity is gone, the message is dropped.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.common.ui.activity.PhotoViewActivity;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.response.FindAttachmentListRespnose;

import java.lang.ref.WeakReference;
import java.util.List;

public class AttachmentPreviewHandler extends Handler {
    private WeakReference<BaseTitleBarActivity> mActivityWeakReference;

    public AttachmentPreviewHandler(BaseTitleBarActivity activity) {
        mActivityWeakReference = new WeakReference<BaseTitleBarActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        BaseTitleBarActivity activity = mActivityWeakReference.get();
        if (activity == null) {
            return;
        }
        // The progress dialog is dismissed before the empty check, so it closes even when there is
        // nothing to show.
        if (activity.imageProgressDialog != null) {
            activity.imageProgressDialog.dismiss();
        }
        List<FindAttachmentListRespnose> attachments = (List<FindAttachmentListRespnose>) msg.obj;
        // An empty list opens nothing.
        if (attachments.size() < 1) {
            return;
        }
        // urls keeps the list order, so the index 0 passed below is the first attachment.
        String[] urls = new String[attachments.size()];
        for (int i = 0; i < attachments.size(); i++) {
            FindAttachmentListRespnose attachment = attachments.get(i);
            urls[i] = attachment.getStoragePath();
        }
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("EXTRA_IMAGE_INDEX", 0);
        intent.putExtra("EXTRA_IMAGE_URLS", urls);
        activity.startActivity(intent);
    }
}
