package com.symelix.app.slb.common.ui.view.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.symelix.app.slb.adapter.ListItemSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: the adapter's item views are stacked around the current item, which sits between
 * two lines in the middle. Dragging scrolls the items (WheelTouchHandler, WheelViewCallback); a
 * release settles on the nearest item.
 */
public class WheelView extends View {

    /** Current item index. */
    private int currentItem;
    /** Items shown at once; sets the height when the layout does not. */
    private int visibleItems = 5;
    /** Pixels the items are moved from their rest place while scrolling. */
    int scrollOffset;
    boolean isScrolling;
    final WheelTouchHandler touchHandler;

    private ListItemSource viewAdapter;
    /** Holds the item views from firstItem on; laid out and drawn by this view. */
    private final LinearLayout itemsLayout;
    private int firstItem;
    private final Paint linePaint = new Paint();
    private final List<WheelChangeListener> changingListeners = new ArrayList<WheelChangeListener>();
    private final DataSetObserver dataObserver = new WheelDataObserver(this);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchHandler = new WheelTouchHandler(context, new WheelViewCallback(this));
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        linePaint.setColor(0xFFDDDDDD);
        // The divider lines are one dp wide, but never under 1 px.
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    /**
     * count must be at least 1, since getItemHeight divides the view height by it before any item
     * is measured.
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setViewAdapter(ListItemSource adapter) {
        if (viewAdapter != null) {
            // The old adapter stops redrawing this wheel, and its cached views are dropped below.
            viewAdapter.unregisterObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    public void addChangingListener(WheelChangeListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the item at once (clamped to the items), telling the changing listeners. */
    public void setCurrentItem(int index) {
        // With no adapter or no items, the call is ignored and the current item stays.
        if (viewAdapter == null || viewAdapter.getCount() == 0) {
            return;
        }
        // The index is clamped to the items: with 10 items, 12 becomes 9 and -3 becomes 0.
        index = Math.max(0, Math.min(viewAdapter.getCount() - 1, index));
        if (index != currentItem) {
            // The offset is zeroed here. doScroll saves it first and sets the remainder
            // afterwards.
            scrollOffset = 0;
            int old = currentItem;
            currentItem = index;
            // Listeners are called in the order added, before the redraw. Adding one from inside
            // onChanged would change the list while it is being walked.
            for (WheelChangeListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    /** Redraws; clearCaches drops the item views so the adapter builds them anew. */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            // Views are removed so buildItems has nothing old to pass the adapter for reuse.
            itemsLayout.removeAllViews();
            scrollOffset = 0;
        }
        invalidate();
    }

    void notifyScrollingStarted() {
        // no scrolling listeners: changes are reported through the changing listeners
    }

    void notifyScrollingFinished() {
        // no scrolling listeners: changes are reported through the changing listeners
    }

    /**
     * This is the measured height of the first item view. Before one is measured it is the view
     * height divided by visibleItems, but at least 1, so callers can divide by it.
     */
    private int getItemHeight() {
        View first = itemsLayout.getChildAt(0);
        if (first != null && first.getMeasuredHeight() > 0) {
            return first.getMeasuredHeight();
        }
        return Math.max(1, getHeight() / visibleItems);
    }

    /**
     * Moves the items by delta pixels: whole item heights become a change of the current item
     * (stopping at the first and last), the rest stays as offset.
     */
    void doScroll(int delta) {
        if (viewAdapter == null || viewAdapter.getCount() == 0) {
            return;
        }
        // Positive offsets move the items down, toward earlier items. With 50 px items, item 5
        // current and delta 130, count is 2 and the rest is 30.
        scrollOffset += delta;
        int itemHeight = getItemHeight();
        int count = scrollOffset / itemHeight;
        int pos = currentItem - count;
        int itemCount = viewAdapter.getCount();
        int fixPos = scrollOffset % itemHeight;
        // A rest of more than half an item counts as one more item, so the current item is always
        // the one nearest the middle. In the example, pos becomes 2 and the offset becomes 130 -
        // 150 = -20.
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        // At the first or last item, only the steps actually possible are counted, and any drag
        // beyond stays in the offset. With item 1 current and 130 px, pos is 0 and 80 px are left.
        if (pos < 0) {
            count = currentItem;
            pos = 0;
        } else if (pos >= itemCount) {
            count = currentItem - itemCount + 1;
            pos = itemCount - 1;
        } else if (pos > 0 && fixPos > 0) {
            pos--;
            count++;
        } else if (pos < itemCount - 1 && fixPos < 0) {
            pos++;
            count--;
        }
        // setCurrentItem zeroes scrollOffset, so the value is kept here to work out the remainder.
        int offset = scrollOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        } else {
            invalidate();
        }
        scrollOffset = offset - count * itemHeight;
    }

    /** Fills itemsLayout with the views of the items around the current one. */
    private void buildItems(int width) {
        int count = viewAdapter.getCount();
        // Before any view exists the item height is unknown, so the offset is ignored.
        int itemHeight = itemsLayout.getChildCount() > 0 ? getItemHeight() : 0;
        // This builds half the visible count plus one on each side, plus the whole items the
        // offset spans. With 5 visible and 120 px of 50 px items, that is 5 each side, clamped to
        // the list.
        int half = visibleItems / 2 + 1 + (itemHeight > 0 ? Math.abs(scrollOffset) / itemHeight : 0);
        int first = Math.max(0, currentItem - half);
        int last = Math.min(count - 1, currentItem + half);
        List<View> cached = new ArrayList<View>();
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            cached.add(itemsLayout.getChildAt(i));
        }
        itemsLayout.removeAllViews();
        for (int i = first; i <= last; i++) {
            // Old views are offered back by position in the list, not by item index. A null from
            // the adapter is skipped.
            View view = viewAdapter.getView(i, i - first < cached.size() ? cached.get(i - first) : null, itemsLayout);
            if (view != null) {
                itemsLayout.addView(view);
            }
        }
        firstItem = first;
        // The width is exact and the height unbounded, so each item takes its own height. The
        // layout is never attached and is drawn only through onDraw.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The height comes from the items only when the layout does not fix it. For example, 48 px
        // × 5 gives 240, and AT_MOST 200 cuts that to 200.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && viewAdapter != null
                && viewAdapter.getCount() > 0) {
            buildItems(width);
            int wanted = getItemHeight() * visibleItems;
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getCount() == 0) {
            return;
        }
        // Rebuilt on every draw so the views follow currentItem and the offset.
        buildItems(getWidth());
        int itemHeight = getItemHeight();
        // This is the y in itemsLayout shown at the top, so the current item is centred. With 3
        // items before it, 50 px items and a 250 px view: 150 - 100 = 50.
        int top = (currentItem - firstItem) * itemHeight + (itemHeight - getHeight()) / 2;
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.translate(0, -top + scrollOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
        int center = getHeight() / 2;
        // The lines are one item height apart, around the centre.
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, linePaint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch is consumed even when ignored, so it does not reach views behind.
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Once a drag moves, a scrolling parent may no longer take the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return touchHandler.onTouchEvent(event);
    }
}
