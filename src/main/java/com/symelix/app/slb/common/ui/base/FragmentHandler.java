/*
 * Base Handler for fragments: its default handling of every message only closes the hosting
 * BaseActivity's image progress dialog, and subclasses build on it.
 */
package com.symelix.app.slb.common.ui.base;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * Fragment 的 Handler 基类：只弱引用 Fragment，收到消息时关闭所在页面的加载框
 */
public abstract class FragmentHandler extends Handler {

    /**
     * Weak, so a queued message does not keep a destroyed fragment alive; get() may return null.
     */
    protected final WeakReference<BaseFragment> fragmentRef;

    public FragmentHandler(BaseFragment fragment) {
        fragmentRef = new WeakReference<BaseFragment>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        BaseFragment fragment = fragmentRef.get();
        // A collected fragment or one with no activity leaves activity null, and instanceof then
        // fails, so nothing is dismissed.
        FragmentActivity activity = fragment == null ? null : fragment.getActivity();
        if (activity instanceof BaseActivity && ((BaseActivity) activity).imageProgressDialog != null) {
            ((BaseActivity) activity).imageProgressDialog.dismiss();
        }
    }
}
