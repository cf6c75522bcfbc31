package com.telmera.vtuinstall.util

/**
 * Returns `null` if the string is blank, or a trimmed copy of the string otherwise.
 */
fun String.emptyAsNull(): String? {
    return when {
        // "   " becomes null, while "  a " becomes "a".
        isBlank() -> null
        else -> trim()
    }
}
