package com.telmera.reportsmodule.utility;

/**
 * A class might make itself Validatable by implementing
 * this interface and overriding method 'isValid'
 */
public interface Validatable {
    /**
     * Validations checks for null before calling this, so implementations need not handle that
     * case.
     */
    boolean isValid();
}
