/*
 * Hosts a ViewPager fed from the sliders list, with an Indicators row laid over it; addSlider and
 * clearSliders update the list, the adapter and the dots together. Each page change, by swipe or
 * by the cycle runnable, selects the matching dot and runs the optional description animation. The
 * automatic turning runs on this view's message queue: setDuration posts it, attaching to a window
 * restarts it once a duration is set, and detaching removes it.
 */
package com.symelix.app.slb.common.ui.view.imageslider;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.symelix.app.slb.common.ui.view.imageslider.animation.SliderAnimation;
import com.symelix.app.slb.common.ui.view.imageslider.sliderview.SliderEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner slider: a pager of slides with page dots that turns to the next slide every duration.
 */
public class SliderLayout extends FrameLayout {

    private final ViewPager pager;
    private final Indicators indicators;
    private final List<SliderEvent> sliders = new ArrayList<SliderEvent>();
    private SliderAnimation animation;
    /**
     * Delay in ms between automatic turns; it stays 0 until setDuration, and at 0
     * onAttachedToWindow does not start the cycle.
     */
    private long duration;

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return sliders.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each slide caches a single view, so it is taken out of any earlier parent first; a
            // view may have only one parent and addView throws otherwise.
            View view = sliders.get(position).getView();
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and re-create every page, so added or
            // cleared slides show at once.
            return POSITION_NONE;
        }
    };

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (sliders.size() > 1) {
                // Wraps from the last slide to the first: with 3 slides, item 2 goes to (2 + 1) %
                // 3 = 0. With fewer than two slides it only schedules itself again.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % sliders.size(), true);
            }
            // Reposts itself, so the loop goes on until removeCallbacks in setDuration or
            // onDetachedFromWindow.
            postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new Indicators(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicators, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicators.select(position);
                if (animation != null) {
                    animation.onNextItemAppear(sliders.get(position).getDescriptionView());
                }
            }
        });
    }

    public void addSlider(SliderEvent slider) {
        sliders.add(slider);
        adapter.notifyDataSetChanged();
        indicators.setCount(sliders.size());
        // Colours the dots just rebuilt by setCount, which creates them without a colour.
        indicators.select(pager.getCurrentItem());
    }

    public void clearSliders() {
        sliders.clear();
        adapter.notifyDataSetChanged();
        indicators.setCount(0);
    }

    public void setCustomAnimation(SliderAnimation animation) {
        this.animation = animation;
    }

    /** Time each slide stays before the next one, in ms; starts the turning. */
    public void setDuration(long duration) {
        this.duration = duration;
        // Removing first leaves a single pending cycle when setDuration is called more than once.
        removeCallbacks(cycle);
        postDelayed(cycle, duration);
    }

    public void setIndicatorVisibility(Indicators.IndicatorVisibility visibility) {
        indicators.setVisibility(VISIBLE);
    }

    public void setPresetIndicator(PresetIndicator preset) {
        ((LayoutParams) indicators.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicators.requestLayout();
    }

    public void setPresetTransformer(SliderTransformer transformer) {
        pager.setPageTransformer(true, transformer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (duration > 0) {
            removeCallbacks(cycle);
            postDelayed(cycle, duration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting cycle while the view is off the window.
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
