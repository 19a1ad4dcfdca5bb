package com.symelix.app.slb.server;

import com.symelix.app.slb.server.StubServer.Refusal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Content: banners (table "banners": tag guide | start | home tag "android"/"android-jirong" | activity, with
 * QueryBannerResponse's fields, bannerStatus and sort), the app version record ("versions"), messages ("messages":
 * personal rows {custId, messageType 个人消息, sendTitle, sendContent, sendDate ms, isRead 未读/已读} and announcements
 * {messageType 网站公告, afficheTitle, afficheContent, createDate ms, readBy[], deletedBy[]}) and feedback ("feedback").
 */
final class ContentApi {
    static final String NOTICE = "网站公告";
    private static final String[] BANNER = {"bannerTitle", "bannerType", "bannerUrl", "bannerImagePath", "bannerContent", "isShare", "isRecommend"};

    private ContentApi() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.on("/banner/queryAppGuideAuto", c -> banners(st, c, "guide", null));
        s.on("/banner/queryAppStartAuto", c -> banners(st, c, "start", null));
        s.on("/banner/queryAppBannerAuto", c -> banners(st, c, c.need("appSource"), null));
        s.on("/banner/queryActivityAuto", c -> banners(st, c, "activity", c.get("bannerType")));
        s.on("/banner/queryActivityUrlAuto", c -> banners(st, c, "activity", c.need("bannerType")));
        s.on("/openservice/queryActivity", c -> {
            st.user(c.need("custId"));
            List<Map<String, Object>> now = banners(st, c, "activity", "互动活动");
            if (now.isEmpty()) {
                throw new Refusal("暂无活动");
            }
            return Map.of("data", now.get(0).get("bannerUrl"));
        });
        s.on("/appVersionCheck/checkAppUpdateVersionAuto", c -> {
            Map<String, Object> v = st.table("versions").get(0);
            String app = c.get("appVersion") == null ? "0" : c.get("appVersion");
            boolean can = compare(app, UserApi.str(v.get("latestVerion"))) < 0;
            return Map.of("canUpdate", can, "forceUpdate", can && compare(app, UserApi.str(v.get("minVersion"))) < 0,
                    "latestVerion", v.get("latestVerion"), "downloadUrl", v.get("downloadUrl"), "updateLog", v.get("updateLog"));
        });

