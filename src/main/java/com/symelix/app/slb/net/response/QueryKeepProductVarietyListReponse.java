/*
 * Holds a list of keep-product options, one default option and a record count, all using the
 * static nested KeepProductVariety type. Only keepRate and interest default to zero when missing.
 * The strings, the list and defaultSetting are returned as stored, null included. The count is an
 * independent int.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;
import java.util.List;

public class QueryKeepProductVarietyListReponse extends BaseHttpResponse {
    /**
     * Returned as the same list object; null when unset.
     */
    private List<KeepProductVariety> productTypeList;

    /**
     * Same type as the list entries but a separate reference. Nothing here keeps it equal to any
     * element of productTypeList.
     */
    private KeepProductVariety defaultSetting;

    /**
     * Primitive int, 0 when absent.
     */
    private int iTotalDisplayRecords; // 项目总数

    public static class KeepProductVariety {
        /** 项目编号*/
        private String productId;

        /** 期限类型 */
        private String typeTerm;

        /** 还款方式 */
        private String repaymentMethod;

        /** 保持利率*/
        private BigDecimal keepRate;

        /** 预期收益*/
        private BigDecimal interest;

        /**期限单位 **/
        private String termUnit;

        public String getTermUnit() {
            return termUnit;
        }

        public void setTermUnit(String termUnit) {
            this.termUnit = termUnit;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getTypeTerm() {
            return typeTerm;
        }

        public void setTypeTerm(String typeTerm) {
            this.typeTerm = typeTerm;
        }

        public String getRepaymentMethod() {
            return repaymentMethod;
        }

        public void setRepaymentMethod(String repaymentMethod) {
            this.repaymentMethod = repaymentMethod;
        }

        /**
         * Zero when unset. Compare with compareTo, because a stored 0.00 does not equal
         * BigDecimal.ZERO under equals.
         */
        public BigDecimal getKeepRate() {
            return keepRate == null ? BigDecimal.ZERO : keepRate;
        }

        public void setKeepRate(BigDecimal keepRate) {
            this.keepRate = keepRate;
        }

        /**
         * Same zero default, so interest values can be summed or shown without a null check.
         */
        public BigDecimal getInterest() {
            return interest == null ? BigDecimal.ZERO : interest;
        }

        public void setInterest(BigDecimal interest) {
            this.interest = interest;
        }


    }

    public KeepProductVariety getDefaultSetting() {
        return defaultSetting;
    }

    public void setDefaultSetting(KeepProductVariety defaultSetting) {
        this.defaultSetting = defaultSetting;
    }

    public int getiTotalDisplayRecords() {
        return iTotalDisplayRecords;
    }

    public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
        this.iTotalDisplayRecords = iTotalDisplayRecords;
    }

    public List<KeepProductVariety> getProductTypeList() {
        return productTypeList;
    }

    public void setProductTypeList(List<KeepProductVariety> productTypeList) {
        this.productTypeList = productTypeList;
    }
}
