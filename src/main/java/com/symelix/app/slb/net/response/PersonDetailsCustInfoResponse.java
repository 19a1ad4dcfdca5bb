/*
 * Bundles a customer's personal fields with one nested emergency contact. Every field except the
 * contact object is a string, and all fields are read through getters only.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;

/**
 * Personal details of the customer and the emergency contact.
 */
public class PersonDetailsCustInfoResponse extends BaseHttpResponse {
    private String custName;
    private String credentialsCode;
    private String mobile;
    private String email;
    /**
     * The native place is split into province, city and county strings. The class keeps them
     * separate and never joins them or checks them against each other.
     */
    private String natvicePlaceProvince;
    private String natvicePlaceCity;
    private String natvicePlaceCounty;
    private String communAddress;
    private String zipCode;
    private String qqCode;
    /**
     * contanctInfo stays null unless it is filled, so callers must check it before reading the
     * contact's fields.
     */
    private ContanctInfo contanctInfo;

    public String getCustName() { return custName; }
    public String getCredentialsCode() { return credentialsCode; }
    public String getMobile() { return mobile; }
    public String getEmail() { return email; }
    public String getNatvicePlaceProvince() { return natvicePlaceProvince; }
    public String getNatvicePlaceCity() { return natvicePlaceCity; }
    public String getNatvicePlaceCounty() { return natvicePlaceCounty; }
    public String getCommunAddress() { return communAddress; }
    public String getZipCode() { return zipCode; }
    public String getQqCode() { return qqCode; }
    public ContanctInfo getContanctInfo() { return contanctInfo; }

    /** The emergency contact. */
    public static class ContanctInfo implements Serializable {
        private String id;
        private String contactName;
        private String contanctTelePhone;
        private String ralationType;

        public String getId() { return id; }
        public String getContactName() { return contactName; }
        public String getContanctTelePhone() { return contanctTelePhone; }
        public String getRalationType() { return ralationType; }
    }
}
