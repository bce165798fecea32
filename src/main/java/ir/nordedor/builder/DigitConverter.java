package ir.nordedor.builder;

/**
 * Swaps digits between the English (0-9) and the Persian (U+06F0-U+06F9) forms; every other
 * character is kept. null reads as "". EnglishDigit also reads Arabic-Indic digits (U+0660-U+0669).
 */
public class DigitConverter {

    public String convert(String input) {
        return PersianDigit(input);
    }

    public String convert(int input) {
        return PersianDigit(String.valueOf(input));
    }

    public String convert(long input) {
        return PersianDigit(String.valueOf(input));
    }

    public String PersianDigit(String input) {
        if (input == null) return "";
        StringBuilder out = new StringBuilder(input.length());
        for (char c : input.toCharArray())
            out.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + c - '0') : c);
        return out.toString();
    }

    public String EnglishDigit(String input) {
        if (input == null) return "";
        StringBuilder out = new StringBuilder(input.length());
        for (char c : input.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') c = (char) ('0' + c - '\u06F0');
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + c - '\u0660');
            out.append(c);
        }
        return out.toString();
    }
}
