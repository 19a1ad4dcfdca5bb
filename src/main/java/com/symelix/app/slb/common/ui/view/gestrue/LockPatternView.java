/*
 * Records one finger gesture over the grid. Touch events feed hit(), which appends each newly
 * reached point to the shared pattern buffer, and onDraw renders that buffer plus a trailing line
 * to the finger. The listener gets the string only when the finger lifts, and only if at least one
 * point was hit. ACTION_DOWN wipes the previous gesture, so whatever the caller does after
 * onPatternDetected (setWrong or clearPattern) decides what stays visible until the next touch.
 */
package com.symelix.app.slb.common.ui.view.gestrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 3x3 grid of points for drawing a gesture. Points are numbered 0..8 row by row; a finished
 * gesture is reported as the string of its points in drawing order (e.g. "0125"). The drawing stays
 * on screen (red when marked wrong) until the next touch or clearPattern().
 */
public class LockPatternView extends View {

    /** Told the gesture when the finger lifts. */
    public interface OnPatternListener {
        void onPatternDetected(String pattern);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each point appears at most once and as a single digit, so the length is the number of points
     * joined and indexOf tests membership.
     */
    private final StringBuilder pattern = new StringBuilder();
    private OnPatternListener listener;
    private boolean wrong;
    /**
     * fingerX of -1 means no finger is down, which stops onDraw from drawing the trailing line;
     * fingerY is only read while fingerX is 0 or more.
     */
    private float fingerX = -1, fingerY;

    public LockPatternView(Context context) {
        super(context);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockPatternView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void clearPattern() {
        pattern.setLength(0);
        wrong = false;
        fingerX = -1;
        invalidate();
    }

    /** Shows the drawn gesture as wrong. */
    public void setWrong() {
        wrong = true;
        invalidate();
    }

    private float cellSize() {
        // The cell side comes from the shorter side, so the grid stays square and is centred along
        // the longer side by the offsets in centerX and centerY. Example: a 300x450 view gives
        // cells of 100, a vertical offset of 75, and point 4 centred at (150, 225).
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int point) {
        return (getWidth() - cellSize() * 3) / 2 + (point % 3 + 0.5f) * cellSize();
    }

    private float centerY(int point) {
        return (getHeight() - cellSize() * 3) / 2 + (point / 3 + 0.5f) * cellSize();
    }

    /** Adds the point under (x, y), if any and not yet in the gesture. */
    private void hit(float x, float y) {
        // A point is caught within a third of a cell from its centre, a little wider than the ring
        // onDraw draws at a quarter cell.
        float radius = cellSize() / 3;
        for (int i = 0; i < 9; i++) {
            if (Math.hypot(x - centerX(i), y - centerY(i)) < radius && pattern.indexOf(String.valueOf(i)) < 0) {
                pattern.append(i);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Falls through so that the touch-down position can itself hit a point.
                clearPattern();
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Samples batched into one MOVE event are checked first and in order, so a fast
                // swipe still catches the points it passed over.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    hit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                hit(event.getX(), event.getY());
                fingerX = event.getX();
                fingerY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                hit(event.getX(), event.getY());
                fingerX = -1;
                // A lift that hit no point reports nothing.
                if (pattern.length() > 0 && listener != null) {
                    listener.onPatternDetected(pattern.toString());
                }
                break;
            default:
                break;
        }
        invalidate();
        // Consuming every event while enabled keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cellSize() / 4;
        int color = wrong ? 0xFFFF4A3C : 0xFF3F86E0;
        paint.setStrokeWidth(radius / 6);
        for (int i = 0; i < 9; i++) {
            boolean on = pattern.indexOf(String.valueOf(i)) >= 0;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(on ? color : 0xFFCCCCCC);
            canvas.drawCircle(centerX(i), centerY(i), radius, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i), centerY(i), radius / 3, paint);
            }
        }
        paint.setColor(color);
        for (int i = 1; i < pattern.length(); i++) {
            // Digits are turned back into indices by subtracting '0'; neighbours in the string are
            // joined in drawing order.
            int a = pattern.charAt(i - 1) - '0', b = pattern.charAt(i) - '0';
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), paint);
        }
        if (fingerX >= 0 && pattern.length() > 0) {
            int last = pattern.charAt(pattern.length() - 1) - '0';
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
    }
}
