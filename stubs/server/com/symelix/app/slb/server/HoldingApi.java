package com.symelix.app.slb.server;

import static com.symelix.app.slb.server.State.*;

import com.symelix.app.slb.server.StubServer.Refusal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The investor's holdings and the gold recommender, over the "holdings" rows InvestApi's purchases add:
 * figures, lists and progress timelines, demand redeem, fixed-term early redeem, project contracts and keep-invest.
 * Term holdings past their end date are settled when read (principal and interest to the balance).
 * Own tables: seedHoldings (the seeded users' holdings, added to "holdings" at start; createDays/quitDays are day
 * offsets from today), expGrants (experience gold received; receiveDays likewise), keepVarieties, keepApplies.
 * Fields added to holdings: redeemed, receivedAmount, receivedInterest, atoneExpenses, quitDate, keepApplyId,
 * keptStatus (the status before keep-invest), matchedApplyId (a holding made by a keep application).
 */
final class HoldingApi {
    private static final BigDecimal Z = BigDecimal.ZERO, FEE = new BigDecimal("0.01"), GOLD_AMOUNT = new BigDecimal(10000);
    private static final long DAY = 86400000L;
    private static final List<String> ENDED = Arrays.asList("已退出", "已赎回", "已回收", "已结清");
    private final State st;

    private HoldingApi(State st) {
        this.st = st;
    }

    static void register(StubServer s) {
        HoldingApi a = new HoldingApi(s.state);
        a.seed();
        s.on("/thr/investStatisticsInfo", a::statistics);
        s.on("/invest/redeemInfo", c -> row("accountAmount", a.active(a.mine(c, "活期宝")).stream().map(h -> money(h.get("amount"))).reduce(Z, BigDecimal::add)));
        s.on("/invest/redeem", a::redeem);
        s.on("/fix/getMyFixedInvestListPage", c -> page(a.filter(a.mine(c, "定期宝"), c.get("status")).stream().map(a::fixedView)
                .collect(java.util.stream.Collectors.toList()), c.intOr("start", 0), c.intOr("length", 10)));
        s.on("/fix/getMyFixedInvestProcess", c -> row("data", a.timeline(a.holding(c.need("id"), null, null))));
        s.on("/fix/getInvestDetail", c -> {
            Map<String, Object> h = a.holding(c.need("investId"), null, null);
            return row("data", Arrays.asList(row("createDate", parse(h.get("createDate")), "investAmount", money(h.get("amount")).add(money(h.get("redeemed"))),
                    "couponAmount", money(h.get("couponValue")), "rewardShape", h.get("rewardShape"))));
        });
        s.on("/thr/preAtoneDetail", c -> a.atone(a.holding(c.need("investId"), null, "定期宝")));
        s.on("/thr/termWithdrawApply", a::withdraw);
        s.on("/project/queryProjectIncomeAuto", a::projectIncome);
        s.on("/project/queryMyProjectListAuto", c -> {
            String id = c.get("id"), status = c.get("investStatus");
            List<Map<String, Object>> rows = a.mine(c, "U优宝");
            rows.removeIf(h -> id != null ? !id.equals(h.get("id")) : status != null && !status.equals(h.get("status")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : rows) {
                out.add(a.projectView(h));
            }
            return page(out, c.intOr("start", 0), c.intOr("length", 10));
        });
        s.on("/project/queryMyProjectProcessAuto", c -> row("data", a.timeline(a.holding(c.need("id"), null, "U优宝"))));
        s.on("/project/queryProjectProtocolListAuto", a::protocols);
        s.on("/thirdContract/downLoadContract", c -> {
            String id = c.need("contractId");
            Map<String, Object> h = id.startsWith("HT") ? a.st.find("holdings", "id", id.substring(2).replaceAll("-\\d+$", "")) : null;
            if (h == null || "待生效".equals(h.get("status"))) {
                throw new Refusal("合同尚未生成");
            }
            return row("contractUrl", "/contract/uub/" + id + ".pdf");
        });
        s.on("/keepInvest/queryKeepProductVarietyListAuto", c -> {
            BigDecimal amount = c.amount("investAmount");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> v : a.st.table("keepVarieties")) {
                Map<String, Object> r = new LinkedHashMap<>(v);
                r.put("interest", amount.multiply(money(v.get("keepRate"))).multiply(money(v.get("typeTerm")))
                        .divide(new BigDecimal(str(v.get("termUnit")).contains("月") ? 12 : 365), 2, RoundingMode.HALF_UP));
                list.add(r);
            }
            return row("productTypeList", list, "defaultSetting", list.isEmpty() ? null : list.get(0), "iTotalDisplayRecords", list.size());
        });
        s.on("/keepInvest/keepJoinProjectAuto", a::keepJoin);
        s.on("/keepInvest/queryKeepInvestDetailListAuto", a::keepDetail);
        s.on("/keepInvest/cancelKeepInvestAuto", a::keepCancel);
        s.on("/invest/queryExpectIncomecCalendarAuto", a::calendar);
        s.on("/activity/expAmountAndList", a::experience);
        s.on("/rookie/queryRookieBaoJIncomeAuto", a::rookieIncome);
        s.on("/rookie/queryRookieBaoInvestProcessAuto", c -> {
            List<Map<String, Object>> rows = a.mine(c, "新手宝");
            return row("data", rows.isEmpty() ? new ArrayList<>() : a.timeline(rows.get(0)));
        });
        s.on("/thr/recommendFalg", c -> a.goldFlag(a.st.user(c.need("custId"))));
        s.on("/thr/putRecommend", c -> {
            Map<String, Object> u = a.st.user(c.need("custId")), flag = a.goldFlag(u);
            if ("是".equals(u.get("isRecommend"))) {
                throw new Refusal("您已是金参谋");
            }
            if (!Boolean.TRUE.equals(flag.get("amountIsEnable")) || !Boolean.TRUE.equals(flag.get("recomNumIsEnable"))) {
                throw new Refusal("您尚未满足申请条件");
            }
            u.put("isRecommend", "是");
            u.put("recommendIp", c.get("operIpaddress"));
            u.put("recommendDate", State.now());
            return a.goldFlag(u);
        });
        s.on("/thr/recommedInfo", c -> a.commissions(c, null));
        s.on("/thr/investListDetail", c -> a.commissions(c, c.need("id")));
    }

