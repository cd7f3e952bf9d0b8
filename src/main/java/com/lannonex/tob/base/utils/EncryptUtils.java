/*
 * Static helpers that return the lowercase hex MD5 of a string's UTF-8 bytes, or a string of
 * random decimal digits.
 */
package com.lannonex.tob.base.utils;

import java.security.MessageDigest;
import java.util.Random;

public class EncryptUtils {

    /**
     * 进行MD5字符串（小写）加密
     */
    public static String encodeToMD5(String string) {
        // Stays empty if the digest or encoding throws, so the method then returns an empty string
        // instead of failing.
        byte[] hash = new byte[0];
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Pads bytes below 0x10 so each byte yields two characters; for example, 0x0A becomes
            // "0a", and a full digest gives 32 characters.
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    public static String getRandomNumber(int size){
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < size; i++) {
            // Each digit is drawn from 0 to 9 and leading zeros are kept; a size of 0 or less
            // returns "".
            buffer.append(""+random.nextInt(10));
        }

        return buffer.toString();
    }

}
