package com.symelix.app.slb.server;

import static com.symelix.app.slb.server.State.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Products and purchases: the demand, fixed-term, newcomer and experience products ("products"),
 * the U优宝 projects ("projects"), their loans, claims and attachments, and the investor's coupons.
 * Every purchase adds a "holdings" row and lowers what is left of the product.
 */
final class InvestApi {
    private static final BigDecimal Z = BigDecimal.ZERO, TWELVE = new BigDecimal(12);
    private static final String DAY = "yyyy-MM-dd", TIME = "yyyy-MM-dd HH:mm:ss";
    private final State st;

    private InvestApi(State st) {
        this.st = st;
    }

    static void register(StubServer s) {
        InvestApi a = new InvestApi(s.state);
        a.datesFromOffsets();
        s.on("/invest/findHotRecommendProject", a::hot);
        s.on("/index/findInvestListAuto", a::index);
        s.on("/project/queryAllProjectListAuto", a::projectList);
        s.on("/project/queryProjectDetailAuto", c -> a.projectView(a.project(c.get("projectId")), a.userOrNull(c), true));
        s.on("/project/queryProjectRepaymentTrialAuto", a::trial);
        s.on("/project/joinProjectAuto", a::joinProject);
        s.on("/project/queryProjectJoinListAuto", c -> a.joins("U优宝", c.get("projectId"), c.intOr("start", 0), c.intOr("length", 10), false));
        s.on("/thr/investListAll", a::termList);
        s.on("/thr/investbBuyDetail", a::termDetail);
        s.on("/thr/joinTermBao", a::joinTerm);
        s.on("/fix/getFixedInvestListPage", c -> page(a.st.rows("products", p -> "定期宝".equals(p.get("productType"))),
                c.intOr("pageNum", 0), c.intOr("pageSize", 10)));
        s.on("/invest/buyDetailToCurrent", a::currentDetail);
        s.on("/invest/joinCurrentBao", a::joinCurrent);
        s.on("/invest/queryExperienceBAODetail", a::experienceDetail);
        s.on("/invest/joinExperienceBao", a::joinExperience);
        s.on("/rookie/queryRookieBAODetailAuto", a::rookieDetail);
        s.on("/rookie/joinRookieBaoAuto", a::joinRookie);
        s.on("/rookie/queryRookieBaoJoinListAuto", c -> a.joins("新手宝", null, c.intOr("start", 0), c.intOr("length", 10), false));
        // the join-record and loan screens send a page number (0, 1, 2…), not an offset
        s.on("/invest/joinListInfo", c -> a.joins(c.need("productType"), null, c.intOr("start", 0) * c.intOr("length", 10), c.intOr("length", 10), false));
        s.on("/thr/joinListInfo", c -> a.joins("定期宝", c.get("id"), c.intOr("pageNum", 0) * c.intOr("pageSize", 10), c.intOr("pageSize", 10), true));
        s.on("/invest/loanList", c -> page(a.st.rows("bonds", b -> b.get("productType").equals(c.get("productType"))),
                c.intOr("pageNum", 0) * c.intOr("pageSize", 10), c.intOr("pageSize", 10)));
        s.on("/project/queryProjectLoanPageAuto", a::loans);
        s.on("/thirdProjectInfo/queryThirdProjectLoanPageAuto", a::loans);
        s.on("/attachment/findAttachmentListAuto", c -> a.st.rows("attachments", r -> r.get("projectId").equals(c.get("projectId"))
                && (c.get("attachmentType") == null || c.get("attachmentType").equals(r.get("attachmentType")))));
        s.on("/custActivityInfo/queryMyUsableCouponPageAuto", a::usableCoupons);
        s.on("/custActivityInfo/queryMyAllCouponPageAuto", a::allCoupons);
    }

