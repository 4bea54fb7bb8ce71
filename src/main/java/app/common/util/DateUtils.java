/*
 * Formats and shifts calendar dates held as "yyyy-MM-dd" strings, and also formats times of day
 * and month-day values. Each shift parses the string into a Calendar through parseDate, adds days,
 * months or years, and formats the result with the shared yyyy-MM-dd formatter. The four
 * formatters are static and shared by every call. A failed parse leaves the Calendar at the
 * current moment, so bad input gives a date relative to now instead of an exception.
 */
package app.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
  /**
   * All four formatters use the device default locale.
   */
  private static final SimpleDateFormat yyyyMMddFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
  private static final SimpleDateFormat yyyyMMddHHmmssFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
  private static final SimpleDateFormat HHmmFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
  private static final SimpleDateFormat MMddFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());

  /* 获取系统当前时间 yyyy-MM-dd HH:mm:ss */
  public static String nowDateTime() {
    return yyyyMMddHHmmssFormat.format(new Date());
  }

  /* 获取系统当前时间(完整) */
  public static String nowDateTimeString() {
    return yyyyMMddHHmmssFormat.format(new Date());
  }

  /* 获取系统时间，并格式化为 yyyy-MM-dd */
  public static String today() {
    Date curDate = new Date(System.currentTimeMillis());
    return yyyyMMddFormat.format(curDate);
  }

  /* 减少N天 */
  public static String daysAgo(int n) {
    return addDays(today(), -n);
  }

  public static String addOneDay(String dateStr) {
    return addDays(dateStr, 1);
  }

  public static String subtractOneDay(String dateStr) {
    return addDays(dateStr, -1);
  }

  public static String subtractSixDays(String dateStr) {
    return addDays(dateStr, -6);
  }

  public static String subtractThirtyDays(String dateStr) {
    return addDays(dateStr, -30);
  }

  public static String plusThirtyDays(String dateStr) {
    return addDays(dateStr, 30);
  }

  public static String currentYearStart() {
    // Built from the current year alone, so the result is always the first of January of this
    // year, with no parsing.
    return Calendar.getInstance().get(Calendar.YEAR) + "-01-01";
  }

  public static String subtractOneYear(String dateStr) {
    return addYears(dateStr, -1);
  }

  public static String addMonth(String dateStr) {
    // 增加一个月
    Calendar calendar = parseDate(dateStr);
    // Calendar.add keeps the day within the target month, so the 31st of a month followed by a
    // 30-day month lands on the 30th.
    calendar.add(Calendar.MONTH, 1);
    return yyyyMMddFormat.format(calendar.getTime());
  }

  public static String subtractMonth(String dateStr) {
    // 减少一个月
    Calendar calendar = parseDate(dateStr);
    calendar.add(Calendar.MONTH, -1);
    return yyyyMMddFormat.format(calendar.getTime());
  }

  private static String addDays(String dateStr, int days) {
    Calendar calendar = parseDate(dateStr);
    // Adding to DAY_OF_MONTH rolls over month and year boundaries, so one day after a month's last
    // day gives the first of the next month.
    calendar.add(Calendar.DAY_OF_MONTH, days);
    return yyyyMMddFormat.format(calendar.getTime());
  }

  private static String addYears(String dateStr, int years) {
    Calendar calendar = parseDate(dateStr);
    calendar.add(Calendar.YEAR, years);
    return yyyyMMddFormat.format(calendar.getTime());
  }

  /**
   * 按 yyyy-MM-dd 解析日期，解析失败时返回当前时间
   */
  private static Calendar parseDate(String dateStr) {
    // The Calendar starts at now and is overwritten only on a successful parse, which sets
    // midnight of that date. This catch takes any Exception, including null input, while parseTime
    // and parseDateTime catch only ParseException.
    Calendar calendar = Calendar.getInstance();
    try {
      Date date = yyyyMMddFormat.parse(dateStr);
      if (date != null) {
        calendar.setTime(date);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return calendar;
  }

  public static Calendar parseTime(String timeStr) {
    Calendar calendar = Calendar.getInstance();
    try {
      // A pattern with only hours and minutes leaves the date fields at the epoch day, so the
      // result carries the time on that day, not today.
      Date date = HHmmFormat.parse(timeStr);
      if (date != null) {
        calendar.setTime(date);
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return calendar;
  }

  public static String formatTime(long timestamp) {
    return HHmmFormat.format(timestamp);
  }

  public static String formatDate(int year, int month, int day) {
    Calendar calendar = Calendar.getInstance();
    // The month is zero-based as in Calendar, so (y, 0, 5) gives y-01-05, and the values from a
    // DatePickerDialog can be passed straight in. An overflowing day such as 32 in month 0 rolls
    // into 02-01.
    calendar.set(year, month, day);
    return yyyyMMddFormat.format(calendar.getTime());
  }

  private static Calendar parseDateTime(String str) {
    Calendar calendar = Calendar.getInstance();
    try {
      Date date = yyyyMMddHHmmssFormat.parse(str);
      if (date != null) {
        calendar.setTime(date);
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return calendar;
  }

  public static long parseDateMillis(String str) {
    // Midnight of the parsed date in local time, or the current instant if parsing fails.
    return parseDate(str).getTimeInMillis();
  }

  public static long parseDateTimeMillis(String str) {
    return parseDateTime(str).getTimeInMillis();
  }

  public static String formatDate(long timeInMillis) {
    return yyyyMMddFormat.format(timeInMillis);
  }

  public static String dateOnly(String date) {
    // Keeps the first ten characters, which is the date part of a "yyyy-MM-dd HH:mm:ss" value.
    // Null, empty or short strings come back unchanged.
    return !TextUtils.isEmpty(date) && date.length() > 10 ? date.substring(0, 10) : date;
  }

  public static String formatMonthDay(long timeInMillis) {
    return MMddFormat.format(timeInMillis);
  }
}
