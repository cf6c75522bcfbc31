/*
 * Slides a view down into place from one height above while fading it in.
 */
package com.telmera.vtuinstall.ui.util

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.telmera.vtuinstall.R

object ViewAnimationHelper {

    fun appearFromTopWithFadeIn(view: View) {
        view.alpha = 0f
        // If the view is not laid out yet, its height is 0, so only the fade shows.
        view.translationY = -view.height.toFloat() // Start off-screen
        view.animate()
            .setDuration(view.resources.getInteger(R.integer.error_message_animation_duration).toLong())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .translationYBy(view.height.toFloat()) // Reset the translation
            .alphaBy(1f)
            .start()
    }
}
