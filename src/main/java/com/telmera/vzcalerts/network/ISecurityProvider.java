/*
 * Supplies a version name string and a UTC time in milliseconds.
 */
package com.telmera.vzcalerts.network;

public interface ISecurityProvider {

  String getVersionName();

  long getUtcTimeMilliseconds();
}
