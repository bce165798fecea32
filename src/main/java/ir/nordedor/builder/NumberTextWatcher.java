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

    /**
     * zero is "0" passed through digitConverter.convert, so the leading-zero checks below compare
     * against the same converted form.
     */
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

    /**
     * Detaches itself before calling setText, because each setText fires afterTextChanged again
     * and would recurse without this.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            editText.removeTextChangedListener(this);

            String value = editText.getText().toString();

            // An empty field is left untouched, so the user can clear it completely.
            if (!value.equals("")) {
                // A leading "." becomes zero + ".", so ".5" turns into "0." and the typed digit is
                // dropped.
                if (value.startsWith(".")) {
                    editText.setText(zero + ".");
                }
                // A leading zero that does not start a decimal such as "0." wipes the field, so
                // integers cannot begin with zero.
                if (value.startsWith(zero) && !value.startsWith(zero + ".")) {
                    editText.setText("");

                }
                // Old grouping commas are stripped before regrouping; otherwise they would be
                // counted as digits.
                String str = editText.getText().toString().replaceAll(",", "");
                if (!value.equals(""))
                    editText.setText(getDecimalFormattedString(str));
                // setText puts the cursor at the start, so it is moved back to the end for
                // continued typing.
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
            editText.addTextChangedListener(this);
        }
    }

    /**
     * Groups the integer part in threes from the right and keeps the fraction, e.g. "1234567.89"
     * gives "1,234,567.89". Only the first two "."-separated tokens are used, so "1.2.3" gives
     * "1.2".
     */
    protected String getDecimalFormattedString(String value) {
        StringTokenizer lst = new StringTokenizer(value, ".");
        String str1 = value;
        String str2 = "";
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken();
            str2 = lst.nextToken();
        }

        String str3 = "";
        int i = 0;
        int j = -1 + str1.length();
        // With a trailing "." the tokenizer returns one token, e.g. "12.", so the dot is skipped
        // here and put back on the result, giving "12.".
        if (str1.charAt(-1 + str1.length()) == '.') {
            j--;
            str3 = ".";
        }
        for (int k = j; ; k--) {
            if (k < 0) {
                if (str2.length() > 0)
                    str3 = str3 + '.' + str2;
                return digitConverter.PersianDigit(str3);
            }
            // Inserts a comma before every fourth digit counted from the right.
            if (i == 3) {
                str3 = ',' + str3;
                i = 0;
            }
            str3 = str1.charAt(k) + str3;
            i++;
        }
    }

    /**
     * String.valueOf of an Integer has no ".", so only the grouping runs: 1234567 gives
     * "1,234,567" before convert.
     */
    public String format(Integer s) {
        String value = String.valueOf(s);
        StringTokenizer lst = new StringTokenizer(value, ".");
        String str1 = value;
        String str2 = "";
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken();
            str2 = lst.nextToken();
        }

        String str3 = "";
        int i = 0;
        int j = -1 + str1.length();
        if (str1.charAt(-1 + str1.length()) == '.') {
            j--;
            str3 = ".";
        }
        for (int k = j; ; k--) {
            if (k < 0) {
                if (str2.length() > 0)
                    str3 = str3 + '.' + str2;
                return digitConverter.convert(str3);
            }
            if (i == 3) {
                str3 = ',' + str3;
                i = 0;
            }
            str3 = str1.charAt(k) + str3;
            i++;
        }
    }


    /**
     * Same grouping as format(Integer), but the result is returned without passing through
     * digitConverter.
     */
    public String format(long s) {
        String value = String.valueOf(s);
        StringTokenizer lst = new StringTokenizer(value, ".");
        String str1 = value;
        String str2 = "";
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken();
            str2 = lst.nextToken();
        }

        String str3 = "";
        int i = 0;
        int j = -1 + str1.length();
        if (str1.charAt(-1 + str1.length()) == '.') {
            j--;
            str3 = ".";
        }
        for (int k = j; ; k--) {
            if (k < 0) {
                if (str2.length() > 0)
                    str3 = str3 + '.' + str2;
                return str3;
            }
            if (i == 3 && str1.charAt(k) != '-') {
                str3 = ',' + str3;
                i = 0;
            }
            str3 = str1.charAt(k) + str3;
            i++;
        }
    }


    /**
     * s must be non-empty; an empty string makes charAt(-1) throw StringIndexOutOfBoundsException.
     */
    public String format(String s) {
        String value = String.valueOf(s);
        StringTokenizer lst = new StringTokenizer(value, ".");
        String str1 = value;
        String str2 = "";
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken();
            str2 = lst.nextToken();
        }

        String str3 = "";
        int i = 0;
        int j = -1 + str1.length();
        if (str1.charAt(-1 + str1.length()) == '.') {
            j--;
            str3 = ".";
        }
        for (int k = j; ; k--) {
            if (k < 0) {
                if (str2.length() > 0)
                    str3 = str3 + '.' + str2;
                return digitConverter.convert(str3);
            }
            if (i == 3) {
                str3 = ',' + str3;
                i = 0;
            }
            str3 = str1.charAt(k) + str3;
            i++;
        }
    }

    /**
     * Removes every grouping comma; a null argument throws NullPointerException.
     */
    public static String trimCommaOfString(String string) {
        if (string.contains(","))
            return string.replace(",", "");

        return string;
    }


}
