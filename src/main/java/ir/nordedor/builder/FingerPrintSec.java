/*
 * Loads the Android Keystore, which takes no input stream, then returns the secret key stored
 * under the given alias, or null when that alias holds no key.
 */
package ir.nordedor.builder;

import java.security.KeyStore;

import javax.crypto.SecretKey;

public class FingerPrintSec {

    public static SecretKey getKey(String key_name) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return (SecretKey) keyStore.getKey(key_name, null);
    }
}
