/*
 * Registers the account handlers on a StubServer; each reads request fields from a Call and reads
 * or changes the shared State tables. Money moves between a user's availableAccountAmount and
 * freezeAmount through st.credit, st.charge and direct field updates, with notices sent through
 * ContentApi. Recharge takes two calls: trust-recharge creates a pending order whose data the app
 * hands to the pay SDK, and appSynAuth marks it paid, credits the user and binds the card on first
 * use. Loan terms are repaid in term order as warning() decides, and sync() follows each change to
 * a user's cards.
 */
package com.symelix.app.slb.server;

import static com.symelix.app.slb.server.State.*;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Account endpoints: bank cards, recharge, withdraw, trade records,
 * account overview and borrowers' loans. Own tables: bankCards, banks, cardBins,
 * bankBranches, rechargeOrders, withdrawals, loans.
 */
final class AccountApi {
    /** Fee taken from each withdrawal (shown to the user as withdrawalExpense). */
    static final String WITHDRAW_FEE = "2.00";
    /**
     * Card statuses that still belong to the user: bound, and awaiting unbind review. ownCard
     * accepts both but then refuses the review state; sync lists both.
     */
    static final List<String> ACTIVE_CARD = Arrays.asList("已绑定", "解绑审核中");
    /**
     * Holding statuses treated as finished: such holdings add nothing to totals or expected
     * interest and do not block self-unbinding.
     */
    static final List<String> ENDED = Arrays.asList("已退出", "已赎回", "已回收", "已结清");

