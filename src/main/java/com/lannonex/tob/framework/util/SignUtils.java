/*
 * Produces lower-case hex MD5 digests of UTF-8 text and random strings of letters and digits. Both
 * methods are static, and their only shared state is one SecureRandom that every getRandomString
 * call draws from.
 */
package com.lannonex.tob.framework.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Request signing helpers: the MD5 digest (lower-case hex) of a text, and random strings.
 */
public final class SignUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private SignUtils() {
    }

    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // b & 0xff turns the signed byte into 0..255, so %02x always gives two digits. For
                // example, byte -1 gives ff rather than ffffffff, and byte 10 gives 0a, so the
                // 16-byte hash always becomes 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 must be present on every Java platform, so this is rethrown unchecked and
            // callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Letters and digits, length characters long. */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) gives an index from 0 to 61, so each of the 62 characters is equally
            // likely. A length of 0 returns an empty string, and a negative length already throws
            // in the StringBuilder constructor.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
