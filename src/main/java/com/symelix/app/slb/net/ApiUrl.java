/*
 * Maps each server endpoint to a path relative to one domain and builds the absolute address on
 * demand. getUrl() joins the domain, read from the api.domain system property with DOMAIN as the
 * fallback, to the constant's path, while toString() returns only the path. Each request class in
 * the request package implements its own getUrl by calling getUrl() on one constant, so the
 * constant it picks decides where that request goes. Because the property is read on every call,
 * setting it changes the target of every later request without touching any constant.
 */
package com.symelix.app.slb.net;

/**
 * 接口地址枚举.
 */
public enum ApiUrl {

    /**
     * Its path is empty, so getUrl() yields the bare domain and toString() yields an empty string.
     */
    Url_common(""),

    /**
     * Paths are used exactly as written, with no encoding or normalization, and each one except
     * Url_common begins with the slash that separates it from the domain.
     */
    Url_InvestIndex("/invest/investIndex"),
    Url_Login("/user/loginMobile"),
    /**
     * Url_GetValidCode and Url_GetValidCodeOther end in the same segment but sit under different
     * prefixes, so they reach separate endpoints.
     */
    Url_GetValidCode("/cust/sendSMSAuto"),
    /**
     * SendValidCodeRequest posts its mobile and smsType to this constant.
     */
    Url_FindByAddressAndTypeAndDate("/user/codeSendCount"),
    Url_GetValidCodeOther("/sms/sendSMSAuto"),
    Url_GetvalidCode_UpatePhone("/user/validCode"),

    Url_queryCustSpreadLevelAuto("/cust/queryInviteDataAuto"),//新版推广
    Url_queryInviteDataAuto("/activity/recList"),//老版推广
    Url_recommendList("/activity/recommendList"),//奖励和提成记录
    Url_sendEmail("/userEmail/sendEmail"),
    Url_sendUpdateEmail("/userEmail/sendUpdateEmail"),
    Url_updateBindMobile("/cust/updateBindMobileAuto"),
    Url_checkMobileAndMessageTypeAuto("/sms/checkMobileAndMessageTypeAuto"),
    Url_updatePasswordByTypeAuto("/cust/updatePasswordByTypeAuto"),
    Url_updateTradePasswrodAuto("/cust/updateTradePasswrodAuto"),
    /**
     * TradingRecordsByTypeRequest posts here, while TradingRecordsRequest uses
     * Url_findTradeAndAccountFlowInfoAuto instead.
     */
    Url_GetTradeListALL("/account/tradeListALL"),
    Url_GetTradeListByType("/account/tradeListALLInfo"),
    Url_updateTradePasswordAuto("/cust/updateTradePasswrodAuto"),
    Url_verifyIdentification("/realName/verifyIdentificationAuto"),//实名认证
    Url_realNameCount("/realName/countRealName"),//实名认证次数查询
    Url_restapiCust("/restapi/cust"),
    Url_Register("/cust/registerAuto"),
    Url_registerNewAuto("/cust/registerNewAuto"),
    Url_checkRegistAndSendSMS("/user/checkRegistAndSendSMS"),

    //新版 修改密码相关
    Url_checkCodeAndUserVerified("/user/checkCodeAndUserVerified"),
    /**
     * RealNameRequest2 posts the name, credentials code and mobile here.
     */
    Url_validateIdentity("/user/validateIdentity"),
    /**
     * ResetPasswordRequest uses Url_resetPassWord on the next line, not this constant; the two are
     * distinct paths under /user.
     */
    Url_resetPwd("/user/resetPwd"),
    Url_resetPassWord("/user/resetPassWord"),
    Url_resetTradePassword("/cust/resetTradePasswordAuto"),
    /**
     * ResetTradePasswordRequest uses this /user path rather than the /cust path of
     * Url_resetTradePassword above.
     */
    Url_resetTradePasswordAt("/user/resetTradePassword"),

    Url_updateIsRead("/account/updateIsReadNew"),
    Url_messageListALL("/account/messageListALLNew"),
    Url_accountMain("/account/user"),
    Url_InvestAccountInfo("/invest/accountInfo"),
    /**
     * RedeemInfoRequest posts its custId here.
     */
    Url_redeemInfo("/invest/redeemInfo"),
    Url_redeem("/invest/redeem"),
    Url_buyDetailToCurrent("/invest/buyDetailToCurrent"),

