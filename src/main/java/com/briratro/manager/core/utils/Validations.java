/*
 * Null-tolerant checks: a null Validatable counts as not valid, and throwIfNull turns a null
 * argument into a NullPointerException with a fixed message.
 */
package com.briratro.manager.core.utils;

public class Validations {

    public static boolean isValid(Validatable validatable) {
        return validatable != null && validatable.isValid();
    }

    public static boolean isNotValid(Validatable validatable) {
        return !isValid(validatable);
    }

    public static void throwIfNull(Object o) {
        if (o == null) {
            throw new NullPointerException("Null object received");
        }
    }
}
