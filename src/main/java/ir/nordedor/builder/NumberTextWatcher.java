/*
 * Formats numeric text with comma thousands separators, both live inside an EditText and on
 * demand. As a TextWatcher, afterTextChanged rewrites the watched field after each edit: it
 * normalizes a leading dot or zero, strips existing commas, regroups the integer part in threes
 * and moves the cursor to the end. The format overloads and getDecimalFormattedString share one
 * grouping loop and differ only in which DigitConverter method, if any, the result passes through.
 * Only the two-argument constructor sets editText, which afterTextChanged reads.
 */
package ir.nordedor.builder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class NumberTextWatcher implements TextWatcher {

    private DigitConverter digitConverter = new DigitConverter();
    private Context context;
    private EditText editText;
    private String zero;

    public NumberTextWatcher(EditText editText, Context context) {
        this.editText = editText;
        this.context = context;
        zero = digitConverter.convert("0");
    }

    public NumberTextWatcher(Context context) {
        this.context = context;
        zero = digitConverter.convert("0");
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Detached while editing because each setText below fires the watchers again; without
            // this, afterTextChanged would rerun on its own output.
            editText.removeTextChangedListener(this);

            String value = editText.getText().toString();

            if (!value.equals("")) {
                // A leading dot replaces the whole text with zero followed by a dot.
                if (value.startsWith(".")) {
                    editText.setText(zero + ".");
                }
                // A leading zero not followed by a dot clears the field, so "05" becomes empty
                // while zero-dot-five is kept.
                if (value.startsWith(zero) && !value.startsWith(zero + ".")) {
                    editText.setText("");

                }
                // The field is read again because the branches above may have replaced it, and
                // commas are stripped so regrouping starts from bare digits.
                String str = editText.getText().toString().replaceAll(",", "");
                if (!value.equals(""))
                    editText.setText(getDecimalFormattedString(str));
                // The cursor goes to the end because the inserted commas shift every position.
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Reattached on failure too, otherwise formatting would stop after one exception.
            editText.addTextChangedListener(this);
        }
    }

    /**
     * Splits on dots, groups the integer part right to left with a comma before every three
     * digits, then appends the first fraction token, so "1234567.89" gives "1,234,567.89" before
     * PersianDigit. For "12." the tokenizer yields one token, so integerPart keeps the dot, which
     * the check below skips and restores as "12.".
     */
    protected String getDecimalFormattedString(String value) {
        StringTokenizer tokenizer = new StringTokenizer(value, ".");
        String integerPart = value;
        String fraction = "";
        if (tokenizer.countTokens() > 1) {
            integerPart = tokenizer.nextToken();
            fraction = tokenizer.nextToken();
        }

        String result = "";
        int i = 0;
        int j = -1 + integerPart.length();
        if (integerPart.charAt(-1 + integerPart.length()) == '.') {
            j--;
            result = ".";
        }
        for (int k = j; ; k--) {
            if (k < 0) {
                if (fraction.length() > 0)
                    result = result + '.' + fraction;
                return digitConverter.PersianDigit(result);
            }
            if (i == 3) {
                result = ',' + result;
                i = 0;
            }
            result = integerPart.charAt(k) + result;
            i++;
        }
    }

    /**
     * Integer text has no dot, so only the grouping applies before digitConverter.convert.
     */
    public String format(Integer s) {
        String value = String.valueOf(s);
        StringTokenizer tokenizer = new StringTokenizer(value, ".");
        String integerPart = value;
        String fraction = "";
        if (tokenizer.countTokens() > 1) {
            integerPart = tokenizer.nextToken();
            fraction = tokenizer.nextToken();
        }

        String result = "";
        int i = 0;
        int j = -1 + integerPart.length();
        if (integerPart.charAt(-1 + integerPart.length()) == '.') {
            j--;
            result = ".";
        }
        for (int k = j; ; k--) {
            if (k < 0) {
                if (fraction.length() > 0)
                    result = result + '.' + fraction;
                return digitConverter.convert(result);
            }
            if (i == 3) {
                result = ',' + result;
                i = 0;
            }
            result = integerPart.charAt(k) + result;
            i++;
        }
    }


    /**
     * Same grouping for a long, but the result is returned without any digit conversion.
     */
    public String format(long s) {
        String value = String.valueOf(s);
        StringTokenizer tokenizer = new StringTokenizer(value, ".");
        String integerPart = value;
        String fraction = "";
        if (tokenizer.countTokens() > 1) {
            integerPart = tokenizer.nextToken();
            fraction = tokenizer.nextToken();
        }

        String result = "";
        int i = 0;
        int j = -1 + integerPart.length();
        if (integerPart.charAt(-1 + integerPart.length()) == '.') {
            j--;
            result = ".";
        }
        for (int k = j; ; k--) {
            if (k < 0) {
                if (fraction.length() > 0)
                    result = result + '.' + fraction;
                return result;
            }
            // Skips the comma before a minus sign: for -123456 the loop places 6, 5, 4, a comma,
            // 3, 2, 1, then reaches '-' with i at 3, giving -123,456 rather than -,123,456.
            if (i == 3 && integerPart.charAt(k) != '-') {
                result = ',' + result;
                i = 0;
            }
            result = integerPart.charAt(k) + result;
            i++;
        }
    }


    public String format(String s) {
        String value = String.valueOf(s);
        StringTokenizer tokenizer = new StringTokenizer(value, ".");
        String integerPart = value;
        String fraction = "";
        if (tokenizer.countTokens() > 1) {
            integerPart = tokenizer.nextToken();
            fraction = tokenizer.nextToken();
        }

        String result = "";
        int i = 0;
        int j = -1 + integerPart.length();
        if (integerPart.charAt(-1 + integerPart.length()) == '.') {
            j--;
            result = ".";
        }
        for (int k = j; ; k--) {
            if (k < 0) {
                if (fraction.length() > 0)
                    result = result + '.' + fraction;
                return digitConverter.convert(result);
            }
            if (i == 3) {
                result = ',' + result;
                i = 0;
            }
            result = integerPart.charAt(k) + result;
            i++;
        }
    }

    public static String trimCommaOfString(String string) {
        if (string.contains(","))
            return string.replace(",", "");

        return string;
    }


}
