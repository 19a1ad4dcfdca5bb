/*
 * Acts as the text header of a pull-to-refresh frame, swapping a status text and spinning an icon
 * as the frame reports its state. When a position change arrives with status 3 and the finger is
 * up, it starts the spin and calls the listener's onRefresh. The refreshing flag then blocks
 * further calls until onUIRefreshComplete stops the spin and clears the flag. A listener has to be
 * set through setOnRefreshListener before that point is reached.
 */
package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class SlbTextRefreshHeader extends LinearLayout implements PtrUIHandler {
    private TextView statusText;
    private Animation rotateAnimation;
    private PtrRefreshCallback refreshListener;
    private boolean refreshing;


    public SlbTextRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SlbTextRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        View container = LayoutInflater.from(getContext()).inflate(R.layout.view_header_pull_refresh, this);
        statusText = (TextView) container.findViewById(R.id.tv_status);

        LinearInterpolator lir = new LinearInterpolator();
        // Turns fully about the icon's own center, at constant speed because of the linear
        // interpolator.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        // A 1 second turn repeated 30 times, so the spin stops by itself after about 31 seconds
        // even if onUIRefreshComplete never runs.
        rotateAnimation.setRepeatCount(30);
        rotateAnimation.setInterpolator(lir);

        ImageView arrow = (ImageView) container.findViewById(R.id.icon);
        arrow.setAnimation(rotateAnimation);
        // Cancelled right after being attached, so the icon stays still until a refresh calls
        // start().
        rotateAnimation.cancel();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Puts back the ready-to-pull text each time the frame resets.
        statusText.setText(getContext().getString(R.string.ptr_prepare_read));
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        statusText.setText(getContext().getString(R.string.ptr_refresh_complete));
        rotateAnimation.cancel();
        refreshing = false;
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        //执行刷新动作
        if (status == 3) {
            // Waits for the finger to lift; the flag keeps later position updates of the same
            // refresh from calling onRefresh again.
            if (!isUnderTouch && !refreshing) {
                statusText.setText(getContext().getString(R.string.loading));
                rotateAnimation.start();
                refreshListener.onRefresh(frame);
                refreshing = true;
            }
        }
    }

    /**
     * 设置刷新监听
     */
    public void setOnRefreshListener(PtrRefreshCallback listener) {
        this.refreshListener = listener;
    }
}
