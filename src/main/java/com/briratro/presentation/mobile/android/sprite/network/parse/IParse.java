package com.briratro.presentation.mobile.android.sprite.network.parse;

/**
 * Interface for Parsers
 */
public interface IParse<TResult> {

  /**
   * Parse an entity from xml
   */
  TResult parse(String xmlText) throws Exception;
}
