/*
 * Lists the progress steps of a holding in list order. Each step carries a type, a description and
 * a highlight flag.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * Progress steps of a holding.
 */
public class QueryMyProjectDetailResponse extends BaseHttpResponse {
    private List<MyProjectDetail> data;

    public List<MyProjectDetail> getData() { return data; }

    /** One progress step. */
    public static class MyProjectDetail implements Serializable {
        private String type;
        private String desc;
        /**
         * highlight is a primitive boolean, so a step whose flag was never filled reads as false.
         */
        private boolean highlight;

        public String getType() { return type; }
        public String getDesc() { return desc; }
        public boolean isHighlight() { return highlight; }
    }
}
