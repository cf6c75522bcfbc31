/*
 * Server index constants. The production and debug sets reuse the same numbers, for example
 * PROD_FIRST_POSITION_ENV and DEBUG_FIRST_POSITION_ENV are both 1, so an index alone does not tell
 * which set it belongs to.
 */
package com.briratro.presentation.mobile.android.sprite.preferences

const val PROD_ZERO_POSITION_ENV: Int = 0
const val PROD_FIRST_POSITION_ENV: Int = 1
const val PROD_SECOND_POSITION_ENV: Int = 2
const val DEBUG_FIRST_POSITION_ENV: Int = 1
const val DEBUG_SECOND_POSITION_ENV: Int = 2
const val DEBUG_THIRD_POSITION_ENV: Int = 3
const val DEBUG_FOURTH_POSITION_ENV: Int = 4
const val DEBUG_FIFTH_POSITION_ENV: Int = 5
const val DEBUG_SIXTH_POSITION_ENV: Int = 6
const val DEBUG_SEVENTH_POSITION_ENV: Int = 7
const val DEBUG_EIGHT_POSITION_ENV: Int = 8
const val DEBUG_NINTH_POSITION_ENV: Int = 9
const val DEBUG_ZERO_POSITION_ENV: Int = 0
