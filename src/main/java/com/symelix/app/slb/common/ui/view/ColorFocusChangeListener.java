package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.view.View;

/**
 * Gives an input one background while focused and another otherwise.
 */
public class ColorFocusChangeListener implements View.OnFocusChangeListener {

    protected final Context context;
    private final int focusedRes;
    private final int normalRes;

    /** Callers pass the focused drawable first (e.g. login_top_back_input_s, login_top_back_input). */
    public ColorFocusChangeListener(Context context, int focusedRes, int normalRes) {
        this.context = context;
        this.focusedRes = focusedRes;
        this.normalRes = normalRes;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The drawable is applied on every focus change, replacing any background set on the view
        // elsewhere.
        v.setBackgroundResource(hasFocus ? focusedRes : normalRes);
    }
}
