/*
 * Holds a customer's account data: identity, contact, login and status fields as strings, plus a
 * list of bank cards. Some fields have setters, so an existing object can be updated in place. The
 * remaining fields are read-only here, so changing them means obtaining a new object.
 */
package com.symelix.app.slb.net.response;

import com.symelix.app.slb.entity.BankInfoEntity;

import java.util.ArrayList;

/**
 * The logged-in customer.
 */
public class UserInfo extends BaseHttpResponse {
    private String id;
    private String mobile;
    private String loginName;
    private String loginPassword;
    private String tradePassword;
    private String custName;
    private String credentialsCode;
    private String custCode;
    private String custKind;
    private String custLevel;
    private String custStatus;
    private String enableStatus;
    private String email;
    private String inviteCode;
    private String portraitPath;
    /**
     * isRecommend, enableStatus and custStatus are text codes rather than booleans, so callers
     * compare their strings.
     */
    private String isRecommend;
    private String queryPermission;
    /**
     * hasPermission and queryPermission are separate string flags; the class never derives one
     * from the other.
     */
    private String hasPermission;
    /**
     * The getter returns this same ArrayList, so adding or removing cards through it changes this
     * user object. The list is null if it was never filled.
     */
    private ArrayList<BankInfoEntity> bankCardInfoEntitys;

    public String getId() { return id; }
    public String getMobile() { return mobile; }
    public String getLoginName() { return loginName; }
    public String getLoginPassword() { return loginPassword; }
    public String getTradePassword() { return tradePassword; }
    public String getCustName() { return custName; }
    public String getCredentialsCode() { return credentialsCode; }
    public String getCustKind() { return custKind; }
    public String getCustLevel() { return custLevel; }
    public String getCustStatus() { return custStatus; }
    public String getEnableStatus() { return enableStatus; }
    public String getEmail() { return email; }
    public String getInviteCode() { return inviteCode; }
    public String getPortraitPath() { return portraitPath; }
    public String getIsRecommend() { return isRecommend; }
    public String getQueryPermission() { return queryPermission; }
    public String getHasPermission() { return hasPermission; }
    public ArrayList<BankInfoEntity> getBankCardInfoEntitys() { return bankCardInfoEntitys; }
    /**
     * Setters cover mobile, both passwords, name, credentials code, customer code, portrait path
     * and permission. Each one replaces its value without checks.
     */
    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setLoginPassword(String loginPassword) { this.loginPassword = loginPassword; }
    public void setTradePassword(String tradePassword) { this.tradePassword = tradePassword; }
    public void setCustName(String custName) { this.custName = custName; }
    public void setCredentialsCode(String credentialsCode) { this.credentialsCode = credentialsCode; }
    public void setCustCode(String custCode) { this.custCode = custCode; }
    public void setPortraitPath(String portraitPath) { this.portraitPath = portraitPath; }
    public void setHasPermission(String hasPermission) { this.hasPermission = hasPermission; }
}
