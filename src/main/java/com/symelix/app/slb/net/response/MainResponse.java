/*
 * Holds the data for one response that combines several product sections, a daily-result block, a
 * list of recent purchases and a show string, each kept in a field with a plain getter and setter.
 * The nested ProductListInfo, TermProduct, BuyListInfo and DailyResult types are inner
 * (non-static) classes, so building one by hand needs an enclosing MainResponse instance, as in
 * response.new TermProduct(). Nothing here computes or validates anything. Some BigDecimal getters
 * return zero in place of null and others return the raw field, so callers must know which kind
 * they are calling before doing arithmetic.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Extends BaseHttpResponse, so whatever that type defines applies here too. Every field below
 * stays null until it is set, and no setter checks or copies its argument.
 */
public class MainResponse extends BaseHttpResponse {
    /**
     * The list setters store the caller's own list, so later changes to that list show through
     * getProductList and getBuyList.
     */
    private ArrayList<ProductListInfo> productList;
    private QueryRookieBaoDetailResponse rookieProduct;
    private InvestRongzuResponse.RongzuProdect project;
    private TermProduct termProduct;
    private DailyResult dailyResult;
    private ArrayList<BuyListInfo> buyList;
    /**
     * show is a free string that nothing here restricts, so its meaning is decided entirely by the
     * code that reads it.
     */
    private String show;

    public QueryRookieBaoDetailResponse getRookieProduct() {
        return rookieProduct;
    }

    public DailyResult getDailyResult() {
        return dailyResult;
    }

    public void setDailyResult(DailyResult dailyResult) {
        this.dailyResult = dailyResult;
    }

    public void setRookieProduct(QueryRookieBaoDetailResponse rookieProduct) {
        this.rookieProduct = rookieProduct;
    }

    public InvestRongzuResponse.RongzuProdect getProject() {
        return project;
    }

    public void setProject(InvestRongzuResponse.RongzuProdect project) {
        this.project = project;
    }

    public TermProduct getTermProduct() {
        return termProduct;
    }

    public void setTermProduct(TermProduct termProduct) {
        this.termProduct = termProduct;
    }

