/*
 * Holds the detail of one project as read-only values: identity and status strings, rate and
 * amount figures as BigDecimal, term and repayment settings, counts and dates, and two lists of
 * reward entries and attachments. Nothing in the class assigns its fields, so each keeps its Java
 * default (null for objects, 0 for int and long) unless something outside the class fills it, such
 * as a reflection-based reader. Every getter returns the stored value unchanged, with no
 * conversion or check.
 */
package com.symelix.app.slb.net.response;

import com.symelix.app.slb.entity.RewardSharpInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Details of one project (U优宝) for the buy screens.
 */
public class BuyRongzuDetailResponse extends BaseHttpResponse {
    private String id;
    private String projectName;
    private String projectType;
    private String projectStatus;
    private String companyName;
    /**
     * Money and rate values are BigDecimal, which is immutable, so callers cannot change this
     * object's figures through a returned value. A value that was never filled reads as null, so
     * callers doing arithmetic must handle null.
     */
    private BigDecimal yearRate;
    private BigDecimal awardRate;
    private BigDecimal investMinAmount;
    /**
     * investMinAmount, availableAmount, availableInvestAmount and currUsableValue are separate
     * figures. The class does not derive any of them from another or compare them.
     */
    private BigDecimal availableAmount;
    private BigDecimal availableInvestAmount;
    private BigDecimal currUsableValue;
    private BigDecimal projectTotalAmount;
    private BigDecimal investScale;
    private BigDecimal daysOfYear;
    private String typeTerm;
    private String termUnit;
    /**
     * The int and long fields cannot hold null, so a value that was never filled reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int repaymentTerm;
    private int backTerm;
    /**
     * Repayment is described by three separate strings, repaymnetMethod, repaymentMethodDesc and
     * repaymentMethodDetail, with no mapping between them.
     */
    private String repaymnetMethod;
    private String repaymentMethodDesc;
    private String repaymentMethodDetail;
    private String interestsMethod;
    /**
     * isNewOwner and isNewOnwer are two distinct fields, each with its own getter. Neither falls
     * back to the other, so a caller gets only the one that was filled.
     */
    private String isNewOwner;
    private String isNewOnwer;
    private String hasPermission;
    private String contractVersion;
    private int investPeoples;
    /**
     * Dates come in two forms: investDate and projectEndDate are strings, and the other four are
     * longs. The class converts between none of them.
     */
    private String investDate;
    private long releaseDate;
    private long raiseEndDate;
    private long fullScaleDate;
    private long effectDate;
    private String projectEndDate;
    private String decoratedProjectDescr;
    /**
     * Both getters return the stored list itself rather than a copy, so a caller that adds or
     * removes items changes this response.
     */
    private List<RewardSharpInfo> rewardSharpList;
    private List<ProjectAttachment> attachment;

    public String getId() { return id; }
    public String getProjectName() { return projectName; }
    public String getProjectType() { return projectType; }
    public String getProjectStatus() { return projectStatus; }
    public String getCompanyName() { return companyName; }
    public BigDecimal getYearRate() { return yearRate; }
    public BigDecimal getAwardRate() { return awardRate; }
    public BigDecimal getInvestMinAmount() { return investMinAmount; }
    public BigDecimal getAvailableAmount() { return availableAmount; }
    public BigDecimal getAvailableInvestAmount() { return availableInvestAmount; }
    public BigDecimal getCurrUsableValue() { return currUsableValue; }
    public BigDecimal getProjectTotalAmount() { return projectTotalAmount; }
    public BigDecimal getInvestScale() { return investScale; }
    public BigDecimal getDaysOfYear() { return daysOfYear; }
    public String getTypeTerm() { return typeTerm; }
    public String getTermUnit() { return termUnit; }
    public int getRepaymentTerm() { return repaymentTerm; }
    public int getBackTerm() { return backTerm; }
    public String getRepaymnetMethod() { return repaymnetMethod; }
    public String getRepaymentMethodDesc() { return repaymentMethodDesc; }
    public String getRepaymentMethodDetail() { return repaymentMethodDetail; }
    public String getInterestsMethod() { return interestsMethod; }
    public String getIsNewOwner() { return isNewOwner; }
    public String getIsNewOnwer() { return isNewOnwer; }
    public String getHasPermission() { return hasPermission; }
    public String getContractVersion() { return contractVersion; }
    public int getInvestPeoples() { return investPeoples; }
    public String getInvestDate() { return investDate; }
    public long getReleaseDate() { return releaseDate; }
    public long getRaiseEndDate() { return raiseEndDate; }
    public long getFullScaleDate() { return fullScaleDate; }
    public long getEffectDate() { return effectDate; }
    public String getProjectEndDate() { return projectEndDate; }
    public String getDecoratedProjectDescr() { return decoratedProjectDescr; }
    public List<RewardSharpInfo> getRewardSharpList() { return rewardSharpList; }
    public List<ProjectAttachment> getAttachment() { return attachment; }

    /** An attachment of the project. */
    public static class ProjectAttachment implements Serializable {
        private String attachmentName;
        private String storagePath;

        public String getAttachmentName() { return attachmentName; }
        public String getStoragePath() { return storagePath; }
    }
}