    static void register(StubServer s) {
        State st = s.state;
        // Lists every card of the user, unbound ones included, since cards() does not filter by
        // status.
        s.on("/bank/bankCardList", c -> row("content", cards(st, st.user(c.need("custId")).get("id"))));
        s.on("/account/hasPermissionToSelfUnbindCardAuto", c -> row("hasPermission", canSelfUnbind(st, st.user(c.need("custId")))));
        s.on("/bankCard/selfUnBindBankCardAuto", c -> {
            Map<String, Object> u = st.user(c.need("custId"));
            Map<String, Object> card = ownCard(st, u, c.need("bankId"));
            // ownCard runs first, so an unknown or under-review card is refused before the balance
            // check, and the trade password is checked last.
            if (!canSelfUnbind(st, u)) {
                throw new StubServer.Refusal("账户尚有资金或投资，请提交资料申请解绑");
            }
            // the app hashes the input (Md5Util) before EncryptUtil, so the plain text is the MD5 itself
            checkTradePassword(u, st.decrypt(c.need("tradePassword")));
            card.put("recordStatus", "已解绑");
            card.put("unbindDate", State.now());
            // After unbinding, the card leaves ACTIVE_CARD, so sync drops it from the user's
            // bankCardInfoEntitys.
            sync(st, u);
            return null;
        });
        s.on("/bank/unBindBankCard", c -> {
            Map<String, Object> u = st.user(c.need("custId"));
            Map<String, Object> card = ownCard(st, u, c.need("bankId"));
            // Manual unbinding needs at least three uploaded files; their names are kept on the
            // card below.
            if (c.files.size() < 3) {
                throw new StubServer.Refusal("请上传完整的银行卡及手持照片");
            }
            // the app sends MD5 of the card holder's name in tradePassword and the card number in unbindReason
            if (!StubServer.md5(String.valueOf(u.get("custName"))).equals(c.need("tradePassword"))) {
                throw new StubServer.Refusal("持卡人姓名与实名信息不符");
            }
            // Spaces in the submitted number are ignored, so "6222 0200 1234" matches a stored
            // "622202001234".
            if (!String.valueOf(card.get("cardNo")).equals(c.need("unbindReason").replace(" ", ""))) {
                throw new StubServer.Refusal("银行卡号不正确");
            }
            // Under review the card stays in bankCardInfoEntitys, but ownCard now refuses it for
            // withdrawals and further unbinding.
            card.put("recordStatus", "解绑审核中");
            card.put("unbindType", c.get("unbindType"));
            card.put("unbindPhotos", new ArrayList<>(c.files.keySet()));
            card.put("unbindDate", State.now());
            sync(st, u);
            return null;
        });

        s.on("/bankCard/queryRechargeBankListAuto", c -> st.table("banks"));
        // Spaces are stripped before the longest-BIN lookup, and the cleaned number is echoed back
        // as cardNo.
        s.on("/account/queryThirdBankByCardNo", c -> {
            String no = c.need("bankCardNo").replace(" ", "");
            Map<String, Object> b = binBank(st, no);
            if (b == null) {
                throw new StubServer.Refusal("暂不支持该银行卡");
            }
            return row("bankCode", b.get("bankCode"), "bankName", b.get("bankName"), "cardNo", no, "limitDesc", b.get("limitDesc"));
        });
        s.on("/account/queryBank", c -> {
            Map<String, Object> u = st.user(c.need("custId"));
            Map<String, Object> card = bound(st, u.get("id"));
            // A copy, so the fields added below never alter the stored card; without a bound card
            // only the amounts are returned.
            Map<String, Object> r = card == null ? new LinkedHashMap<>() : new LinkedHashMap<>(card);
            if (card != null) {
                // bank() gives an empty map for an unknown code, so limitDesc becomes null rather
                // than failing.
                r.put("limitDesc", bank(st, card.get("bankCode")).get("limitDesc"));
            }
            r.put("withdrawalAmount", State.money(u.get("availableAccountAmount")));
            r.put("withdrawalExpense", WITHDRAW_FEE);
            // Only terms repayable now count: with terms 1 and 2 of one project unpaid, warning()
            // gives "repayed" for term 1 only, so due holds term 1's total.
            BigDecimal due = BigDecimal.ZERO;
            for (Map<String, Object> p : st.rows("loans", p -> same(p.get("custId"), u.get("id")))) {
                if ("否".equals(p.get("isRepayed")) && "repayed".equals(warning(st, p))) {
                    due = due.add(State.money(p.get("repaymentTotalAmount")));
                }
            }
            r.put("exceptRepayAmount", due);
            return r;
        });
        s.on("/account/trustRecharge", c -> recharge(st, c, false));
        // The realName variant also accepts the name and ID number with the order; see recharge().
        s.on("/realNameAuthThenRecharge/trustRecharge", c -> recharge(st, c, true));
        s.on("/account/appSynAuth", c -> {
            Map<String, Object> o = st.find("rechargeOrders", "no_order", c.need("tradeCode"));
            if (o == null) {
                throw new StubServer.Refusal("订单不存在");
            }
            // Only a pending order is credited; repeating the call for a paid order returns
            // without crediting twice.
            if ("待支付".equals(o.get("status"))) {
                Map<String, Object> u = st.user(String.valueOf(o.get("custId")));
                o.put("status", "已支付");
                o.put("payDate", State.now());
                st.credit(u, State.money(o.get("amount")), "充值");
                ContentApi.notify(st, u.get("id"), "充值成功", "您于" + State.now() + "充值" + o.get("amount") + "元已到账。");
                // The first paid recharge of a user with no bound card binds the card the order
                // used, with a fresh protocolNo.
                if (bound(st, u.get("id")) == null) {
                    Map<String, Object> b = bank(st, o.get("bankCode"));
                    st.insert("bankCards", row("custId", u.get("id"), "bankCode", b.get("bankCode"), "bankName", b.get("bankName"),
                            "cardNo", o.get("cardNo"), "protocolNo", "P" + st.nextId(), "recordStatus", "已绑定", "createDate", State.now()));
                    sync(st, u);
                }
            }
            return null;
        });

        s.on("/account/withdrawalCashAuditAuto", c -> {
            Map<String, Object> u = st.user(c.need("custId"));
            BigDecimal amount = c.amount("amount");
            Map<String, Object> card = ownCard(st, u, c.need("bankId"));
            if (!"已绑定".equals(card.get("recordStatus"))) {
                throw new StubServer.Refusal("银行卡不可用");
            }
            BigDecimal available = State.money(u.get("availableAccountAmount"));
            // Checks in order: amount within the available balance, then above the fee, so "2.00"
            // is refused and "2.01" passes.
            if (amount.compareTo(available) > 0) {
                throw new StubServer.Refusal("提现金额超过可用余额");
            }
            if (amount.compareTo(new BigDecimal(WITHDRAW_FEE)) <= 0) {
                throw new StubServer.Refusal("提现金额须大于手续费");
            }
            // Unlike self-unbinding, the decrypted text here is plain and is hashed before
            // comparison.
            checkTradePassword(u, StubServer.md5(st.decrypt(c.need("withdrawPsd"))));
            card.put("openProvince", c.need("openProvince"));
            card.put("openCity", c.need("openCity"));
            card.put("provinceName", paramName(st, "province", c.get("openProvince")));
            card.put("cityName", paramName(st, "city", c.get("openCity")));
            card.put("subBranchName", c.need("subBranchName"));
            // The full amount is frozen; the fee is only recorded on the withdrawal row.
            u.put("availableAccountAmount", available.subtract(amount));
            u.put("freezeAmount", State.money(u.get("freezeAmount")).add(amount));
            Map<String, Object> w = st.insert("withdrawals", row("custId", u.get("id"), "amount", amount, "fee", new BigDecimal(WITHDRAW_FEE),
                    "bankId", card.get("id"), "cardNo", card.get("cardNo"), "subBranchName", card.get("subBranchName"),
                    "auditStatus", "待审核", "createDate", State.now()));
            // "撤销" is the status on which the records screen offers the cancel button
            st.trade(u, amount, "提现", "支出", "撤销").put("auditId", w.get("id"));
            ContentApi.notify(st, u.get("id"), "提现申请已提交", "您于" + State.now() + "申请提现" + amount + "元，审核通过后1-2个工作日到账。");
            return null;
        });
        s.on("/param/findByCityIdAndBankNameAuto", c -> {
            String key = c.get("subBankName");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> b : st.rows("bankBranches", b -> same(b.get("cityId"), c.get("cityId")) && same(b.get("bankName"), c.get("bankName")))) {
                // Branches must match both cityId and bankName; subBankName is an optional
                // substring filter, so a null key lists every branch.
                if (key == null || String.valueOf(b.get("subBankName")).contains(key)) {
                    l.add(row("subBankName", b.get("subBankName")));
                }
            }
            // The result is wrapped under paramList and serialized here into a Raw reply.
            return new StubServer.Raw(StubServer.GSON.toJson(row("paramList", l)));
        });

