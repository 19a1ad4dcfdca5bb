/*
 * Photo viewer. It reads image names and a start index from the intent and pages through the
 * images with PhotoPagerAdapter. A current-of-total counter is shown and kept up to date by
 * PhotoPageChangeListener. The current page is saved on recreation and restored in place of the
 * intent index.
 */
package com.symelix.app.slb.common.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;

/**
 * 照片查看activity
 */
public class PhotoViewActivity extends BaseTitleBarActivity {

    ViewPager viewPager;
    private int currentPosition;
    TextView pageCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_show_view);
        // Defaults to the first image when the intent carries no index.
        currentPosition = getIntent().getIntExtra("EXTRA_IMAGE_INDEX", 0);
        String[] imageUrls = getIntent().getStringArrayExtra("EXTRA_IMAGE_URLS");
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, getSupportFragmentManager(), imageUrls);
        viewPager.setAdapter(adapter);
        pageCounter = (TextView) findViewById(R.id.tv_photo_viewer_page);
        // The counter starts at 1 of the total; the listener is registered before setCurrentItem,
        // so a move to another start page updates it.
        CharSequence text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        pageCounter.setText(text);

        viewPager.setOnPageChangeListener(new PhotoPageChangeListener(this));

        // A saved position wins over the intent index, so after recreation the user stays on the
        // page they were viewing.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("STATE_POSITION");
        }
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
    }


}
