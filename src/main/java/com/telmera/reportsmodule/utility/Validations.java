package com.telmera.reportsmodule.utility;

/**
 * This utility class is to perform some validation for Model classes.
 * <p/>
 * Validations class will help to reduce duplicate code - 'if' statements
 */
public class Validations {

    /**
     * Null counts as invalid, so isNotValid(null) returns true.
     */
    public static boolean isValid(Validatable validatable) {
        return validatable != null && validatable.isValid();
    }

    public static boolean isNotValid(Validatable validatable) {
        return !isValid(validatable);
    }

    /**
     * Throws NullPointerException with a fixed message; a non-null argument has no effect.
     */
    public static void throwIfNull(Object object) {
        if (object == null) {
            throw new NullPointerException("Null object received");
        }
    }
}