    public ArrayList<ProductListInfo> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<ProductListInfo> productList) {
        this.productList = productList;
    }

    public ArrayList<BuyListInfo> getBuyList() {
        return buyList;
    }

    public void setBuyList(ArrayList<BuyListInfo> buyList) {
        this.buyList = buyList;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    /**
     * One entry of productList; both of its BigDecimal getters fall back to zero, so a missing
     * rate can be formatted or added without a null check.
     */
    public class ProductListInfo{
        private String procuctName;
        private BigDecimal minYearRate;
        private BigDecimal awardRate;

        public BigDecimal getMinYearRate() {
            // Returns a fresh BigDecimal zero when the field is null rather than storing one, so
            // the field stays null and each call allocates; for an entry with neither rate set,
            // getMinYearRate().add(getAwardRate()) yields 0 instead of throwing
            // NullPointerException.
            return minYearRate==null?new BigDecimal(0):minYearRate;
        }

        public void setMinYearRate(BigDecimal minYearRate) {
            this.minYearRate = minYearRate;
        }

        public String getProcuctName() {
            return procuctName;
        }

        public void setProcuctName(String procuctName) {
            this.procuctName = procuctName;
        }

        public BigDecimal getAwardRate() {
            return awardRate==null?new BigDecimal(0):awardRate;
        }

        public void setAwardRate(BigDecimal awardRate) {
            this.awardRate = awardRate;
        }
    }

    /**
     * The single term product. All of its BigDecimal getters fall back to zero except getYearRate,
     * which returns null when the rate was never set, so code that formats or compares the yearly
     * rate needs its own null check.
     */
    public class TermProduct{
        private BigDecimal useableAmount;
        private String productType;
        private String id;
        private String productDesc;
        /**
         * A primitive boolean, so it reads false until setIsSale is called; the accessor pair is
         * isSale() and setIsSale(boolean).
         */
        private boolean isSale;
        private String whenPurchase;

        public String getWhenPurchase() {
            return whenPurchase;
        }

        public void setWhenPurchase(String whenPurchase) {
            this.whenPurchase = whenPurchase;
        }

        public boolean isSale() {
            return isSale;
        }

        public void setIsSale(boolean isSale) {
            this.isSale = isSale;
        }

        private BigDecimal increaseAmount;
        private BigDecimal planTotalAmount;
        private BigDecimal investedScale;
        private String typeTerm;
        private String procuctId;
        private BigDecimal investMinAmount;
        private String procuctType;
        private BigDecimal awardRate;
        private String currentTerm;
        /**
         * Held as a String, so comparing these values orders them as text unless the caller parses
         * them: for example, "10" sorts before "9".
         */
        private String ROWNUM_;
        private String productCat;
        private String incomeHandleMethod;
        private String investBearinteMethod;
        private String productName;
        private BigDecimal yearRate;
        private BigDecimal alreadyInvestAmount;
        /**
         * procuctName and productName are separate fields with separate accessors, so setting one
         * leaves the other unchanged and readers must pick the one that was filled.
         */
        private String procuctName;
        public String getProcuctId() {
            return procuctId;
        }
        public void setProcuctId(String procuctId) {
            this.procuctId = procuctId;
        }
        public BigDecimal getInvestMinAmount() {
            // An unset minimum reads as 0, so a check such as
            // amount.compareTo(getInvestMinAmount()) >= 0 accepts any non-negative amount when no
            // minimum was given.
            return investMinAmount==null?new BigDecimal(0):investMinAmount;
        }
        public void setInvestMinAmount(BigDecimal investMinAmount) {
            this.investMinAmount = investMinAmount;
        }
        public String getProcuctType() {
            return procuctType;
        }
        public void setProcuctType(String procuctType) {
            this.procuctType = procuctType;
        }
        public BigDecimal getAwardRate() {
            return awardRate==null?new BigDecimal(0):awardRate;
        }
        public void setAwardRate(BigDecimal awardRate) {
            this.awardRate = awardRate;
        }
        public String getCurrentTerm() {
            return currentTerm;
        }
        public void setCurrentTerm(String currentTerm) {
            this.currentTerm = currentTerm;
        }
        public BigDecimal getIncreaseAmount() {
            return increaseAmount==null?new BigDecimal(0):increaseAmount;
        }
        public void setIncreaseAmount(BigDecimal increaseAmount) {
            this.increaseAmount = increaseAmount;
        }
        public BigDecimal getPlanTotalAmount() {
            return planTotalAmount==null?new BigDecimal(0):planTotalAmount;
        }
        public void setPlanTotalAmount(BigDecimal planTotalAmount) {
            this.planTotalAmount = planTotalAmount;
        }
        public BigDecimal getInvestedScale() {
            // Like the other amount getters, this falls back to zero, so a caller dividing by it
            // or by getPlanTotalAmount still has to check for zero; an unset value gives a zero
            // divisor, and BigDecimal.divide then throws ArithmeticException.
            return investedScale==null?new BigDecimal(0):investedScale;
        }
        public void setInvestedScale(BigDecimal investedScale) {
            this.investedScale = investedScale;
        }
        public String getTypeTerm() {
            return typeTerm;
        }
        public void setTypeTerm(String typeTerm) {
            this.typeTerm = typeTerm;
        }
        public String getProductType() {
            return productType;
        }
        public void setProductType(String productType) {
            this.productType = productType;
        }
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }
        public String getProductDesc() {
            return productDesc;
        }
        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }
        public BigDecimal getUseableAmount() {
            return useableAmount==null?new BigDecimal(0):useableAmount;
        }
        public void setUseableAmount(BigDecimal useableAmount) {
            this.useableAmount = useableAmount;
        }
        public String getROWNUM_() {
            return ROWNUM_;
        }
        public void setROWNUM_(String rownum) {
            this.ROWNUM_ = rownum;
        }
        public String getProductCat() {
            return productCat;
        }
        public void setProductCat(String productCat) {
            this.productCat = productCat;
        }
        public String getIncomeHandleMethod() {
            return incomeHandleMethod;
        }
        public void setIncomeHandleMethod(String incomeHandleMethod) {
            this.incomeHandleMethod = incomeHandleMethod;
        }
        public String getInvestBearinteMethod() {
            return investBearinteMethod;
        }
        public void setInvestBearinteMethod(String investBearinteMethod) {
            this.investBearinteMethod = investBearinteMethod;
        }
        public String getProductName() {
            return productName;
        }
        public void setProductName(String productName) {
            this.productName = productName;
        }
        public BigDecimal getYearRate() {
            // Unlike the other BigDecimal getters in this class, this returns the field as it is,
            // so it gives null when the rate is unset.
            return yearRate;
        }
        public void setYearRate(BigDecimal yearRate) {
            this.yearRate = yearRate;
        }
        public BigDecimal getAlreadyInvestAmount() {
            return alreadyInvestAmount==null?new BigDecimal(0):alreadyInvestAmount;
        }
        public void setAlreadyInvestAmount(BigDecimal alreadyInvestAmount) {
            this.alreadyInvestAmount = alreadyInvestAmount;
        }
        public String getProcuctName() {
            return procuctName;
        }
        public void setProcuctName(String procuctName) {
            this.procuctName = procuctName;
        }
    }

    /**
     * One entry of buyList. All of its fields are strings, so investAmount and createDate arrive
     * unparsed and callers convert them, handling null and non-numeric text themselves.
     */
    public class BuyListInfo{
        private String productCat;
        private String loginName;
        private String investAmount;
        private String createDate;
        private String ROWNUM_;
        public String getProductCat() {
            return productCat;
        }
        public void setProductCat(String productCat) {
            this.productCat = productCat;
        }
        public String getLoginName() {
            return loginName;
        }
        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }
        public String getInvestAmount() {
            return investAmount;
        }
        public void setInvestAmount(String investAmount) {
            this.investAmount = investAmount;
        }
        public String getCreateDate() {
            return createDate;
        }
        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
        public String getROWNUM_() {
            return ROWNUM_;
        }
        public void setROWNUM_(String rownum) {
            this.ROWNUM_ = rownum;
        }
    }

    /**
     * Summary block held in dailyResult. None of its getters falls back to a default, so any
     * BigDecimal may be null and the two int counts read 0 when never set.
     */
    public class DailyResult{
        private BigDecimal minYearRate;
        private BigDecimal currUsableValue;
        private String partakeCrerigs;
        private BigDecimal investScale;
        private BigDecimal accumulativeLucre;
        private BigDecimal incomeAmount;
        private BigDecimal minAwardRate;
        private BigDecimal maxAwardRate;
        private String meto;
        private BigDecimal alreadyInvestAmount;
        /**
         * productInfo has no fixed type, so a reader must check its runtime class before casting;
         * a wrong cast throws ClassCastException.
         */
        private Object productInfo;
        private String partakeOrganizs;
        /**
         * alreadyInvestPeople and investCount are ints, so a value that was never set shows as 0
         * and cannot be told apart from a real zero.
         */
        private int alreadyInvestPeople;
        private String ensureMethod;
        private int investCount;
        public Object getProductInfo() {
            return productInfo;
        }
        public void setProductInfo(Object productInfo) {
            this.productInfo = productInfo;
        }
        public String getEnsureMethod() {
            return ensureMethod;
        }
        public void setEnsureMethod(String ensureMethod) {
            this.ensureMethod = ensureMethod;
        }
        public int getAlreadyInvestPeople() {
            return alreadyInvestPeople;
        }
        public void setAlreadyInvestPeople(int alreadyInvestPeople) {
            this.alreadyInvestPeople = alreadyInvestPeople;
        }
        public int getInvestCount() {
            return investCount;
        }
        public void setInvestCount(int investCount) {
            this.investCount = investCount;
        }
        public String getPartakeOrganizs() {
            return partakeOrganizs;
        }
        public void setPartakeOrganizs(String partakeOrganizs) {
            this.partakeOrganizs = partakeOrganizs;
        }
        public BigDecimal getMinYearRate() {
            return minYearRate;
        }
        public void setMinYearRate(BigDecimal minYearRate) {
            this.minYearRate = minYearRate;
        }
        public BigDecimal getCurrUsableValue() {
            return currUsableValue;
        }
        public void setCurrUsableValue(BigDecimal currUsableValue) {
            this.currUsableValue = currUsableValue;
        }
        public String getPartakeCrerigs() {
            return partakeCrerigs;
        }
        public void setPartakeCrerigs(String partakeCrerigs) {
            this.partakeCrerigs = partakeCrerigs;
        }
        public BigDecimal getInvestScale() {
            return investScale;
        }
        public void setInvestScale(BigDecimal investScale) {
            this.investScale = investScale;
        }
        public BigDecimal getAccumulativeLucre() {
            return accumulativeLucre;
        }
        public void setAccumulativeLucre(BigDecimal accumulativeLucre) {
            this.accumulativeLucre = accumulativeLucre;
        }
        public BigDecimal getIncomeAmount() {
            return incomeAmount;
        }
        public void setIncomeAmount(BigDecimal incomeAmount) {
            this.incomeAmount = incomeAmount;
        }
        public BigDecimal getMinAwardRate() {
            return minAwardRate;
        }
        public void setMinAwardRate(BigDecimal minAwardRate) {
            this.minAwardRate = minAwardRate;
        }
        public BigDecimal getMaxAwardRate() {
            return maxAwardRate;
        }
        public void setMaxAwardRate(BigDecimal maxAwardRate) {
            this.maxAwardRate = maxAwardRate;
        }
        public String getMeto() {
            return meto;
        }
        public void setMeto(String meto) {
            this.meto = meto;
        }
        public BigDecimal getAlreadyInvestAmount() {
            return alreadyInvestAmount;
        }
        public void setAlreadyInvestAmount(BigDecimal alreadyInvestAmount) {
            this.alreadyInvestAmount = alreadyInvestAmount;
        }
    }
}
