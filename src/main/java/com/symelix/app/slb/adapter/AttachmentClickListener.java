/*
 * Opens the full-screen photo viewer for one attachment. The adapter creates one listener for each
 * bound icon and fixes its position; a click sends that index and the adapter's whole path array
 * to PhotoViewActivity.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.common.ui.activity.PhotoViewActivity;

class AttachmentClickListener implements View.OnClickListener {
    final ProjectAttachmentAdapter adapter;
    final int position;

    AttachmentClickListener(ProjectAttachmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        //点击画廊图片大图显示
        Intent intent = new Intent(adapter.context, PhotoViewActivity.class);
        intent.putExtra("EXTRA_IMAGE_INDEX", position);
        // The full array is sent rather than one path, so the viewer gets every path along with
        // the starting index.
        intent.putExtra("EXTRA_IMAGE_URLS", adapter.storagePaths);
        adapter.context.startActivity(intent);
    }
}