    Url_joinCurrentBao("/invest/joinCurrentBao"),
    Url_queryExperienceBAODetail("/invest/queryExperienceBAODetail"),
    Url_joinExperienceBao("/invest/joinExperienceBao"),
    /**
     * AccountPreviewRequest posts its custId here.
     */
    Url_accountALL("/account/accountALL"),//资产统计
    Url_trustRecharge("/account/trustRecharge"),
    Url_realNameAuthThenRecharge("/realNameAuthThenRecharge/trustRecharge"),
    Url_queryBankSupport("/bankCard/queryRechargeBankListAuto"),
    Url_loanList("/invest/loanList"),
    Url_queryBank("/account/queryBank"),
    Url_bankCardList("/bank/bankCardList"),
    Url_queryThirdBankByCardNo("/account/queryThirdBankByCardNo"),//银行卡支行查询
    Url_withdrawalCashAuditAuto("/account/withdrawalCashAuditAuto"),//提现
    Url_findMessagePage("/message/findMessagePage"),//获取消息列表
    Url_saveFeedback("/message/saveFeedback"),//保存留言
    Url_investInfo("/invest/investInfo"),
    Url_JoinListInfo("/invest/joinListInfo"),
    Url_marActInfo("/activity/marActInfo"),
    Url_appSynAuth("/account/appSynAuth"),//安全设备是否需要验证
    Url_getCustAndContactCustInfo("/user/getCustAndContactCustInfo"),//查询客户详情信息
    Url_postCustAndContactCustInfo("/user/postCustAndContactCustInfo"),//人脸识别后调用保存数据接口
    Ulr_unBindBankCard("/bank/unBindBankCard"),//解绑
    Url_expAmountAndList("/activity/expAmountAndList"),//体验金查询

    //keep 子账户相关
    Url_investListAll("/thr/investListAll"),//所有的子账户
    Url_investbBuyDetail("/thr/investbBuyDetail"),//子账户购买购详情
    Url_preAtoneDetail("/thr/preAtoneDetail"),//赎回信息
    Url_joinTermBao("/thr/joinTermBao"),//项目加入
    Url_fixedInvestDetail("/thr/fixedInvestDetail"),//子账户详情传入的参数
    Url_investStatisticsInfo("/thr/investStatisticsInfo"),//子账户加入记录查询
    Url_uploadCustomPhoto("/user/uploadCustomPhoto"),//上传客户头像
    Url_termWithdrawApply("/thr/termWithdrawApply"),//子账户赎取金额
    /**
     * Differs from Url_JoinListInfo only in the case of one letter and maps to the /thr prefix
     * instead of /invest, so the exact spelling of the constant decides the endpoint.
     */
    Url_joinListInfo("/thr/joinListInfo"),//子赎回记录信息查询
    /**推广提成和项目提成入口*/
    Url_recommendFalg("/thr/recommendFalg"),//推广项目封装标识
    Url_putRecommend("/thr/putRecommend"),//推广项目封装信息
    Url_findCustCommissionList("/thr/recommedInfo"),//账户推广信息
    Url_findCustCommissionDetailList("/thr/investListDetail"),//账户推广记录明细
    //新版实名认证

    Url_findByParamTypeAuto("/param/findByParamTypeAuto"),//获取字典表
    /**
     * IdCardRequest and RealNameRequest both post a single parentId here with identical
     * parameters.
     */
    Url_findByParentIdAuto("/param/findByParentIdAuto"),//获取 市级地区的内容

    Url_findByCityIdAndBankNameAuto("/param/findByCityIdAndBankNameAuto"),//获取支行


