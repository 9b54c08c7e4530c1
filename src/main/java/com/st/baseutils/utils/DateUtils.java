/*
 * Static helpers that turn counts of seconds or milliseconds into clock-style or Chinese-labelled
 * strings, format the current time or a Unix timestamp with SimpleDateFormat patterns, and parse a
 * date string back into Unix seconds. Several current-time methods go through formatCurrentTime,
 * which reads getSystemMillis and uses the device's default locale and zone. formatShanghaiTime
 * and formatAmPm set the Asia/Shanghai zone explicitly. Apart from the pattern constants nothing
 * is shared, and each call builds its own formatter.
 */
package com.st.baseutils.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期相关工具类
 */
public class DateUtils {
    /**
     * 格式化时间 yyyy/MM/dd
     */
    private static String FORMAT_DATE="yyyy/MM/dd";
    /**
     * 格式化日期，时间，例如 2013-05-24 20:30:40
     */
    private static String FORMAT_DATE_TIME="yyyy-MM-dd HH:mm:ss";
    /**
     * 格式化时间 年 月 日 时分秒毫米 yyyyMMddHHmmssSSS
     */
    private static String FORMAT_MILLIS ="yyyyMMddHHmmssSSS";

    /**
     * 将秒数格式化为 mm:ss 或 HH:mm:ss，超过99小时返回 99:59:59
     */
    public static String formatDuration(int durationMs) {

        // Zero and negative input both give "00:00".
        if (durationMs <= 0) {
            return "00:00";
        }

        // Dividing by 60 yields whole minutes, because the input is counted in seconds. For
        // example, 3725 gives 62, then hour 1, minute 2 and second 3725−3600−120=5, so the result
        // is "01:02:05".
        int totalSecond = durationMs / 60;

        int mHour;
        int mMinute;
        int mSecond;

        if (totalSecond < 60) {
            mHour = 0;
            mMinute = durationMs / 60;
            mSecond = durationMs % 60;
        } else {
            mHour = totalSecond / 60;
            // Input of 360000 or more (100 hours) is capped at this fixed string.
            if (mHour > 99) {
                return "99:59:59";
            }
            mMinute = totalSecond % 60;
            mSecond = (durationMs - mHour * 3600 - mMinute * 60);
        }

        // The hour field appears only when it is non-zero, so under an hour there are two fields;
        // for example, 125 gives "02:05".
        if (0 != mHour) {
            return padTwoDigits(mHour) + ":" + padTwoDigits(mMinute) + ":" + padTwoDigits(mSecond);
        } else {
            return padTwoDigits(mMinute) + ":" + padTwoDigits(mSecond);
        }
    }
    /**
     *  获取系统时间 年 月 日 时分秒毫米 yyyyMMddHHmmssSSS
     */
    public static String formatCurrentMillis() {
        return formatCurrentTime(FORMAT_MILLIS);
    }


    public static long getCurrentMillis() {
        // This stays 0 only if reading the clock throws, in which case the stack trace is printed.
        long currentMillis = 0;
        try {
            currentMillis = System.currentTimeMillis();
        }catch (Exception e){
            e.printStackTrace();
        }
        return currentMillis;
    }

