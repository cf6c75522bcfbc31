package com.telmera.vzcdashboard.utils

import java.util.Locale

object StringUtils {
    /**
     * Capitalises the first letters of a string and removes whitespace
     *
     * @param subject
     * The string to convert
     *
     * @return
     * The capitalised string
     */
    fun capitaliseFirstLettersAndRemoveWhitespace(subject: String): String {
        // Splitting on single spaces yields empty entries for repeated spaces, which are skipped;
        // "hello  big world" becomes "HelloBigWorld".
        val words = subject.split(" ")
        val builder = StringBuilder()

        words.forEach { word ->
            if (word.isEmpty()) return@forEach
            // Only the first character is uppercased, using the device locale; the remaining
            // letters keep their case.
            val firstLetter = word.substring(0, 1).uppercase(Locale.getDefault())
            val otherLetters = word.substring(1)

            builder.append("$firstLetter$otherLetters")
        }

        val cleanedSubject = builder.toString().trim { it <= ' ' }

        return removeWhitespace(cleanedSubject)
    }

    /**
     * Remove whitespace string.
     *
     * @param subject
     * The subject to remove the whitespace from
     *
     * @return
     * The string without the whitespace
     */
    private fun removeWhitespace(subject: String): String {
        return subject.replace(" ", "")
    }

    private fun hasLength(str: CharSequence?): Boolean {
        return str != null && str.isNotEmpty()
    }

    private fun isNotEmpty(str: CharSequence?): Boolean {
        return hasLength(str) && !str!!.all { Character.isWhitespace(it) }
    }

    private fun isNotEmpty(string: String): Boolean {
        return isNotEmpty(string as CharSequence)
    }

    private fun isEmpty(string: String): Boolean {
        return !isNotEmpty(string)
    }

    @JvmStatic
    fun isNullOrEmpty(string: String?): Boolean {
        // The literal text "null", null, and empty or all-whitespace strings all count as empty.
        return string == "null" || string == null || isEmpty(string)
    }
}
