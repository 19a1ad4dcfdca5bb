/*
 * Serializable fragment pager adapter built from a caller-supplied fragment list and a parallel
 * title array. Its protected constructor limits creation to subclasses and code in this package.
 */
package com.symelix.app.slb.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.symelix.app.slb.libs.util.StringUtil;

import java.io.Serializable;
import java.util.List;

/**
 * <b>公共的Fragment适配器<br>
 *
 */
public class CommonFragmentViewpager extends FragmentPagerAdapter implements Serializable {
	
	// 导航标题
    private String[] titles;
    // Fragment内容
    private List<Fragment> fragments;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
    	// titles needs an entry for every fragment index, or this throws
    	// ArrayIndexOutOfBoundsException; a title that StringUtil reports as empty is shown as "".
    	String title = titles[position];
    	if(StringUtil.isEmpty(title)){
    		return "";
    	}
        return title;
    }
    
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

	protected CommonFragmentViewpager(FragmentManager fm, List<Fragment> fragments, String[] titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}
}
