/*
 * Reads the system clock and builds a new Date on every call.
 */
package com.briratro.presentation.mobile.android.sprite.utils.date

import java.util.Date

class DateProviderImpl : DateProvider {
  override fun getCurrentMillis(): Long {
    return Date().time
  }

  override fun getCurrentDate(): Date {
    return Date()
  }
}
