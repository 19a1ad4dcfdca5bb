/*
 * Checks that the usable-coupon list, after a pull-to-refresh at its end, shows exactly the
 * coupons the stub server holds. The test first grows the coupons table, then opens the activity
 * with the purchase's product type, amount and product ID as extras, and counts adapter items
 * after refreshAtTheEnd.
 */
package com.symelix.app.slb.ui.invest;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The coupons usable at a purchase. */
public class AvailablePreferentialVolumeActivityTest extends JobTest {

    @Test
    public void pullToRefreshLeavesNoRowBoundToARemovedCoupon() {
        logIn(INVESTOR, "abc12345");
        // Copies of coupon 600002 get IDs 600210 to 600231, and added to the 3 seeded usable ones
        // they make 25.
        for (int i = 0; i < 22; i++) {       // 25 usable U优宝 coupons, one page taller than the screen
            Map<String, Object> copy = new LinkedHashMap<>(server.state.find("coupons", "custActivityId", "600002"));
            copy.put("custActivityId", "6002" + (10 + i));
            server.state.table("coupons").add(copy);
        }
        AvailablePreferentialVolumeActivity usable = launch(AvailablePreferentialVolumeActivity.class, new Intent()
                .putExtra("PREDERENTTIAL_VOLUME_PROUDECT_TYEP_TAG", "U优宝").putExtra("PREDERENTTIAL_VOLUME_INVEST_AMOUNT_TAG", "0")
                .putExtra("PREDERENTTIAL_VOLUME_PROUDECT_ID_TAG", "5001"));
        RecyclerView list = view(usable, R.id.rc_my_preferntial_volume_show);
        refreshAtTheEnd(list, new AvailableVolumeRefreshListener(usable), view(usable, R.id.ptr_my_preferntial_volume_show));
        // Exactly 25 means the refresh replaced the loaded rows instead of appending a second copy
        // of them.
        assertEquals(25, list.getAdapter().getItemCount());
    }
}
