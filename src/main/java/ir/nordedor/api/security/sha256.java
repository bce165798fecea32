package ir.nordedor.api.security;

import ir.nordedor.builder.Functions;

/**
 * SHA-256 of a string as 64 lower-case hex chars; Functions.sha256 does the work (it needs no
 * context).
 */
public class sha256 {

    public static String sha256(String input) {
        return new Functions(null).sha256(input);
    }
}
