/*
 * View that draws a funding progress ring. The percent is clamped to 0..100 and can be set
 * directly or animated up from 0 over one second. Each setter stores its value and redraws. onDraw
 * sizes everything from the shorter side: a grey track ring, the progress arc over it from twelve
 * o'clock clockwise, a filled inner circle one ring width inside, and two white lines of text at
 * the centre, the state name above the percent.
 */
package com.symelix.app.slb.common.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round funding progress (进度): a grey ring with the progress arc in the second colour around a
 * filled inner circle that shows the state name (e.g. 抢购, 售罄) over the percent.
 */
public class RoundProgressBarJinDu extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Always 0..100, because every path goes through setProgress.
     */
    private int progress;
    private int secondColor = 0xFFFF6A3C;
    private int innerRaceColor = 0xFFF75429;
    /**
     * Never null; setSurplusName turns null into an empty string.
     */
    private String surplusName = "";
    private float nameTextSize;
    private ValueAnimator animator;

    public RoundProgressBarJinDu(Context context) {
        this(context, null);
    }

    public RoundProgressBarJinDu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBarJinDu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Default 14sp, converted to pixels with the display's scaled density.
        nameTextSize = sp(14);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setSurplusName(String name) {
        surplusName = name == null ? "" : name;
        invalidate();
    }

    /** Colour of the progress arc. */
    public void setSencondColor(int color) {
        secondColor = color;
        invalidate();
    }

    /** Colour of the inner circle. */
    public void setInnerRaceColor(int color) {
        innerRaceColor = color;
        invalidate();
    }

    /** Size of the state name, in sp. */
    public void setJinduTextSize(int size) {
        nameTextSize = sp(size);
        invalidate();
    }

    /** Percent 0..100, drawn at once. */
    public void setProgress(int value) {
        // e.g. 130 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public void showProgress(int value) {
        setProgress(value);
    }

    /** Runs the arc up from 0 to the percent. */
    public void updateProgress(int value) {
        stopAnimation();
        // Always starts from 0, even if a percent is already shown; a target above 100 reaches the
        // clamped 100 before the animation ends.
        animator = ValueAnimator.ofInt(0, value);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame goes through setProgress, so the clamp and redraw apply on every
                // step.
                setProgress((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** Shows the percent at once, stopping a run-up still going. */
    public void updateProgressPercent(double percent) {
        stopAnimation();
        // The fraction is cut off, e.g. 66.9 shows 66.
        setProgress((int) percent);
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // Ring thickness is a tenth of the radius but at least 2 pixels, e.g. a 100x100 view has
        // radius 50 and ring 5.
        float ring = Math.max(2f, radius / 10f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring);
        paint.setColor(0xFFE5E5E5);
        // The stroke is centred on its path, so insetting by half its width keeps it inside the
        // view.
        canvas.drawCircle(cx, cy, radius - ring / 2, paint);
        paint.setColor(secondColor);
        oval.set(cx - radius + ring / 2, cy - radius + ring / 2, cx + radius - ring / 2, cy + radius - ring / 2);
        // -90 degrees is twelve o'clock; the sweep runs clockwise, e.g. 25 percent sweeps 90
        // degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerRaceColor);
        // Radius minus two ring widths leaves a gap of one ring width between the ring's inner
        // edge and the fill.
        canvas.drawCircle(cx, cy, radius - ring * 2, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(nameTextSize);
        // The name's baseline sits at the centre, and the percent line, at 0.8 of the name size,
        // sits one name size lower.
        canvas.drawText(surplusName, cx, cy, paint);
        paint.setTextSize(nameTextSize * 0.8f);
        canvas.drawText(progress + "%", cx, cy + nameTextSize, paint);
    }
}
