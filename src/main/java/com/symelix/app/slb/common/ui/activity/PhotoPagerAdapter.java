/*
 * Supplies one PhotoDetailFragment per image name to PhotoViewActivity's ViewPager, building each
 * full URL from a fixed image host prefix.
 */
package com.symelix.app.slb.common.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * @description: Viewpager适配器
 */
class PhotoPagerAdapter extends FragmentStatePagerAdapter {

    final PhotoViewActivity activity;
    public String[] imageUrls;

    public PhotoPagerAdapter(PhotoViewActivity activity, FragmentManager fm, String[] imageUrls) {
        super(fm);
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // A null array yields zero pages instead of a NullPointerException.
        return imageUrls == null ? 0 : imageUrls.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Each entry is appended to the prefix unchanged, so it must be a path under that host;
        // position runs from 0 to getCount minus one.
        return PhotoDetailFragment.newInstance("http://image.host.example/bao/" + imageUrls[position]);
    }
}
