/*
 * Turns raw bytes into a printable hexadecimal string, high nibble first, with nothing between
 * bytes; an empty array gives an empty string.
 */
package com.briratro.presentation.mobile.android.sprite.utils;

public class MiscUtility {

    // Converts each byte to two upper-case hex characters.
    public static String convertToHex(byte[] dataBytes) {

        StringBuffer hexString = new StringBuffer();

        for (int i = 0; i < dataBytes.length; i++) {
            // The shift sign-extends the byte first, so the mask is needed: byte 0xAF is -81, or
            // 0xFFFFFFAF as an int, which shifts to 0x0FFFFFFA and masks to 10, written as 'A'.
            int firstNibble = (dataBytes[i] >>> 4) & 0xf;
            int secondNibble = dataBytes[i] & 0xf;

            // convert the nibble to a String Character
            for (int j = 0; j < 2; j++) {

                if (j == 0) {
                    int position = firstNibble;
                    // Values 0 to 9 are offset from '0', and values 10 to 15 from 'A' minus 10, so
                    // 11 becomes 'B'.
                    if (position >= 0 && position <= 9)
                        hexString.append((char) (position + '0'));
                    else
                        hexString.append((char) (position + 'A' - 10));
                } else {
                    int position = secondNibble;
                    if (position >= 0 && position <= 9)
                        hexString.append((char) (position + '0'));
                    else
                        hexString.append((char) (position + 'A' - 10));
                }
            }
        }
        return hexString.toString();
    }

}
