package com.symelix.app.slb.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Wheel adapter that shows text items, with the selected index drawn larger. Subclasses supply the
 * text through getItemText.
 */
public abstract class TextWheelAdapter extends ObservableAdapter {

    // ===================== Constants =====================

    private static final int DEFAULT_LABEL_TEXT_SIZE = 24;

    // Text size
    private static int SELECTED_TEXT_SIZE = 24;

    /**
     * Static, so each constructor call overwrites the sizes shared by all instances.
     */
    private static int ITEM_TEXT_SIZE = 14;

    // Text color
    private int textColor = DEFAULT_TEXT_COLOR;

    /**
     * Static fields are initialized before any instance, so textColor's initializer can use this
     * constant.
     */
    private static final int DEFAULT_TEXT_COLOR = 0xFF101010;

    // Text size
    private int labelTextSize = DEFAULT_LABEL_TEXT_SIZE;

    /**
     * Index drawn with SELECTED_TEXT_SIZE. It is fixed at construction.
     */
    private int selectedIndex = 0;

    /** Text view resource. Used if an items view is TextView */
    protected int textViewId;

    protected LayoutInflater inflater;

    /** Items layout resource ID */
    protected int itemResource;

    /** Empty items resource ID */
    protected int emptyResource;

    /**
     * Text sizes are in sp. itemResource -1 makes plain TextViews, and 0 makes no view.
     */
    protected TextWheelAdapter(Context context, int itemResource, int textViewId, int selectedIndex,
        int selectedTextSize, int itemTextSize) {
        this.context = context;
        this.itemResource = itemResource;
        this.textViewId = textViewId;
        this.selectedIndex = selectedIndex;
        this.SELECTED_TEXT_SIZE = selectedTextSize;
        this.ITEM_TEXT_SIZE = itemTextSize;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * this list record the text views returned during getView
     */
    private ArrayList<View> itemViews = new ArrayList<View>();

    /**
     * get the itemViews
     * 
     * @return the itemViews
     */
    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    public void setTextViewId(int textViewId) {
        this.textViewId = textViewId;
    }

    protected Context context;

    @Override
    public View getView(int index, View cachedView, ViewGroup parent) {
        View view = null;

        // An index out of range returns null instead of a view.
        if (index >= 0 && index < getCount()) {

            if (cachedView == null) {
                // Create an items view
                cachedView = createItem(itemResource, parent);
            }

            TextView textView = findTextView(cachedView, textViewId);

            // cache text view for further use
            if (!itemViews.contains(textView)) {
                itemViews.add(textView);
            }

            if (textView != null) {

                CharSequence text = getItemText(index);

                // Null item text is shown as empty.
                textView.setText(text == null ? "" : text);

                if (index == selectedIndex) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SELECTED_TEXT_SIZE);
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ITEM_TEXT_SIZE);
                }

                // -1 means createItem built a bare TextView, which gets the default label styling.
                if (itemResource == -1) {
                    configureEmptyTextView(textView);
                }

            }

            view = cachedView;
        }

        return view;
    }

    @Override
    public View getDropDownView(View cachedView, ViewGroup parent) {
        View view;

        if (cachedView == null) {
            // Create an items view
            cachedView = createItem(emptyResource, parent);
        }

        // A bare TextView from resource -1 gets the default label styling.
        if (emptyResource == -1) {
            // If no items view id is specified show empty view
            if (cachedView instanceof TextView) {
                configureEmptyTextView((TextView) cachedView);
            }
        }

        view = cachedView;

        return view;
    }

    protected void configureEmptyTextView(TextView textView) {
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        // setTextSize(float) takes sp units.
        textView.setTextSize(labelTextSize);
        textView.setLines(1);
        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    /**
     * Tries to find text view with specified ID. If the id is 0 then treats the item view as an instance of the text
     * view
     */
    private TextView findTextView(View view, int textViewId) {

        TextView textView = null;

        try {

            // Id 0 means the item view is itself the TextView. A non-TextView with id 0 yields
            // null.
            if (textViewId == 0 && view instanceof TextView) {
                textView = (TextView) view;
            } else if (textViewId != 0) {
                textView = (TextView) view.findViewById(textViewId);
            }

        } catch (ClassCastException e) {
            Log.e("AbstractWheelAdapter", "You must supply a resource ID for a TextView");
            // A view under textViewId that is not a TextView ends here, with the cast failure as
            // the cause.
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID"
                + " to be a TextView", e);
        }

        return textView;
    }

    /**
     * Creates a view from resource
     * 
     * @param resource
     *            the resource ID
     * @param parent
     *            the parent view
     * @return the view
     */
    private View createItem(int resource, ViewGroup parent) {
        // 0 gives no view, -1 a bare TextView, and any other id is inflated without attaching to
        // parent.
        switch (resource) {
        case 0:
            return null;
        case -1:
            return new TextView(context);

        default:
            return inflater.inflate(resource, parent, false);
        }
    }

    /**
     * Returns text for the item
     * 
     * @param index
     *            the item index
     * @return the text of item
     */
    protected abstract CharSequence getItemText(int index);

}
