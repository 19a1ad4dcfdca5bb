/*
 * Exercises the 活期宝 product screen's sub-tab fragments and the bond list, against rows served by
 * the stub server. The first test reads each tab's view from the fragment found by its type. It
 * then calls the web page's JavaScript bridge by reflection, checks that the pager moves, and
 * opens the 定期宝 bond list directly. The second test grows the bonds table before launch so the
 * list needs a second page, and checks that the retried page lands only once.
 */
package com.symelix.app.slb.ui.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ui.invest.huoqibao.BuyHuoqiBaoActivity;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** A product's sub-tabs (web intro, underlying loans, join records) and the loan list the web opens. */
public class InvestBaseJoinFragmentTest extends JobTest {

    @Test
    public void tabsShowTheServersLoansAndPurchases() throws Exception {
        logIn(INVESTOR, "abc12345");
        BuyHuoqiBaoActivity product = launch(BuyHuoqiBaoActivity.class);
        RecyclerView records = tab(product, InvestBaseJoinFragment.class).getView().findViewById(R.id.recycler_view);
        // The join-records tab shows one row per holding whose productType is 活期宝, so the expected
        // count follows the seed rather than a fixed number.
        assertEquals(server.state.rows("holdings", h -> "活期宝".equals(h.get("productType"))).size(), records.getAdapter().getItemCount());
        // The first row's first two texts are a masked name and the amount with digit grouping and
        // two decimals.
        assertEquals("[1****1, 50,000.00]", texts(records.getChildAt(0)).subList(0, 2).toString());
        RecyclerView loans = tab(product, InvestBaseZanQuanFragment.class).getView().findViewById(R.id.bond_list);
        assertEquals(3, loans.getAdapter().getItemCount());
        assertTrue(texts(loans).contains("资产编号 ZC16090011 | 11.00%"));

        WebView intro = tab(product, InvestBaseWebViewFragment.class).getView().findViewById(R.id.user_authorization_webview);
        assertEquals("http://wap.finance-app.example/app/products_hqb.html", shadowOf(intro).getLastLoadedUrl());
        // This is the object the page registered under the name android; its method is found by
        // name and made accessible so the test can call it as the page's script would.
        Object page = shadowOf(intro).getJavascriptInterface("android");
        Method bridge = page.getClass().getMethod("gotohuoqibaozanquan");
        bridge.setAccessible(true);
        bridge.invoke(page);
        // settle runs pending work before the pager's current item is read.
        settle();
        assertEquals(1, product.pager2.getCurrentItem());

        BondHuoqiBaoActivity bonds = launch(BondHuoqiBaoActivity.class, new Intent().putExtra("BOUND_TYPE_TAG", "定期宝"));
        assertTrue(texts(view(bonds, R.id.invest_list)).contains("资产编号 ZC16080031 | 10.00%"));
        // The seed holds 2 定期宝 bonds.
        assertEquals(2, ((RecyclerView) view(bonds, R.id.invest_list)).getAdapter().getItemCount());
    }

    @Test
    public void aFailedNextPageOfBondsIsAskedForAgain() {
        logIn(INVESTOR, "abc12345");
        // Makes 25 copies of bond ZC16080031 with IDs ZC17010010 to ZC17010034, on top of the 2
        // seeded; loanCode is set equal to id.
        for (int i = 10; i < 35; i++) {  // 27 bonds: pages of 25 and 2
            Map<String, Object> copy = new LinkedHashMap<>(server.state.find("bonds", "id", "ZC16080031"));
            copy.put("id", "ZC170100" + i);
            copy.put("loanCode", "ZC170100" + i);
            server.state.table("bonds").add(copy);
        }
        BondHuoqiBaoActivity bonds = launch(BondHuoqiBaoActivity.class, new Intent().putExtra("BOUND_TYPE_TAG", "定期宝"));
        RecyclerView rows = view(bonds, R.id.invest_list);
        scrollPastAFailedPage(rows, "/invest/loanList");
        assertEquals(27, bonds.bondList.size());
        // 27 distinct IDs show that the failed page was fetched again and added only once.
        assertEquals(27, bonds.bondList.stream().map(b -> b.getId()).distinct().count());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(BuyHuoqiBaoActivity host, Class<T> type) {
        // Returns the first attached fragment of the given type; the unchecked cast holds because
        // isInstance matched, and an AssertionError fails the test when the tab is absent.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
