package com.briratro.presentation.mobile.android.sprite.ui.utility;

/**
 * Text checks used by the models and screens. "Empty" means null or whitespace only; the
 * services also send the literal text "null" for absent values.
 */
public class StringUtils {

    private static final String NULL_TEXT = "null";

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isNotBlank(String value) {
        return !isEmpty(value);
    }

    public static boolean hasText(String value) {
        return !isEmpty(value);
    }

    public static boolean isNullOrEmpty(String value) {
        return isEmpty(value) || NULL_TEXT.equals(value);
    }

    /**
     * Text to show for a value from the services: absent values ("null" included) become empty,
     * others are trimmed.
     */
    public static String filterStringProblems(String value) {
        return isNullOrEmpty(value) ? "" : value.trim();
    }
}
