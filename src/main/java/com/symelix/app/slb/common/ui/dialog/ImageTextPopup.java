/*
 * Full-screen popup showing one image and one text over a translucent backdrop. Callers set the
 * image and text and call show, and the close view dismisses the popup through
 * ImageTextCloseListener.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.PopupHelper;

/**
 * 图文弹框
 *
 */
public class ImageTextPopup extends LinearLayout {
    PopupHelper loader;
    private ImageView imageView;
    private TextView textView;
    /**
     * Field initialisers run before the constructor body, so both listeners already exist when
     * init attaches them.
     */
    private OnClickListener closeListener = new ImageTextCloseListener(this);
    ;
    private OnTouchListener touchListener = new ImageTextTouchListener(this);
    ;

    public ImageTextPopup(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.image_text_popup, this);
        imageView = (ImageView) findViewById(R.id.image_text_img);
        textView = (TextView) findViewById(R.id.image_text_value);
        findViewById(R.id.image_text_close).setOnClickListener(closeListener);
        loader = new PopupHelper(3);
        loader.setTouchListener(touchListener);
        setBackgroundResource(R.color.color_044151);
        getBackground().setAlpha(150);
    }

    public void show() {
        // Each call reuses the one PopupHelper created in init.
        loader.showPopupSized(this, this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * This sets the ImageView's image content from a resource, not its background.
     */
    public void setImageBg(int resid) {
        imageView.setImageResource(resid);
    }

    public void setTxtValue(String value) {
        textView.setText(value);
    }
}
