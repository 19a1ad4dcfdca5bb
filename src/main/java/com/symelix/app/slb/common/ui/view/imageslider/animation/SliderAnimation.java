package com.symelix.app.slb.common.ui.view.imageslider.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * Animation of a slide that comes into view: its description rises and fades in.
 */
public class SliderAnimation {

    public void onNextItemAppear(View description) {
        if (description == null) {
            return;
        }
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0f, 1f));
        // Starts one description height lower and rises into place; a view not yet laid out has
        // height 0 and only fades in.
        set.addAnimation(new TranslateAnimation(0, 0, description.getHeight(), 0));
        set.setDuration(400);
        description.startAnimation(set);
    }
}
