/*
 * Date helpers built on SimpleDateFormat, using the default locale and the default time zone; each
 * call creates its own formatter.
 */
package com.prilania.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    public static String dateToStrOnPattern(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String getNowDate() {
        return dateToStrOnPattern(new Date(), "yyyyMMddHHmmssSSS");
    }

    /**
     * Parses yyyy-MM-dd text; any failure, including null or text in another format, returns null
     * instead of throwing.
     */
    public static Date strToDate(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(s);
        } catch (Exception e) {
            return null;
        }
    }

    public static Date gainCurrentDate() {
        return new Date();
    }

    // Calendar days from one date to the other: both cut to midnight, rounded so DST hours don't count.
    public static int getGapCount(Date from, Date to) {
        // A missing date counts as zero days apart.
        if (from == null || to == null) return 0;
        // The round trip through yyyy-MM-dd drops the time of day, so 23:59 and 00:01 on the same
        // day map to the same midnight.
        long a = strToDate(dateToStrOnPattern(from, "yyyy-MM-dd")).getTime();
        long b = strToDate(dateToStrOnPattern(to, "yyyy-MM-dd")).getTime();
        // Across a spring clock change two midnights are 47 hours apart, which is 1.958 days and
        // rounds to 2; the result is negative when to comes before from.
        return (int) Math.round((b - a) / 86400000.0);
    }
}
