/*
 * Holds the views of one product list row so each is looked up once, plus a fixed reference to the
 * adapter that created it. Apart from the adapter, every field is a package-private, non-final
 * reference that the constructor leaves null, so the views must be assigned before the holder is
 * used.
 */
package com.symelix.app.slb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row views of ProductListAdapter (invest_info_item), filled once and kept as the row's tag.
 */
class ProductViewHolder {

    final ProductListAdapter adapter;

    LinearLayout container;
    TextView nameText;
    TextView descText;
    TextView rateText;
    TextView subtitleText;
    TextView termText;
    ImageView iconView;
    View dividerView;
    TextView hintText;
    ImageView couponIcon;
    ImageView experienceIcon;
    ImageView videoIcon;
    TextView tagText;
    TextView typeText;
    TextView awardText;
    TextView newAwardText;
    View lineView;
    TextView statusText;
    LinearLayout sectionLayout;
    TextView sectionTitle;
    TextView sectionTag;

    ProductViewHolder(ProductListAdapter adapter) {
        this.adapter = adapter;
    }
}
