/*
 * Pull-to-refresh header made in code from a small spinner and a grey text line. As a PtrUIHandler
 * it follows the frame's callbacks: a reset and a refresh prepare show the pull prompt, the start
 * of a refresh shows the spinner and a refreshing text, and completion hides the spinner and shows
 * a done text. While the user is still pulling, position changes switch the prompt between pull
 * and release.
 */
package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header: a line of text telling the pull state, with a spinner while refreshing.
 */
public class PtrClassicSlbHeader extends LinearLayout implements PtrUIHandler {

    private final ProgressBar progress;
    private final TextView title;

    public PtrClassicSlbHeader(Context context) {
        this(context, null);
    }

    public PtrClassicSlbHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(View.GONE);
        addView(progress);
        title = new TextView(context);
        // 20 pixels, not dp, between spinner and text.
        title.setPadding(20, 0, 0, 0);
        title.setTextColor(0xFF999999);
        addView(title);
        // Sets the starting text and hidden spinner; the frame argument is unused here, so null is
        // passed.
        onUIReset(null);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        progress.setVisibility(View.GONE);
        title.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        title.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        progress.setVisibility(View.VISIBLE);
        title.setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        progress.setVisibility(View.GONE);
        title.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Only during a touch pull in the prepare state; e.g. dragging past the refresh offset
        // shows the release prompt, and dragging back shows the pull prompt again.
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE && isUnderTouch) {
            title.setText(indicator.isOverOffsetToRefresh() ? "释放立即刷新" : "下拉刷新");
        }
    }
}