        s.on("/account/messageListALLNew", c -> {
            String me = st.user(c.need("custId")).get("id").toString();
            List<Map<String, Object>> mine = personal(st, me), page = new ArrayList<>();
            for (Map<String, Object> m : page(mine, c.intOr("start", 0), c.intOr("length", 10))) {
                page.add(pick(m, "id", "sendTitle", "sendContent", "sendDate", "isRead"));
            }
            return Map.of("iTotalDisplayRecords", mine.size(), "unReadMsgNum", mine.stream().filter(m -> "未读".equals(m.get("isRead"))).count(), "data", page);
        });
        s.on("/message/findMessagePage", c -> {
            String me = c.get("custId") == null ? "" : st.user(c.get("custId")).get("id").toString();
            List<Map<String, Object>> all = notices(st, me), page = new ArrayList<>();
            int length = c.intOr("length", 10);
            for (Map<String, Object> m : page(all, c.intOr("start", 0) * length, length)) {
                Map<String, Object> r = pick(m, "id", "afficheTitle", "afficheContent", "createDate");
                r.put("isRead", list(m, "readBy").contains(me) ? "已读" : "未读");
                page.add(r);
            }
            return Map.of("iTotalDisplayRecords", all.size(), "unReadAfficheNum", all.stream().filter(m -> !list(m, "readBy").contains(me)).count(), "data", page);
        });
        s.on("/account/updateIsReadNew", c -> {
            String me = st.user(c.need("custId")).get("id").toString();
            Map<String, Object> m = message(st, me, c.need("id"));
            if (NOTICE.equals(m.get("messageType"))) {
                list(m, "readBy").add(me);
            } else {
                m.put("isRead", "已读");
            }
            return null;
        });
        s.on("/account/deleteMyMessage", c -> {
            String me = st.user(c.need("custId")).get("id").toString();
            boolean notice = NOTICE.equals(c.get("messageType"));
            Collection<Map<String, Object>> gone = c.get("messageId") != null ? List.of(message(st, me, c.get("messageId")))
                    : notice ? notices(st, me) : personal(st, me);
            for (Map<String, Object> m : gone) {
                if (NOTICE.equals(m.get("messageType"))) {
                    list(m, "deletedBy").add(me);
                } else {
                    st.table("messages").remove(m);
                }
            }
            return null;
        });
        s.on("/message/saveFeedback", c -> {
            String text = c.get("sendContent");
            if (text == null) {
                throw new Refusal("反馈内容不能为空");
            }
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("custId", c.get("custId") == null ? "" : st.user(c.get("custId")).get("id"));
            f.put("sendContent", text);
            f.put("createDate", State.now());
            st.insert("feedback", f);
            return null;
        });
    }

    /** Counts a user's messages for the account pages: {all, unread} over personal messages and announcements. */
    static int[] messageCounts(State st, String custId) {
        List<Map<String, Object>> mine = personal(st, custId), notices = notices(st, custId);
        int unread = (int) (mine.stream().filter(m -> "未读".equals(m.get("isRead"))).count()
                + notices.stream().filter(m -> !list(m, "readBy").contains(custId)).count());
        return new int[] {mine.size() + notices.size(), unread};
    }

    /** Adds an unread personal message for the user (other modules tell of recharges, purchases, repayments). */
    static void notify(State st, Object custId, String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("custId", String.valueOf(custId));
        m.put("messageType", "个人消息");
        m.put("sendTitle", title);
        m.put("sendContent", content);
        m.put("sendDate", System.currentTimeMillis());
        m.put("isRead", "未读");
        st.insert("messages", m);
    }

    /** Published banners of the tag and type (any type when null), in their sort order. */
    private static List<Map<String, Object>> banners(State st, Call c, String tag, String type) {
        String status = c.get("bannerStatus") == null ? "已发布" : c.get("bannerStatus");
        List<Map<String, Object>> rows = st.rows("banners", b -> status.equals(b.get("bannerStatus"))
                && tag.equals(b.get("tag")) && (type == null || type.equals(b.get("bannerType"))));
        rows.sort((a, b) -> State.money(a.get("sort")).compareTo(State.money(b.get("sort"))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : rows) {
            Map<String, Object> r = pick(b, BANNER);
            r.replaceAll((k, v) -> v == null ? "" : v);
            out.add(r);
        }
        return out;
    }

    private static List<Map<String, Object>> personal(State st, String custId) {
        List<Map<String, Object>> rows = st.rows("messages", m -> !NOTICE.equals(m.get("messageType")) && custId.equals(m.get("custId")));
        rows.sort((a, b) -> State.money(b.get("sendDate")).compareTo(State.money(a.get("sendDate"))));
        return rows;
    }

    private static List<Map<String, Object>> notices(State st, String custId) {
        List<Map<String, Object>> rows = st.rows("messages", m -> NOTICE.equals(m.get("messageType")) && !list(m, "deletedBy").contains(custId));
        rows.sort((a, b) -> State.money(b.get("createDate")).compareTo(State.money(a.get("createDate"))));
        return rows;
    }

    /** The user's personal message or a visible announcement by id. */
    private static Map<String, Object> message(State st, String custId, String id) throws Refusal {
        Map<String, Object> m = st.find("messages", "id", id);
        if (m == null || (NOTICE.equals(m.get("messageType")) ? list(m, "deletedBy").contains(custId) : !custId.equals(m.get("custId")))) {
            throw new Refusal("消息不存在");
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> m, String key) {
        return (List<Object>) m.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private static <T> List<T> page(List<T> rows, int from, int length) {
        return rows.subList(Math.min(Math.max(from, 0), rows.size()), Math.min(Math.max(from, 0) + Math.max(length, 0), rows.size()));
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : keys) {
            r.put(k, row.get(k));
        }
        return r;
    }

    /** Compares dotted version numbers ("1.10" > "1.9"); non-numeric parts count as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int num(String s) {
        return s.matches("\\d+") ? Integer.parseInt(s) : 0;
    }
}
