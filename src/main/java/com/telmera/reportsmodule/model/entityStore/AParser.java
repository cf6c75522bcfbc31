package com.telmera.reportsmodule.model.entityStore;

import org.xml.sax.Attributes;

/**
 * Implementation of {@link IParse<TResult>}.
 * @see com.telmera.reportsmodule.model.entityStore.PrsEntity
 */
public abstract class AParser<TResult> implements IParse<TResult> {
    /**
     * {@inheritDoc}
     */
    @Override
    public abstract TResult parse(String xml) throws Exception;

    /**
     * Get attribute value.
     * @param attributeName - attribute name
     * @param attributes - {@link Attributes}
     * @return string value
     */
    protected String getAttributeValue(String attributeName, Attributes attributes) {
        // Returns null when no attribute has this local name.
        String returnValue = null;
        for (int i = 0; i < attributes.getLength(); i++) {
            // Matches on local name only, and the first match wins.
            if (attributeName.equals(attributes.getLocalName(i))) {
                returnValue = attributes.getValue(i);
                break;
            }
        }
        return returnValue;
    }
}
