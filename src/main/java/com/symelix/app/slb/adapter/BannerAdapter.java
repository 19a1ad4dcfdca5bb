/*
 * Pages a fixed list of ImageViews, filling the view at each position with the image resource at
 * the same position in imageResIds.
 */
package com.symelix.app.slb.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>横幅滚动适配器<br>
 * 
 */
public class BannerAdapter extends PagerAdapter {

    private List<ImageView> views = new ArrayList<ImageView>();
    
    /**
     * Must have at least as many entries as views, because instantiateItem indexes both with the
     * same position.
     */
    private int[] imageResIds = new int[0];
    
    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ImageView imageView = views.get(position);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(imageResIds[position]);
        ((ViewPager) container).addView(imageView);
        // The page key is the view itself, which is why isViewFromObject can compare by reference.
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ImageView) object).destroyDrawingCache();
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View container) {
        
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager stores no adapter state across recreation.
        return null;
    }

    @Override
    public void startUpdate(View container) {
        
    }

}
