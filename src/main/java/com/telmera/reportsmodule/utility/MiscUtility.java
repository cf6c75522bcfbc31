/*
 * Renders bytes as uppercase hexadecimal text, two characters per byte.
 */
package com.telmera.reportsmodule.utility;

public class MiscUtility {

    /**
     * The high nibble is written first. For example, 0x3C gives "3C" and byte -1 gives "FF",
     * because the & 0xf masks drop the sign bits. An empty array gives "".
     */
    public static String convertToHex(byte[] digest) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digest.length; ++i) {
            // High nibble first, then low nibble
            int halfByte = ((digest[i] >>> 4) & 0xf);
            int twoHalfs = 0;
            // twoHalfs runs the body exactly twice per byte.
            do {
                if (0 <= halfByte && halfByte <= 9) {
                    // 0-9
                    sb.append((char) ('0' + halfByte));
                } else {
                    // A-F
                    sb.append((char) ('A' + (halfByte - 10)));
                }
                halfByte = (digest[i] & 0xf);
            } while (twoHalfs++ < 1);
        }
        return sb.toString();
    }
}