        s.on("/account/trade/findTradeAndAccountFlowInfoAuto", c -> {
            String type = c.get("tradeType");
            List<String> types = list(c.get("typeList"));
            // tradeType matches as a substring and typeList as exact entries; either may be
            // absent, and absent means no filter.
            return page(trades(st, c.need("custId"), t -> (type == null || String.valueOf(t.get("tradeType")).contains(type))
                    && (types == null || types.contains(t.get("tradeType")))), c.intOr("start", 0), c.intOr("length", 10));
        });
        s.on("/account/flow/findAccountFlowByTradeTypeAuto", c -> {
            List<String> types = list(c.get("tradeTypeList"));
            return page(trades(st, c.need("custId"), t -> types == null || types.contains(t.get("tradeType"))),
                    c.intOr("pageNum", 0), c.intOr("pageSize", 10));
        });
        s.on("/withdrawCash/saveWithdrawCashAudit", c -> {
            Map<String, Object> u = st.user(c.need("custId"));
            Map<String, Object> w = st.find("withdrawals", "id", c.need("id"));
            if (w == null || !same(w.get("custId"), u.get("id"))) {
                throw new StubServer.Refusal("提现记录不存在");
            }
            if (!"撤销".equals(c.get("auditStatus"))) {
                throw new StubServer.Refusal("不支持的操作");
            }
            // Only a pending withdrawal can be cancelled; cancelling moves its amount back from
            // frozen to available.
            if (!"待审核".equals(w.get("auditStatus"))) {
                throw new StubServer.Refusal("该笔提现已处理，无法撤销");
            }
            BigDecimal amount = State.money(w.get("amount"));
            u.put("freezeAmount", State.money(u.get("freezeAmount")).subtract(amount));
            u.put("availableAccountAmount", State.money(u.get("availableAccountAmount")).add(amount));
            w.put("auditStatus", "已撤销");
            // The trade rows carry the withdrawal id in auditId, set when the withdrawal was
            // created.
            for (Map<String, Object> t : st.rows("trades", t -> same(t.get("auditId"), w.get("id")))) {
                t.put("tradeStatus", "已撤销");
            }
            return null;
        });

