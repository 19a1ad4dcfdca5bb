/*
 * Holds a list of product entries, each with identity, status, rate, minimum-amount and reward
 * fields. Only getAwardRate and getMinInvestAmount turn a missing amount into zero. yearRate and
 * every string or list field come back as stored, null included. The new-owner flag uses the
 * accessor pair isNewOnwer and setNewOnwer, which return and take a String rather than a boolean.
 */
package com.symelix.app.slb.net.response;

import com.symelix.app.slb.entity.RewardSharpInfo;

import java.math.BigDecimal;
import java.util.List;

public class QueryIndexProductResponse extends BaseHttpResponse {
    private List<QueryIndexProduct> data;

    /**
     * Non-static inner class, so each entry keeps a reference to an enclosing
     * QueryIndexProductResponse and must be created through one.
     */
    public class QueryIndexProduct{
        /** 是否新用户可以投资  0：否    1：是***/
        private String isNewOnwer;

        /**项目简介***/
        private String productDesc;

        /**项目ID***/
        private String id;

        /**项目类型***/
        private String productType;

        /**项目状态***/
        private String projectStatus;

        /**贷款年化利率***/
        private BigDecimal yearRate;

        /**项目名称**/
        private String projectName;

        /**加息奖励***/
        private List<RewardSharpInfo> rewardSharpList;

        /**奖励利率***/
        private BigDecimal awardRate;

        /**最小起投**/
        private BigDecimal minInvestAmount;

        /**期限**/
        private String typeTerm;

        /**列表显示的类型 -- 1:新人宝，2:日息宝  3：月息专享宝 */
        private String listType;

        /**
         * Returns the raw flag string. Despite the is prefix there is no boolean conversion, so a
         * test compares strings, for example "1".equals(isNewOnwer()).
         */
        public String isNewOnwer() {
            return isNewOnwer;
        }

        public void setNewOnwer(String isNewOnwer) {
            this.isNewOnwer = isNewOnwer;
        }
        public String getProductDesc() {
            return productDesc;
        }
        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public String getProjectStatus() {
            return projectStatus;
        }
        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }
        /**
         * Returns the stored list itself, or null when unset; there is no empty-list default.
         */
        public List<RewardSharpInfo> getRewardSharpList() {
            return rewardSharpList;
        }
        public void setRewardSharpList(List<RewardSharpInfo> rewardSharpList) {
            this.rewardSharpList = rewardSharpList;
        }
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }
        public String getProductType() {
            return productType;
        }
        public void setProductType(String productType) {
            this.productType = productType;
        }
        /**
         * No zero default here, unlike awardRate. An unset yearRate is null, so
         * getYearRate().add(getAwardRate()) throws a NullPointerException in that case.
         */
        public BigDecimal getYearRate() {
            return yearRate;
        }
        public void setYearRate(BigDecimal yearRate) {
            this.yearRate = yearRate;
        }
        /**
         * A missing reward rate becomes zero. With yearRate 8 and no award set,
         * getYearRate().add(getAwardRate()) yields 8 rather than failing.
         */
        public BigDecimal getAwardRate() {
            if(awardRate == null){
                return BigDecimal.ZERO;
            }
            return awardRate;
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
        public String getProjectName() {
            return projectName;
        }
        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
        /**
         * Zero when unset, so a check such as amount.compareTo(getMinInvestAmount()) >= 0 passes
         * for any non-negative amount.
         */
        public BigDecimal getMinInvestAmount() {
            if(minInvestAmount == null){
                return BigDecimal.ZERO;
            }
            return minInvestAmount;
        }
        public void setMinInvestAmount(BigDecimal minInvestAmount) {
            this.minInvestAmount = minInvestAmount;
        }
        /**
         * Raw string code. The field note lists 1, 2 and 3, and nothing here validates the value.
         */
        public String getListType() {
            return listType;
        }
        public void setListType(String listType) {
            this.listType = listType;
        }
    }
    public List<QueryIndexProduct> getData() {
        return data;
    }
    public void setData(List<QueryIndexProduct> data) {
        this.data = data;
    }
}
