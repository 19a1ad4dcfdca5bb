/*
 * Holds a list of kept-investment entries, one waiting-to-match summary and a record count.
 * KeepInvestDetail and WaitingMatch are static nested classes, so they can be created without an
 * enclosing response. In both classes every amount and rate getter except getKeepRate returns zero
 * for a missing value. Strings, keepRate, and the top-level list and summary are returned as
 * stored and may be null. The count is a separate int, not derived from the list size.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;
import java.util.List;

public class QueryKeepInvestDetailListResponse extends BaseHttpResponse {
    /**
     * Null when unset; the getter returns this same list object.
     */
    private List<KeepInvestDetail> keepInvestList;         // 保持投资列表

    /**
     * A single WaitingMatch object, not a collection. It is null when absent, so its getters are
     * reachable only after a null check.
     */
    private WaitingMatch waitingMatchMap;

    /**
     * Primitive int: an absent count reads 0. It is stored on its own, so it can differ from
     * keepInvestList.size().
     */
    private int iTotalDisplayRecords; // 项目总数

    public static class KeepInvestDetail{

        /**投资金额  */
        private BigDecimal investAmount;

        /** 投资利率*/
        private BigDecimal yearRate;

        /** 奖励利率*/
        private BigDecimal awardRate;

        /**生效日期*/
        private String effectDate;

        /** 期限*/
        private String typeTerm;
        /** 期数单位 */
        private String  termUnit;

        /** 保持利率*/
        private BigDecimal keepRate;

        /**项目类型 新人宝、日息宝等 */
        private String projectType;

        /**项目编号 */
        private String projectId;

        /**项目名称 */
        private String projectName;

        /**项目状态 */
        private String projectStatus;

        private String isAutoMatched; //非0则 为已匹配

        /** 未受理日期 */
        private String unReleaseDate;

        public String getUnReleaseDate() {
            return unReleaseDate;
        }

        public void setUnReleaseDate(String unReleaseDate) {
            this.unReleaseDate = unReleaseDate;
        }

        /**
         * No zero default, unlike yearRate and awardRate below, so this can return null.
         */
        public BigDecimal getKeepRate() {
            return keepRate;
        }

        public void setKeepRate(BigDecimal keepRate) {
            this.keepRate = keepRate;
        }

        /**
         * Unit for typeTerm. Both are raw strings, and no getter combines them.
         */
        public String getTermUnit() {
            return termUnit;
        }

        public void setTermUnit(String termUnit) {
            this.termUnit = termUnit;
        }

        /**
         * Raw string with no default. Under the field note's rule "0" is unmatched and any other
         * value, such as "3", is matched; a null needs its own handling.
         */
        public String getIsAutoMatched() {
            return isAutoMatched;
        }
        public void setIsAutoMatched(String isAutoMatched) {
            this.isAutoMatched = isAutoMatched;
        }

        public String getProjectType() {
            return projectType;
        }
        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getProjectId() {
            return projectId;
        }
        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }
        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        /**
         * Zero when unset, so summing getInvestAmount over the entries never meets a null amount.
         * For example, amounts 1000, unset and 500 total 1500.
         */
        public BigDecimal getInvestAmount() {
            return investAmount == null ? BigDecimal.ZERO : investAmount;
        }
        public void setInvestAmount(BigDecimal investAmount) {
            this.investAmount = investAmount;
        }
        /**
         * yearRate and awardRate both default to zero. Their sum therefore equals the stored
         * yearRate when no award is set, for example 7.5 plus 0 is 7.5.
         */
        public BigDecimal getYearRate() {
            return yearRate == null ? BigDecimal.ZERO : yearRate;
        }
        public void setYearRate(BigDecimal yearRate) {
            this.yearRate = yearRate;
        }
        public BigDecimal getAwardRate() {
            return awardRate == null ? BigDecimal.ZERO : awardRate;
        }
        public void setAwardRate(BigDecimal awardRate) {
            this.awardRate = awardRate;
        }
        public String getTypeTerm() {
            return typeTerm;
        }
        public void setTypeTerm(String typeTerm) {
            this.typeTerm = typeTerm;
        }

        /**
         * The date stays a string; nothing here parses it.
         */
        public String getEffectDate() {
            return effectDate;
        }

        public void setEffectDate(String effectDate) {
            this.effectDate = effectDate;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }
    }

    /**
     * A standalone summary with its own keep-prefixed fields. It shares no data with the entries
     * in keepInvestList.
     */
    public static class WaitingMatch {
        /**金额 */
        private BigDecimal keepInvestAmount;

        /**期数 */
        private String keepTypeTerm;

        /** 分配方式 */
        private String keepRepaymentMethod;

        /** 奖励利率 */
        private BigDecimal keepAwardRate;

        /** 期限单位 */
        private String keepTermUnit;

        public String getKeepTermUnit() {
            return keepTermUnit;
        }

        public void setKeepTermUnit(String keepTermUnit) {
            this.keepTermUnit = keepTermUnit;
        }

        /**
         * Zero when unset, so a zero reading cannot tell an absent amount from a stored 0.
         */
        public BigDecimal getKeepInvestAmount() {
            return keepInvestAmount == null ? BigDecimal.ZERO : keepInvestAmount;
        }
        public void setKeepInvestAmount(BigDecimal keepInvestAmount) {
            this.keepInvestAmount = keepInvestAmount;
        }
        /**
         * The term count is kept as a string, unlike the int typeTerm in
         * QueryRookieBaoDetailResponse, so it has to be parsed before any arithmetic.
         */
        public String getKeepTypeTerm() {
            return keepTypeTerm;
        }
        public void setKeepTypeTerm(String keepTypeTerm) {
            this.keepTypeTerm = keepTypeTerm;
        }
        public String getKeepRepaymentMethod() {
            return keepRepaymentMethod;
        }
        public void setKeepRepaymentMethod(String keepRepaymentMethod) {
            this.keepRepaymentMethod = keepRepaymentMethod;
        }
        /**
         * Same zero default as keepInvestAmount.
         */
        public BigDecimal getKeepAwardRate() {
            return keepAwardRate == null ? BigDecimal.ZERO : keepAwardRate;
        }
        public void setKeepAwardRate(BigDecimal keepAwardRate) {
            this.keepAwardRate = keepAwardRate;
        }
    }

    public List<KeepInvestDetail> getKeepInvestList() {
        return keepInvestList;
    }

    public void setKeepInvestList(List<KeepInvestDetail> keepInvestList) {
        this.keepInvestList = keepInvestList;
    }

    public WaitingMatch getWaitingMatchMap() {
        return waitingMatchMap;
    }

    public void setWaitingMatchMap(WaitingMatch waitingMatchMap) {
        this.waitingMatchMap = waitingMatchMap;
    }

    public int getiTotalDisplayRecords() {
        return iTotalDisplayRecords;
    }

    public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
        this.iTotalDisplayRecords = iTotalDisplayRecords;
    }

}
