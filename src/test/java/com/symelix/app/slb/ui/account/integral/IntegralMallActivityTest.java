/*
 * Checks that a home banner can open an in-app screen. The test copies a seeded banner of type
 * "内部" and points its bannerUrl at the mall activity's class name. It then launches the main
 * screen, finds the banner by its title text and taps it, and expects the next activity to be the
 * mall.
 */
package com.symelix.app.slb.ui.account.integral;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.ui.main.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The integral screens open when a home banner of the server names them. */
public class IntegralMallActivityTest extends JobTest {

    @Test
    public void homeBannerNamingTheMallOpensIt() {
        // Copying an existing seeded banner gives the new row every field the real ones carry.
        // Only the fields below are changed.
        Map<String, Object> banner = new LinkedHashMap<>(server.state.find("banners", "bannerType", "内部"));
        banner.put("id", "940099");
        banner.put("bannerTitle", "积分商城");
        banner.put("bannerUrl", IntegralMallActivity.class.getName());
        banner.put("sort", 0);
        server.state.table("banners").add(banner);

        MainActivity main = launch(MainActivity.class);
        // The title's parent is tapped, not the TextView itself.
        click((View) find(main.getWindow().getDecorView(), "积分商城").getParent());
        Activity opened = next(main);
        assertTrue(String.valueOf(opened), opened instanceof IntegralMallActivity);
    }

    /**
     * Searches depth first and returns the first TextView whose whole text equals the given text,
     * or null if there is none.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        // The instanceof check sits in the loop condition, so a view that is not a ViewGroup skips
        // the loop and falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
