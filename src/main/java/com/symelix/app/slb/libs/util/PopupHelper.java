/*
 * Builds a PopupWindow around a content view, places it next to an anchor view according to a
 * numeric position code, and closes it when its content is touched. Only one window is held at a
 * time, in popupWindow. The show methods create it and showAtPosition places it; dismiss clears it
 * so the next show builds a new one. The touch listener is attached only when a window is created,
 * so setTouchListener affects only windows built afterwards. PopupTouchListener reads popupWindow
 * directly and calls dismiss.
 */
package com.symelix.app.slb.libs.util;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 用于产生popupwindow的辅助类， 支持设置显示位置和触屏后关闭popup
 */
public class PopupHelper {

    /**
     * Package-visible, and PopupTouchListener reads it; it is null before the first show and after
     * dismiss.
     */
    PopupWindow popupWindow;

    /**
     * 显示位置，默认以下拉方式显示在锚点下方
     */
    private int position = 4;

    /**
     * 默认的触屏后关闭popup的行为
     */
    private View.OnTouchListener defaultTouchListener = new PopupTouchListener(this);

    /**
     * 当前使用的触屏监听器，可通过setTouchListener替换
     */
    private View.OnTouchListener touchListener = defaultTouchListener;

    public PopupHelper() {

    }

    /**
     * Codes 0, 1, 2, 3, 5 and 6 pick fixed placements in showAtPosition; 4 and every other value
     * fall back to a drop-down under the anchor.
     */
    public PopupHelper(int position) {
        this.position = position;
    }

    /**
     * 显示并开始监听触屏事件
     *
     * @param contentView 弹出的内容布局
     * @param anchorView  若显示在anchorView的位置，该view为锚点
     * @param width       弹出布局的宽度
     */
    public void showPopup(View contentView, View anchorView, int width, int height) {
        // A popup that is showing is left unchanged; one closed by the back key or an outside tap
        // is built again.
        if (popupWindow == null || !popupWindow.isShowing()) {
            // Height here is always WRAP_CONTENT; showPopupSized is the variant that applies the
            // given height.
            popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // ADJUST_RESIZE lets the popup resize when the soft keyboard opens over it.
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // With WRAP_CONTENT height, placements above the anchor get their offset from
            // popupHeight, which measures the content.
            showAtPosition(position, anchorView);
            popupWindow.getContentView().setOnTouchListener(touchListener);
        }

    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * 设置外部的触屏监听器，替换默认的触屏行为
     *
     * @param touchListener maybe null
     */
    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * 显示并开始监听触屏事件
     *
     * @param contentView 弹出的内容布局
     * @param anchorView  若显示在anchorView的位置，该view为锚点
     */
    public void showPopupSized(View contentView, View anchorView, int width, int height) {
        // An existing window is reused as it is, keeping its first content and size; only the
        // placement is repeated on each call.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, width, height);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.getContentView().setOnTouchListener(touchListener);
        }
        showAtPosition(position, anchorView);
    }

    private void showAtPosition(int position, View anchorView) {
        int[] location = new int[2];
        // Fills x and y of the anchor's top-left corner in screen pixels.
        anchorView.getLocationOnScreen(location);

        // For example, with the anchor at (100, 500) and 80 wide, and a popup 200 wide, case 0
        // shows it at (-100, 500) and case 1 at (180, 500).
        switch (position) {
            case 0:
                //显示在锚点左侧
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                        location[0] - popupWindow.getWidth(), location[1]);
                break;
            case 1:
                //显示在锚点右侧
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                        location[0] + anchorView.getWidth(), location[1]);
                break;
            // Cases 2 and 6 move the popup up by its own height, so its bottom edge meets the
            // anchor's top; case 6 also starts it at the anchor's right edge.
            case 2:
                //显示在锚点上方
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                        location[0], location[1] - popupHeight());
                break;
            // Bottom gravity with zero offsets ties the popup to the window's bottom; the anchor
            // serves only to find that window.
            case 3:
                //显示在窗口底部
                popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
                break;
            case 5:
                //显示在窗口底部并水平居中
                popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 6:
                //显示在锚点右上方
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + anchorView.getWidth(),
                        location[1] - popupHeight());
                break;
            default:
                popupWindow.showAsDropDown(anchorView);
                break;
        }
    }

    /**
     * Returns the configured height, or, when that is negative (WRAP_CONTENT -2, MATCH_PARENT -1),
     * measures the content at the exact window width if one is known and unbounded otherwise.
     */
    private int popupHeight() {
        int height = popupWindow.getHeight();
        if (height < 0) {
            View content = popupWindow.getContentView();
            int width = popupWindow.getWidth();
            int widthSpec = width >= 0
                    ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // Measuring here gives a height even before the window has laid out its content.
            content.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = content.getMeasuredHeight();
        }
        return height;
    }

    /**
     * Does nothing to a missing window; clearing the field makes both show methods build a new
     * window next time.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }

}
