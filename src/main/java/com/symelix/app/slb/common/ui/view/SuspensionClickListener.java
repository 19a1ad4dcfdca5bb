package com.symelix.app.slb.common.ui.view;

import android.view.View;

/**
 * Told when a SuspensionImageView is tapped rather than dragged.
 */
public interface SuspensionClickListener {
    /**
     * Called for a tap; a drag does not reach it.
     */
    void onBannerClick(View view);
}
