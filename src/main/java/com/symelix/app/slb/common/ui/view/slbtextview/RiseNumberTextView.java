/*
 * Runs a one-second ValueAnimator from 0 to the number set by withNumber, writes each animated
 * value as text with two decimals and, when the animation ends, calls the listener held at that
 * moment.
 */
package com.symelix.app.slb.common.ui.view.slbtextview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * TextView that counts a number up from 0 (two decimals) and then tells its RiseNumberListener.
 */
public class RiseNumberTextView extends TextView {

    /**
     * Target of the count; stays 0 if withNumber is never called, so start() animates from 0 to 0
     * and still reports the end.
     */
    private float number;
    private RiseNumberListener endListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The number to count up to; call start() next. */
    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        return this;
    }

    public void setOnEnd(RiseNumberListener listener) {
        this.endListener = listener;
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Locale.US keeps the dot as decimal separator whatever the device locale: 12.5
                // shows as 12.50.
                setText(String.format(Locale.US, "%.2f", (Float) animation.getAnimatedValue()));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is read at the end, so one set after start() but before the end is
                // still called.
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }
}