    /** Adds the seeded users' holdings to "holdings" and turns day offsets into dates. */
    private void seed() {
        for (Map<String, Object> g : st.table("expGrants")) {
            offsets(g);
        }
        for (Map<String, Object> h : st.table("seedHoldings")) {
            offsets(h);
            if (st.find("holdings", "id", h.get("id")) == null) {
                st.table("holdings").add(h);
            }
        }
    }

    private static void offsets(Map<String, Object> r) {
        for (String k : new String[]{"create", "quit", "receive"}) {
            if (r.get(k + "Days") instanceof Number) {
                long at = plus(today(), Calendar.DATE, ((Number) r.remove(k + "Days")).intValue());
                r.put(k + "Date", k.equals("create") ? fmt(at + 36000000L, "yyyy-MM-dd HH:mm:ss") : k.equals("quit") ? fmt(at, "yyyy-MM-dd") : (Object) at);
            }
        }
    }

    // ---- holdings and their figures ----

    /** The caller's holdings of a type (all types when null), newest first, matured ones settled. */
    private List<Map<String, Object>> mine(Call c, String type) throws Refusal {
        return mine(st.user(c.need("custId")), type);
    }

    private List<Map<String, Object>> mine(Map<String, Object> u, String type) {
        List<Map<String, Object>> rows = st.rows("holdings", h -> String.valueOf(u.get("id")).equals(String.valueOf(h.get("custId")))
                && (type == null || type.equals(h.get("productType"))));
        for (Map<String, Object> h : rows) {
            settle(h, u);
        }
        rows.sort(Comparator.comparing((Map<String, Object> h) -> str(h.get("createDate"))).reversed());
        return rows;
    }

    private List<Map<String, Object>> active(List<Map<String, Object>> rows) {
        rows.removeIf(HoldingApi::ended);
        return rows;
    }

    private List<Map<String, Object>> filter(List<Map<String, Object>> rows, String status) {
        rows.removeIf(h -> status != null && !status.equals(h.get("status")));
        return rows;
    }

    /** A holding by id, refused unless it is the user's (when given) and of the type (when given). */
    private Map<String, Object> holding(String id, Map<String, Object> u, String type) throws Refusal {
        Map<String, Object> h = st.find("holdings", "id", id);
        if (h == null || u != null && !String.valueOf(u.get("id")).equals(String.valueOf(h.get("custId")))
                || type != null && !type.equals(h.get("productType"))) {
            throw new Refusal("投资记录不存在");
        }
        Map<String, Object> owner = st.find("users", "id", h.get("custId"));
        if (owner != null) {
            settle(h, owner);
        }
        return h;
    }

    private static boolean ended(Map<String, Object> h) {
        return ENDED.contains(h.get("status"));
    }

    /** The project of a U优宝 holding, else the product row (empty when none). */
    private Map<String, Object> product(Map<String, Object> h) {
        Map<String, Object> p = st.find("U优宝".equals(h.get("productType")) ? "projects" : "products", "id", h.get("productId"));
        return p == null ? new LinkedHashMap<>() : p;
    }

    private static BigDecimal rate(Map<String, Object> h) {
        return money(h.get("yearRate")).add(money(h.get("awardRate"))).add(money(h.get("couponRate")));
    }