    /**
     * 获得当前时间(秒)
     */
    public static int getCurrentSeconds() {
       // Milliseconds are divided by 1000 and truncated, then narrowed to int.
       return (int) (System.currentTimeMillis() / 1000);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatUnixTime(String unix, String pattern){
        // A null or empty unix gives ""; an empty pattern falls back to yyyy-MM-dd HH:mm:ss.
        if(TextUtils.isEmpty(unix)){
            return "";
        }
        if(TextUtils.isEmpty(pattern)){
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf    =   new SimpleDateFormat(pattern);

        // unix must be decimal seconds, otherwise Long.valueOf throws NumberFormatException. For
        // example, "1700000000" becomes 1700000000000 ms and is formatted in the device zone.
        Long time = Long.valueOf(unix);
        return sdf.format(new Date(time*1000));
    }

    /**
     * 时间拼装又有中文
     */
    public static String formatChineseDuration(int mDuration) {
        String mDurationStr = "";
        // Under a minute only seconds are shown. Otherwise minutes and the remaining seconds are
        // shown without padding or hours, so 125 gives "2分5秒" and 3725 gives "62分5秒".
        if (mDuration < 60) {
            mDurationStr = mDuration + "秒";
        } else {
            mDurationStr = (mDuration / 60) + "分" + (mDuration % 60) + "秒";
        }
        return mDurationStr;
    }

    /**
     * 毫秒格式化（00：00）
     *
     * @param time 毫秒
     * @return 格式化好的时间
     */
    public static String formatMillisClock(int time) {
        // The input is truncated to whole seconds, and minutes are not wrapped into hours. For
        // example, 65500 gives "01:05" and 3725000 gives "62:05".
        time /= 1000;
        int minute = time / 60;
        int second = time % 60;

        String temp = "";

        temp = (minute >= 10 ? temp + "" : temp + "" + "0")
                + minute + ":";

        temp = (second >= 10 ? temp + "" : temp + "" + "0") + second;
        return temp;
    }

    public static String getCurrentDate() {
        return formatCurrentTime(FORMAT_DATE);
    }



    /**
     * 获取当前时间
     **/
    public static long currentMillis() {
        long currentTime = System.currentTimeMillis();
        return currentTime;
    }

    /**
     * 获得现在时间 并转化成普通时间
     *
     * @param fmt 时间格式
     */
    public static String formatNow(String fmt) {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(fmt, Locale.getDefault());
        String datetime = formatter.format(date);
        return datetime;
    }





    /**
     * 0到9之间的数字补齐为两位
     */
    public static String padTwoDigits(int val) {
        // Only 0–9 get a leading zero; negative values and values of 10 or more are returned as
        // plain digits, so 7 gives "07" and 123 gives "123".
        if ((val >= 0) && (val < 10)) {
            return "0" + Integer.toString(val);
        } else {
            return "" + val;
        }
    }

    public static String getCurrentDateTime() {
        return formatCurrentTime(FORMAT_DATE_TIME);
    }


    /**
     * 获取 北京时间
     */
    public static String formatShanghaiTime(String fmt) {
        // The formatter is set to Asia/Shanghai, so the result is that zone's wall-clock time
        // whatever the device zone, in the device locale.
        TimeZone gmtZone = TimeZone.getTimeZone("Asia/Shanghai");
        Date netDate = new Date(currentMillis());
        SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.getDefault());
        format.setTimeZone(gmtZone);
        return format.format(netDate);

    }

    /**
     * 日期转时间戳（秒）
     */
    public static String parseToUnixSeconds(String time, String pattern) {


        // This uses the default zone and locale. On a ParseException the stack trace is printed
        // and null is returned.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;
        String timestamp = null;
        try {
            date = sdf.parse(time);
            // The milliseconds are divided by 1000, for example 1700000000000 becomes "1700000000".
            timestamp = String.valueOf(date.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    /***
     * 毫秒转时分
     */
    public static String formatMillisHm(long millis) {
        long min = millis / 60000;
        String minStr = "" + min;
        // The remainder below one minute is padded to five digits so that its first two digits are
        // the whole seconds. For example, 65500 gives "01" and 5500, which becomes "05500" and
        // then "05", so the result is "01:05".
        long ms = millis % 60000;
        String msStr = "" + ms;
        // Minutes are padded only up to two digits and are not wrapped into hours, so 125 minutes
        // stays "125".
        if (minStr.length() < 2) {
            minStr = "0" + min;
        }
        if (msStr.length() == 4) {
            msStr = "0" + ms;
        } else if (msStr.length() == 3) {
            msStr = "00" + ms;
        } else if (msStr.length() == 2) {
            msStr = "000" + ms;
        } else if (msStr.length() == 1) {
            msStr = "0000" + ms;
        }
        String time = minStr + ":" + msStr.trim().substring(0, 2);

        return time;
    }

    /**
     * 按 yyyy-MM-dd 格式化日期
     */
    public static String formatDate(int year, int month, int day) {
        String dateformat = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(dateformat);
        // month is zero-based as in Calendar, so 0 is January. GregorianCalendar is lenient by
        // default, so month 12 rolls over into January of the next year.
        Calendar c = new GregorianCalendar(year, month, day);
        Date d = c.getTime();
        String date = format.format(d);
        return date;
    }

    /**
     * 获取格式化当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentDateTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }


    /**
     * 获取当前时间
     **/
    public static String formatCurrentTime(String fmt) {
        // fmt is a SimpleDateFormat pattern; an invalid pattern makes the constructor throw
        // IllegalArgumentException.
        String currentTime = new SimpleDateFormat(fmt, Locale.getDefault())
                .format(getSystemMillis());
        return currentTime;
    }

    /**
     * 获取 当前时间
     */
    public static long getSystemMillis() {
        long systemTime = 0;
        try {
            // Unlike getCurrentMillis, any exception here is swallowed silently, which leaves 0.
            systemTime = System.currentTimeMillis();
        } catch (Exception e) {
        }
        return systemTime;
    }

    /**
     * 获取带上午/下午前缀的北京时间
     */
    public static String formatAmPm(String fmt) {
        TimeZone gmtZone = TimeZone.getTimeZone("Asia/Shanghai");
        Date netDate = new Date(currentMillis());
        SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.getDefault());
        format.setTimeZone(gmtZone);

        String mTime = format.format(netDate);
        // The AM/PM flag comes from a separate calendar reading of the clock, also in
        // Asia/Shanghai. AM_PM 0 means before noon and gets the 上午 prefix; otherwise 下午 is used.
        GregorianCalendar ca = new GregorianCalendar();
        ca.setTimeZone(gmtZone);
        int amPM = ca.get(GregorianCalendar.AM_PM);

        if (amPM == 0) {
            mTime = "上午" + mTime;
        } else {
            mTime = "下午" + mTime;
        }

        return mTime;
    }

}
