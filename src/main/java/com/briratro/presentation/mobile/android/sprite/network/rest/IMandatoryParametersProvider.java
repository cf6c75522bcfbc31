/*
 * Supplies the UTC millisecond time and version name that ApiUtils appends to endpoint URLs.
 */
package com.briratro.presentation.mobile.android.sprite.network.rest;

public interface IMandatoryParametersProvider {
  long getUtcTimeMilliseconds();

  String getVersionName();
}
