package com.telmera.reportsmodule.utility;

/**
 * Null-safe string checks. Whitespace-only text counts as empty.
 */
public class StringUtils {

    private StringUtils() {}

    /**
     * True when the string has at least one non-whitespace character.
     */
    public static boolean hasText(String str) {
        if (str == null) return false;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) return true;
        }
        return false;
    }

    public static boolean isNotEmpty(String str) {
        return hasText(str);
    }

    public static boolean isEmpty(String str) {
        return !hasText(str);
    }

    /**
     * Also true for the literal text "null", as the server sends it for missing values.
     */
    public static boolean isNullOrEmpty(String str) {
        return "null".equals(str) || isEmpty(str);
    }
}
