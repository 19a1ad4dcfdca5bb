package com.symelix.app.slb.server;

import com.symelix.app.slb.server.StubServer.Refusal;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Users: start-up logs, register and log in, SMS codes and their daily counts, login/trade passwords,
 * profile (avatar, nickname, details, dictionaries), real name, email and phone binding, referrals.
 * Users rows carry UserInfo's fields plus server-only ones: inviterCode, meId, createDate, loginFailCount,
 * loginFailDate, lockDate, nickNameDate, realNameCount, identityChecked, mobileChecked, native place,
 * address, qq, zip and contanctInfo{id,contactName,contanctTelePhone,ralationType}.
 */
final class UserApi {
    static final String PHONE = "1[34578]\\d{9}";
    private static final int DAY_SMS = 10, LOGIN_TRIES = 5, REAL_NAME_TRIES = 3;
    private static final Random RANDOM = new Random();

    private UserApi() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.on("/activate/saveAccessAuto", c -> log(st, "accessLogs", c, "meId", "meVersion", "channelNo", "appSource", "appVersion"));
        s.on("/cust/recordLoginLogAuto", c -> {
            st.user(c.need("custId")).put("lastLoginDate", State.now());
            return log(st, "loginLogs", c, "custId", "meId", "appVersion");
        });
        s.on("/user/loginMobile", c -> {
            Map<String, Object> u = byMobile(st, c.need("mobile"));
            String today = today();
            if (today.equals(u.get("lockDate"))) {
                throw new Refusal("密码错误次数过多，账户已锁定，请明日再试");
            }
            if (!c.need("loginPassword").equalsIgnoreCase(str(u.get("loginPassword")))) {
                int n = today.equals(u.get("loginFailDate")) ? Integer.parseInt(str(u.get("loginFailCount"))) + 1 : 1;
                u.put("loginFailDate", today);
                u.put("loginFailCount", n);
                if (n >= LOGIN_TRIES) {
                    u.put("lockDate", today);
                    throw new Refusal("密码错误次数过多，账户已锁定，请明日再试");
                }
                throw new Refusal("登录密码错误，您还可以尝试" + (LOGIN_TRIES - n) + "次");
            }
            u.put("loginFailCount", 0);
            return new LinkedHashMap<>(u);
        });

        // SMS codes: sending, daily counts, checks
        s.on("/user/codeSendCount", c -> {
            String mobile = c.need("mobile"), type = c.get("smsType"), today = today();
            int day = 0, month = 0;
            for (Map<String, Object> r : st.table("smsLogs")) {
                if (mobile.equals(r.get("mobile")) && (type == null || type.equals(r.get("messageType")))) {
                    day += str(r.get("sendDate")).startsWith(today) ? 1 : 0;
                    month += str(r.get("sendDate")).startsWith(today.substring(0, 7)) ? 1 : 0;
                }
            }
            return Map.of("day", day, "month", month);
        });
        s.on("/cust/sendSMSAuto", c -> {
            if ("注册".equals(c.get("messageType")) && st.find("users", "mobile", c.need("mobile")) != null) {
                throw new Refusal("该手机号已注册");
            }
            return sms(st, c);
        });
        s.on("/user/checkRegistAndSendSMS", c -> {
            byMobile(st, c.need("mobile"));
            return sms(st, c);
        });
        s.on("/sms/sendSMSAuto", c -> {
            if (!c.need("mobile").equals(st.user(c.need("custId")).get("mobile"))) {
                throw new Refusal("手机号与当前账户不符");
            }
            return sms(st, c);
        });
        s.on("/user/validCode", c -> {
            newMobile(st, c.need("mobile"));
            return sms(st, c);
        });
        s.on("/sms/checkMobileAndMessageTypeAuto", c -> {
            Map<String, Object> u = byMobile(st, c.need("mobile"));
            code(st, u.get("mobile"), c.need("messageType"), c.need("verityCode"), true);
            u.put("mobileChecked", true);
            return null;
        });
        s.on("/user/checkCodeAndUserVerified", c -> {
            Map<String, Object> u = byMobile(st, c.need("mobile"));
            code(st, u.get("mobile"), c.need("messageType"), c.need("code"), false);
            return Map.of("isRealName", str(u.get("credentialsCode")).isEmpty() ? "N" : "Y");
        });

