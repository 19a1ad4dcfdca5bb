// Stand-in for sticky-headers-recyclerview's StickyRecyclerHeadersDecoration (obfuscated com.e.a.c_2):
// a header above the first item of each header id, and the first visible item's header held at the top.
package com.e.a;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class c_2 extends RecyclerView.ItemDecoration {
    private final b_2<RecyclerView.ViewHolder> adapter;
    private final Map<Long, View> headers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public c_2(b_2<? extends RecyclerView.ViewHolder> adapter) {
        this.adapter = (b_2<RecyclerView.ViewHolder>) adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = header(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsGroup(position))) continue;
            View header = header(parent, position);
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                // Sticky: held at the top until the next group's header pushes it up.
                top = Math.max(top, parent.getPaddingTop());
                for (int j = 1; j < count; j++) {
                    int next = parent.getChildAdapterPosition(parent.getChildAt(j));
                    if (next != RecyclerView.NO_POSITION && adapter.c(next) != adapter.c(position)) {
                        int nextTop = parent.getChildAt(j).getTop() - header(parent, next).getHeight();
                        top = Math.min(top, nextTop - header.getHeight());
                        break;
                    }
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean startsGroup(int position) {
        return position == 0 || adapter.c(position) != adapter.c(position - 1);
    }

    /** The header view for the item's header id, made and bound once, laid out to the list's width. */
    private View header(RecyclerView parent, int position) {
        long id = adapter.c(position);
        View view = headers.get(id);
        if (view == null) {
            RecyclerView.ViewHolder holder = adapter.a(parent);
            adapter.c(holder, position);
            view = holder.itemView;
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            headers.put(id, view);
        }
        if (view.getWidth() != parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() || view.isLayoutRequested()) {
            int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int height = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            view.measure(ViewGroup.getChildMeasureSpec(width, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(height, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return view;
    }
}
