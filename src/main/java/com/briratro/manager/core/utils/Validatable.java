/*
 * Contract for models that report whether they are fit to be saved.
 */
package com.briratro.manager.core.utils;

public interface Validatable {

    boolean isValid();
}
