/*
 * Fragment pager adapter over a caller-supplied list of fragments and a parallel array of tab
 * titles.
 */
package com.symelix.app.slb.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class CommonViewpageAdapter extends FragmentPagerAdapter
{
	
	// 导航标题
    private String[] titles;
    // Fragment内容
    private List<Fragment> fragments;

	public CommonViewpageAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
		super(fm);
		this.fragments = list;
		this.titles = titles;
	}

	@Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }
    
    @Override
    public int getCount()
    {
        return fragments.size();
    }
    
    @Override
    public CharSequence getPageTitle(int position)
    {
        // Returns the raw entry, null included; titles must be at least as long as the fragment
        // list.
        return titles[position];
    }
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}
}
