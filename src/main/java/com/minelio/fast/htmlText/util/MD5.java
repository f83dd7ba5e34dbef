/*
 * Hashes a UTF-8 string with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.minelio.fast.htmlText.util;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * MD5工具类
 *
 */
public class MD5 {

    public static String MD5(String s) {
        // Null or empty input is returned unchanged. If hashing throws, the input is also returned
        // unchanged, because s is replaced only after success.
        if (!TextUtils.isEmpty(s)) {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7',
                        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                byte[] bytes = md5.digest(s.getBytes("UTF8"));
                StringBuffer ret = new StringBuffer();
                for (int i = 0; i < bytes.length; i++) {
                    // Each byte is split into its high and low nibble, e.g. 0xAF gives 'a' then
                    // 'f'.
                    ret.append(hexDigits[(bytes[i] & 0xFF) / 16]);
                    ret.append(hexDigits[(bytes[i] & 0xFF) % 16]);
                }
                s = ret.toString();
            } catch (Exception w) {
            }
        }
        return s;
    }
}
