// Stand-in for the Persian Date Picker's PersianCalendar (com.github.aliab:Persian-Date-Picker-Dialog): Jalali date of the time set.
package ir.hamsaa.persiandatepicker.util;

import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

import java.util.GregorianCalendar;
import java.util.Locale;

/** The Jalali arithmetic is android.icu's "persian" calendar, read at the instant and time zone set here. */
public class PersianCalendar extends GregorianCalendar {
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /** By java.util.Calendar.DAY_OF_WEEK - 1 (Sunday first). */
    private static final String[] WEEK_DAYS = {"یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنج‌شنبه", "جمعه", "شنبه"};

    private Calendar persian() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(getTimeZone().getID()), new ULocale("fa_IR@calendar=persian"));
        calendar.setTimeInMillis(getTimeInMillis());
        return calendar;
    }

    public int getPersianYear() {
        return persian().get(Calendar.YEAR);
    }

    /** 1 = Farvardin. */
    public int getPersianMonth() {
        return persian().get(Calendar.MONTH) + 1;
    }

    public int getPersianDay() {
        return persian().get(Calendar.DAY_OF_MONTH);
    }

    public String getPersianMonthName() {
        return MONTHS[getPersianMonth() - 1];
    }

    public String getPersianWeekDayName() {
        return WEEK_DAYS[get(DAY_OF_WEEK) - 1];
    }

    /** year/month/day, e.g. 1402/05/09. */
    public String getPersianShortDate() {
        Calendar c = persian();
        return String.format(Locale.US, "%d/%02d/%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** The short date and the 24-hour time, e.g. 1402/05/09 14:05. */
    public String getPersianShortDateTime() {
        return getPersianShortDate() + String.format(Locale.US, " %02d:%02d", get(HOUR_OF_DAY), get(MINUTE));
    }

    public static String monthName(int month) {
        return MONTHS[month - 1];
    }
}
