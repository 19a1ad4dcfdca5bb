/*
 * Pages through a fixed list of prebuilt views. It adds a view to the container when its page is
 * created and removes it when the page is destroyed.
 */
package com.symelix.app.slb.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.common.ui.view.verticalpager.PagerAdapterBase;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapterBase
{
    private List<View> views;

    public ViewListPagerAdapter(List<View> views)
    {
        this.views = views;
    }

    @Override
    public int getCount()
    {
        return this.views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // instantiateItem returns the view itself as the page key, so comparing by identity is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View view = (View)this.views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View)object);
    }
}
