/*
 * Closes the host activity when the photo in a PhotoDetailFragment is tapped, so a single tap
 * leaves the whole viewer; the tap coordinates are ignored.
 */
package com.symelix.app.slb.common.ui.activity;

import android.view.View;

import com.symelix.app.slb.common.ui.view.photoview.OnViewTapListener;

/**
 * @description: 点击事件监听器
 */
class PhotoTapListener implements OnViewTapListener {

    final PhotoDetailFragment fragment;

    PhotoTapListener(PhotoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        fragment.getActivity().finish();
    }
}
