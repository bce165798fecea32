// Stand-in for the Persian Date Picker's PersianPickerListener (com.github.aliab:Persian-Date-Picker-Dialog).
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {
    void onDateSelected(PersianPickerDate persianPickerDate);

    void onDismissed();
}
