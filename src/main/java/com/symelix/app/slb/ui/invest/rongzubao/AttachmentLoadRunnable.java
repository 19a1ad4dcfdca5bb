/*
 * Runs on the fragment's handler after the page script asks for the guarantee letter. It requests
 * the attachment list of category "担保函" for mProjectId and routes the result to an
 * AttachmentPreviewHandler bound to the hosting activity.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.request.AttachmentListRequest;
import com.symelix.app.slb.net.response.FindAttachmentListRespnose;

class AttachmentLoadRunnable implements Runnable {
    final RongzuJsInterface jsInterface;

    AttachmentLoadRunnable(RongzuJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        BaseTitleBarActivity activity = (BaseTitleBarActivity) jsInterface.fragment.getActivity();
        // getActivity() returns null once the fragment is detached, and then no request is sent.
        if (activity != null) {
            activity.mAsyncHttpClient.execute(
                    activity,
                    new AttachmentListRequest(jsInterface.fragment.mProjectId, "担保函"),
                    FindAttachmentListRespnose.class, new AttachmentPreviewHandler(activity), true);
        }
    }
}
