/*
 * Holds one region-dictionary entry as a name, a value and a parent id. Its setters let code build
 * or change entries itself.
 */
package com.symelix.app.slb.net.response;

/**
 * A province, city or county of the region dictionary.
 */
public class ProvinceOrCityInfo extends BaseHttpResponse {
    private String parameterName;
    private String value;
    private String parentId;

    public String getParameterName() { return parameterName; }
    public String getValue() { return value; }
    /**
     * Each setter replaces its field without any check, so null or empty values are accepted.
     */
    public void setParameterName(String parameterName) { this.parameterName = parameterName; }
    public void setValue(String value) { this.value = value; }
    public void setParentId(String parentId) { this.parentId = parentId; }
}