        s.on("/account/findAccountPageAuto", c -> {
            Map<String, Object> u = st.user(c.need("custId"));
            Object id = u.get("id");
            BigDecimal available = State.money(u.get("availableAccountAmount"));
            BigDecimal freeze = State.money(u.get("freezeAmount"));
            Map<String, Object> r = row("availableAccountAmount", available, "freezeAmount", freeze, "usableExpAmount", State.money(u.get("usableExpAmount")));
            // Pairs of response field and productType; even indices are fields, odd ones the
            // product types matched against holdings.
            String[] names = {"currentInvestAmount", "活期宝", "termInvestAmount", "定期宝", "projectInvestAmount", "U优宝",
                "rookieInvestAmount", "新手宝", "experienceInvestAmount", "体验宝"};
            // The total starts as available plus frozen money, and the holding loop below adds to
            // it.
            BigDecimal total = available.add(freeze);
            for (int i = 0; i < names.length; i += 2) {
                r.put(names[i], BigDecimal.ZERO);
            }
            BigDecimal month = BigDecimal.ZERO;
            BigDecimal interest = BigDecimal.ZERO;
            // thisMonth is the first seven characters of State.now(); a holding counts toward
            // sumTradeAmount when its createDate starts with them.
            String thisMonth = State.now().substring(0, 7);
            for (Map<String, Object> h : st.rows("holdings", h -> same(h.get("custId"), id))) {
                BigDecimal amount = State.money(h.get("amount"));
                boolean real = !"体验宝".equals(h.get("productType"));
                // The month sum is taken before the ENDED check, so finished holdings created this
                // month still count.
                if (real && String.valueOf(h.get("createDate")).startsWith(thisMonth)) {
                    month = month.add(amount);
                }
                // Finished holdings add nothing to interest, product fields or the total.
                if (ENDED.contains(h.get("status"))) {
                    continue;
                }
                interest = interest.add(State.money(h.get("exceptInterest")));
                for (int i = 1; i < names.length; i += 2) {
                    if (names[i].equals(h.get("productType"))) {
                        r.put(names[i - 1], ((BigDecimal) r.get(names[i - 1])).add(amount));
                        // "体验宝" holdings fill their own field but not the total; a "定期宝" holding
                        // of 500 adds 500 to both termInvestAmount and the total.
                        total = real ? total.add(amount) : total;
                    }
                }
            }
            r.put("totalAccountAmount", total);
            r.put("sumTradeAmount", month);
            r.put("totalExceptInterest", interest);
            long now = System.currentTimeMillis();
            // Claimed coupons count unless expireDate is a number of epoch millis in the past; any
            // other expireDate counts as unexpired.
            r.put("couponCount", st.rows("coupons", k -> same(k.get("custId"), id) && "已领取".equals(k.get("tradeStatus"))
                    && !(k.get("expireDate") instanceof Number && ((Number) k.get("expireDate")).longValue() < now)).size());
            // ContentApi returns the counts as [all, unread].
            int[] msgs = ContentApi.messageCounts(st, String.valueOf(id));
            r.put("allMsgNum", msgs[0]);
            r.put("unReadMsgNum", msgs[1]);
            r.put("hasUnRepayed", !st.rows("loans", p -> same(p.get("custId"), id) && "否".equals(p.get("isRepayed"))).isEmpty());
            return r;
        });

        s.on("/personalBorrower/queryMyLoanListAuto", c -> {
            Map<String, Object> u = st.user(c.need("custId"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : st.rows("loans", p -> same(p.get("custId"), u.get("id")))) {
                // Each term is copied so the derived repaymentStatus, isWarning and projectStatus
                // never land in the loans table.
                Map<String, Object> v = new LinkedHashMap<>(p);
                v.put("repaymentStatus", "是".equals(p.get("isRepayed")) ? "已还款" : "未还款");
                v.put("isWarning", warning(st, p));
                v.put("projectStatus", projectStatus(st, p));
                l.add(v);
            }
            Map<String, Object> r = page(l, c.intOr("start", 0), c.intOr("length", 10));
            r.put("availableAccAmount", State.money(u.get("availableAccountAmount")));
            return r;
        });
        s.on("/personalBorrower/normalRepaymentAuto", c -> repay(st, c, false));
        s.on("/personalBorrower/overdueRepaymentAuto", c -> repay(st, c, true));
    }

