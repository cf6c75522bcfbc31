/*
 * Declares three callbacks, taking an offline message and a read-only flag.
 */
package com.briratro.presentation.mobile.android.sprite.network.rest;

public interface ILogoutManager {
  void upgradeRequired();

  void applicationIsOffline(String message);

  void setReadOnly(boolean value);
}
