/*
 * View that draws a line chart from data passed in setData, which replaces all of it and redraws.
 * onDraw insets a plot area by 24dp on each side and draws grey grid lines from 0 to maxValue
 * every step. If there is data, it then joins one dot per value left to right with orange segments
 * and writes the x labels along the bottom. Finally it writes topValue above the highest dot.
 */
package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Line chart: y grid lines every step up to the maximum, one point per value joined by lines, the
 * x labels under the points, and the top value written over the highest point.
 */
public class LineGraphicView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<Double> values = new ArrayList<Double>();
    private ArrayList<String> xLabels = new ArrayList<String>();
    /**
     * Top of the y scale; values above it are drawn above the plot area, and zero or less disables
     * the grid and the points.
     */
    private int maxValue;
    private int step;
    private String topValue;

    public LineGraphicView(Context context) {
        super(context);
    }

    public LineGraphicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineGraphicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(ArrayList<Double> values, ArrayList<String> xLabels, int maxValue, int step, String topValue) {
        this.values = values;
        this.xLabels = xLabels;
        this.maxValue = maxValue;
        this.step = step;
        this.topValue = topValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // 24dp margin, kept free for the labels under the points and the top value above them.
        float pad = 24 * density;
        float left = pad, right = getWidth() - pad, top = pad, bottom = getHeight() - pad;
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(1);
        paint.setColor(0xFFE5E5E5);
        if (maxValue > 0 && step > 0) {
            // e.g. maxValue 100, step 25 draws lines at 0, 25, 50, 75 and 100; a step that does
            // not divide maxValue leaves no line at the top.
            for (int v = 0; v <= maxValue; v += step) {
                // Value 0 maps to bottom and maxValue to top, linearly between them.
                float y = bottom - (bottom - top) * v / maxValue;
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        int n = values.size();
        // Without values or a positive scale there is nothing to place, so only the grid is shown.
        if (n == 0 || maxValue <= 0) {
            return;
        }
        // Values are spread evenly from left to right; a single value has dx 0 and sits at left.
        float dx = n > 1 ? (right - left) / (n - 1) : 0;
        float px = 0, py = 0, highY = bottom, highX = left;
        for (int i = 0; i < n; i++) {
            float x = left + dx * i;
            // e.g. bottom 300, top 24, value 50 of maxValue 100 gives y = 300 - 276 * 0.5 = 162.
            float y = (float) (bottom - (bottom - top) * values.get(i) / maxValue);
            paint.setColor(0xFFFF6A3C);
            paint.setStrokeWidth(2 * density);
            if (i > 0) {
                canvas.drawLine(px, py, x, y, paint);
            }
            canvas.drawCircle(x, y, 3 * density, paint);
            // Smaller y is higher on screen; on a tie the first point keeps the top value.
            if (y < highY) {
                highY = y;
                highX = x;
            }
            paint.setColor(0xFF999999);
            // Labels are optional per point; a shorter list leaves the later points unlabelled.
            if (i < xLabels.size()) {
                // Baseline a third of the margin above the bottom edge, under the plot area.
                canvas.drawText(xLabels.get(i), x, getHeight() - pad / 3, paint);
            }
            px = x;
            py = y;
        }
        // Drawn 6dp above the highest point; with no values, the early return skips it.
        if (topValue != null) {
            paint.setColor(0xFFFF6A3C);
            canvas.drawText(topValue, highX, highY - 6 * density, paint);
        }
    }
}