    /** Creates a pending order the pay SDK is handed; the reply is parsed by hand (result.error / result.data). */
    static Object recharge(State st, Call c, boolean realName) {
        Map<String, Object> res = new LinkedHashMap<>();
        // Every Refusal is caught and returned as result.error true with its message, so this
        // handler never lets a refusal escape.
        try {
            Map<String, Object> u = st.user(c.need("custId"));
            BigDecimal amount = c.amount("amount");
            if (amount.compareTo(BigDecimal.ONE) < 0) {
                throw new StubServer.Refusal("充值金额不能少于1元");
            }
            String cardNo = c.need("cardNo").replace(" ", "");
            Map<String, Object> card = bound(st, u.get("id"));
            Map<String, Object> b;
            // With a bound card, only that card may be used, and its bank gives the limit.
            if (card != null) {
                if (!cardNo.equals(card.get("cardNo"))) {
                    throw new StubServer.Refusal("请使用已绑定的银行卡充值");
                }
                b = bank(st, card.get("bankCode"));
            } else {
                b = binBank(st, cardNo);
                // Without one, the BIN bank must match the chosen bankCode, leading zeros ignored,
                // and the card must not be bound to any account.
                if (b == null || !code(b.get("bankCode")).equals(code(c.need("bankCode")))) {
                    throw new StubServer.Refusal("银行卡与所选银行不符");
                }
                if (!st.rows("bankCards", k -> cardNo.equals(k.get("cardNo")) && "已绑定".equals(k.get("recordStatus"))).isEmpty()) {
                    throw new StubServer.Refusal("该银行卡已被其他账户绑定");
                }
            }
            // A limit applies only when the bank row has singleLimit; an unknown bank gives an
            // empty map and so no limit.
            if (b.get("singleLimit") != null && amount.compareTo(State.money(b.get("singleLimit"))) > 0) {
                throw new StubServer.Refusal("超过该银行单笔充值限额");
            }
            // The realName route takes the name and ID only while the user has none; a user
            // already verified skips these checks and keeps the stored identity.
            if (realName && empty(u.get("credentialsCode"))) {
                String name = c.need("custName");
                String idNo = c.need("credentialsCode").toUpperCase();
                // After upper-casing, the ID must be 17 digits then a digit or X, so "...123x"
                // passes as "...123X".
                if (!idNo.matches("\\d{17}[\\dX]")) {
                    throw new StubServer.Refusal("身份证号码格式不正确");
                }
                // The name and ID are stored at once, before any payment, and no other user may
                // hold the same ID.
                if (st.find("users", "credentialsCode", idNo) != null) {
                    throw new StubServer.Refusal("该身份证号已被认证");
                }
                u.put("custName", name);
                u.put("credentialsCode", idNo);
            } else if (empty(u.get("credentialsCode"))) {
                throw new StubServer.Refusal("请先进行实名认证");
            }
            // The order number is "CZ", this yyyyMMddHHmmss stamp and a fresh id; the same stamp
            // goes out as dt_order.
            String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            String no = "CZ" + now + st.nextId();
            st.insert("rechargeOrders", row("no_order", no, "custId", u.get("id"), "amount", amount, "cardNo", cardNo,
                    "bankCode", b.get("bankCode"), "status", "待支付", "createDate", State.now()));
            res.put("error", false);
            res.put("message", "成功");
            // toPlainString avoids exponent notation in money_order; no_agree is empty for a card
            // not yet bound.
            res.put("data", row("no_order", no, "dt_order", now, "money_order", amount.toPlainString(), "name_goods", "账户充值",
                    "user_id", u.get("id"), "acct_name", u.get("custName"), "id_no", u.get("credentialsCode"), "card_no", cardNo,
                    "no_agree", card == null ? "" : card.get("protocolNo")));
        } catch (StubServer.Refusal r) {
            res.put("error", true);
            res.put("message", r.getMessage());
        }
        return new StubServer.Raw(StubServer.GSON.toJson(row("result", res)));
    }

