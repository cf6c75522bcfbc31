/*
 * Turns an XML string into a typed result, throwing when parsing fails.
 */
package com.telmera.reportsmodule.model.entityStore;

public interface IParse<TResult> {
    TResult parse(String xml) throws Exception;
}
