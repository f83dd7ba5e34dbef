package com.mimeza.goalcountdown.my;

/**
 * Standard Base64 text of the bytes on one line, as the SMS request signature needs.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
