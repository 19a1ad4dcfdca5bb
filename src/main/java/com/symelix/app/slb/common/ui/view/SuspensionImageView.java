/*
 * Lets an image float over a RelativeLayout and be tapped or dragged. A touch that stays within 5
 * px of its down point counts as a tap and goes to the click listener. Otherwise the view is moved
 * with layout() and clamped between 0 and screenWidth across and between topBound and screenHeight
 * down. On release, a view touching a bound stays where it is, and any other view is animated by
 * the Scroller to its nearest bound through computeScroll. Either way the end spot is written into
 * the margins and passed to the move listener.
 */
package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.symelix.app.slb.libs.util.DensityUtil;

public class SuspensionImageView extends ImageView {
    // 落下时x,y坐标
    float downRawX, downRawY;
    // 落下后x,y坐标
    float lastRawX, lastRawY;
    // 左顶端坐标
    int startLeft, startTop;
    // 右底端坐标
    int startRight, startBottom;
    //拖动标识 0：未拖动未点击 1：点击 2：拖动
    int dragState;
    /**
     * Set once the finger goes 5 px or more from the down point on either axis; only ACTION_DOWN
     * clears it, so coming back near the start still counts as a drag.
     */
    boolean moved;
    private Scroller scroller;
    private int size;
    private SuspensionClickListener clickListener;
    private CompleteMoveListener moveListener;
    // 屏幕宽高
    private int screenWidth;
    /**
     * Usable bottom rather than display height: for example, 1920 px minus a 72 px status bar
     * minus 52 dp (156 px at density 3) gives 1692.
     */
    private int screenHeight;
    //上边距
    private int topBound;


    public SuspensionImageView(Context context) {
        this(context, null);
    }

    public SuspensionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        downRawX = 0;
        downRawY = 0;
        topBound = 0;
        scroller = new Scroller(getContext());
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // 70 dp in pixels, for example 210 at density 3.
        size = (int) (70 * dm.density);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels - getStatusBarHeight() - DensityUtil.dpToPx(getContext(), 52);
    }


    /**
     * 获取手机状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the system status bar height dimension by name and returns 0 if it is not
        // found.
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public int getSize() {
        return size;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragState = 0;
                moved = false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                lastRawX = downRawX;
                lastRawY = downRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the previous event rather than the down point, so each
                // move shifts the view by the latest step only.
                int offsetX = (int) (event.getRawX() - lastRawX);
                int offsetY = (int) (event.getRawY() - lastRawY);

                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                //判断是点击还是拖动
                if (Math.abs(lastRawX - downRawX) < 5 && Math.abs(lastRawY - downRawY) < 5) {//认为是未拖动
                    if (dragState == 0) dragState = 1;//点击
                } else {//认为是拖动
                    moved = true;
                }

                if (moved && dragState != 2) dragState = 2;//拖动

                if (dragState == 2) {
                    int left = getLeft() + offsetX;
                    int top = getTop() + offsetY;
                    int right = getRight() + offsetX;
                    int bottom = getBottom() + offsetY;

                    // Clamping keeps the size: a left of -10 with width 210 becomes left 0 and
                    // right 210; the right, top and bottom bounds follow in that order.
                    if (left < 0) {
                        left = 0;
                        right = getWidth();
                    }

                    if (right > screenWidth) {
                        right = screenWidth;
                        left = screenWidth - getWidth();
                    }

                    if (top < topBound) {
                        top = topBound;
                        bottom = top + getHeight();
                    }

                    if (bottom > screenHeight) {
                        bottom = screenHeight;
                        top = bottom - getHeight();
                    }
                    layout(left, top, right, bottom);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Both 0 and 1 count as a tap, so a down followed by an up with no move also
                // reaches the click listener.
                if (dragState != 2) {
                    if (clickListener != null) clickListener.onBannerClick(this);
                } else {
                    // Saved before any snap, because computeScroll adds the scroller offsets to
                    // these values.
                    startLeft = getLeft();
                    startTop = getTop();
                    startRight = getRight();
                    startBottom = getBottom();
                    if (getLeft() <= 0 || getTop() <= topBound || getRight() >= screenWidth || getBottom() >= screenHeight) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();

                        int tempTop = getTop();
                        int tempLeft = getLeft();
                        // Writing the spot into the margins keeps it through later layout passes,
                        // which would otherwise restore the position from the layout params.
                        layoutParams.setMargins(getLeft(), getTop(), 0, 0);
                        setLayoutParams(layoutParams);
                        if (moveListener != null) moveListener.onPositionChanged(this, tempLeft, tempTop);
                    } else {
                        float mTouchStartY = getX();
                        float mTouchStartX = getY();
                        float underX = Math.abs(screenHeight - mTouchStartX);
                        float underY = Math.abs(screenWidth - mTouchStartY);
                        // mTouchStartY holds getX() and mTouchStartX holds getY(), and ties go
                        // top, bottom, left, right; with x 100, y 800 on a 1080 by 1692 screen,
                        // the four distances are 100, 800, 892 and 980, so the view snaps left.
                        float minDistance = Math.min(Math.min(Math.min(mTouchStartY, mTouchStartX), underX), underY);
                        if (minDistance == mTouchStartX) {
                            snapToTop();
                        } else if (minDistance == underX) {
                            snapToBottom();
                        } else if (minDistance == mTouchStartY) {
                            snapToLeft();
                        } else if (minDistance == underY) {
                            snapToRight();
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Always consumed, so the view keeps getting the move and up events of a gesture after its
        // down.
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            layout(startLeft + scroller.getCurrX(), startTop + scroller.getCurrY(),
                    startRight + scroller.getCurrX(), startBottom + scroller.getCurrY());
            // Asks for another frame so computeScroll runs again until the scroller finishes.
            postInvalidate();
            if (scroller.isFinished()) {
                // On the last frame, the end spot goes into the margins and to the move listener,
                // as for a release against a bound.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                int tempLeft = startLeft + scroller.getCurrX();
                int tempTop = startTop + scroller.getCurrY();
                layoutParams.setMargins(tempLeft, tempTop, 0, 0);
                setLayoutParams(layoutParams);
                if (moveListener != null) {
                    moveListener.onPositionChanged(this, tempLeft, tempTop);
                }
            }
        }
    }

    /**
     * Scrolls over 500 ms so the left edge ends at 0; the other snaps end with the top at
     * topBound, the right at screenWidth or the bottom at screenHeight.
     */
    private void snapToLeft() {
        // 0->-getLeft()
        scroller.startScroll(0, 0, -startLeft, 0, 500);
        postInvalidate();
    }

    private void snapToTop() {
        // 0->-getTop()
        scroller.startScroll(0, 0, 0, -startTop + topBound, 500);
        postInvalidate();
    }

    private void snapToRight() {
        scroller.startScroll(0, 0, screenWidth - startRight, 0, 500);
        postInvalidate();
    }

    private void snapToBottom() {
        scroller.startScroll(0, 0, 0, screenHeight - startBottom, 500);
        postInvalidate();
    }

    /**
     * 添加按钮点击监听
     */
    public void setClickListener(SuspensionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 添加完成拖动监听
     */
    public void setCompleteMoveListener(CompleteMoveListener moveListener) {
        this.moveListener = moveListener;
    }
}
