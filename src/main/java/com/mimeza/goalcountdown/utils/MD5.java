/*
 * Hashes a byte array with the platform MD5 digest and spells the 16 result bytes out as hex
 * characters.
 */
package com.mimeza.goalcountdown.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * The MD5 of the bytes as 32 lowercase hex characters; callers upper-case it for signatures.
     */
    public static String getMessageDigest(byte[] buffer) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] md = MessageDigest.getInstance("MD5").digest(buffer);
            char[] str = new char[md.length * 2];
            for (int i = 0; i < md.length; i++) {
                // Each byte gives two characters, high nibble first. The unsigned shift and the
                // mask keep a negative byte in 0-15; for example 0xA7 (-89) gives 'a' and then
                // '7'.
                str[i * 2] = hexDigits[(md[i] >>> 4) & 0xf];
                str[i * 2 + 1] = hexDigits[md[i] & 0xf];
            }
            return new String(str);
        } catch (NoSuchAlgorithmException e) {
            // The missing-algorithm case is rethrown unchecked, so callers never have to handle
            // it.
            throw new IllegalStateException(e);
        }
    }
}
