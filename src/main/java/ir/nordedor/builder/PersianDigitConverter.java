package ir.nordedor.builder;

/**
 * DigitConverter with the layout direction given: Persian digits are shown only in a
 * right-to-left layout (isRTL), English digits stay otherwise. Reading back always gives English
 * digits, so parsing works in both directions.
 */
public class PersianDigitConverter extends DigitConverter {

    public String PersianDigit(String input, boolean isRTL) {
        return isRTL ? PersianDigit(input) : input;
    }

    public String EnglishDigit(String input, boolean isRTL) {
        return EnglishDigit(input);
    }
}
