package com.symelix.app.slb.libs.time;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 按模式格式化一个时刻（默认为当前时刻）
 */
public class DateFormatter {

    private final long millis;

    /** The moment of creation. */
    public DateFormatter() {
        // Captures the time once, at construction.
        this(System.currentTimeMillis());
    }

    /** A millisecond timestamp, as the server sends dates. */
    public DateFormatter(long millis) {
        this.millis = millis;
    }

    /** E.g. format("yyyy-MM-dd") gives "2024-01-05". */
    public String format(String pattern) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; it uses the default
        // locale and time zone.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
