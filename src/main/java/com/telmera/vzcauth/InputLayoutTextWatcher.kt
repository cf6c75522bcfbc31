/*
 * Clears the error on a TextInputLayout as soon as its field holds any text, so typing removes a
 * validation message that other code set.
 */
package com.telmera.vzcauth

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class InputLayoutTextWatcher(private val layoutInput: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // An emptied field keeps its current error, and this watcher never sets one.
        if (s.isNotEmpty()) {
            layoutInput.error = null
        }
    }

    @Suppress("EmptyFunctionBlock")
    override fun afterTextChanged(s: Editable?) {
        // Because TextWatcher must be implemented
    }
}
