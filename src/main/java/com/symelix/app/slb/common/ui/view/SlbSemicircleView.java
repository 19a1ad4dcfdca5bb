/*
 * Draws an open ring as a background arc with a progress arc on top covering a share of the same
 * sweep. The arc's oval is the view's bounds shrunk on every side by 2 dp of padding plus the
 * inset attribute. Both arcs use one stroke paint.
 */
package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.DensityUtil;

public class SlbSemicircleView extends View {
    private Paint paint;
    RectF arcRect, bounds;

    private float strokeWidth;
    private int backgroundColor;

    private float extraWidth;
    private int extraColor;

    private float inset;

    private int progressColor;
    private int progress = 0;


    public SlbSemicircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each size falls back to 1 px and each color to red when the layout leaves it out; the
        // array is recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlbSemicircleView);
        strokeWidth = a.getDimension(R.styleable.SlbSemicircleView_strokeWidth, 1.0f);
        backgroundColor = a.getColor(R.styleable.SlbSemicircleView_strokeColor, Color.RED);
        extraWidth = a.getDimension(R.styleable.SlbSemicircleView_extraWidth, 1.0f);
        extraColor = a.getColor(R.styleable.SlbSemicircleView_extraColor, Color.RED);
        inset = a.getDimension(R.styleable.SlbSemicircleView_inset, 1.0f);
        progressColor = a.getColor(R.styleable.SlbSemicircleView_progressColor, Color.RED);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        bounds = new RectF();
        arcRect = new RectF();
        a.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float right, bottom;
        int padding = DensityUtil.dpToPx(getContext(), 2);
        // Angles run clockwise from 3 o'clock, so the ring starts at 145 degrees (lower left),
        // ends at 395, which is 35 degrees (lower right), and leaves a 110 degree gap at the
        // bottom.
        float newStartAngle = 145, newSweepAngle = 250;
        right = getWidth() - padding - inset;
        bottom = getHeight() - padding - inset;
        arcRect.set(padding + inset, padding + inset, right, bottom);

        paint.setColor(backgroundColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcRect, newStartAngle, newSweepAngle, false, paint);

        paint.setColor(progressColor);
        if (progress > 0) {
            // Progress is a percentage of the sweep: 40 gives (int)(40 * 0.01 * 250) = 100
            // degrees, drawn with the stroke width set above.
            canvas.drawArc(arcRect, newStartAngle, (int) (progress * 0.01 * newSweepAngle), false, paint);
        }
    }

}