    static Object repay(State st, Call c, boolean overdueWay) throws StubServer.Refusal {
        // Reads userId and replaymentPlanId, spelled as the app sends them.
        Map<String, Object> u = st.user(c.need("userId"));
        Map<String, Object> p = st.find("loans", "repaymentPlanId", c.need("replaymentPlanId"));
        if (p == null || !same(p.get("custId"), u.get("id"))) {
            throw new StubServer.Refusal("还款计划不存在");
        }
        // Checks in order: ownership, unpaid, earliest unpaid term, route matching the overdue
        // state, exact amount.
        if (!"否".equals(p.get("isRepayed"))) {
            throw new StubServer.Refusal("该期已还款");
        }
        if (!"repayed".equals(warning(st, p))) {
            throw new StubServer.Refusal("请先归还之前的期数");
        }
        // A term is overdue when its overdueExpense is above zero, and each route accepts only
        // terms in its own state.
        boolean overdue = State.money(p.get("overdueExpense")).signum() > 0;
        if (overdue != overdueWay) {
            throw new StubServer.Refusal(overdue ? "该期已逾期，请逾期还款" : "该期未逾期");
        }
        BigDecimal amount = State.money(p.get("repaymentTotalAmount"));
        // compareTo ignores scale, so "100" equals a stored "100.00".
        if (c.amount("repaymentTotalAmount").compareTo(amount) != 0) {
            throw new StubServer.Refusal("还款金额有误");
        }
        st.charge(u, amount, overdue ? "逾期还款" : "正常还款");
        p.put("isRepayed", "是");
        p.put("repayDate", State.now());
        ContentApi.notify(st, u.get("id"), "还款成功", "您已归还" + p.get("projectName") + "第" + p.get("currentTerm") + "期借款" + amount + "元。");
        return null;
    }

    /** "repayed" for a plan that may be repaid now (the earliest unpaid term of its project), else "unRepay". */
    static String warning(State st, Map<String, Object> p) {
        // Terms compare as numbers through State.money, so term 10 follows term 9, which plain
        // string order would not give.
        for (Map<String, Object> q : plans(st, p)) {
            if ("否".equals(q.get("isRepayed")) && State.money(q.get("currentTerm")).compareTo(State.money(p.get("currentTerm"))) < 0) {
                return "unRepay";
            }
        }
        return "repayed";
    }

    /**
     * Any unpaid term with overdueExpense above zero gives "已逾期" at once; otherwise any unpaid
     * term gives "还款中", and none gives "已结清".
     */
    static String projectStatus(State st, Map<String, Object> p) {
        String s = "已结清";
        for (Map<String, Object> q : plans(st, p)) {
            if ("否".equals(q.get("isRepayed"))) {
                if (State.money(q.get("overdueExpense")).signum() > 0) {
                    return "已逾期";
                }
                s = "还款中";
            }
        }
        return s;
    }

    /**
     * All terms of the same project for the same customer, including p itself.
     */
    static List<Map<String, Object>> plans(State st, Map<String, Object> p) {
        return st.rows("loans", q -> same(q.get("custId"), p.get("custId")) && same(q.get("projectId"), p.get("projectId")));
    }

    /**
     * The stored tradePassword is compared case-insensitively with the given hash; a user without
     * one is refused first.
     */
    static void checkTradePassword(Map<String, Object> u, String md5) throws StubServer.Refusal {
        if (empty(u.get("tradePassword"))) {
            throw new StubServer.Refusal("请先设置交易密码");
        }
        if (!md5.equalsIgnoreCase(String.valueOf(u.get("tradePassword")))) {
            throw new StubServer.Refusal("交易密码错误");
        }
    }

    /** Self-unbinding needs an empty account: no balance, no frozen money, no running investment, no unpaid loan. */
    static boolean canSelfUnbind(State st, Map<String, Object> u) {
        // Experience holdings and finished holdings do not block unbinding.
        Object id = u.get("id");
        return State.money(u.get("availableAccountAmount")).signum() == 0 && State.money(u.get("freezeAmount")).signum() == 0
                && st.rows("holdings", h -> same(h.get("custId"), id) && !ENDED.contains(h.get("status")) && !"体验宝".equals(h.get("productType"))).isEmpty()
                && st.rows("loans", p -> same(p.get("custId"), id) && "否".equals(p.get("isRepayed"))).isEmpty();
    }

    /** The name of a province or city code in the "params" dictionary. */
    static Object paramName(State st, String type, String value) {
        // The first matching row wins; same() never matches a null value, so a missing code gives
        // null.
        for (Map<String, Object> p : st.rows("params", p -> type.equals(p.get("type")) && same(p.get("value"), value))) {
            return p.get("parameterName");
        }
        return null;
    }

    static List<Map<String, Object>> cards(State st, Object custId) {
        return st.rows("bankCards", k -> same(k.get("custId"), custId));
    }

    /**
     * The first card with the bound status, or null when the user has none.
     */
    static Map<String, Object> bound(State st, Object custId) {
        for (Map<String, Object> k : cards(st, custId)) {
            if ("已绑定".equals(k.get("recordStatus"))) {
                return k;
            }
        }
        return null;
    }

