/*
 * Checks the home tab against the stub server's data: the featured project's progress ring and buy
 * link, the floating image, each banner's route, and how a status change and a login alter them.
 * opened() takes the oldest started Intent not yet read, so taps and opened() checks must stay
 * paired in order.
 */
package com.symelix.app.slb.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.ui.account.action.RecommendedPrizeActivity;
import com.symelix.app.slb.ui.invest.rongzubao.BuyRongzuBaoActivity;
import com.symelix.app.slb.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowCanvas;

/** The home tab's featured project, banner carousel and floating activity image. */
public class MainFragmentTest extends JobTest {

    @Test
    public void featuredProgressBannersAndFloatingImageRoute() {
        MainActivity main = launch(MainActivity.class);
        settle(1500);
        // The ring draws its label before the percentage, and both follow the stub's featured
        // projects row.
        assertEquals("[抢购, 40%]", drawn(view(main, R.id.id_main_rongzu_detail_innerRoundcourse)).toString());
        click(main, R.id.id_main_rongzu_detail_rl);
        assertEquals("5001", ((InvestRongzuResponse.RongzuProdect) opened(main, BuyRongzuBaoActivity.class)
                .getSerializableExtra("BUY_RONGZUBAO_INFO_TAG")).getId());

        tap(view(main, R.id.id_main_suspension_image));
        assertEquals(banner("APP精选浮动图层活动").get("bannerUrl"), opened(main, CommonWebViewActivity.class).getStringExtra("WEB_SHOW_URL_TAG"));
        // Banners route by type: the "外部" one opens its bannerUrl in the web view, the invite one
        // opens LoginActivity while logged out, and the tab one starts nothing, so no opened()
        // check follows it.
        tapBanner(main, "新手福利 注册送体验金");
        assertEquals(banner("外部").get("bannerUrl"), opened(main, CommonWebViewActivity.class).getStringExtra("WEB_SHOW_URL_TAG"));
        tapBanner(main, "邀请好友 共享奖励");
        opened(main, LoginActivity.class);
        tapBanner(main, "U优宝 稳健收益");
        assertTrue(main.investRadio.isChecked());

        Map<String, Object> featured = server.state.find("projects", "recommend", "是");
        // The test relies on the home radio button reloading the tab from the stub server, so
        // editing the stored row is enough to turn the ring to the sold-out label at 100%.
        featured.put("projectStatus", "满标复核");
        click(main, R.id.radiobtn_main);
        settle(1500);
        assertEquals("[售罄, 100%]", drawn(view(main, R.id.id_main_rongzu_detail_innerRoundcourse)).toString());

        logIn(INVESTOR, "abc12345");
        tapBanner(main, "邀请好友 共享奖励");
        opened(main, RecommendedPrizeActivity.class);
    }

    @Test
    public void reopensWithTheCachedBannersWhenTheLastHasNoType() {
        server.state.find("banners", "bannerTitle", "U优宝 稳健收益").put("bannerType", "");
        launch(MainActivity.class);
        settle(1500);
        MainActivity again = launch(MainActivity.class);  // the carousel is first rebuilt from the cache
        assertEquals(View.VISIBLE, view(again, R.id.id_main_cbarservice_slider).getVisibility());
    }

    private Map<String, Object> banner(String type) {
        return server.state.find("banners", "bannerType", type);
    }

    private static Intent opened(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the Intent it returns; a tap that started nothing leaves
        // null here, and getComponent then throws a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The texts a custom view draws on its canvas. */
    private static List<String> drawn(View v) {
        // Nothing is rendered: ShadowCanvas records each drawText call, so texts come back in
        // drawing order with duplicates kept.
        Canvas canvas = new Canvas();
        v.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            out.add(shadow.getDrawnTextEvent(i).text);
        }
        return out;
    }

    private static void tap(View v) {
        // A raw down and up at (1,1) reaches a view that acts in its touch handling, which
        // performClick would bypass.
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    /** Turns the carousel to the banner with the title and taps it. */
    private static void tapBanner(Activity main, String title) {
        ViewPager pager = (ViewPager) ((ViewGroup) view(main, R.id.id_main_cbarservice_slider)).getChildAt(0);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            // A pager keeps neighbouring pages attached as children, so every child is searched
            // and the first whose texts contain the title is clicked.
            for (int k = 0; k < pager.getChildCount(); k++) {
                if (texts(pager.getChildAt(k)).contains(title)) {
                    click(pager.getChildAt(k));
                    return;
                }
            }
        }
        throw new AssertionError("no banner " + title + " in " + texts(pager));
    }
}