    /** Interest starts on effectDate; for projects the day after full (or after the raise ends); else the day after purchase. */
    private long effect(Map<String, Object> h) {
        if (h.get("effectDate") != null) {
            return parse(h.get("effectDate"));
        }
        Map<String, Object> p = "U优宝".equals(h.get("productType")) ? product(h) : new LinkedHashMap<>();
        if (p.get("effectDate") instanceof Number) {
            return ((Number) p.get("effectDate")).longValue();
        }
        Object from = p.get("fullScaleDate") != null ? p.get("fullScaleDate") : p.get("raiseEndDate");
        return plus(from instanceof Number ? ((Number) from).longValue() : midnight(parse(h.get("createDate"))), Calendar.DATE, 1);
    }

    private long expire(Map<String, Object> h) {
        String type = str(h.get("productType"));
        if (h.get("expireDate") != null || type.equals("活期宝")) {
            return h.get("expireDate") != null ? parse(h.get("expireDate")) : Long.MAX_VALUE;
        }
        Map<String, Object> p = product(h);
        String unit = str(first(h.get("termUnit"), p.get("termUnit"), type.equals("定期宝") ? "个月" : "天"));
        int n = money(first(h.get("typeTerm"), h.get("termMonths"), h.get("termDays"), p.get("typeTerm"))).intValue();
        return plus(effect(h), unit.contains("月") ? Calendar.MONTH : Calendar.DATE, n);
    }

    /** The whole interest of a term holding. */
    private BigDecimal full(Map<String, Object> h) {
        if (h.get("exceptInterest") != null || "活期宝".equals(h.get("productType"))) {
            return money(h.get("exceptInterest"));
        }
        return money(h.get("amount")).multiply(rate(h)).multiply(BigDecimal.valueOf(days(effect(h), expire(h))))
                .divide(new BigDecimal(365), 2, RoundingMode.HALF_UP);
    }

    /** Interest earned up to the day (not paid out yet): demand by its rate tiers per day held, terms pro rata. */
    private BigDecimal accrued(Map<String, Object> h, long asOf) {
        long d = Math.max(0, days(effect(h), asOf));
        if (ended(h) || d == 0) {
            return Z;
        }
        if ("活期宝".equals(h.get("productType"))) {
            BigDecimal sum = Z;
            for (int i = 1; i <= d; i++) {
                sum = sum.add(tierRate(h, i));
            }
            return money(h.get("amount")).multiply(sum).divide(new BigDecimal(365), 2, RoundingMode.HALF_UP);
        }
        long total = Math.max(1, days(effect(h), expire(h)));
        return full(h).multiply(BigDecimal.valueOf(Math.min(d, total))).divide(BigDecimal.valueOf(total), 2, RoundingMode.HALF_UP);
    }

    @SuppressWarnings("unchecked")
    private BigDecimal tierRate(Map<String, Object> h, long day) {
        Object tiers = product(h).get("rateList");
        for (Map<String, Object> t : tiers instanceof List ? (List<Map<String, Object>>) tiers : new ArrayList<Map<String, Object>>()) {
            if (money(t.get("lowerLimitDay")).longValue() <= day && day <= money(t.get("upperLimitDay")).longValue()) {
                return money(t.get("yearRate")).add(money(t.get("awardRate")));
            }
        }
        return rate(h);
    }

    /** Settles a matured term holding, and moves a project holding with its project (repaying, settled, failed). */
    private void settle(Map<String, Object> h, Map<String, Object> u) {
        String type = str(h.get("productType"));
        if (ended(h) || type.equals("活期宝")) {
            return;
        }
        if (type.equals("U优宝")) {
            String ps = str(product(h).get("projectStatus"));
            if ("待生效".equals(h.get("status")) && (ps.equals("还款中") || ps.equals("已逾期"))) {
                h.put("status", "收益中");
            } else if (ps.equals("已结清") || ps.equals("提前结清") || ps.equals("流标")) {
                exit(h, u, ps.equals("流标") ? Z : full(h), ps.equals("流标") ? "U优宝流标退款" : "U优宝回款");
            }
        } else if (today() >= midnight(expire(h))) {
            exit(h, u, full(h), type.equals("定期宝") ? "到期赎回定期宝" : type + "回款");
        }
    }

    /** Ends a holding: principal and interest back to the balance (experience gold goes back to the platform). */
    private void exit(Map<String, Object> h, Map<String, Object> u, BigDecimal interest, String tradeType) {
        BigDecimal a = money(h.get("amount"));
        boolean experience = "体验宝".equals(h.get("productType"));
        h.put("status", "已退出");
        h.put("quitDate", fmt(System.currentTimeMillis(), "yyyy-MM-dd"));
        h.put("receivedInterest", money(h.get("receivedInterest")).add(interest));
        h.put("receivedAmount", experience ? interest : a.add(interest));
        if (experience) {
            st.trade(u, a, "回收体验金", "支出", "成功");
            if (interest.signum() > 0) {
                st.credit(u, interest, "体验宝收益");
            }
        } else {
            st.credit(u, a.add(interest), tradeType);
        }
    }

