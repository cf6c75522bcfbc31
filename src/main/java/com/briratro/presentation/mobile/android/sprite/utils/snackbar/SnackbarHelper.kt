/*
 * Restyles a Snackbar in place with 12-pixel margins on all sides, a rounded background drawable
 * and a 6-pixel elevation.
 */
package com.briratro.presentation.mobile.android.sprite.utils.snackbar

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.briratro.presentation.mobile.android.sprite.R
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {

  @JvmStatic
  fun configSnackbar(context: Context, snack: Snackbar) {
    addMargins(snack)
    setRoundBordersBg(context, snack)
    ViewCompat.setElevation(snack.view, 6F)
  }

  private fun addMargins(snack: Snackbar) {
    // Throws ClassCastException if the snackbar's parent gave it layout params without margins.
    // The params are set back so that the change takes effect.
    val params = snack.view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(12, 12, 12, 12)
    snack.view.layoutParams = params
  }

  private fun setRoundBordersBg(context: Context, snackbar: Snackbar) {
    snackbar.view.background = context.getDrawable(R.drawable.bg_snackbar)
  }
}