        // register
        s.on("/cust/checkInvestCodeAuto", c -> {
            if (st.find("users", "inviteCode", c.need("investCode").toUpperCase()) == null) {
                throw new Refusal("邀请码不存在，请核对后重新输入");
            }
            return null;
        });
        s.on("/expand/hasAlreadyJoinActivityAuto",
                c -> Map.of("hasJoined", c.get("meId") != null && st.find("users", "meId", c.get("meId")) != null));
        s.on("/cust/registerNewAuto", c -> {
            String mobile = c.need("mobile"), invite = c.get("inviteCode");
            if (st.find("users", "mobile", mobile) != null) {
                throw new Refusal("该手机号已注册");
            }
            if (!mobile.matches(PHONE)) {
                throw new Refusal("手机号码格式不正确");
            }
            if (invite != null && st.find("users", "inviteCode", invite = invite.toUpperCase()) == null) {
                throw new Refusal("邀请码不存在，请核对后重新输入");
            }
            String pwd = password(st, c.need("loginPassword"));
            code(st, mobile, "注册", c.need("verityCode"), true);
            Map<String, Object> u = new LinkedHashMap<>();
            for (String k : new String[] {"tradePassword", "custName", "credentialsCode", "custLevel", "email", "portraitPath"}) {
                u.put(k, "");
            }
            u.put("mobile", mobile);
            u.put("loginName", mobile);
            u.put("loginPassword", pwd);
            u.put("custKind", c.get("custType") == null ? "理财客户" : c.get("custType"));
            u.put("custStatus", "正常");
            u.put("enableStatus", "正常");
            u.put("inviteCode", inviteCode(st));
            u.put("isRecommend", "否");
            u.put("queryPermission", "否");
            u.put("hasPermission", "是");
            u.put("bankCardInfoEntitys", new ArrayList<>());
            u.put("availableAccountAmount", BigDecimal.ZERO);
            u.put("freezeAmount", BigDecimal.ZERO);
            u.put("usableExpAmount", BigDecimal.ZERO);
            u.put("inviterCode", invite == null ? "" : invite);
            u.put("meId", c.get("meId"));
            u.put("channelNo", c.get("channelNo"));
            u.put("custSource", c.get("custSource"));
            u.put("createDate", State.now());
            st.insert("users", u).put("custCode", "C" + u.get("id"));
            return null;
        });

