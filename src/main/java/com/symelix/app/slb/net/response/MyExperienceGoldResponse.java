/*
 * Holds an experience-gold response in two parts: amountMap with four totals, and listMap with a
 * list of records plus a record count. Both parts and ExperienceData are inner classes, so each
 * instance belongs to an enclosing object. Every BigDecimal getter here returns zero when its
 * field is null.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;
import java.util.List;

public class MyExperienceGoldResponse extends BaseHttpResponse {

    private MyExperienceInfo amountMap;

    private ExperienceList listMap;


    public class MyExperienceInfo  {
        /**
         * The fields start with a capital letter while the accessors use ordinary getX/setX names.
         * A getter never writes back, so an unset field stays null even after it has been read as
         * zero.
         */
        private BigDecimal ExperienceGoldIncome; // 新手体验金贡献收益
        private BigDecimal ExperienceGoldCount; // 体验金总额
        private BigDecimal ExperienceGoldUnUsed;// 未使用体验金
        private BigDecimal ExperienceGoldUsed;// 已使用体验金

        public BigDecimal getExperienceGoldIncome() {
            return ExperienceGoldIncome==null?new BigDecimal(0):ExperienceGoldIncome;
        }

        public void setExperienceGoldIncome(BigDecimal experienceGoldIncome) {
            this.ExperienceGoldIncome = experienceGoldIncome;
        }

        public BigDecimal getExperienceGoldCount() {
            return ExperienceGoldCount==null?new BigDecimal(0):ExperienceGoldCount;
        }

        public void setExperienceGoldCount(BigDecimal experienceGoldCount) {
            this.ExperienceGoldCount = experienceGoldCount;
        }
        public BigDecimal getExperienceGoldUnUsed() {
            return ExperienceGoldUnUsed==null?new BigDecimal(0):ExperienceGoldUnUsed;
        }

        public void setExperienceGoldUnUsed(BigDecimal experienceGoldUnUsed) {
            this.ExperienceGoldUnUsed = experienceGoldUnUsed;
        }

        public BigDecimal getExperienceGoldUsed() {
            return ExperienceGoldUsed==null?new BigDecimal (0):ExperienceGoldUsed;
        }

        public void setExperienceGoldUsed(BigDecimal experienceGoldUsed) {
            this.ExperienceGoldUsed = experienceGoldUsed;
        }
    }


    /**
     * ExperienceData is nested one level further, so creating one by hand takes an ExperienceList
     * instance, as in list.new ExperienceData().
     */
    public class ExperienceList {

        public class ExperienceData{
            private BigDecimal receiveAmount; //获取金额
            private BigDecimal usableAmount; //使用数量
            private String source; //投资类型
            /**
             * A primitive long, so a record with no date reads 0 rather than null; treating 0 as
             * missing when converting it to a calendar date is left to the caller.
             */
            private long receiveDate;//时间

            public BigDecimal getReceiveAmount() {
                return receiveAmount==null?new BigDecimal(0):receiveAmount;
            }

            public void setReceiveAmount(BigDecimal receiveAmount) {
                this.receiveAmount = receiveAmount;
            }

            public BigDecimal getUsableAmount() {
                return usableAmount==null?new BigDecimal(0):usableAmount;
            }

            public void setUsableAmount(BigDecimal usableAmount) {
                this.usableAmount = usableAmount;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public long getReceiveDate() {
                return receiveDate;
            }

            public void setReceiveDate(long receiveDate) {
                this.receiveDate = receiveDate;
            }
        }


        /**
         * The count is held apart from data, so it can differ from getData().size(). data is
         * stored and returned by reference and may be null.
         */
        private int iTotalDisplayRecords;
        private List<ExperienceData> data;

        public int getiTotalDisplayRecords() {
            return iTotalDisplayRecords;
        }

        public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
            this.iTotalDisplayRecords = iTotalDisplayRecords;
        }

        public List<ExperienceData> getData() {
            return data;
        }

        public void setData( List<ExperienceData> data) {
            this.data = data;
        }
    }

    public MyExperienceInfo getAmountMap() {
        return amountMap;
    }

    public void setAmountMap(MyExperienceInfo amountMap) {
        this.amountMap = amountMap;
    }

    public ExperienceList getListMap() {
        return listMap;
    }

    public void setListMap(ExperienceList listMap) {
        this.listMap = listMap;
    }

}
