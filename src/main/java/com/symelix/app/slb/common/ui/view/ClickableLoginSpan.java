package com.symelix.app.slb.common.ui.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The clickable "登录" part of a hint text: a tap goes to the listener. It keeps the colour of
 * the text (callers colour it with a ForegroundColorSpan) and draws no underline.
 */
public class ClickableLoginSpan extends ClickableSpan {

    private final View.OnClickListener listener;

    public ClickableLoginSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // No colour is set here, so a ForegroundColorSpan's colour stays; super would apply the
        // link colour and an underline.
        ds.setUnderlineText(false);
    }
}