        // passwords
        s.on("/user/validateIdentity", c -> {
            Map<String, Object> u = byMobile(st, c.need("mobile"));
            if (!c.need("custName").equals(u.get("custName")) || !c.need("credentialsCode").equalsIgnoreCase(str(u.get("credentialsCode")))) {
                throw new Refusal("姓名或身份证号与实名信息不符");
            }
            u.put("identityChecked", true);
            return null;
        });
        s.on("/user/resetPassWord", c -> {
            Map<String, Object> u = byMobile(st, c.need("mobile"));
            if (!str(u.get("credentialsCode")).isEmpty() && !Boolean.TRUE.equals(u.get("identityChecked"))) {
                throw new Refusal("请先验证身份信息");
            }
            code(st, u.get("mobile"), "手机找回密码", c.need("smsCode"), true);
            u.put("loginPassword", c.need("password").toLowerCase());
            u.put("identityChecked", false);
            u.remove("lockDate");
            u.put("loginFailCount", 0);
            return null;
        });
        s.on("/user/resetTradePassword", c -> {
            Map<String, Object> u = st.user(c.need("id"));
            if (!c.need("mobile").equals(u.get("mobile"))) {
                throw new Refusal("手机号与当前账户不符");
            }
            code(st, u.get("mobile"), "手机找回交易密码", c.need("smsCode"), true);
            u.put("tradePassword", c.need("tradePassword").toLowerCase());
            return null;
        });
        s.on("/cust/updateTradePasswrodAuto", c -> {
            Map<String, Object> u = byMobile(st, c.need("mobile"));
            if (!str(u.get("tradePassword")).isEmpty()) {
                throw new Refusal("交易密码已设置，请使用修改交易密码");
            }
            String pwd = password(st, c.need("tradePassword"));
            if (pwd.equals(u.get("loginPassword"))) {
                throw new Refusal("交易密码不能与登录密码相同");
            }
            u.put("tradePassword", pwd);
            return null;
        });
        s.on("/cust/updatePasswordByTypeAuto", c -> {
            Map<String, Object> u = st.user(c.need("id"));
            String field = "2".equals(c.need("type")) ? "tradePassword" : "loginPassword";
            if (!StubServer.md5(st.decrypt(c.need("oldPassword"))).equals(u.get(field))) {
                throw new Refusal("原密码错误");
            }
            u.put(field, password(st, c.need("password")));
            return null;
        });

        // profile
        s.on("/user/uploadCustomPhoto", c -> {
            Map<String, Object> u = st.user(c.need("custId"));
            if (c.files.isEmpty()) {
                throw new Refusal("请选择头像图片");
            }
            String path = "portrait/" + u.get("id") + "_" + System.currentTimeMillis() + ".jpg";
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("custId", u.get("id"));
            p.put("portraitPath", path);
            p.put("bytes", c.files.values().iterator().next());
            p.put("createDate", State.now());
            st.insert("portraits", p);
            u.put("portraitPath", path);
            return Map.of("portraitPath", path, "storagePath", path);
        });
        s.on("/cust/checkUpdatedUserNickNameAuto", c -> {
            if (today().equals(st.user(c.need("custId")).get("nickNameDate"))) {
                throw new Refusal("今天已修改过昵称，请明天再试");
            }
            return null;
        });
        s.on("/cust/updateUserNickNameAuto", c -> {
            Map<String, Object> u = st.user(c.need("custId"));
            String name = c.need("newLoginName");
            Map<String, Object> other = st.find("users", "loginName", name);
            if (today().equals(u.get("nickNameDate"))) {
                throw new Refusal("今天已修改过昵称，请明天再试");
            }
            if (other != null && other != u) {
                throw new Refusal("该昵称已被使用");
            }
            u.put("loginName", name);
            u.put("nickNameDate", today());
            return null;
        });
        s.on("/user/getCustAndContactCustInfo", c -> {
            Map<String, Object> u = st.user(c.need("custId")), r = new LinkedHashMap<>();
            for (String k : new String[] {"custName", "credentialsCode", "mobile", "email", "natvicePlaceProvince", "natvicePlaceCity",
                    "natvicePlaceCounty", "communAddress", "zipCode", "qqCode"}) {
                r.put(k, str(u.get(k)));
            }
            r.put("contanctInfo", u.getOrDefault("contanctInfo", Map.of()));
            return r;
        });
        s.on("/user/postCustAndContactCustInfo", c -> {
            Map<String, Object> u = st.user(c.need("id")), contact = new LinkedHashMap<>();
            for (String k : new String[] {"natvicePlaceProvince", "natvicePlaceCity", "natvicePlaceCounty", "communAddress", "qqCode", "zipCode"}) {
                u.put(k, str(c.get(k)));
            }
            Object old = u.get("contanctInfo");
            contact.put("id", old instanceof Map ? ((Map<?, ?>) old).get("id") : String.valueOf(st.nextId()));
            contact.put("contactName", c.need("contactName"));
            contact.put("contanctTelePhone", c.need("contanctTelePhone"));
            contact.put("ralationType", c.need("relationType"));
            u.put("contanctInfo", contact);
            return null;
        });
        s.on("/param/findByParamTypeAuto", c -> params(st, "type", c.need("type")));
        s.on("/param/findByParentIdAuto", c -> params(st, "parentId", c.need("parentId")));