    /** Progress entries {type, desc, highlight}; highlighted steps are reached. */
    private List<Map<String, Object>> timeline(Map<String, Object> h) {
        List<Map<String, Object>> t = new ArrayList<>();
        long now = System.currentTimeMillis(), effect = effect(h);
        String status = str(h.get("status"));
        t.add(row("type", "投资", "desc", "投资成功 " + fmt(parse(h.get("createDate")), "yyyy-MM-dd") + " " + money(h.get("amount")).add(money(h.get("redeemed"))).setScale(2) + "元", "highlight", true));
        if ("U优宝".equals(h.get("productType"))) {
            t.add(row("type", "满标", "desc", "项目满标", "highlight", !"发布中".equals(product(h).get("projectStatus"))));
        }
        t.add(row("type", "计息", "desc", "开始计息 " + fmt(effect, "yyyy-MM-dd"), "highlight", now >= effect && !"待生效".equals(status)));
        Map<String, Object> k = st.find("keepApplies", "id", h.get("keepApplyId"));
        if (k != null) {
            t.add(row("type", "续投", "desc", "申请续投 " + money(k.get("keepInvestAmount")).setScale(2) + "元（" + k.get("status") + "）", "highlight", true));
        }
        if (h.get("atoneExpenses") != null) {
            t.add(row("type", "赎回", "desc", "提前赎回 " + h.get("quitDate") + " 到账" + money(h.get("receivedAmount")).setScale(2) + "元", "highlight", true));
        } else {
            t.add(row("type", "回款", "desc", (ended(h) ? "本息到账 " + h.get("quitDate") : "到期回款 " + fmt(expire(h), "yyyy-MM-dd")), "highlight", ended(h)));
        }
        return t;
    }

    // ---- demand holding, and the statistics of every product type ----

    private Object statistics(Call c) throws Refusal {
        Map<String, Object> u = st.user(c.need("custId"));
        String type = c.need("productType");
        List<Map<String, Object>> rows = mine(u, type);
        BigDecimal hold = Z, pre = Z, yest = Z, total = Z, invest = Z, atone = Z, except = Z;
        for (Map<String, Object> h : rows) {
            BigDecimal a = money(h.get("amount")), r = money(h.get("redeemed"));
            invest = invest.add(a).add(r);
            total = total.add(money(h.get("receivedInterest")));
            atone = atone.add(r).add(ended(h) ? a : Z);
            if (!ended(h)) {
                BigDecimal in = accrued(h, today());
                hold = hold.add(a);
                pre = pre.add(in);
                total = total.add(in);
                yest = yest.add(in.subtract(accrued(h, today() - DAY)));
                except = except.add(full(h).subtract(in).max(Z));
            }
        }
        BigDecimal usable = type.equals("活期宝") ? hold : money(u.get(type.equals("体验宝") ? "usableExpAmount" : "availableAccountAmount"));
        return row("investStatis", row("preIncome", pre, "yestIncome", yest, "totalIncome", total, "totalInvest", invest, "totalAtone", atone,
                "holdAmount", hold, "exceptAmount", except, "usableAmount", usable));
    }

    /** Demand redeem: oldest holdings first; the principal and its earned interest go to the balance at once. */
    private Object redeem(Call c) throws Refusal {
        Map<String, Object> u = st.user(c.need("custId"));
        BigDecimal amount = c.amount("tradeAmount");
        String type = c.need("redeemType");
        if (amount.stripTrailingZeros().scale() > 2) {
            throw new Refusal("赎回金额最多保留两位小数");
        }
        if (!type.equals("普通赎回") && !type.equals("快速赎回")) {
            throw new Refusal("赎回方式不正确");
        }
        tradePassword(u, c);
        List<Map<String, Object>> rows = active(mine(u, "活期宝"));
        if (amount.compareTo(rows.stream().map(h -> money(h.get("amount"))).reduce(Z, BigDecimal::add)) > 0) {
            throw new Refusal("赎回金额超过可赎回金额");
        }
        BigDecimal left = amount, income = Z;
        for (int i = rows.size() - 1; i >= 0 && left.signum() > 0; i--) {
            Map<String, Object> h = rows.get(i);
            BigDecimal a = money(h.get("amount")), take = left.min(a);
            BigDecimal in = accrued(h, today()).multiply(take).divide(a, 2, RoundingMode.DOWN);
            income = income.add(in);
            left = left.subtract(take);
            h.put("amount", a.subtract(take));
            h.put("redeemed", money(h.get("redeemed")).add(take));
            h.put("receivedInterest", money(h.get("receivedInterest")).add(in));
            if (a.compareTo(take) == 0) {
                h.put("status", "已退出");
                h.put("quitDate", fmt(System.currentTimeMillis(), "yyyy-MM-dd"));
                h.put("receivedAmount", money(h.get("redeemed")).add(money(h.get("receivedInterest"))));
            }
        }
        st.credit(u, amount, type + "活期宝");
        if (income.signum() > 0) {
            st.credit(u, income, "活期宝收益");
        }
        return null;
    }

