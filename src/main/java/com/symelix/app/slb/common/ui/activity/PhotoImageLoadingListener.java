/*
 * Image loading callbacks for PhotoDetailFragment from Universal Image Loader. The fragment's
 * progress bar is shown when a load starts and hidden when it ends, whether it succeeds or fails.
 * A failure also shows a toast chosen by the failure type. A success also refreshes the fragment's
 * photoViewAttacher.
 */
package com.symelix.app.slb.common.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;

/**
 * @description: 显示图片状态
 */
class PhotoImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final PhotoDetailFragment fragment;

    PhotoImageLoadingListener(PhotoDetailFragment fragment) {
        this.fragment = fragment;
    }

    // 开始加载
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        fragment.progressBar.setVisibility(View.VISIBLE);
    }

    // 加载失败
    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        String message = null;
        // Each of the five listed failure types maps to its own message; a type outside them
        // leaves the message null.
        switch (failReason.getType()) {
            case IO_ERROR:
                message = "下载错误";
                break;
            case DECODING_ERROR:
                message = "图片无法显示";
                break;
            case NETWORK_DENIED:
                message = "网络有问题，无法下载";
                break;
            case OUT_OF_MEMORY:
                message = "图片太大无法显示";
                break;
            case UNKNOWN:
                message = "未知的错误";
                break;
            default:
                break;
        }
        ShanlinBaoApplication.getInstance().showToast(message);
        // The bar is hidden after the toast, so a failed load never leaves it spinning.
        fragment.progressBar.setVisibility(View.GONE);

    }

    // 加载完成
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        fragment.progressBar.setVisibility(View.GONE);
        // The attacher is updated only after the bitmap has arrived, so it works from the loaded
        // image.
        fragment.photoViewAttacher.update();
    }
}
