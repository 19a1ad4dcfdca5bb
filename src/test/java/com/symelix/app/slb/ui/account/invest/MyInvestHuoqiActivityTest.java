/*
 * Covers the demand (活期宝) holding screen and its redeem screen against the stub server. One test
 * redeems part of the holding, first with a wrong trade password and then with the right one, and
 * checks the balance and the new record. Other tests refresh a long list, check the redeem limits,
 * and redeem a seven-digit amount. The tall h1200dp screen lets more rows be laid out at once.
 */
package com.symelix.app.slb.ui.account.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.server.State;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The demand holding and its redeem. */
@Config(qualifiers = "h1200dp")
public class MyInvestHuoqiActivityTest extends JobTest {

    @Test
    public void redeemsPartOfTheHoldingIntoTheBalance() {
        logIn(INVESTOR, "abc12345");
        Map<String, Object> user = server.state.find("users", "mobile", INVESTOR);
        // The user row is the server's live map, so reading it again later shows any change a
        // request has made.
        BigDecimal balance = State.money(user.get("availableAccountAmount"));
        MyInvestHuoqiActivity huoqi = launch(MyInvestHuoqiActivity.class);
        assertTrue(texts(view(huoqi, R.id.investRecordListView)).contains("12,000.00"));

        click(huoqi, R.id.redeemButton);
        Activity redeem = next(huoqi);
        assertEquals("12,000.00元可赎回", text(redeem, R.id.tv_redeem_tip));
        // Normal redeem is chosen because the fast mode refuses amounts over 10000, as the
        // last-but-one test shows.
        click(view(redeem, R.id.rbt_normal_redeem));
        type(redeem, R.id.amount_input, "2000.505");
        // The field keeps only two decimals and cuts off the third: 2000.505 becomes 2000.50, not
        // 2000.51.
        assertEquals("2000.50", text(redeem, R.id.amount_input));
        type(redeem, R.id.et_trade_password, "pay54321");
        click(redeem, R.id.invest_house_redeem_submit);
        assertEquals("交易密码错误", toast());
        // A refused trade password must leave the balance untouched.
        assertEquals(0, balance.compareTo(State.money(user.get("availableAccountAmount"))));
        type(redeem, R.id.et_trade_password, "pay12345");
        click(redeem, R.id.invest_house_redeem_submit);
        assertTrue(next(redeem) instanceof RedeemResultActivity);
        // This checks only that the balance grew by at least 2000.50, not by exactly that amount.
        assertTrue(State.money(user.get("availableAccountAmount")).compareTo(balance.add(new BigDecimal("2000.50"))) >= 0);

        List<String> shown = texts(view(launch(MyInvestHuoqiActivity.class), R.id.investRecordListView));
        // 12,000.00 − 2,000.50 = 9,999.50 is left held, and the redeem appears as a record.
        assertTrue(shown.toString(), shown.contains("9,999.50") && shown.contains("普通赎回活期宝"));
    }

    @Test
    public void pullToRefreshLeavesNoRowBoundToARemovedRecord() {
        logIn(INVESTOR, "abc12345");
        Map<String, Object> user = server.state.find("users", "mobile", INVESTOR);
        for (int i = 0; i < 24; i++) {       // one page, taller than the screen
            server.state.trade(user, new BigDecimal(10 + i), "活期宝收益", "收入", "成功");
        }
        MyInvestHuoqiActivity huoqi = launch(MyInvestHuoqiActivity.class);
        RecyclerView list = view(huoqi, R.id.investRecordListView);
        refreshAtTheEnd(list, new HuoqiRefreshListener(huoqi), view(huoqi, R.id.my_invest_huoqi_refresh_layout));
        // The screen holds 24 records while its adapter reports 25 items, one more than the
        // records.
        assertEquals(24, huoqi.records.size());
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void redeemTakesMoreThanZeroUpToTheHoldingAndFastAtMost10000() {
        logIn(INVESTOR, "abc12345");
        Activity redeem = launch(MyInvestHouQiRedeemActivity.class);
        type(redeem, R.id.et_trade_password, "pay12345");
        type(redeem, R.id.amount_input, "0");
        click(redeem, R.id.invest_house_redeem_submit);
        assertEquals("赎回金额不能为0", toast());
        type(redeem, R.id.amount_input, "12000.01");
        click(redeem, R.id.invest_house_redeem_submit);
        assertEquals("赎回金额超过可赎回金额", toast());
        type(redeem, R.id.amount_input, "10000.01");
        assertEquals("快速赎回单笔不能超过10000元", text(redeem, R.id.tv_redeem_tip));
        click(redeem, R.id.invest_house_redeem_submit);
        assertEquals("快速赎回单笔不能超过10000元", toast());
    }

    @Test
    public void redeemsALargeAmountWithCentsExactly() {
        logIn(INVESTOR, "abc12345");
        Map<String, Object> user = server.state.find("users", "mobile", INVESTOR);
        // The holdings are raised to 2,000,000, so that 1,234,567.89 is within the holding. The
        // matched rows are live maps, so their redeemed sums can be read again after the request.
        List<Map<String, Object>> held = server.state.rows("holdings", h -> user.get("id").equals(h.get("custId")) && "活期宝".equals(h.get("productType")));
        held.forEach(h -> h.put("amount", new BigDecimal("2000000")));
        BigDecimal before = held.stream().map(h -> State.money(h.get("redeemed"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        Activity redeem = launch(MyInvestHouQiRedeemActivity.class);
        click(view(redeem, R.id.rbt_normal_redeem));
        type(redeem, R.id.amount_input, "1234567.89");
        type(redeem, R.id.et_trade_password, "pay12345");
        click(redeem, R.id.invest_house_redeem_submit);
        BigDecimal after = held.stream().map(h -> State.money(h.get("redeemed"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        // stripTrailingZeros removes scale differences, so the exact cents must match. Any loss in
        // a floating-point step would show up here.
        assertEquals(new BigDecimal("1234567.89"), after.subtract(before).stripTrailingZeros());
    }
}
