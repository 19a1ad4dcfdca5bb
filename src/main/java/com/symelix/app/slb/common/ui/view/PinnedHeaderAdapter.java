package com.symelix.app.slb.common.ui.view;

import android.view.View;

/**
 * Adapter side of PinnedHeaderListView.
 */
public interface PinnedHeaderAdapter {
    /** Header hidden. */
    int PINNED_HEADER_GONE = 0;
    /** Header shown at the top. */
    int PINNED_HEADER_VISIBLE = 1;
    /** Header pushed up by the next section. */
    int PINNED_HEADER_PUSHED_UP = 2;

    /** One of the states above for the first visible position. */
    int getPinnedHeaderState(int position);

    /** Fills the header view for the position; alpha 0..255. */
    void configurePinnedHeader(View header, int position, int alpha);
}
