/*
 * Helpers for validation, masking and display formatting. The validators are regex checks that
 * return booleans. The card maskers keep a few leading and trailing digits around asterisks and
 * swallow any exception, so short or null input yields "". The amount formatters cut a decimal
 * string to at most two digits without rounding and then group thousands with DecimalFormat. The
 * BigDecimal helpers truncate toward zero. formatWanAmount combines these to show large sums in
 * units of 万.
 */
package com.symelix.app.slb.libs.util;

import android.widget.TextView;

import com.symelix.app.slb.libs.time.DateFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtil {

    public static boolean isEmail(String strEmail) {
        // Null or empty input returns false before the regex runs. The pattern needs word
        // characters, an @, and a domain with at least one dot.
        if (strEmail != null && !"".equals(strEmail)) {
            Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
            Matcher m = p.matcher(strEmail);
            return m.matches();
        } else {
            return false;
        }
    }

    public static boolean isPhoneNumber(String phoneNO) {
        // phoneNO must be non-null, because length() is called first. The regex then requires
        // exactly 11 digits starting with 13, 14, 15, 17 or 18.
        if (phoneNO.length() < 11) {
            return false;
        } else {
            Pattern p = Pattern.compile("^((13[0-9])|(15[0-9])|(14[0-9])|(17[0-9])|(18[0-9]))\\d{8}$");
            Matcher m = p.matcher(phoneNO);
            return m.matches();
        }
    }

    public static boolean isValidPassword(String password) {
        // Accepts only 8 to 16 letters and digits. The lookaheads reject all-digit and all-letter
        // strings, so "abcd1234" passes and "12345678" fails.
        return password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");
    }

    public static boolean containsLetter(String str) {
        // matches() on the surrounding .* patterns succeeds if a letter appears anywhere in the
        // string.
        Pattern p = Pattern.compile(".*[a-zA-Z]+.*");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static boolean containsDigit(String str) {
        // Same approach as containsLetter, but looking for a digit anywhere in the string.
        Pattern p = Pattern.compile(".*[0-9]+.*");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static String setRandomCode(TextView view) {
        // Returns the same four digits it displays, so the caller can compare them with what the
        // user types.
        String randomDigits = randomDigits(4);
        view.setText(randomDigits);
        return randomDigits;
    }

    /**
     * 随机生成验证码
     */
    public static String randomDigits(int length) {
        String VALID_CODE = "0123456789";
        // Each position is drawn uniformly from the ten digits with java.util.Random. A length of
        // 0 returns "".
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            sb.append(VALID_CODE.charAt(random.nextInt(VALID_CODE.length())));
        }
        return sb.toString();
    }

    /**
     * 银行卡账号脱敏处理
     *
     * @return 621 **** 9018
     */
    public static String maskAccount(String bankNum) {
        String result = "";
        try {
            StringBuffer buffer = new StringBuffer();
            // Keeps the first three and last four characters, so "6217001234569018" becomes "621
            // **** 9018". Input shorter than four characters, or null, throws inside the try, and
            // the method returns "".
            result = buffer.append(bankNum.substring(0, 3)).append(" **** ")
                    .append(bankNum.substring(bankNum.length() - 4, bankNum.length())).toString();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 银行卡账号脱敏处理
     *
     * @return 6217 **** **** 9018
     */
    public static String maskCardNumber(String bankNum) {
        String result = "";
        try {
            StringBuffer buffer = new StringBuffer();
            // Keeps the first and last four characters, so "6217001234569018" becomes "6217 ****
            // **** 9018". Input shorter than four characters, or null, returns "".
            result = buffer.append(bankNum.substring(0, 4)).append(" **** **** ")
                    .append(bankNum.substring(bankNum.length() - 4, bankNum.length())).toString();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 银行卡账号脱敏处理
     *
     * @return 6217 **** **** 9018
     */
    public static String maskBankCard(String bankNum) {
        String result = "";
        try {
            StringBuffer buffer = new StringBuffer();
            // Builds the same output as maskCardNumber, using the same four-and-four split.
            result = buffer.append(bankNum.substring(0, 4)).append(" **** **** ")
                    .append(bankNum.substring(bankNum.length() - 4, bankNum.length())).toString();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 银行卡账号脱敏处理
     *
     * @return **** 9018
     */
    public static String maskTailDigits(String bankNum) {
        String result = "";
        try {
            StringBuffer buffer = new StringBuffer();
            // Only the last four characters survive. Input shorter than four characters, or null,
            // returns "".
            result = buffer.append("**** ").append(bankNum.substring(bankNum.length() - 4, bankNum.length())).toString();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * E-mail脱敏处理
     *
     * @return r****@126.com
     */
    public static String maskEmail(String mail) {
        String result = "";
        if (mail != null && !"".equals(mail)) {
            // The input must contain an @ with at least one character before it, or indexing
            // throws. These exceptions are not caught here. Only the part between the first and
            // second @ is kept as the domain.
            String[] mails = mail.split("\\@");
            StringBuffer strs = new StringBuffer();
            result = strs.append(mails[0].substring(0, 1)).append("****@").append(mails[1]).toString();
        } else {
            result = "";
        }
        return result;

    }

    /**
     * 通用类型转换
     *
     * @return String
     */
    public static String objectToString(Object obj) {
        String str = "";
        if (obj == null) {
            str = "";
        } else {
            // Non-null objects go through their own toString, and null becomes "".
            str = obj.toString();
        }
        return str;

    }

    /**
     * 金额格式化为千分位，最多保留两位小数（向下取整）
     */

    public static String formatAmount(String str) {
        String result = "";
        double d = 0.00;
        // The null test comes last but is safe, because the equals calls on literals return false
        // for null.
        if ("0".equals(str) || "".equals(str) || str == null) {
            result = "0.00";
        } else {
            // A dot after the first character gets "00" appended and is then cut to two decimals
            // without rounding. For example, "1234.5" becomes "1234.50" and "3.14159" becomes
            // "3.14". Otherwise ".00" is appended.
            int typeIdx = str.lastIndexOf(".");
            if (typeIdx > 0) {
                str = str + "00";
                str = str.substring(0, typeIdx + 3);
            } else {
                str = str + ".00";
            }
            DecimalFormat    df = null;
            // The pattern is picked by counting the digits after the dot, which the step above
            // normally leaves at two.
            if (str.indexOf(".") > 0) {
                if (str.length() - str.indexOf(".") - 1 == 0) {
                    df = new DecimalFormat("###,##0.");
                } else if (str.length() - str.indexOf(".") - 1 == 1) {
                    df = new DecimalFormat("###,##0.0");
                } else {
                    df = new DecimalFormat("###,##0.00");
                }
            } else {
                df = new DecimalFormat("###,##0");
            }
            // FLOOR keeps the formatter from rounding the already-cut value up.
            df.setRoundingMode(RoundingMode.FLOOR);
            try {
                // Unparseable text leaves d at 0 and gives "0.00". Valid text such as
                // "1234567.891" gives "1,234,567.89".
                d = Double.parseDouble(str);
            } catch (Exception e) {
            }
            result = df.format(d);
        }
        return result;
    }

    /**
     * 数字金额两位变为整数
     */
    public static String formatIntegerAmount(String str) {
        String result = "";
        double d = 0.00;
        if ("0".equals(str) || "".equals(str) || str == null) {
            result = "0";
        } else {
            // Cuts to two decimals like formatAmount, then the integer-only pattern with FLOOR
            // drops the fraction. For example, "12345.99" becomes "12,345". Null, "", "0" and
            // unparseable text all give "0".
            int typeIdx = str.lastIndexOf(".");
            if (typeIdx > 0) {
                str = str + "00";
                str = str.substring(0, typeIdx + 3);
            }
            DecimalFormat df = null;
            df = new DecimalFormat("###,##0");
            df.setRoundingMode(RoundingMode.FLOOR);

            try {
                d = Double.parseDouble(str);
            } catch (Exception e) {
            }
            result = df.format(d);
        }
        return result;

    }

    /**
     * 数字金额整数变为保留小数点几位
     */
    public static String formatDecimalAmount(String str) {
        String result = "";
        double d = 0.00;
        // Same cut-and-pattern logic as formatAmount, but with no null guard, so str must be
        // non-null. With no rounding mode set, "2.5" still gives "2.50" and "5" gives "5".
        int typeIdx = str.lastIndexOf(".");
        if (typeIdx > 0) {
            str = str + "00";
            str = str.substring(0, typeIdx + 3);
        }
        DecimalFormat df = null;
        if (str.indexOf(".") > 0) {
            if (str.length() - str.indexOf(".") - 1 == 0) {
                df = new DecimalFormat("###,##0.");
            } else if (str.length() - str.indexOf(".") - 1 == 1) {
                df = new DecimalFormat("###,##0.0");
            } else {
                df = new DecimalFormat("###,##0.00");
            }
        } else {
            df = new DecimalFormat("###,##0");
        }
        try {
            d = Double.parseDouble(str);
        } catch (Exception e) {
        }
        result = df.format(d);
        return result;
    }

    /**
     * 金额转中文
     */
    public static String toChineseNumeral(String amount) {

        // amount must be a whole-number string, since Long.valueOf throws NumberFormatException on
        // a decimal point or other text. The conversion is done by ChineseNumberConverter.
        String chinese = ChineseNumberConverter.toChinese(ChineseNumberConverter.fromAmount(Long.valueOf(amount).longValue()));

        return chinese;
    }

    /**
     * 金额转中文大写
     */
    public static String toChineseCurrency(String amount) {
        // Same parsing as toChineseNumeral, but the uppercase conversion is used.
        String chineseCurrency = ChineseNumberConverter.toChineseUpper(ChineseNumberConverter.fromAmount(Long.valueOf(amount).longValue()));
        return chineseCurrency;
    }

    /**
     * 金额转中文大写无金额单位
     */
    public static String toChineseDigits(String amount) {
        // Same parsing as toChineseNumeral, using the uppercase variant without a currency unit.
        String chineseCurrency = ChineseNumberConverter.toChineseUpperNoUnit(ChineseNumberConverter.fromAmount(Long.valueOf(amount).longValue()));
        return chineseCurrency;
    }

    /**
     * 日期转格式串
     */
    public static String formatDate(String date) {
        StringBuilder sbDate = new StringBuilder();
        String strDate = "";
        // Takes characters 0-3, 4-5 and 6-7 and joins them with hyphens, so "YYYYMMDD" becomes
        // "YYYY-MM-DD". Input shorter than eight characters throws, and anything past eight is
        // dropped.
        sbDate.append(date.substring(0, 4)).append("-");
        sbDate.append(date.substring(4, 6)).append("-");
        sbDate.append(date.substring(6, 8));
        strDate = sbDate.toString();

        return strDate;
    }

    /**
     * 规定一个固定的规则对Money进行操作
     */
    public static BigDecimal scaleToTwoDecimals(BigDecimal value){
        // Null becomes 0 with scale 0. Other values are cut toward zero, so 1.239 becomes 1.23 and
        // -1.239 becomes -1.23.
        if(value == null){
            return new BigDecimal("0");
        }
        return value.setScale(2,BigDecimal.ROUND_DOWN);
    }
    public static BigDecimal scaleToOneDecimal(BigDecimal value){
        // Same as scaleToTwoDecimals with one decimal, so 1.29 becomes 1.2.
        if(value == null){
            return new BigDecimal("0");
        }
        return value.setScale(1,BigDecimal.ROUND_DOWN);
    }
    /**
     * 显示Money时固定后两位小数
     */
    public static String formatMoney(BigDecimal amount) {
        // Truncates first and then groups. For example, 1234567.899 becomes "1,234,567.89", and
        // null becomes "0" and then "0.00".
        amount = scaleToTwoDecimals(amount);

        String money = FormatUtil.formatAmount(amount.toString());
        return money;
    }

    /**
     * 显示百分比时固定后两位小数
     */
    public static String formatPercent(BigDecimal per) {
        if (per == null) {
            return "0.0%";
        }
        // Multiplies by 100 and truncates, so 0.12345 becomes "12.34%".
        per = scaleToTwoDecimals(per.multiply(new BigDecimal("100")));

        return per.toString() + "%";
    }


    /**
     * 金额如果不小于一万，以万为单位，
     * 保留(5-基准数的整数位数)位小数。
     *
     * @param before 基准数
     * @param value  金额
     */
    public static String formatWanAmount(BigDecimal before, BigDecimal value) {
        // newScale is 5 minus the digit count of before's integer part. For example, before 123.4
        // gives 3 digits and scale 2.
        int integer = String.valueOf(before.intValue()).length();
        int newScale = 5 - integer;
        BigDecimal numdecimal = new BigDecimal(10000);
        // 金额小于一万时以元为单位
        if (numdecimal.compareTo(value) > 0) {
            return formatIntegerAmount(value.toString());
        } else {
            // With that scale, a value of 56789 becomes 5.67 (cut down), giving "5.67万". A value
            // below 10000, such as 9876.5, gives "9,876".
            return formatDecimalAmount(value.divide(numdecimal, newScale, RoundingMode.DOWN).toString()) + "万";
        }
    }

    /**
     * 格式化百分比显示
     */
    public static String formatPercentValue(BigDecimal per) {
        if (per == null) {
            return "0.0";
        }

        // Like formatPercent without the sign, so 0.12345 becomes "12.34" and null gives "0.0".
        per = scaleToTwoDecimals(per.multiply(new BigDecimal("100")));

        return per.toString();
    }
    /**
     * 格式化百分比显示只显示1位小数
     */
    public static String formatPercentOneDecimal(BigDecimal per) {
        if (per == null) {
            return "0.0";
        }

        // One decimal, truncated, so 0.12345 becomes "12.3".
        per = scaleToOneDecimal(per.multiply(new BigDecimal("100")));

        return per.toString();
    }

    /**
     * 金额除以单位后显示，如 50000 / 10000 显示 5
     */
    public static String divideToString(BigDecimal amount, BigDecimal unit) {
        // The exact division throws ArithmeticException when the quotient does not terminate, as
        // with 1/3. Otherwise trailing zeros are stripped, so 12500/10000 becomes "1.25".
        return amount.divide(unit).stripTrailingZeros().toPlainString();
    }

    /**
     * 姓氏脱敏
     *
     * @param name 姓名
     */
    public static String maskSurname(String name) {
        // Keeps only the first character, so "ABC" becomes "A**". Input counted as empty by
        // StringUtil.isEmpty returns "".
        return StringUtil.isEmpty(name) ? "" : name.substring(0, 1) + "**";
    }

    /**
     * 姓名脱敏
     *
     * @param name 姓名
     */
    public static String maskName(String name) {
        // The last character is kept only for names longer than two, so "AB" becomes "A****" and
        // "ABC" becomes "A****C".
        return StringUtil.isEmpty(name) ? "" : name.substring(0, 1) + "****" + (name.length() > 2 ? name.substring(name.length() - 1, name.length()) : "");
    }

    /**
     * 格式化时间显示  yyyy-MM-dd
     */
    public static String formatDateMillis(long time) {
        DateFormatter formatter = new DateFormatter(time);
        return formatter.format("yyyy-MM-dd");
    }


}
