/*
 * Drives the main screen's invest tab against the test server and checks the product list. The
 * visible section headers give the order of product types, and the row texts show each product's
 * sale status. Taps on rows or headers are checked by the activity each tap starts. The private
 * row helper finds a row by a text it contains, so the assertions follow content rather than list
 * positions.
 */
package com.symelix.app.slb.ui.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.ui.invest.rongzubao.BuyRongzuBaoActivity;
import com.symelix.app.slb.ui.invest.rongzubao.RongzuInvestmentActivity;
import com.symelix.app.slb.ui.invest.tiyanbao.BuyTiyanBaoActivity;
import com.symelix.app.slb.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The invest tab lists the server's products by type; a product opens its buy screen. */
public class InvestmentFragmentTest extends JobTest {

    @Test
    public void listsProductsByTypeAndRoutesTaps() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.radiobtn_invest);
        ListView list = view(main, R.id.listview_investment_product);
        // Only rows whose section header is visible start a new type, so collecting each visible
        // header's first text gives every type once, in list order.
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View section = row(list, i).findViewById(R.id.lv_section_layout);
            if (section.getVisibility() == View.VISIBLE) {
                sections.add(texts(section).get(0));
            }
        }
        assertEquals("[新手宝, 活期宝, 定期宝, U优宝, 体验宝]", sections.toString());
        assertTrue(texts(row(list, "定期宝12个月")).contains("待开售"));
        assertTrue(texts(row(list, "消费贷-教育分期1610期")).contains("满标复核"));
        assertTrue(texts(row(list, "小微贷-商户经营周转1611期")).contains("抢购中"));

        // Taps go to the item container view, which is what routes a product to its buy screen.
        click(row(list, "小微贷-商户经营周转1611期").findViewById(R.id.invest_info_item_container));
        // Robolectric hands back started intents one at a time and removes each one it returns, so
        // each check reads only the launch caused by the tap just before it.
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyRongzuBaoActivity.class.getName(), buy.getComponent().getClassName());
        // The product travels as a serializable extra under this key, and its id shows that the
        // tapped row's own product was passed on.
        assertEquals("5002", ((InvestRongzuResponse.RongzuProdect) buy.getSerializableExtra("BUY_RONGZUBAO_INFO_TAG")).getId());
        click(row(list, "定期宝3个月").findViewById(R.id.invest_info_item_container));
        // A null here means this fixed-term product's tap started nothing at all, since the
        // earlier launch was already taken off the queue.
        assertNull(shadowOf(main).getNextStartedActivity());
        click(row(list, "注册即送体验金，收益可提现").findViewById(R.id.invest_info_item_container));
        assertEquals(BuyTiyanBaoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Tapping this row's section header rather than its item container opens the type's own
        // list screen instead of a buy screen.
        click(row(list, "融资租赁-鑫源印刷设备租赁1612期").findViewById(R.id.lv_section_layout));
        assertEquals(RongzuInvestmentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the first row from the top whose texts include the given text as a whole entry, and
     * fails the test naming the text when no row has it.
     */
    private static View row(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
