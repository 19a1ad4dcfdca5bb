package com.symelix.app.slb.libs.util;

/**
 * 字符串工具：空值处理、显示文本与简单校验
 */
public class StringUtil {

    /** True for null or "". */
    public static boolean isEmpty(String str) {
        // A string of blanks is not empty.
        return str == null || str.length() == 0;
    }

    /** Null becomes "", any other value is returned as is. */
    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String orEmpty(String str) {
        return nullToEmpty(str);
    }

    public static String safeString(String str) {
        return nullToEmpty(str);
    }

    /** Server text shown as is on a button; null shows nothing. */
    public static CharSequence toDisplayText(String str) {
        return nullToEmpty(str);
    }

    /** The purchase-time text ("when the sale opens") shown on a disabled buy button. */
    public static CharSequence formatPurchaseTime(String whenPurchase) {
        return nullToEmpty(whenPurchase);
    }

    /** Any value as text; null becomes "". */
    public static String toText(Object value) {
        return value == null ? "" : value.toString();
    }

    /** Trade status text for a record row, e.g. "处理中"; null becomes "". */
    public static String getStatusText(String tradeStatus) {
        // trim() strips only characters up to U+0020; full-width spaces stay.
        return nullToEmpty(tradeStatus).trim();
    }

    /** Null becomes "", surrounding blanks are removed. */
    public static String normalize(String str) {
        return nullToEmpty(str).trim();
    }

    /** Keeps only the digits of a term label, e.g. "6个月" gives "6"; a label without digits gives "". */
    public static String normalizeTerm(String term) {
        // Digits are joined, e.g. "12个月" gives "12" and "1年6个月" gives "16".
        return nullToEmpty(term).replaceAll("[^0-9]", "");
    }

    /** Wraps an HTML fragment into a page that fits the screen width; empty input gives "". */
    public static String formatHtml(String body) {
        if (isEmpty(body)) {
            return "";
        }
        // body is inserted unescaped; the viewport tag and img max-width make wide images fit the
        // screen.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>" + body + "</body></html>";
    }

    /** A real name: 2 to 15 Chinese characters, parts may be joined by "·" as in minority names. */
    public static boolean isValidName(String name) {
        // Length counts the dot characters too. A leading, trailing or doubled dot fails the
        // pattern.
        return name != null && name.length() >= 2 && name.length() <= 15
                && name.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*");
    }
}
