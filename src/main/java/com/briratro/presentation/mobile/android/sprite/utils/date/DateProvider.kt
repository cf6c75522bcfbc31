/*
 * Source of the current time, as epoch milliseconds or as a Date.
 */
package com.briratro.presentation.mobile.android.sprite.utils.date

import java.util.Date

interface DateProvider {

  fun getCurrentMillis(): Long

  fun getCurrentDate(): Date
}
