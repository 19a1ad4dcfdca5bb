/*
 * Draws the scan overlay from the CameraManager's framing rectangle: four shaded bands around it,
 * L-shaped bars at its corners and a line stepping down through it. laserY keeps the line's place
 * between draws, and each draw schedules a redraw of the frame area, so the line keeps moving
 * while the view is drawn.
 */
package com.symelix.app.slb.common.ui.view.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.symelix.app.slb.libs.qrcode.camera.CameraManager;

/**
 * Overlay of the scan screen: darkens the camera preview outside the framing square, draws its
 * corners and a scan line moving down through it.
 */
public class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 30L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Top of the moving line in view pixels; -1 lies above any frame, so the next draw starts the
     * line at the frame top.
     */
    private int laserY = -1;

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Starts drawing the overlay afresh. */
    public void drawViewfinder() {
        laserY = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager manager = CameraManager.get();
        // Before CameraManager.init there is no rectangle, so nothing is drawn and no further
        // redraw is scheduled.
        if (manager == null) {
            return;
        }
        Rect frame = manager.getFramingRect();
        int width = getWidth(), height = getHeight();
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        // Corner arms are a tenth of the frame width and at least 4 pixels thick: a 600-pixel
        // frame gives 60-pixel arms 12 pixels thick.
        int corner = frame.width() / 10, thick = Math.max(4, corner / 5);
        paint.setColor(0xFFFF4A3C);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        // Restarts at the frame top when the line is unset or within 2 pixels of the bottom.
        if (laserY < frame.top || laserY >= frame.bottom - 2) {
            laserY = frame.top;
        }
        // Steps a hundredth of the frame height, at least 2 pixels: a 540-pixel frame gives 5
        // pixels per draw.
        laserY += Math.max(2, frame.height() / 100);
        canvas.drawRect(frame.left + thick, laserY, frame.right - thick, laserY + 2, paint);
        // Only the frame area is invalidated, so the shaded bands outside it stay as drawn.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