        // real name
        s.on("/realName/countRealName", c -> Map.of("count", count(st.user(c.need("custId")))));
        s.on("/realName/verifyIdentificationAuto", c -> {
            Map<String, Object> u = st.user(c.need("custId"));
            String name = c.need("custName"), id = c.need("credentialsCode").toUpperCase();
            if (!str(u.get("credentialsCode")).isEmpty()) {
                throw new Refusal("您已完成实名认证");
            }
            if (count(u) >= REAL_NAME_TRIES) {
                throw new Refusal("实名认证次数已用完，请联系客服");
            }
            u.put("realNameCount", count(u) + 1);
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
                throw new Refusal("姓名格式不正确");
            }
            if (!idCard(id)) {
                throw new Refusal("身份证号码不正确");
            }
            if (Integer.parseInt(today().replace("-", "")) - Integer.parseInt(id.substring(6, 14)) < 180000) {
                throw new Refusal("未满18周岁不能进行实名认证");
            }
            if (st.find("users", "credentialsCode", id) != null) {
                throw new Refusal("该身份证号已被其他账户认证");
            }
            u.put("custName", name);
            u.put("credentialsCode", id);
            return null;
        });

        // email and phone binding
        s.on("/userEmail/sendEmail", c -> email(st, st.user(c.need("custId")), c.need("targetAddress")));
        s.on("/userEmail/sendUpdateEmail", c -> {
            Map<String, Object> u = st.user(c.need("custId"));
            if (!c.need("targetAddressOld").equalsIgnoreCase(str(u.get("email")))) {
                throw new Refusal("原邮箱地址不正确");
            }
            return email(st, u, c.need("targetAddress"));
        });
        s.on("/cust/updateBindMobileAuto", c -> {
            Map<String, Object> u = st.user(c.need("id"));
            String mobile = c.need("mobile");
            if (!Boolean.TRUE.equals(u.get("mobileChecked"))) {
                throw new Refusal("请先验证原手机号");
            }
            newMobile(st, mobile);
            code(st, mobile, "绑定新手机", c.need("smsCode"), true);
            u.put("mobile", mobile);
            u.put("mobileChecked", false);
            return null;
        });

        // referrals: invitees are the users registered with this user's invite code
        s.on("/activity/recommendList", c -> {
            Map<String, Object> u = st.user(c.need("custId"));
            BigDecimal amount = BigDecimal.ZERO, exp = BigDecimal.ZERO;
            for (Map<String, Object> r : st.rows("referralRewards", r -> u.get("id").equals(r.get("custId")))) {
                amount = amount.add(State.money(r.get("amount")));
                exp = exp.add(State.money(r.get("expAmount")));
            }
            List<Map<String, Object>> invitees = st.rows("users", r -> str(u.get("inviteCode")).equals(r.get("inviterCode")));
            invitees.sort((a, b) -> str(b.get("createDate")).compareTo(str(a.get("createDate"))));
            List<Map<String, Object>> page = new ArrayList<>();
            int length = c.intOr("length", 10), from = c.intOr("start", 0) * length;
            for (Map<String, Object> i : invitees.subList(Math.min(from, invitees.size()), Math.min(from + length, invitees.size()))) {
                BigDecimal total = BigDecimal.ZERO;
                for (Map<String, Object> r : st.rows("referralRewards", r -> i.get("id").equals(r.get("inviteeId")))) {
                    total = total.add(State.money(r.get("amount")));
                }
                page.add(Map.of("mobile", i.get("mobile"), "createDate", millis(i.get("createDate")), "totalAmount", total));
            }
            return Map.of("amount", amount, "expAmount", exp, "resList", Map.of("iTotalDisplayRecords", invitees.size(), "data", page));
        });
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static String today() {
        return State.now().substring(0, 10);
    }

    /** "yyyy-MM-dd HH:mm:ss" as epoch milliseconds (0 when blank). */
    static long millis(Object date) {
        try {
            return str(date).isEmpty() ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(date)).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static Object log(State st, String table, Call c, String... keys) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : keys) {
            r.put(k, c.get(k));
        }
        r.put("createDate", State.now());
        st.insert(table, r);
        return null;
    }

    private static Map<String, Object> byMobile(State st, String mobile) throws Refusal {
        Map<String, Object> u = st.find("users", "mobile", mobile);
        if (u == null) {
            throw new Refusal("该手机号尚未注册");
        }
        return u;
    }

    private static void newMobile(State st, String mobile) throws Refusal {
        if (!mobile.matches(PHONE)) {
            throw new Refusal("手机号码格式不正确");
        }
        if (st.find("users", "mobile", mobile) != null) {
            throw new Refusal("该手机号已被注册");
        }
    }

    /** Sends a code to the call's mobile for its messageType, at most DAY_SMS a day per phone and type. */
    private static Object sms(State st, Call c) throws Refusal {
        String mobile = c.need("mobile"), type = c.need("messageType"), today = today();
        if (st.rows("smsLogs", r -> mobile.equals(r.get("mobile")) && type.equals(r.get("messageType"))
                && str(r.get("sendDate")).startsWith(today)).size() >= DAY_SMS) {
            throw new Refusal("今日短信发送次数已达上限，请明天再试");
        }
        st.sendSms(mobile, type);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("mobile", mobile);
        r.put("messageType", type);
        r.put("sendDate", State.now());
        st.insert("smsLogs", r);
        return null;
    }

    /** Checks the last code sent for the phone and purpose; a used code is spent, a checked one stays for the next step. */
    private static void code(State st, Object mobile, String type, String code, boolean use) throws Refusal {
        String key = mobile + "|" + type;
        if (!code.equals(st.smsCodes.get(key))) {
            throw new Refusal("短信验证码错误或已失效");
        }
        if (use) {
            st.smsCodes.remove(key);
        }
    }

    /** MD5 of an EncryptUtil-encrypted password, refused unless 8-16 characters with letters and digits. */
    private static String password(State st, String encrypted) throws Refusal {
        String plain = st.decrypt(encrypted);
        if (!plain.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}")) {
            throw new Refusal("密码须为8-16位字母和数字的组合");
        }
        return StubServer.md5(plain);
    }

    private static String inviteCode(State st) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
            }
            code = sb.toString();
        } while (st.find("users", "inviteCode", code) != null);
        return code;
    }

    private static int count(Map<String, Object> u) {
        return u.get("realNameCount") == null ? 0 : new BigDecimal(str(u.get("realNameCount"))).intValue();
    }

    /** GB 11643: 18 characters, a real birth date and the ISO 7064 MOD 11-2 check character. */
    static boolean idCard(String id) {
        if (!id.matches("[1-9]\\d{5}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dX]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static Object email(State st, Map<String, Object> u, String email) throws Refusal {
        if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            throw new Refusal("邮箱格式不正确");
        }
        Map<String, Object> other = st.find("users", "email", email);
        if (other != null && other != u) {
            throw new Refusal("该邮箱已被其他账户绑定");
        }
        u.put("email", email);
        return null;
    }

    /** Dictionary rows {parameterName, value, parentId} in the raw shape the app parses: {"paramList":[...]}. */
    private static Object params(State st, String field, String value) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : st.rows("params", r -> value.equals(r.get(field)))) {
            list.add(Map.of("parameterName", r.get("parameterName"), "value", r.get("value"), "parentId", str(r.get("parentId"))));
        }
        return new StubServer.Raw(StubServer.GSON.toJson(Map.of("paramList", list)));
    }
}
