/*
 * Treats null, empty, and strings that trim() reduces to nothing as blank.
 */
package com.briratro.presentation.mobile.android.sprite.network.utils;

public class StringExt {
  public static boolean IsNullOrWhiteSpace ( String string) {
    return (string == null || string.trim().length() == 0);
  }
}
