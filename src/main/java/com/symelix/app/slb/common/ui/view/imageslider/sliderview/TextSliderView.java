/*
 * Builds the slide's view on the first getView call and caches it, so later calls, including the
 * adapter re-creating pages, return the same frame. The description and image URL are read when
 * the view is built, so setting them after the first getView changes nothing shown; the click
 * listener is read at click time instead.
 */
package com.symelix.app.slb.common.ui.view.imageslider.sliderview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Slide with a picture loaded from its URL and the description on a dark strip at the bottom.
 */
public class TextSliderView extends SliderEvent {

    private View view;
    /**
     * Null until getView has built the view, so getDescriptionView returns null before that.
     */
    private TextView descriptionView;

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        if (view == null) {
            FrameLayout frame = new FrameLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            descriptionView = new TextView(context);
            descriptionView.setText(description);
            descriptionView.setTextColor(0xFFFFFFFF);
            descriptionView.setBackgroundColor(0x55000000);
            descriptionView.setSingleLine(true);
            int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
            // In 6dp steps: 12dp at the sides, 6dp above and 18dp below the text.
            descriptionView.setPadding(pad * 2, pad, pad * 2, pad * 3);
            frame.addView(descriptionView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onSliderClick(TextSliderView.this);
                    }
                }
            });
            // With no URL set before the first getView, the picture stays empty.
            if (imageUrl != null) {
                ImageLoader.getInstance().displayImage(imageUrl, image);
            }
            view = frame;
        }
        return view;
    }

    @Override
    public View getDescriptionView() {
        return descriptionView;
    }
}
