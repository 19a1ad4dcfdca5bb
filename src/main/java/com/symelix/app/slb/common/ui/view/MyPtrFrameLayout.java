/*
 * Subclass of the library's PtrFrameLayout that adds no behaviour of its own: its three
 * constructors only forward to the superclass, so it acts exactly like the library's frame.
 */
package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The app's pull-to-refresh frame (header set by BaseActivity/BaseFragment.initUltraPullToRefresh).
 */
public class MyPtrFrameLayout extends PtrFrameLayout {

    public MyPtrFrameLayout(Context context) {
        super(context);
    }

    public MyPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
