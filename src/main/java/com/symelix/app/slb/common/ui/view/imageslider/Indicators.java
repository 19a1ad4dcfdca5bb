/*
 * Builds one oval dot per slide and recolours them on page changes; SliderLayout calls setCount
 * whenever its slide list changes and select on each page change.
 */
package com.symelix.app.slb.common.ui.view.imageslider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of page dots of SliderLayout; the dot of the shown page is white, the others grey.
 */
public class Indicators extends LinearLayout {

    public enum IndicatorVisibility {
        Visible
    }

    public Indicators(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    void setCount(int count) {
        removeAllViews();
        // The dot is 6dp in pixels, and half of that on each side leaves 6dp between neighbouring
        // dots.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
    }

    /**
     * Must follow setCount, since it casts each child's background to the GradientDrawable made
     * there; a position outside the range colours every dot as not shown.
     */
    void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
        }
    }
}
