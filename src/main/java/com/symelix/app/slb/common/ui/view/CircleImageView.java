/*
 * ImageView that clips its drawing to a centred circle. Images come from Universal Image Loader
 * through loadImage or from Volley through setImageUrl. Only the Volley path uses the default
 * resource set by setDefaultImageResId, as both the loading and the error image.
 */
package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Round avatar image. Loads from a URL through Universal Image Loader or Volley, showing the
 * default image until the picture arrives.
 */
public class CircleImageView extends ImageView {

    /**
     * Reused on every frame so onDraw does not allocate a new Path each time.
     */
    private final Path clip = new Path();
    /**
     * Read only by setImageUrl; the Universal Image Loader path takes its placeholders from the
     * options instead.
     */
    private int defaultImageResId;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Image shown while loading and when a load fails. */
    public void setDefaultImageResId(int resId) {
        defaultImageResId = resId;
        setImageResource(resId);
    }

    public void loadImage(String url, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, this, options);
    }

    public void setImageUrl(String url, com.android.volley.toolbox.ImageLoader imageLoader) {
        imageLoader.get(url, com.android.volley.toolbox.ImageLoader.getImageListener(this,
                defaultImageResId, defaultImageResId));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        clip.reset();
        // Radius is half the shorter side, e.g. a 100x80 view gets radius 40, so a non-square
        // image loses its sides.
        clip.addCircle(w / 2, h / 2, Math.min(w, h) / 2, Path.Direction.CW);
        // save and restore keep the clip to this view's own drawing, so whatever is drawn on the
        // canvas afterwards is not clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
