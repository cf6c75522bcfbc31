package com.telmera.vtuinstall.ui.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

fun hideKeyboard(view: View) {
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(view: View) {
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * True when the visible part of the window is less than three quarters of the root's height.
 */
fun isKeyboardOpen(rootView: View): Boolean {
    val visible = Rect()
    rootView.getWindowVisibleDisplayFrame(visible)
    return rootView.height > 0 && visible.height() < rootView.height * 3 / 4
}
