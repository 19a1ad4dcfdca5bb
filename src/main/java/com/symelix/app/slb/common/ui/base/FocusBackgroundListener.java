package com.symelix.app.slb.common.ui.base;

import android.content.Context;
import android.view.View;

/**
 * Swaps an input's background when it gains or loses focus.
 */
public class FocusBackgroundListener implements View.OnFocusChangeListener {

    private final int focusedBackground;
    private final int normalBackground;

    /** focusedBackground is shown while the view has focus, normalBackground otherwise; the owner is not kept. */
    public FocusBackgroundListener(Context context, int focusedBackground, int normalBackground) {
        this.focusedBackground = focusedBackground;
        this.normalBackground = normalBackground;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both values are drawable resource ids; an id of 0 removes the background instead of
        // failing.
        v.setBackgroundResource(hasFocus ? focusedBackground : normalBackground);
    }
}
