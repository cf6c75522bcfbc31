package com.telmera.vzcalerts.utils;

public class StringUtils {
  /**
   * Checks if the CharSequence contains any non-whitespace character.
   */
  private static boolean isNotEmpty(CharSequence cs) {
    // Null or zero length counts as empty before any scan.
    if (!(StringUtils.hasLength(cs))) {
      return false;
    }
    int strLen = cs.length();
    for (int i = 0; i < strLen; i++) {
      // One non-whitespace character is enough, so "  a " is not empty.
      if (Character.isWhitespace(cs.charAt(i)) == false) {
        return true;
      }
    }
    return false;
  }


  /**
   * Checks if the String contains any non-whitespace character.
   */
  private static boolean isNotEmpty(String str) {
    return StringUtils.isNotEmpty((CharSequence) str);
  }

  /**
   * Checks if a String is empty (""), whitespace only or null.
   */
  private static boolean isEmpty(String str) {
    return !StringUtils.isNotEmpty(str);
  }

  /**
   * This method checks if the string is null, blank or the literal "null"
   *
   * @param str String to be checked
   * @return true if the string is null, blank or equals "null"
   */
  public static boolean isNullOrEmpty(String str) {

    // Only the exact text "null" matches. "NULL" and " null" do not.
    if (str != null && str.equals("null")) {
      return true;
    }

    return (str == null) || (isEmpty(str));
  }

  private static boolean hasLength(CharSequence str) {
    return (str != null && str.length() > 0);
  }
}