    Url_QueryBanner("/banner/queryAppBannerAuto"),//获取banner图
    Url_SaveAccessAuto("/activate/saveAccessAuto"),//app访问统计接口
    /**
     * TradeInfoRequest posts its customer id and date range here.
     */
    Url_FindBaoTradeInfoAuto("/cust/findBaoTradeInfoAuto"),//查询交易记录接口
    Url_checkInvestCodeAuto("/cust/checkInvestCodeAuto"),//校验推广人投资代码
    Url_findInvestContentAuto("/param/findInvestContentAuto"),//获取投资阶梯信息接口
    Url_queryActivityAuto("/banner/queryActivityAuto"),//获取互动活动列表接口
    Url_queryActivityUrlAuto("/banner/queryActivityUrlAuto"),//跳转互动活动
    Url_updateUserNickNameAuto("/cust/updateUserNickNameAuto"),//修改用户昵称接口
    Url_checkUpdatedUserNickNameAuto("/cust/checkUpdatedUserNickNameAuto"),//查询当日是否可以修改昵称接口
    /**
     * 定存列表
     */
    Url_getFixedInvestListPage("/fix/getFixedInvestListPage"),//定存列表
    Url_queryAppGuideAuto("/banner/queryAppGuideAuto"),//新手入门
    Url_queryAppStartAuto("/banner/queryAppStartAuto"),//启动页接口

    /**
     * 版本升级检查
     */
    Url_checkAPPVersionAuto("/appVersionCheck/checkAPPVersionAuto"),//版本升级
    Url_queryActivity("/openservice/queryActivity"),//互动活动列表
    //app项目
    Url_queryAllProjectListAuto("/project/queryAllProjectListAuto"),//项目列表
    Url_queryProjectDetail("/project/queryProjectDetailAuto"),//查询项目详情
    Url_investListAllWithYearRateListAuto("/thr/investListAllWithYearRateList"),//子账户查询
    Url_joinProject("/project/joinProjectAuto"),//项目加入
    Url_queryProjectJoinList("/project/queryProjectJoinListAuto"),//项目投资记录
    Url_queryProjectIncome("/project/queryProjectIncomeAuto"),//收益日历
    Url_queryMyProjectList("/project/queryMyProjectListAuto"),//我的项目投资列表
    Url_queryProjectRepaymentList("/project/queryProjectRepaymentListAuto"),//项目还款查询
    Url_queryProjectInvestList("/project/queryProjectInvestListAuto"),//项目投资人查询
    Url_queryDingQIInvestList("/fix/getInvestDetail"),//定存的投资列表(app)
    Url_queryPaymentListAuto("/repayment/queryPaymentList"),//获取还款计划列表接口
    Url_queryRookieBAODetail("/rookie/queryRookieBAODetailAuto"),//新手宝详情查询接口
    Url_joinRookieBao("/rookie/joinRookieBaoAuto"),//加入新手宝
    Url_queryRookieBaoJoinListRequest("/rookie/queryRookieBaoJoinListAuto"),//我的新手宝列表项
    Url_queryRookieBaoJIncome("/rookie/queryRookieBaoJIncomeAuto"),//新手宝收益日历
    Url_queryIndexProductAuto("/index/queryIndexProductAuto"),//最新筹款项目查询
    /**
     * AccountMainRequest posts here rather than to Url_accountMain, adding a fixed
     * newUnreadMsgMthod flag to the custId.
     */
    Url_findAccountPage("/account/findAccountPageAuto"),//查询用户账户总资产信息
    /**
     * TradingRecordsRequest2 posts its custId, page fields and tradeTypeList here.
     */
    Url_findAccountFlowByTradeTypeAuto("/account/flow/findAccountFlowByTradeTypeAuto"),
    Url_hasAlreadyJoinActivityAuto("/expand/hasAlreadyJoinActivityAuto"),//查询当前用户是否参与了某个活动接口
    Url_queryProjectLoanPage("/project/queryProjectLoanPageAuto"),//查询标的列表接口
    Url_hasPermissionToSelfUnbindCardAuto("/account/hasPermissionToSelfUnbindCardAuto"),//判断客户是否允许自主解绑银行卡
    Url_selfUnBindBankCardAuto("/bankCard/selfUnBindBankCardAuto"),//客户自主解绑银行卡
    Url_queryMyUsableCouponPageAuto("/custActivityInfo/queryMyUsableCouponPageAuto"),//获取更多卡券列表接口(返回现金券和加息券)
    Url_queryMyAllCouponPage("/custActivityInfo/queryMyAllCouponPageAuto"),//查询我的金额券页面
    /**
     * TradingRecordsRequest posts its start, length and type filters here.
     */
    Url_findTradeAndAccountFlowInfoAuto("/account/trade/findTradeAndAccountFlowInfoAuto"),//我的投资交易记录列表
    Url_recordLoginLogAuto("/cust/recordLoginLogAuto"),//用户点击上传日志接口
    Url_checkAppUpdateVersion("/appVersionCheck/checkAppUpdateVersionAuto"),//版本更新
    /**
     * AttachmentListRequest posts projectId and attachmentType here.
     */
    Url_findAttachmentListAuto("/attachment/findAttachmentListAuto"), // 附件列表接口
    Url_queryMyProjectDetail("/project/queryMyProjectProcessAuto"), //查询我的项目投资信息详情接口
    /**
     * MyFixedInvestListRequest posts here, a separate path from the one ProductListRequest uses.
     */
    Url_getMyFixedInvestListPage("/fix/getMyFixedInvestListPage"), //定存列表
    /**
     * ProjectDetailRequest posts its id here, although the path ends in getMyFixedInvestProcess
     * rather than a Detail segment.
     */
    Url_getMyFixedInvestDetail("/fix/getMyFixedInvestProcess"), //定存详情
    Url_queryRookieBaoInvestProcess("/rookie/queryRookieBaoInvestProcessAuto"),//查询新手宝投资详情接口
    Url_queryThirdProjectLoanPageAuto("/thirdProjectInfo/queryThirdProjectLoanPageAuto"),//查询第三方项目标的列表
    Url_queryProjectProtocolListAuto("/project/queryProjectProtocolListAuto"),//查询授权信息列表接口
    Url_queryProjectRepaymentTrialAuto("/project/queryProjectRepaymentTrialAuto"), /*查询投资项目中心项目还款试算*/
    Url_deleteMyMessageAuto("/account/deleteMyMessage"),

