/*
 * Holds a list of repayment-trial rows, each a pair of display strings (a term label and a date
 * text). The getters and setters are plain and apply no defaults, so data and both strings may be
 * null.
 */
package com.symelix.app.slb.net.response;

import java.util.List;

public class ProjectRepaymentTrialResponse extends BaseHttpResponse {

    private List<ProjectRepaymentTrial> data;

    public static class ProjectRepaymentTrial {
        /**第几期的信息*/
        private String dateDesc;

        /**  日期信息*/
        private String desc;

        public String getDateDesc() {
            return dateDesc;
        }
        public void setDateDesc(String dateDesc) {
            this.dateDesc = dateDesc;
        }
        public String getDesc() {
            return desc;
        }
        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    public List<ProjectRepaymentTrial> getData() {
        return data;
    }

    public void setData(List<ProjectRepaymentTrial> data) {
        this.data = data;
    }

}
