/*
 * Computes the MD5 digest of a string's bytes, encoded in the platform default charset, and
 * returns it as a 32-character lowercase hexadecimal string.
 */
package ir.nordedor.api.security;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    public String getMD5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] messageDigest = md.digest(input.getBytes());
            BigInteger no = new BigInteger(1,messageDigest);
            String hashtext = no.toString(16);
            // BigInteger drops leading zeros, so a digest whose first byte is 0x0a prints 31
            // digits and gets one 0 prepended.
            while (hashtext.length()<32){
                hashtext = "0" + hashtext;
            }
            return hashtext;
        }catch (NoSuchAlgorithmException e){
            throw new RuntimeException(e);
        }
    }


    public void main(String arg[]) throws NoSuchAlgorithmException{
        System.out.println(getMD5("Javarmi.com"));
    }
}
