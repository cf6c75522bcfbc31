/*
 * Callbacks for two outcomes: a failed authorization and a required upgrade.
 */
package com.telmera.vzcalerts.network;

public interface ILogoutManager {

  void authorizationFailed();

  void upgradeRequired();
}
