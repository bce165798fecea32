// Stand-in for the Persian Date Picker's dialog (com.github.aliab:Persian-Date-Picker-Dialog): pick a Jalali year, month and day.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * An AlertDialog with day, month and year pickers (the year from the minimum year to this year),
 * starting on today. Its title shows the chosen date in words.
 */
public class PersianDatePickerDialog {
    private final Context context;
    private String positive = "تایید", negative = "انصراف";
    private int minYear = 1300;
    private Integer actionTextColor;
    private Typeface typeface;
    private PersianPickerListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positive = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negative = text;
        return this;
    }

    /**
     * Ignored: this stub never shows a today button, while the library can show one that jumps the
     * pickers back to today.
     */
    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /**
     * Ignored: the title always reads weekday, day, month name and year, whatever title type the
     * library would otherwise honour.
     */
    public PersianDatePickerDialog setTitleType(int type) {
        return this;
    }

    /**
     * Ignored: this stub always uses an AlertDialog, while the library can show the pickers in a
     * bottom sheet instead.
     */
    public PersianDatePickerDialog setShowInBottomSheet(boolean bottomSheet) {
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        PersianCalendar today = new PersianCalendar();
        NumberPicker year = picker(minYear, Math.max(minYear, today.getPersianYear()), Math.max(minYear, today.getPersianYear()));
        NumberPicker month = picker(1, 12, today.getPersianMonth());
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) months[i] = PersianCalendar.monthName(i + 1);
        month.setDisplayedValues(months);
        NumberPicker day = picker(1, 31, today.getPersianDay());
        LinearLayout pickers = new LinearLayout(context);
        pickers.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        pickers.addView(day, lp);
        pickers.addView(month, lp);
        pickers.addView(year, lp);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(pickers)
                .setPositiveButton(positive, (d, w) -> {
                    if (listener != null)
                        listener.onDateSelected(new PersianPickerDate(year.getValue(), month.getValue(), day.getValue()));
                })
                .setNegativeButton(negative, null)
                .setOnDismissListener(d -> {
                    if (listener != null) listener.onDismissed();
                })
                .create();
        NumberPicker.OnValueChangeListener onChange = (p, o, n) -> {
            day.setMaxValue(daysIn(year.getValue(), month.getValue()));
            dialog.setTitle(title(year.getValue(), month.getValue(), day.getValue()));
        };
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
        day.setOnValueChangedListener(onChange);
        onChange.onValueChange(day, 0, 0);
        dialog.show();
        for (Button b : new Button[]{dialog.getButton(AlertDialog.BUTTON_POSITIVE), dialog.getButton(AlertDialog.BUTTON_NEGATIVE)}) {
            if (actionTextColor != null) b.setTextColor(actionTextColor);
            if (typeface != null) b.setTypeface(typeface);
        }
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setWrapSelectorWheel(false);
        return p;
    }

    private static Calendar jalali(int year, int month, int day) {
        Calendar c = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    private static int daysIn(int year, int month) {
        return jalali(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** e.g. "شنبه 9 مرداد 1370". */
    private static String title(int year, int month, int day) {
        PersianCalendar c = new PersianCalendar();
        c.setTimeInMillis(jalali(year, month, day).getTimeInMillis());
        return c.getPersianWeekDayName() + " " + day + " " + c.getPersianMonthName() + " " + year;
    }
}