    /**
     * 个人借款
     */
    Url_queryMyLoanList("/personalBorrower/queryMyLoanListAuto"),// 我的借款列表
    Url_normalRepayment("/personalBorrower/normalRepaymentAuto"),// 正常还款接口
    Url_overdueRepayment("/personalBorrower/overdueRepaymentAuto"), // 逾期还款接口
    Url_findInvestList("/index/findInvestListAuto"),//项目首页
    Url_findHotRecommendProject("/invest/findHotRecommendProject"),
    Url_queryExpectIncomecCalendar("/invest/queryExpectIncomecCalendarAuto"), //收益日历

    Url_saveWithdrawCashAudit("/withdrawCash/saveWithdrawCashAudit"), // 提现
    Url_queryKeepProductVarietyList("/keepInvest/queryKeepProductVarietyListAuto"),//Keep宝产品列表
    Url_keepJoinProject("/keepInvest/keepJoinProjectAuto"),//加入keep宝
    Url_queryKeepInvestDetailList("/keepInvest/queryKeepInvestDetailListAuto"),//keep宝账户详情
    Url_cancelKeepInvest("/keepInvest/cancelKeepInvestAuto"),//关闭Keep宝
    Url_custActivityInfo("/custActivityInfo/chooseRewardCardAuto"), //用于试算时，提示用户有无优惠券。
    /**
     * 项目协议下载
     */
    Url_downLoadContract("/thirdContract/downLoadContract"),
/**
 * The lone semicolon closes the constant list, so new constants go above it, each followed by a
 * comma.
 */
;

    /**
     * Fallback domain used when api.domain is unset; it has no trailing slash because each path
     * supplies its own leading one, so an override should take the same form to avoid a doubled
     * slash.
     */
    private static final String DOMAIN="https://mobile.finance-app.example";

    /**
     * Assigned only by the constructor, once per constant; being private, it can be changed only
     * by code inside this enum.
     */
    private String path;

    /**
     * Runs once for each constant while the enum class initializes, in declaration order.
     */
    ApiUrl(String path) {
        this.path = path;
    }

    /**
     * Reads the property on every call rather than caching it. Example: with api.domain unset,
     * Url_Login.getUrl() returns DOMAIN followed by /user/loginMobile; with api.domain set to X it
     * returns X/user/loginMobile.
     */
    public String getUrl() {
        return System.getProperty("api.domain", DOMAIN) + path;
    }

    /**
     * Returns only the relative path, so string concatenation or logging of a constant shows the
     * path and not the full URL; name() still gives the constant's identifier.
     */
    @Override
    public String toString() {
        return this.path;
    }

}
