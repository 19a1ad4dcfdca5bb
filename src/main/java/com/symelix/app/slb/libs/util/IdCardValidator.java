package com.symelix.app.slb.libs.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 居民身份证号码校验（GB 11643）：长度、数字、地区码、出生日期、校验码（ISO 7064 MOD 11-2）
 */
public class IdCardValidator {

    /** Province codes (first two digits). */
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91,";
    /**
     * weights[i] = 2^(17-i) mod 11; e.g. 2^17 mod 11 = 7.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by sum mod 11: 0 gives '1', 1 gives '0', 2 gives 'X'.
     */
    private static final String CHECK_CODES = "10X98765432";

    /**
     * Returns "" for a valid number, otherwise the message to show. The old 15-digit form (birth
     * year 19yy, no check digit) is accepted; the check letter must be an upper-case X.
     */
    public static String validate(String id) {
        if (id == null || (id.length() != 15 && id.length() != 18)) {
            return "身份证号码长度应为15位或18位";
        }
        // The 18th character is left out, so a trailing X passes here and is checked later.
        String digits = id.length() == 18 ? id.substring(0, 17) : id;
        if (!digits.matches("\\d+")) {
            return "身份证号码除最后一位外都应为数字";
        }
        // Checks the first two characters, which are known to be digits by now.
        if (!PROVINCES.contains("," + id.substring(0, 2) + ",")) {
            return "身份证地区编码错误";
        }
        // A 15-digit number holds yyMMdd at index 6; e.g. "800101" becomes "19800101".
        String birth = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient, so 19800230 fails instead of rolling into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            // A string comparison with "1900" rejects years before 1900; future dates are rejected
            // as well.
            if (date.after(new Date()) || birth.compareTo("1900") < 0) {
                return "身份证出生日期不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证出生日期无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            // Compares exactly, so a lower-case x fails.
            if (CHECK_CODES.charAt(sum % 11) != id.charAt(17)) {
                return "身份证校验码错误";
            }
        }
        return "";
    }
}
