package com.symelix.app.slb.common.ui.view.imageslider.sliderview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * One slide of a SliderLayout, as handed to OnSliderClickListener: its picture, description and
 * a bundle for the caller's own data.
 */
public abstract class SliderEvent {

    protected final Context context;
    /**
     * Created with the slide and never replaced; callers fill it with their own data.
     */
    private final Bundle bundle = new Bundle();
    protected String description;
    protected String imageUrl;
    protected OnSliderClickListener clickListener;

    protected SliderEvent(Context context) {
        this.context = context;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Setters return this for chaining. TextSliderView reads these values only when it first
     * builds its view.
     */
    public SliderEvent setDescription(String description) {
        this.description = description;
        return this;
    }

    public SliderEvent setImageUrl(String url) {
        this.imageUrl = url;
        return this;
    }

    public SliderEvent setOnSliderClickListener(OnSliderClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    /** The view shown as this slide. */
    public abstract View getView();

    /** The description view of the slide, animated when the slide comes into view; may be null. */
    public abstract View getDescriptionView();
}
