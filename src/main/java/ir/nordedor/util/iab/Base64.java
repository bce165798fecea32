package ir.nordedor.util.iab;

/**
 * Standard Base64 (with padding, no line breaks) through android.util.Base64.
 */
public class Base64 {

    public static String encode(byte[] source) {
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }
}
