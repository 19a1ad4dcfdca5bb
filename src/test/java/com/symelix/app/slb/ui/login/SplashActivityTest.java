/*
 * Runs the launch screen twice against the stub server's data. On a first run the guide leads to
 * MainActivity, which must show the featured project's name. On a later run with a stored login
 * the screen must restore the user and hand over to the gesture unlock screen.
 */
package com.symelix.app.slb.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.view.gestrue.UnlockGesturePasswordActivity;
import com.symelix.app.slb.ui.main.MainActivity;

import org.junit.Test;

/** The start, from the launcher screen to the home tab. */
public class SplashActivityTest extends JobTest {

    @Test
    public void firstRunShowsGuidePagesThenHomeWithFeaturedProject() {
        SplashActivity splash = launch(SplashActivity.class);
        ViewPager guide = view(splash, R.id.viewpager);
        // The guide has one page per banners row tagged "guide", so changing those rows changes
        // the expected count.
        assertEquals(server.state.rows("banners", b -> "guide".equals(b.get("tag"))).size(), guide.getAdapter().getCount());

        click(guide.getChildAt(0).findViewById(R.id.mainbtn));
        Activity main = next(splash);
        assertTrue(main instanceof MainActivity);
        settle(3000);
        String featured = (String) server.state.find("projects", "recommend", "是").get("projectName");
        assertTrue(texts(main.getWindow().getDecorView()).toString(), texts(main.getWindow().getDecorView()).contains(featured));
    }

    @Test
    public void laterRunLogsInSilentlyAndAsksForTheGesture() {
        logIn(INVESTOR, "abc12345");
        // With the in-memory user cleared, the mobile number checked below can only come from the
        // splash screen's own silent login.
        ShanlinBaoApplication.getInstance().setUserInfo(null);
        launch(SplashActivity.class).finish();  // the first run stores the device

        SplashActivity splash = launch(SplashActivity.class);
        settle(2500);
        assertEquals(INVESTOR, ShanlinBaoApplication.getInstance().getUserInfo().getMobile());
        Activity unlock = next(splash);
        assertTrue(String.valueOf(unlock), unlock instanceof UnlockGesturePasswordActivity);
    }
}
