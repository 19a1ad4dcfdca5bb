/*
 * Carries a lighter account snapshot of balances, frozen and reward amounts, yesterday's earnings
 * and cumulative trade, plus the success flag from BaseHttpResponse. Each field is set and read on
 * its own through its accessor pair.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

public class AccountPreviewResponse extends BaseHttpResponse {

    private BigDecimal sumAccountAmount; // 账户总额
    private BigDecimal yesterdayTradeAmount; // 昨日收益
    private BigDecimal enableAccountAmount; // 可用余额
    private BigDecimal freezeAmount; // 冻结金额
    private BigDecimal enableTasteAmount; // 可用体验金
    private BigDecimal rewardNotSettle; // 待结算奖励
    private BigDecimal sumTradeAmount; // 累计交易额

    public BigDecimal getSumAccountAmount() {
        // Returns the stored value unchanged, so it is null when the server left it out; the
        // getters from getEnableAccountAmount on substitute zero instead.
        return sumAccountAmount;
    }

    public void setSumAccountAmount(BigDecimal sumAccountAmount) {
        this.sumAccountAmount = sumAccountAmount;
    }

    public BigDecimal getYesterdayTradeAmount() {
        // Also passes null through, so this figure can be null even though the balance getters
        // never are.
        return yesterdayTradeAmount;
    }

    public void setYesterdayTradeAmount(BigDecimal yesterdayTradeAmount) {
        this.yesterdayTradeAmount = yesterdayTradeAmount;
    }

    public BigDecimal getEnableAccountAmount() {
        // A missing value becomes a new scale-0 zero; use compareTo to test it, since 0.00 and
        // this zero are not equals.
        return enableAccountAmount == null ? new BigDecimal(0) : enableAccountAmount;
    }

    public void setEnableAccountAmount(BigDecimal enableAccountAmount) {
        this.enableAccountAmount = enableAccountAmount;
    }

    public BigDecimal getFreezeAmount() {
        return freezeAmount == null ? new BigDecimal(0) : freezeAmount;
    }

    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public BigDecimal getEnableTasteAmount() {
        return enableTasteAmount == null ? new BigDecimal(0) : enableTasteAmount;
    }

    public void setEnableTasteAmount(BigDecimal enableTasteAmount) {
        this.enableTasteAmount = enableTasteAmount;
    }

    public BigDecimal getRewardNotSettle() {
        return rewardNotSettle == null ? new BigDecimal(0) : rewardNotSettle;
    }

    public void setRewardNotSettle(BigDecimal rewardNotSettle) {
        this.rewardNotSettle = rewardNotSettle;
    }

    public BigDecimal getSumTradeAmount() {
        return sumTradeAmount == null ? new BigDecimal(0) : sumTradeAmount;
    }

    public void setSumTradeAmount(BigDecimal sumTradeAmount) {
        this.sumTradeAmount = sumTradeAmount;
    }
}