    /** The invest tab: every product and the open projects, grouped by listType (the section title). */
    private Object index(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String type : new String[]{"新手宝", "活期宝", "定期宝", "U优宝", "体验宝"}) {
            if (type.equals("U优宝")) {
                for (Map<String, Object> p : st.rows("projects", r -> "发布中".equals(r.get("projectStatus")) || "满标复核".equals(r.get("projectStatus")))) {
                    list.add(row("id", p.get("id"), "listType", type, "productType", type, "projectName", p.get("projectName"),
                            "projectStatus", p.get("projectStatus"), "yearRate", p.get("yearRate"), "awardRate", money(p.get("awardRate")),
                            "minInvestAmount", p.get("investMinAmount"), "typeTerm", str(p.get("typeTerm")) + p.get("termUnit"),
                            "isNewOnwer", p.get("isNewOwner"), "rewardSharpList", p.getOrDefault("rewardSharpList", new ArrayList<>())));
                }
                continue;
            }
            for (Map<String, Object> p : st.rows("products", r -> type.equals(r.get("productType")))) {
                boolean open = !Boolean.FALSE.equals(p.get("isSale"));
                String status = !open ? "待开售" : money(p.get("remainAmount")).signum() > 0 || type.equals("体验宝") ? "发布中" : "已售罄";
                String term = type.equals("活期宝") ? "随存随取" : str(p.get("typeTerm")) + (type.equals("定期宝") ? "个月" : "天");
                list.add(row("id", p.get("id"), "listType", type, "productType", type, "projectName", p.get("productName"),
                        "productDesc", p.get("productDesc"), "projectStatus", status, "yearRate", p.get("yearRate"),
                        "awardRate", money(p.get("awardRate")), "minInvestAmount", p.get("investMinAmount"), "typeTerm", term,
                        "isNewOnwer", type.equals("新手宝") ? "是" : "否", "rewardSharpList", p.getOrDefault("rewardSharpList", new ArrayList<>())));
            }
        }
        return row("data", list);
    }

    // ---- U优宝 projects ----

    private Object hot(Call c) throws StubServer.Refusal {
        List<Map<String, Object>> all = st.table("projects");
        Map<String, Object> p = all.stream().filter(r -> "是".equals(r.get("recommend"))).findFirst()
                .orElse(all.stream().filter(r -> "发布中".equals(r.get("projectStatus"))).findFirst().orElse(all.isEmpty() ? null : all.get(0)));
        return p == null ? null : projectView(p, userOrNull(c), true);
    }

    private Object projectList(Call c) {
        String term = c.get("productTerm"), unit = c.get("termUnit"), method = c.get("repaymentMethod");
        List<Map<String, Object>> rows = st.rows("projects", p -> (term == null || term.equals(str(p.get("typeTerm"))))
                && (unit == null || str(p.get("termUnit")).contains(unit) || unit.contains(str(p.get("termUnit"))))
                && (method == null || method.equals(p.get("repaymnetMethod"))));
        rows.sort(Comparator.comparing((Map<String, Object> p) -> !"发布中".equals(p.get("projectStatus")))
                .thenComparing(p -> -((Number) p.get("releaseDate")).longValue()));
        Map<String, Object> u = userOrNull(c);
        return page(rows.stream().map(p -> projectView(p, u, false)).collect(Collectors.toList()), c.intOr("start", 0), c.intOr("length", 10));
    }

    private Map<String, Object> project(String id) throws StubServer.Refusal {
        Map<String, Object> p = st.find("projects", "id", id);
        if (p == null) {
            throw new StubServer.Refusal("项目不存在");
        }
        return p;
    }

    /** A project as the app reads it (RongzuProdect in lists, BuyRongzuDetailResponse in details), seen by the user. */
    private Map<String, Object> projectView(Map<String, Object> p, Map<String, Object> u, boolean detail) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        BigDecimal total = money(p.get("projectTotalAmount")), left = money(p.get("currUsableValue")), max = money(p.get("investMaxAmount"));
        v.put("awardRate", money(p.get("awardRate")));
        v.put("investTotalAmount", total.subtract(left));
        v.put("investScale", total.signum() == 0 ? Z : total.subtract(left).divide(total, 4, RoundingMode.DOWN));
        v.put("isNewOnwer", p.get("isNewOwner"));
        v.put("repaymentTerm", periods(p));
        v.putIfAbsent("rewardSharpList", new ArrayList<>());
        v.put("investPeoples", st.rows("holdings", h -> "U优宝".equals(h.get("productType")) && p.get("id").equals(h.get("productId")))
                .stream().map(h -> h.get("custId")).distinct().count());
        v.put("availableInvestAmount", max.signum() > 0 ? max.min(left) : left);
        v.put("availableAmount", u == null ? Z : money(u.get("availableAccountAmount")));
        v.put("hasPermission", u == null ? "否" : str(u.get("hasPermission")));
        long effect = effectDate(p), end = termEnd(p, effect);
        v.put("effectDate", effect);
        v.put("projectEndDate", detail ? fmt(end, DAY) : (Object) end);
        if (detail) {
            v.put("investDate", fmt(effect, "yyyyMMdd"));
            v.put("attachment", st.rows("attachments", r -> p.get("id").equals(r.get("projectId"))));
        }
        return v;
    }

    /** Interest starts the day after the project is full, or after its raise ends. */
    private static long effectDate(Map<String, Object> p) {
        if (p.get("effectDate") != null) {
            return ((Number) p.get("effectDate")).longValue();
        }
        Object from = p.get("fullScaleDate") != null ? p.get("fullScaleDate") : p.get("raiseEndDate");
        return plus(from == null ? day(0) : ((Number) from).longValue(), Calendar.DATE, 1);
    }

    private static long termEnd(Map<String, Object> p, long effect) {
        return plus(effect, "天".equals(p.get("termUnit")) ? Calendar.DATE : Calendar.MONTH, money(p.get("typeTerm")).intValue());
    }

    /** Number of repayments: one at maturity, quarterly, or monthly (a term in days counts 30 days a month). */
    private static int periods(Map<String, Object> p) {
        String method = str(p.get("repaymnetMethod"));
        int term = money(p.get("typeTerm")).intValue(), months = "天".equals(p.get("termUnit")) ? term / 30 : term;
        return "到期还本付息".equals(method) ? 1 : method.contains("季") ? Math.max(1, months / 3) : Math.max(1, months);
    }

    /** The repayments {principal, interest} of an amount at a yearly rate, per the project's repayment method. */
    private static List<BigDecimal[]> plan(Map<String, Object> p, BigDecimal amount, BigDecimal rate) {
        String method = str(p.get("repaymnetMethod"));
        int n = periods(p), term = money(p.get("typeTerm")).intValue();
        List<BigDecimal[]> plan = new ArrayList<>();
        if ("到期还本付息".equals(method)) {
            BigDecimal base = "天".equals(p.get("termUnit")) ? money(p.getOrDefault("daysOfYear", 365)) : TWELVE;
            plan.add(new BigDecimal[]{amount, amount.multiply(rate).multiply(new BigDecimal(term)).divide(base, 2, RoundingMode.HALF_UP)});
        } else if ("等额本息".equals(method)) {
            BigDecimal mr = rate.divide(TWELVE, 12, RoundingMode.HALF_UP), left = amount;
            BigDecimal f = mr.add(BigDecimal.ONE).pow(n);
            BigDecimal pay = mr.signum() == 0 ? amount.divide(new BigDecimal(n), 2, RoundingMode.HALF_UP)
                    : amount.multiply(mr).multiply(f).divide(f.subtract(BigDecimal.ONE), 2, RoundingMode.HALF_UP);
            for (int k = 1; k <= n; k++) {
                BigDecimal interest = left.multiply(mr).setScale(2, RoundingMode.HALF_UP);
                BigDecimal principal = k == n ? left : pay.subtract(interest);
                left = left.subtract(principal);
                plan.add(new BigDecimal[]{principal, interest});
            }
        } else {
            BigDecimal interest = amount.multiply(rate).multiply(new BigDecimal(method.contains("季") ? 3 : 1)).divide(TWELVE, 2, RoundingMode.HALF_UP);
            for (int k = 1; k <= n; k++) {
                plan.add(new BigDecimal[]{k == n ? amount : Z, interest});
            }
        }
        return plan;
    }

    private static BigDecimal totalInterest(List<BigDecimal[]> plan) {
        return plan.stream().map(r -> r[1]).reduce(Z, BigDecimal::add);
    }

    private Object trial(Call c) throws StubServer.Refusal {
        Map<String, Object> p = project(c.need("projectId"));
        BigDecimal amount = c.amount("investAmount");
        Map<String, Object> coupon = st.find("coupons", "custActivityId", c.get("custActivityId"));
        BigDecimal rate = money(p.get("yearRate")).add(money(p.get("awardRate"))).add(couponRate(coupon));
        List<BigDecimal[]> plan = plan(p, amount, rate);
        long effect = effectDate(p);
        boolean once = plan.size() == 1;
        int step = str(p.get("repaymnetMethod")).contains("季") ? 3 : 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int k = 1; k <= plan.size(); k++) {
            BigDecimal[] r = plan.get(k - 1);
            long date = once ? termEnd(p, effect) : plus(effect, Calendar.MONTH, k * step);
            rows.add(row("dateDesc", "回款日 " + fmt(date, DAY), "desc", String.format("第%d/%d期 应收%s元（本金%s元，利息%s元）",
                    k, plan.size(), r[0].add(r[1]).setScale(2), r[0].setScale(2), r[1].setScale(2))));
        }
        return row("data", rows);
    }

    private Object joinProject(Call c) throws StubServer.Refusal {
        Map<String, Object> u = st.user(c.need("custId")), p = project(c.need("projectId"));
        BigDecimal amount = c.amount("tradeAmount"), left = money(p.get("currUsableValue")), max = money(p.get("investMaxAmount"));
        if (!"发布中".equals(p.get("projectStatus"))) {
            throw new StubServer.Refusal("该项目当前不可投资");
        }
        if ("是".equals(p.get("isNewOwner")) && !"是".equals(u.get("hasPermission"))) {
            throw new StubServer.Refusal("该项目仅限新手投资");
        }
        checkAmount(amount, money(p.get("investMinAmount")), money(p.get("investMinAmount")), max, left);
        Map<String, Object> coupon = coupon(u, c.get("custActivityId"), "U优宝", amount);
        BigDecimal paid = payable(amount, coupon);
        st.charge(u, paid, "购买U优宝");
        left = left.subtract(amount);
        p.put("currUsableValue", left);
        if (left.signum() == 0) {
            p.put("projectStatus", "满标复核");
            p.put("fullScaleDate", System.currentTimeMillis());
        }
        long effect = effectDate(p), end = termEnd(p, effect);
        for (Map<String, Object> o : st.rows("holdings", o -> p.get("id").equals(o.get("productId")) && "U优宝".equals(o.get("productType")))) {
            o.put("effectDate", fmt(effect, DAY)); // a full project starts earlier than its raise end
            o.put("expireDate", fmt(end, DAY));
        }
        Map<String, Object> h = hold(u, "U优宝", p.get("id"), str(p.get("projectName")), amount, paid, p, coupon, "待生效", effect, end);
        h.put("projectType", p.get("projectType"));
        h.put("typeTerm", p.get("typeTerm"));
        h.put("termUnit", p.get("termUnit"));
        h.put("repaymentMethod", p.get("repaymnetMethod"));
        h.put("repaymentTerm", periods(p));
        h.put("rewardSharp", c.get("rewardSharp"));
        h.put("exceptInterest", totalInterest(plan(p, amount, rate(p, coupon))));
        bought(u, "projectInvestAmount", amount);
        return null;
    }

    // ---- 定期宝 ----

    private Map<String, Object> product(String id, String type) throws StubServer.Refusal {
        Map<String, Object> p = st.find("products", "id", id);
        if (p == null || !type.equals(p.get("productType"))) {
            throw new StubServer.Refusal("产品不存在");
        }
        return p;
    }

    private Map<String, Object> firstProduct(String type) throws StubServer.Refusal {
        List<Map<String, Object>> rows = st.rows("products", p -> type.equals(p.get("productType")));
        if (rows.isEmpty()) {
            throw new StubServer.Refusal("产品不存在");
        }
        return rows.get(0);
    }

    /** Share of the product already sold, 0–1. */
    private static BigDecimal scale(Map<String, Object> p) {
        BigDecimal total = money(p.get("totalAmount"));
        return total.signum() == 0 ? Z : total.subtract(money(p.get("remainAmount"))).divide(total, 4, RoundingMode.DOWN);
    }

    private Object termList(Call c) {
        String type = c.get("typeName") == null ? "定期宝" : c.get("typeName");
        return st.rows("products", p -> type.equals(p.get("productType"))).stream().map(p -> {
            Map<String, Object> v = new LinkedHashMap<>(p);
            v.put("useableAmount", p.get("remainAmount"));
            v.put("investedScale", scale(p));
            return v;
        }).collect(Collectors.toList());
    }

    private Object termDetail(Call c) throws StubServer.Refusal {
        Map<String, Object> p = product(c.need("productId"), "定期宝"), u = userOrNull(c);
        Map<String, Object> v = new LinkedHashMap<>(p);
        BigDecimal left = money(p.get("remainAmount")), max = money(p.get("investMaxAmount"));
        v.put("useableAmount", max.signum() > 0 ? max.min(left) : left);
        v.put("currUseBuyAmount", left);
        v.put("userUseableAmount", u == null ? Z : money(u.get("availableAccountAmount")));
        v.put("expireDate", plus(day(1), Calendar.MONTH, money(p.get("typeTerm")).intValue()));
        v.put("investCount", st.rows("holdings", h -> p.get("id").equals(h.get("productId"))).size());
        return v;
    }

    private Object joinTerm(Call c) throws StubServer.Refusal {
        Map<String, Object> u = st.user(c.need("custId")), p = product(c.need("productId"), "定期宝");
        BigDecimal amount = c.amount("tradeAmount"), left = money(p.get("remainAmount"));
        if (!Boolean.TRUE.equals(p.get("isSale"))) {
            throw new StubServer.Refusal("该产品尚未开售");
        }
        checkAmount(amount, money(p.get("investMinAmount")), money(p.get("increaseAmount")), money(p.get("investMaxAmount")), left);
        Map<String, Object> coupon = coupon(u, c.get("custActivityId"), "定期宝", amount);
        st.charge(u, payable(amount, coupon), "购买定期宝");
        p.put("remainAmount", left.subtract(amount));
        int months = money(p.get("typeTerm")).intValue();
        long effect = day(1), end = plus(effect, Calendar.MONTH, months);
        Map<String, Object> h = hold(u, "定期宝", p.get("id"), str(p.get("productName")), amount, payable(amount, coupon), p, coupon, "收益中", effect, end);
        h.put("termMonths", months);
        h.put("typeTerm", months);
        h.put("termName", p.get("termName"));
        h.put("exceptInterest", amount.multiply(rate(p, coupon)).multiply(new BigDecimal(months)).divide(TWELVE, 2, RoundingMode.HALF_UP));
        bought(u, "termInvestAmount", amount);
        return null;
    }

    // ---- 活期宝 ----

    /** What the user may still put into the demand product: the per-user quota less what they hold. */
    private BigDecimal ownerAllow(Map<String, Object> p, Map<String, Object> u) {
        if (u == null) {
            return money(p.get("ownerMaxAmount"));
        }
        return money(p.get("ownerMaxAmount")).subtract(st.rows("holdings", h -> "活期宝".equals(h.get("productType"))
                && u.get("id").equals(h.get("custId")) && !"已退出".equals(h.get("status")))
                .stream().map(h -> money(h.get("amount"))).reduce(Z, BigDecimal::add)).max(Z);
    }

    private Object currentDetail(Call c) throws StubServer.Refusal {
        Map<String, Object> p = firstProduct("活期宝"), u = userOrNull(c);
        Map<String, Object> v = new LinkedHashMap<>(p);
        BigDecimal left = money(p.get("remainAmount")), own = ownerAllow(p, u);
        v.put("minYearRate", p.get("yearRate"));
        v.put("minAwardRate", money(p.get("awardRate")));
        v.put("currAllowTenderValue", left);
        v.put("ownerAllowAmount", own);
        v.put("currUsableValue", own.min(left));
        v.put("accountAvailableAmount", u == null ? Z : money(u.get("availableAccountAmount")));
        v.put("sale", Boolean.TRUE.equals(p.get("isSale")));
        return v;
    }

    private Object joinCurrent(Call c) throws StubServer.Refusal {
        Map<String, Object> u = st.user(c.need("custId")), p = firstProduct("活期宝");
        BigDecimal amount = c.amount("tradeAmount"), left = money(p.get("remainAmount"));
        if (!Boolean.TRUE.equals(p.get("isSale"))) {
            throw new StubServer.Refusal("活期宝当前不在销售时间");
        }
        if (amount.compareTo(ownerAllow(p, u)) > 0) {
            throw new StubServer.Refusal("投资金额超过可购买额度");
        }
        checkAmount(amount, money(p.get("investMinAmount")), null, null, left);
        st.charge(u, amount, "购买活期宝");
        p.put("remainAmount", left.subtract(amount));
        long effect = day(1);
        hold(u, "活期宝", p.get("id"), str(p.get("productName")), amount, amount, p, null, "持有中", effect, null);
        bought(u, "currentInvestAmount", amount);
        return row("investDate", fmt(effect, "yyyyMMdd"));
    }

    // ---- 体验宝 ----

    private static BigDecimal experienceIncome(BigDecimal amount, BigDecimal rate, int days) {
        double f = Math.pow(1 + rate.doubleValue() / 365, days) - 1;
        return amount.multiply(BigDecimal.valueOf(f)).setScale(2, RoundingMode.DOWN);
    }

    private Object experienceDetail(Call c) throws StubServer.Refusal {
        Map<String, Object> p = firstProduct("体验宝"), u = userOrNull(c);
        Map<String, Object> v = new LinkedHashMap<>(p);
        BigDecimal usable = u == null ? Z : money(u.get("usableExpAmount")), rate = money(p.get("yearRate")).add(money(p.get("awardRate")));
        int days = money(p.get("typeTerm")).intValue();
        long start = day(1);
        v.put("usableAmount", usable);
        v.put("minYearRate", p.get("yearRate"));
        v.put("minAwardRate", money(p.get("awardRate")));
        v.put("exceptAmount", experienceIncome(usable, rate, days));
        v.put("interestStartTime", fmt(start, DAY));
        v.put("interestEndTime", fmt(plus(start, Calendar.DATE, days), DAY));
        return v;
    }

    private Object joinExperience(Call c) throws StubServer.Refusal {
        Map<String, Object> u = st.user(c.need("custId")), p = firstProduct("体验宝");
        BigDecimal amount = c.amount("tradeAmount"), usable = money(u.get("usableExpAmount"));
        if (amount.compareTo(usable) > 0) {
            throw new StubServer.Refusal("可用体验金不足");
        }
        u.put("usableExpAmount", usable.subtract(amount));
        st.trade(u, amount, "购买体验宝", "支出", "成功");
        int days = money(p.get("typeTerm")).intValue();
        long effect = day(1), end = plus(effect, Calendar.DATE, days);
        Map<String, Object> h = hold(u, "体验宝", p.get("id"), str(p.get("productName")), amount, Z, p, null, "收益中", effect, end);
        h.put("termDays", days);
        h.put("exceptInterest", experienceIncome(amount, money(p.get("yearRate")).add(money(p.get("awardRate"))), days));
        u.put("experienceInvestAmount", money(u.get("experienceInvestAmount")).add(amount));
        return row("investDate", fmt(effect, "yyyyMMdd"));
    }

    // ---- 新手宝 ----

    private List<Map<String, Object>> rookieHoldings(Map<String, Object> u) {
        return st.rows("holdings", h -> "新手宝".equals(h.get("productType")) && u != null && u.get("id").equals(h.get("custId")));
    }

    private Object rookieDetail(Call c) throws StubServer.Refusal {
        Map<String, Object> p = firstProduct("新手宝"), u = userOrNull(c);
        Map<String, Object> v = new LinkedHashMap<>(p);
        BigDecimal left = money(p.get("remainAmount")), max = money(p.get("investMaxAmount"));
        String permitted = u == null ? "是" : "是".equals(u.get("hasPermission")) && rookieHoldings(u).isEmpty() ? "是" : "否";
        List<Map<String, Object>> all = st.rows("holdings", h -> "新手宝".equals(h.get("productType")));
        v.put("awardRate", money(p.get("awardRate")));
        v.put("currUsableValue", left);
        v.put("availableInvestAmount", "是".equals(permitted) ? max.min(left) : Z);
        v.put("availableAccAmount", u == null ? Z : money(u.get("availableAccountAmount")));
        v.put("hasPermission", permitted);
        v.put("investScale", scale(p));
        v.put("alreadyInvestAmount", money(p.get("totalAmount")).subtract(left));
        v.put("alreadyInvestPeople", all.stream().map(h -> h.get("custId")).distinct().count());
        v.put("accumulativeLucre", all.stream().map(h -> money(h.get("exceptInterest"))).reduce(Z, BigDecimal::add));
        v.put("incomeAmount", rookieHoldings(u).stream().map(h -> money(h.get("exceptInterest"))).reduce(Z, BigDecimal::add));
        return v;
    }

    private Object joinRookie(Call c) throws StubServer.Refusal {
        Map<String, Object> u = st.user(c.need("custId")), p = firstProduct("新手宝");
        BigDecimal amount = c.amount("tradeAmount"), left = money(p.get("remainAmount"));
        if (!"是".equals(u.get("hasPermission")) || !rookieHoldings(u).isEmpty()) {
            throw new StubServer.Refusal("新手宝仅限新用户购买一次");
        }
        if (p.get("endDate") != null && ((Number) p.get("endDate")).longValue() < System.currentTimeMillis()) {
            throw new StubServer.Refusal("新手宝已结束");
        }
        checkAmount(amount, money(p.get("investMinAmount")), money(p.get("increaseAmount")), money(p.get("investMaxAmount")), left);
        st.charge(u, amount, "购买新手宝");
        p.put("remainAmount", left.subtract(amount));
        int days = money(p.get("typeTerm")).intValue();
        long effect = day(1), end = plus(effect, Calendar.DATE, days);
        Map<String, Object> h = hold(u, "新手宝", p.get("id"), str(p.get("productName")), amount, amount, p, null, "收益中", effect, end);
        h.put("termDays", days);
        h.put("exceptInterest", amount.multiply(rate(p, null)).multiply(new BigDecimal(days)).divide(new BigDecimal(365), 2, RoundingMode.HALF_UP));
        bought(u, "rookieInvestAmount", amount);
        return null;
    }

    // ---- records, loans, coupons ----

    /** Join records of a product type (optionally one product), newest first; 定期宝 dates go as yyyyMMdd numbers. */
    private Object joins(String type, String productId, int start, int length, boolean digits) {
        List<Map<String, Object>> rows = st.rows("holdings", h -> type.equals(h.get("productType"))
                && (productId == null || productId.equals(str(h.get("productId")))));
        rows.sort(Comparator.comparing(h -> str(h.get("createDate")), Comparator.reverseOrder()));
        return page(rows.stream().map(h -> {
            long t = parse(str(h.get("createDate")));
            Object date = digits ? (Object) Long.parseLong(fmt(t, "yyyyMMdd")) : t;
            return row("loginName", h.get("loginName"), "investAmount", h.get("amount"), "createDate", date, "investDate", t);
        }).collect(Collectors.toList()), start, length);
    }

    private Object loans(Call c) throws StubServer.Refusal {
        Map<String, Object> p = project(c.need("projectId"));
        Map<String, Object> out = page(st.rows("projectLoans", r -> p.get("id").equals(r.get("projectId"))), c.intOr("start", 0), c.intOr("length", 10));
        out.put("tabType", p.get("loanTabType"));
        return out;
    }

    /** Marks the user's coupons whose date has passed as expired. */
    private List<Map<String, Object>> coupons(Map<String, Object> u) {
        List<Map<String, Object>> rows = st.rows("coupons", r -> u.get("id").equals(r.get("custId")));
        for (Map<String, Object> r : rows) {
            if ("已领取".equals(r.get("tradeStatus")) && r.get("expireDate") instanceof Number
                    && ((Number) r.get("expireDate")).longValue() < System.currentTimeMillis()) {
                r.put("tradeStatus", "已过期");
            }
        }
        return rows;
    }

    /** A coupon fits a product type, and an amount when one is given (0 = any): need ≤ amount ≤ max (max 0 = no cap). */
    private static boolean fits(Map<String, Object> r, String product, BigDecimal amount) {
        String apply = str(r.get("applyProduct"));
        BigDecimal max = money(r.get("maxInvestAmount"));
        return (product == null || apply.isEmpty() || apply.contains("全部") || apply.contains(product))
                && (amount == null || amount.signum() == 0 || amount.compareTo(money(r.get("needInvestAmount"))) >= 0
                && (max.signum() == 0 || amount.compareTo(max) <= 0));
    }

    private Object usableCoupons(Call c) throws StubServer.Refusal {
        Map<String, Object> u = st.user(c.need("custId"));
        BigDecimal amount;
        try {
            amount = c.get("investAmount") == null ? null : new BigDecimal(c.get("investAmount"));
        } catch (NumberFormatException e) {
            amount = null;
        }
        BigDecimal a = amount;
        String product = c.get("productName");
        // the coupon screens send a page number in start
        return page(coupons(u).stream().filter(r -> "已领取".equals(r.get("tradeStatus")) && fits(r, product, a))
                .collect(Collectors.toList()), c.intOr("start", 0) * c.intOr("length", 10), c.intOr("length", 10));
    }

    private Object allCoupons(Call c) throws StubServer.Refusal {
        List<Map<String, Object>> rows = coupons(st.user(c.need("custId")));
        List<String> order = java.util.Arrays.asList("已领取", "全部使用", "已过期");
        rows.sort(Comparator.comparing(r -> order.indexOf(str(r.get("tradeStatus")))));
        return page(rows, c.intOr("start", 0) * c.intOr("length", 10), c.intOr("length", 10));  // start is a page number here too
    }

    /** The chosen coupon (none when no id), refused unless it is the user's, unused, unexpired and fits product and amount. */
    private Map<String, Object> coupon(Map<String, Object> u, String id, String product, BigDecimal amount) throws StubServer.Refusal {
        if (id == null) {
            return null;
        }
        Map<String, Object> r = st.find("coupons", "custActivityId", id);
        if (r == null || !u.get("id").equals(r.get("custId"))) {
            throw new StubServer.Refusal("优惠券不存在");
        }
        coupons(u);
        if (!"已领取".equals(r.get("tradeStatus"))) {
            throw new StubServer.Refusal("优惠券已使用或已过期");
        }
        if (!fits(r, product, amount)) {
            throw new StubServer.Refusal("投资金额不在优惠券的使用范围内");
        }
        return r;
    }

    private static BigDecimal couponRate(Map<String, Object> coupon) {
        return coupon != null && "加息券".equals(coupon.get("rewardShape")) ? money(coupon.get("value")) : Z;
    }

    /** What the user pays: the amount less a cash coupon. */
    private static BigDecimal payable(BigDecimal amount, Map<String, Object> coupon) {
        return coupon == null || "加息券".equals(coupon.get("rewardShape")) ? amount : amount.subtract(money(coupon.get("value"))).max(Z);
    }

    private static BigDecimal rate(Map<String, Object> p, Map<String, Object> coupon) {
        return money(p.get("yearRate")).add(money(p.get("awardRate"))).add(couponRate(coupon));
    }

    /** Refuses an amount under the minimum, off the step, over the single maximum (null/0 = none) or over what is left. */
    private static void checkAmount(BigDecimal amount, BigDecimal min, BigDecimal step, BigDecimal max, BigDecimal left) throws StubServer.Refusal {
        if (amount.compareTo(min) < 0) {
            throw new StubServer.Refusal("投资金额不能低于" + min.stripTrailingZeros().toPlainString() + "元");
        }
        if (step != null && step.signum() > 0 && amount.remainder(step).signum() != 0) {
            throw new StubServer.Refusal("投资金额须为" + step.stripTrailingZeros().toPlainString() + "元的整数倍");
        }
        if (max != null && max.signum() > 0 && amount.compareTo(max) > 0) {
            throw new StubServer.Refusal("投资金额超过单笔最大可投金额");
        }
        if (amount.compareTo(left) > 0) {
            throw new StubServer.Refusal("投资金额超过剩余可投金额");
        }
    }

    /** Records a purchase as a "holdings" row and marks a used coupon used. */
    private Map<String, Object> hold(Map<String, Object> u, String type, Object productId, String name, BigDecimal amount, BigDecimal paid,
                                     Map<String, Object> p, Map<String, Object> coupon, String status, long effect, Long end) {
        Map<String, Object> h = new LinkedHashMap<>();
        String id = String.valueOf(st.nextId());
        h.put("id", id);
        h.put("investId", id);
        h.put("investDetailId", id);
        h.put("custId", u.get("id"));
        h.put("loginName", u.get("loginName") != null ? u.get("loginName") : u.get("mobile"));
        h.put("productType", type);
        h.put("productId", String.valueOf(productId));
        h.put("productName", name);
        h.put("amount", amount);
        h.put("paidAmount", paid);
        h.put("yearRate", money(p.get("yearRate")));
        h.put("awardRate", money(p.get("awardRate")));
        h.put("couponId", coupon == null ? "" : coupon.get("custActivityId"));
        h.put("rewardShape", coupon == null ? "" : coupon.get("rewardShape"));
        h.put("couponRate", couponRate(coupon));
        h.put("couponValue", coupon == null || "加息券".equals(coupon.get("rewardShape")) ? Z : money(coupon.get("value")));
        h.put("status", status);
        h.put("createDate", State.now());
        h.put("investDate", fmt(System.currentTimeMillis(), DAY));
        h.put("effectDate", fmt(effect, DAY));
        if (end != null) {
            h.put("expireDate", fmt(end, DAY));
        }
        if (coupon != null) {
            coupon.put("tradeStatus", "全部使用");
            coupon.put("useDate", State.now());
            coupon.put("investId", id);
        }
        return st.insert("holdings", h);
    }

    /** After a cash purchase the user is no longer a newcomer, and the product's invested figure grows. */
    private static void bought(Map<String, Object> u, String field, BigDecimal amount) {
        u.put("hasPermission", "否");
        u.put(field, money(u.get(field)).add(amount));
    }

    // ---- helpers ----

    private Map<String, Object> userOrNull(Call c) {
        return st.find("users", "id", c.get("custId"));
    }

    /** Seed rows give dates as day offsets from today ("releaseDays": -3); they become dates ("releaseDate"). termDays is a length, not a date. */
    private void datesFromOffsets() {
        for (String t : new String[]{"projects", "products", "coupons", "holdings"}) {
            for (Map<String, Object> r : st.table(t)) {
                for (String k : new ArrayList<>(r.keySet())) {
                    if (k.endsWith("Days") && !k.equals("termDays") && r.get(k) instanceof Number) {
                        long at = day(((Number) r.remove(k)).intValue());
                        r.put(k.substring(0, k.length() - 4) + "Date", t.equals("holdings") ? fmt(at + 36000000L, TIME) : (Object) at);
                    }
                }
            }
        }
    }

    /** Midnight of today plus the given days, in ms. */
    private static long day(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, offset);
        return c.getTimeInMillis();
    }

    private static long plus(long t, int field, int n) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.add(field, n);
        return c.getTimeInMillis();
    }

}