    static Map<String, Object> ownCard(State st, Map<String, Object> u, String cardId) throws StubServer.Refusal {
        Map<String, Object> k = st.find("bankCards", "id", cardId);
        // A missing card, another user's card and an inactive card all get the same refusal, so
        // only bound cards are returned.
        if (k == null || !same(k.get("custId"), u.get("id")) || !ACTIVE_CARD.contains(k.get("recordStatus"))) {
            throw new StubServer.Refusal("银行卡不存在");
        }
        if ("解绑审核中".equals(k.get("recordStatus"))) {
            throw new StubServer.Refusal("该银行卡正在解绑审核中");
        }
        return k;
    }

    /** Keeps the user's bankCardInfoEntitys (what the login returns) in step with the bankCards table. */
    static void sync(State st, Map<String, Object> u) {
        // The list is rebuilt from scratch on each call, so it always mirrors the current active
        // cards.
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> k : cards(st, u.get("id"))) {
            if (ACTIVE_CARD.contains(k.get("recordStatus"))) {
                l.add(row("bankCode", k.get("bankCode"), "bankName", k.get("bankName"), "cardNo", k.get("cardNo"),
                        "limitDesc", bank(st, k.get("bankCode")).get("limitDesc"), "recordStatus", k.get("recordStatus")));
            }
        }
        u.put("bankCardInfoEntitys", l);
    }

    /**
     * Codes match with leading zeros removed, so "0102" and "102" are the same bank; an unknown
     * code gives an empty map, never null.
     */
    static Map<String, Object> bank(State st, Object bankCode) {
        for (Map<String, Object> b : st.table("banks")) {
            if (code(b.get("bankCode")).equals(code(bankCode))) {
                return b;
            }
        }
        return new LinkedHashMap<>();
    }

    /** The bank of the longest card BIN that starts the card number, or null. */
    static Map<String, Object> binBank(State st, String cardNo) {
        // With BINs "62" and "622202", card "6222021234" picks "622202"; on equal lengths the
        // first row in the table stays, since only a longer BIN replaces it.
        Map<String, Object> best = null;
        for (Map<String, Object> b : st.table("cardBins")) {
            String bin = String.valueOf(b.get("bin"));
            if (cardNo.startsWith(bin) && (best == null || bin.length() > String.valueOf(best.get("bin")).length())) {
                best = b;
            }
        }
        return best == null ? null : bank(st, best.get("bankCode"));
    }

    /** The user's trades matching the filter, newest first. */
    static List<Map<String, Object>> trades(State st, String custId, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> l = st.rows("trades", t -> same(t.get("custId"), custId) && filter.test(t));
        // Reversing before the stable sort puts rows with equal createDate latest-inserted first.
        Collections.reverse(l);
        l.sort(Comparator.comparing((Map<String, Object> t) -> String.valueOf(t.get("createDate"))).reversed());
        // the app reads createDate as epoch millis
        l.replaceAll(t -> {
            Map<String, Object> v = new LinkedHashMap<>(t);
            v.computeIfPresent("createDate", (k, d) -> d instanceof String ? java.sql.Timestamp.valueOf((String) d).getTime() : d);
            return v;
        });
        return l;
    }

    static Map<String, Object> page(List<Map<String, Object>> rows, int start, int length) {
        // Start is clamped to 0..size and length to at least 1: with 25 rows, start 20 and length
        // 10 give rows 20 to 24, and length 0 gives one row.
        int from = Math.min(Math.max(start, 0), rows.size());
        // iTotalDisplayRecords is the full count, not the page size.
        return row("iTotalDisplayRecords", rows.size(), "data", new ArrayList<>(rows.subList(from, Math.min(from + Math.max(length, 1), rows.size()))));
    }

    static List<String> list(String csv) {
        // Null stays null, meaning no filter; "充值, 提现" splits into two entries because spaces
        // around commas are dropped.
        return csv == null ? null : Arrays.asList(csv.split("\\s*,\\s*"));
    }

    static String code(Object bankCode) {
        // Leading zeros are dropped; null becomes the text "null".
        return String.valueOf(bankCode).replaceFirst("^0+", "");
    }

    static boolean same(Object a, Object b) {
        // Compares as text, so 5 and "5" are the same, while a null never matches anything, not
        // even another null.
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    static boolean empty(Object v) {
        // Null or whitespace-only counts as empty.
        return v == null || String.valueOf(v).trim().isEmpty();
    }

}
