package com.symelix.app.slb.common.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;

/**
 * @description: 显示图片状态
 */
class PhotoImageLoadingListener extends com.c.a.b.a.m {

    final PhotoDetailFragment fragment;

    PhotoImageLoadingListener(PhotoDetailFragment fragment) {
        this.fragment = fragment;
    }

    // 开始加载
    @Override
    public void a(String imageUri, View view) {
        fragment.progressBar.setVisibility(View.VISIBLE);
    }

    // 加载失败
    @Override
    public void a(String imageUri, View view, com.c.a.b.a.b failReason) {
        // Any failure type not listed leaves the message null and shows an empty toast.
        String message = null;
        switch (failReason.a()) {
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
        fragment.progressBar.setVisibility(View.GONE);

    }

    // 加载完成
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        fragment.progressBar.setVisibility(View.GONE);
        // The attacher must recompute its zoom bounds once the real bitmap replaces the
        // placeholder.
        fragment.photoViewAttacher.update();
    }
}
