package com.briratro.presentation.mobile.android.sprite.network.parse;

import org.xml.sax.Attributes;

/**
 * Base class for all XML Parsers
 */
public abstract class AParser<TResult> implements IParse<TResult> {

  /**
   * Returns attribute value or null
   */
  protected String getAttributeValue(String tagnam, Attributes attributes) {
    // Compares local names, not qualified names. The first matching attribute wins, and no match
    // gives null.
    for (int i = 0; i < attributes.getLength(); i++) {
      if (tagnam.equals(attributes.getLocalName(i))) {
        return attributes.getValue(i);
      }
    }

    return null;
  }

  @Override
  public abstract TResult parse(String xmlText) throws Exception;

}
