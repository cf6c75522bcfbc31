/*
 * Computes a SHA-1 digest of a string's UTF-8 bytes and turns the 20 raw bytes into text with
 * MiscUtility.convertToHex. Equal strings always give equal output, and a null argument throws
 * NullPointerException at getBytes.
 */
package com.briratro.presentation.mobile.android.sprite.security;

import com.briratro.presentation.mobile.android.sprite.utils.MiscUtility;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashGenerator {

    public static String generateSha1Hash(String toHash)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
        messageDigest.update(toHash.getBytes("UTF-8"));
        byte[] sha1hash = messageDigest.digest();
        return MiscUtility.convertToHex(sha1hash);
    }
}
