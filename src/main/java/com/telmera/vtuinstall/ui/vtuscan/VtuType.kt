/*
 * Pairs each supported unit type with a display name and a regex that its whole identifier must
 * match.
 */
package com.telmera.vtuinstall.ui.vtuscan

private const val VT_410_NAME = "Vt410"
/**
 * Fifteen digits starting with 35, such as 350000000000001.
 */
private const val VT_410_SERIAL_PATTERN = "^(35)\\d{13}$"

private const val CAL_AMP_3030_NAME = "Calamp3030"
private const val CAL_AMP_3030_ESN_PATTERN = "^\\d{10,11}$"

sealed class VtuType(val name: String, val identifierPattern: Regex) {
    object Vt410 : VtuType(VT_410_NAME, VT_410_SERIAL_PATTERN.toRegex())
    object CalAmp3030 : VtuType(CAL_AMP_3030_NAME, CAL_AMP_3030_ESN_PATTERN.toRegex())
}