    private void tradePassword(Map<String, Object> u, Call c) throws Refusal {
        if (str(u.get("tradePassword")).isEmpty()) {
            throw new Refusal("请先设置交易密码");
        }
        if (!StubServer.md5(st.decrypt(c.need("tradePassword"))).equals(u.get("tradePassword"))) {
            throw new Refusal("交易密码错误");
        }
    }

    // ---- fixed-term holdings ----

    private Map<String, Object> fixedView(Map<String, Object> h) {
        boolean on = !ended(h);
        return row("investAmount", money(h.get("amount")), "termName", str(h.get("termName")), "productName", h.get("productName"),
                "investDate", fmt(parse(h.get("createDate")), "yyyy-MM-dd"), "expireDate", fmt(expire(h), "yyyy-MM-dd"),
                "yearRate", money(h.get("yearRate")), "awardRate", money(h.get("awardRate")), "couponRate", money(h.get("couponRate")),
                "investStatus", h.get("status"), "investId", h.get("id"), "atoneExpenses", money(h.get("atoneExpenses")),
                "quitDate", h.get("quitDate"), "typeTerm", str(first(h.get("typeTerm"), h.get("termMonths"))),
                "enable", on && System.currentTimeMillis() < expire(h), "redeemable", on, "productId", h.get("productId"),
                "investDetailId", h.get("id"), "receivedAmount", money(h.get("receivedAmount")),
                "receivedInterest", money(h.get("receivedInterest")), "exceptInterest", full(h));
    }

    /** Early redeem figures: the principal less a fee of 1% comes back; the interest earned so far is forfeited. */
    private Map<String, Object> atone(Map<String, Object> h) throws Refusal {
        if (ended(h)) {
            throw new Refusal("该投资已退出");
        }
        BigDecimal a = money(h.get("amount")), in = accrued(h, today()), fee = a.multiply(FEE).setScale(2, RoundingMode.HALF_UP);
        return row("expense", fee, "expensive", fee, "tradeAmount", a.subtract(fee), "exceptAmount", a.add(full(h)), "investAmount", a,
                "preIncomeAmount", in, "deservedAmount", a.add(in), "investTitle", h.get("productName"), "termName", h.get("termName"));
    }

    private Object withdraw(Call c) throws Refusal {
        Map<String, Object> u = st.user(c.need("custId")), h = holding(c.need("investId"), u, "定期宝");
        BigDecimal back = (BigDecimal) atone(h).get("tradeAmount");
        tradePassword(u, c);
        h.put("status", "已退出");
        h.put("quitDate", fmt(System.currentTimeMillis(), "yyyy-MM-dd"));
        h.put("atoneExpenses", money(h.get("amount")).subtract(back));
        h.put("receivedAmount", back);
        h.put("receivedInterest", Z);
        st.credit(u, back, "提前赎回定期宝");
        return null;
    }

    // ---- project holdings ----

    private Object projectIncome(Call c) throws Refusal {
        BigDecimal hold = Z, except = Z, received = Z, total = Z;
        for (Map<String, Object> h : mine(c, "U优宝")) {
            BigDecimal a = money(h.get("amount"));
            total = total.add(a);
            received = received.add(money(h.get("receivedAmount")));
            if (!ended(h)) {
                hold = hold.add(a);
                except = except.add(full(h));
            }
        }
        return row("holdAmount", hold, "exceptAmount", except, "exceptRepayPrincipal", hold, "exceptRepayAmount", hold.add(except),
                "receivedAmount", received, "totalInventAmount", total, "sumTradeAmount", total, "totalAmount", hold.add(except),
                "totalAtoneAmount", Z, "totalDiscountAmount", Z);
    }

