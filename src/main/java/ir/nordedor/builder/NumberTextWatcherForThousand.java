package ir.nordedor.builder;

import android.widget.EditText;

/**
 * NumberTextWatcher (thousands grouping while typing) with the layout direction given: the
 * field keeps Persian digits only when isRTL. Made with a null field, it only formats strings,
 * and getDecimalFormattedString then gives English digits for the caller to convert.
 */
public class NumberTextWatcherForThousand extends NumberTextWatcher {

    private final boolean isRTL;

    public NumberTextWatcherForThousand(EditText editText, boolean isRTL) {
        super(editText, editText == null ? null : editText.getContext());
        this.isRTL = isRTL;
    }

    public NumberTextWatcherForThousand(EditText editText) {
        this(editText, false);
    }

    @Override
    public String getDecimalFormattedString(String value) {
        String grouped = super.getDecimalFormattedString(value);
        return isRTL ? grouped : new DigitConverter().EnglishDigit(grouped);
    }
}