    /** A project holding as RongzuProdect: the project's fields, the holding's figures, its repayment progress and keep state. */
    private Map<String, Object> projectView(Map<String, Object> h) {
        Map<String, Object> p = product(h), v = new LinkedHashMap<>(p);
        v.remove("decoratedProjectDescr");
        String status = str(h.get("status")), method = str(first(p.get("repaymnetMethod"), h.get("repaymentMethod")));
        String unit = str(first(p.get("termUnit"), h.get("termUnit")));
        BigDecimal a = money(h.get("amount")), interest = full(h);
        int term = money(first(p.get("typeTerm"), h.get("typeTerm"))).intValue(), months = unit.contains("天") ? term / 30 : term;
        boolean once = method.contains("到期还本付息"), ended = ended(h);
        int step = once ? Math.max(1, months) : method.contains("季") ? 3 : 1, n = Math.max(1, once ? 1 : months / step);
        long effect = effect(h), end = expire(h);
        int current = ended ? n : "待生效".equals(status) ? 0 : (int) Math.min(n, days(effect, today()) / 30 / step + 1);
        BigDecimal each = method.contains("等额本息") ? a.add(interest) : interest;
        each = each.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP).add(!method.contains("等额本息") && current == n ? a : Z);
        v.put("id", h.get("productId"));
        v.put("investDetailId", h.get("id"));
        v.put("projectName", first(p.get("projectName"), h.get("productName")));
        v.put("projectType", str(first(p.get("projectType"), h.get("projectType"))));
        v.put("projectStatus", str(first(p.get("projectStatus"), status)));
        v.put("typeTerm", String.valueOf(term));
        v.put("termUnit", unit);
        v.put("repaymnetMethod", method);
        v.put("investAmount", a);
        v.put("yearRate", money(h.get("yearRate")));
        v.put("awardRate", money(h.get("awardRate")));
        v.put("couponRate", money(h.get("couponRate")));
        v.put("couponValue", money(h.get("couponValue")));
        v.put("effectDate", effect);
        v.put("projectEndDate", end);
        v.put("expectRepaymentDate", once ? end : plus(effect, Calendar.MONTH, Math.max(1, current) * step));
        v.put("currentTerm", current);
        v.put("maxCurrentTerm", n);
        v.put("repaymentTerm", n);
        v.put("repaymentAmount", ended ? money(h.get("receivedAmount")) : each);
        v.put("repaymentInterest", ended ? money(h.get("receivedInterest")) : interest);
        v.put("exceptRepayAmount", ended ? Z : a.add(interest));
        v.put("contractId", "HT" + h.get("id"));
        v.put("contractUrl", "/contract/uub/HT" + h.get("id") + ".pdf");
        v.put("isSeal", "待生效".equals(status) ? "否" : "是");
        v.put("isUniqueContract", "直投对接".equals(v.get("projectType")) ? "否" : "是");
        v.put("isAutoMatched", h.get("matchedApplyId") != null ? "是" : "否");
        Map<String, Object> k = st.find("keepApplies", "id", h.get("keepApplyId"));
        v.put("keepApplyId", k == null ? null : k.get("id"));
        v.put("keepInvestStatus", k != null ? k.get("status") : "收益中".equals(status) ? "可续投" : "不可续投");
        for (String f : new String[]{"keepInvestAmount", "matchedAmount", "unMatchAmount", "keepRate", "keepAwardRate"}) {
            v.put(f, k == null ? Z : money(k.get(f)));
        }
        v.put("keepTypeTerm", k == null ? null : k.get("keepTypeTerm"));
        v.put("keepRepaymentMethod", k == null ? null : k.get("keepRepaymentMethod"));
        return v;
    }

    /** One authorisation contract per underlying loan of the project. */
    private Object protocols(Call c) throws Refusal {
        Map<String, Object> h = holding(c.need("investDetailId"), null, "U优宝");
        List<Map<String, Object>> loans = st.rows("projectLoans", l -> String.valueOf(h.get("productId")).equals(String.valueOf(l.get("projectId"))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < loans.size(); i++) {
            String no = str(loans.get(i).get("borrowerCode"));
            out.add(row("loanId", h.get("productId") + "-" + (i + 1), "loanNo", no.isEmpty() ? product(h).get("projectNo") + "-" + (i + 1) : no,
                    "contractUrl", "/contract/uub/HT" + h.get("id") + "-" + (i + 1) + ".pdf", "isSeal", "待生效".equals(h.get("status")) ? "否" : "是"));
        }
        return page(out, c.intOr("start", 0), c.intOr("length", 10));
    }

    /** Keep-invest: the holding's principal is to be invested again in the chosen variety when it comes back; it moves to 续投中. */
    private Object keepJoin(Call c) throws Refusal {
        Map<String, Object> u = st.user(c.need("custId")), h = holding(c.need("investDetailId"), u, "U优宝");
        Map<String, Object> v = st.find("keepVarieties", "productId", c.need("productId"));
        BigDecimal amount = c.amount("investAmount");
        if (!"可续投".equals(projectView(h).get("keepInvestStatus"))) {
            throw new Refusal("该投资不可续投");
        }
        if (v == null) {
            throw new Refusal("续投产品不存在");
        }
        if (amount.compareTo(money(h.get("amount"))) > 0) {
            throw new Refusal("续投金额超过投资金额");
        }
        Map<String, Object> k = st.insert("keepApplies", row("custId", u.get("id"), "investDetailId", h.get("id"), "productId", v.get("productId"),
                "keepInvestAmount", amount, "matchedAmount", Z, "unMatchAmount", amount, "keepRate", money(v.get("keepRate")),
                "keepAwardRate", money(v.get("keepRate")), "keepTypeTerm", str(v.get("typeTerm")), "keepTermUnit", v.get("termUnit"),
                "keepRepaymentMethod", v.get("repaymentMethod"), "status", "可取消", "createDate", State.now()));
        h.put("keepApplyId", k.get("id"));
        h.put("keptStatus", h.get("status"));
        h.put("status", "续投中");
        return null;
    }

    private Object keepDetail(Call c) throws Refusal {
        Map<String, Object> h = holding(c.need("investDetailId"), null, "U优宝"), k = st.find("keepApplies", "id", h.get("keepApplyId"));
        if (k == null) {
            throw new Refusal("未申请续投");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : st.rows("holdings", m -> String.valueOf(k.get("id")).equals(String.valueOf(m.get("matchedApplyId"))))) {
            Map<String, Object> v = projectView(m);
            list.add(row("investAmount", v.get("investAmount"), "yearRate", v.get("yearRate"), "awardRate", v.get("awardRate"),
                    "effectDate", fmt((Long) v.get("effectDate"), "yyyy-MM-dd"), "typeTerm", v.get("typeTerm"), "termUnit", v.get("termUnit"),
                    "keepRate", money(k.get("keepRate")), "projectType", v.get("projectType"), "projectId", v.get("id"),
                    "projectName", v.get("projectName"), "projectStatus", v.get("projectStatus"), "isAutoMatched", "是",
                    "unReleaseDate", fmt(parse(m.get("createDate")), "yyyy-MM-dd")));
        }
        return row("keepInvestList", list, "iTotalDisplayRecords", list.size(), "waitingMatchMap", row("keepInvestAmount", money(k.get("unMatchAmount")),
                "keepTypeTerm", k.get("keepTypeTerm"), "keepRepaymentMethod", k.get("keepRepaymentMethod"),
                "keepAwardRate", money(k.get("keepAwardRate")), "keepTermUnit", k.get("keepTermUnit")));
    }

    /** Cancels the unmatched part; with nothing matched the application ends and the holding goes back to its status. */
    private Object keepCancel(Call c) throws Refusal {
        Map<String, Object> u = st.user(c.need("custId")), k = st.find("keepApplies", "id", c.need("keepApplyId"));
        BigDecimal amount = c.amount("cancelAmount");
        if (k == null || !String.valueOf(u.get("id")).equals(String.valueOf(k.get("custId"))) || !"可取消".equals(k.get("status"))) {
            throw new Refusal("该续投不可取消");
        }
        BigDecimal left = money(k.get("unMatchAmount")).subtract(amount);
        if (left.signum() < 0) {
            throw new Refusal("取消金额超过未匹配金额");
        }
        k.put("unMatchAmount", left);
        k.put("keepInvestAmount", money(k.get("keepInvestAmount")).subtract(amount));
        if (left.signum() == 0) {
            boolean none = money(k.get("matchedAmount")).signum() == 0;
            k.put("status", none ? "已取消" : "已续投");
            Map<String, Object> h = st.find("holdings", "id", k.get("investDetailId"));
            if (none && h != null) {
                h.remove("keepApplyId");
                h.put("status", first(h.remove("keptStatus"), "收益中"));
            }
        }
        return null;
    }

    // ---- experience, calendar; newcomer ----

    /** Expected income per end date of the user's running term holdings. */
    private Object calendar(Call c) throws Refusal {
        Map<String, BigDecimal> byDate = new TreeMap<>();
        for (Map<String, Object> h : active(mine(c, null))) {
            if (!"活期宝".equals(h.get("productType"))) {
                byDate.merge(fmt(expire(h), "yyyy-MM-dd"), full(h), BigDecimal::add);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        byDate.forEach((d, v) -> list.add(row("expireDate", d, "expectIncome", v)));
        return page(list, c.intOr("start", 0), c.intOr("length", 10));
    }

    /** Experience gold: grants received; what is used (received less the user's usableExpAmount) is taken from the oldest grants. */
    private Object experience(Call c) throws Refusal {
        Map<String, Object> u = st.user(c.need("custId"));
        List<Map<String, Object>> grants = st.rows("expGrants", g -> String.valueOf(u.get("id")).equals(String.valueOf(g.get("custId"))));
        grants.sort(Comparator.comparing(g -> money(g.get("receiveDate"))));
        BigDecimal count = grants.stream().map(g -> money(g.get("receiveAmount"))).reduce(Z, BigDecimal::add);
        BigDecimal unused = money(u.get("usableExpAmount")), used = count.subtract(unused).max(Z), left = used, income = Z;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : grants) {
            BigDecimal r = money(g.get("receiveAmount")), take = left.min(r);
            left = left.subtract(take);
            list.add(0, row("receiveAmount", r, "usableAmount", r.subtract(take), "source", g.get("source"), "receiveDate", g.get("receiveDate")));
        }
        for (Map<String, Object> h : mine(u, "体验宝")) {
            income = income.add(money(h.get("receivedInterest"))).add(accrued(h, today()));
        }
        return row("amountMap", row("ExperienceGoldIncome", income, "ExperienceGoldCount", count, "ExperienceGoldUnUsed", unused, "ExperienceGoldUsed", used),
                "listMap", page(list, c.intOr("start", 0), c.intOr("length", 10)));
    }

    private Object rookieIncome(Call c) throws Refusal {
        BigDecimal all = Z, out = Z, back = Z, principal = Z, expect = Z;
        for (Map<String, Object> h : mine(c, "新手宝")) {
            BigDecimal a = money(h.get("amount"));
            all = all.add(a);
            if (ended(h)) {
                out = out.add(a);
                back = back.add(money(h.get("receivedAmount")));
            } else {
                principal = principal.add(a);
                expect = expect.add(a).add(full(h));
            }
        }
        return row("totalInvestAmount", all, "totalAtoneAmount", out, "sumTradeAmount", back, "exceptRepayPrincipal", principal,
                "exceptRepayAmount", expect);
    }

    // ---- gold recommender ----

    /** Conditions: 10,000 yuan held in real products, and at least one invited user who invests. */
    private Map<String, Object> goldFlag(Map<String, Object> u) {
        BigDecimal held = active(mine(u, null)).stream().filter(h -> !"体验宝".equals(h.get("productType")))
                .map(h -> money(h.get("amount"))).reduce(Z, BigDecimal::add);
        boolean friends = invitees(u).stream().anyMatch(i -> !mine(i, null).isEmpty());
        return row("amountIsEnable", held.compareTo(GOLD_AMOUNT) >= 0, "recomNumIsEnable", friends,
                "isApplied", "是".equals(u.get("isRecommend")) ? "已申请" : "没有申请");
    }

    private List<Map<String, Object>> invitees(Map<String, Object> u) {
        String code = str(u.get("inviteCode"));
        return st.rows("users", r -> !code.isEmpty() && code.equalsIgnoreCase(str(r.get("inviterCode"))));
    }

    /**
     * Commissions on the invitees' purchases of the product type: 1% of the annualised amount for 定期宝, 0.1% of the
     * amount for 活期宝; grouped by day (活期宝) or month (定期宝), settled once the period has passed. With an id
     * (type + period) the purchases of that period.
     */
    private Object commissions(Call c, String id) throws Refusal {
        Map<String, Object> u = st.user(c.need("custId"));
        String type = c.need("productType");
        boolean daily = type.equals("活期宝");
        BigDecimal award = Z, invest = Z;
        Map<String, Map<String, Object>> groups = new TreeMap<>(Comparator.reverseOrder());
        List<Map<String, Object>> details = new ArrayList<>();
        List<Map<String, Object>> friends = invitees(u);
        for (Map<String, Object> i : friends) {
            for (Map<String, Object> h : mine(i, null)) {
                String t = str(h.get("productType"));
                if (!t.equals("活期宝") && !t.equals("定期宝")) {
                    continue;
                }
                BigDecimal a = money(h.get("amount")).add(money(h.get("redeemed")));
                BigDecimal year = t.equals("定期宝") ? a.multiply(money(first(h.get("typeTerm"), h.get("termMonths")))).divide(new BigDecimal(12), 2, RoundingMode.HALF_UP) : a;
                BigDecimal fee = year.multiply(new BigDecimal(t.equals("定期宝") ? "0.01" : "0.001")).setScale(2, RoundingMode.HALF_UP);
                award = award.add(fee);
                invest = invest.add(a);
                long at = parse(h.get("createDate"));
                String key = fmt(at, daily ? "yyyy-MM-dd" : "yyyyMM"), now = fmt(System.currentTimeMillis(), daily ? "yyyy-MM-dd" : "yyyyMM");
                if (!t.equals(type) || id != null && !id.equals(type + key)) {
                    continue;
                }
                Map<String, Object> g = groups.computeIfAbsent(key, k -> row("id", type + k, "date", midnight(at), "month", fmt(at, "yyyyMM"),
                        "dateInvestAmount", Z, "monthInvestAmount", Z, "recAward", Z, "isSettled", k.compareTo(now) < 0 ? "已结算" : "未结算"));
                g.put("dateInvestAmount", money(g.get("dateInvestAmount")).add(a));
                g.put("monthInvestAmount", money(g.get("monthInvestAmount")).add(a));
                g.put("recAward", money(g.get("recAward")).add(fee));
                details.add(row("custName", i.get("custName"), "investAmount", a, "productName", h.get("productName"), "date", at,
                        "month", fmt(at, "yyyyMM"), "currTerm", h.get("termName") == null ? "" : h.get("termName") + "期", "yearInvestAmount", year));
            }
        }
        int size = c.intOr("pageSize", 10), start = c.intOr("pageNum", 0) * size;
        if (id != null) {
            return page(details, start, size);
        }
        return row("statisticInfo", row("recAward", award, "investAmount", invest, "recFrieCount", friends.size()),
                "recAwareList", page(new ArrayList<>(groups.values()), start, size));
    }

    // ---- helpers ----

    private static Object first(Object... values) {
        for (Object v : values) {
            if (v != null && !String.valueOf(v).isEmpty()) {
                return v;
            }
        }
        return null;
    }

    private static long midnight(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long today() {
        return midnight(System.currentTimeMillis());
    }

    private static long plus(long t, int field, int n) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.add(field, n);
        return c.getTimeInMillis();
    }

    /** Whole days from one day to another (negative when before). */
    private static long days(long from, long to) {
        return to == Long.MAX_VALUE ? Integer.MAX_VALUE : Math.round((midnight(to) - midnight(from)) / (double) DAY);
    }
}
