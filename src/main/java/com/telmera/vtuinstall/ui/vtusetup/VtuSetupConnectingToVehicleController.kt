package com.telmera.vtuinstall.ui.vtusetup

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.animation.doOnEnd
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.data.model.api.VtuPlot
import com.telmera.vtuinstall.ui.util.Data

/**
 * Drives the connecting-to-vehicle bottom sheet: the progress bar follows plotProgress, and a plot
 * result either completes the bar and opens vehicle details, or rewinds the bar.
 */
class VtuSetupConnectingToVehicleController(private val setupFragment: VtuSetupFragment) {

  companion object {

    private const val PROGRESS_PROPERTY = "progress"

    // The base duration for the animation current progress till 100%
    private const val COMPLETE_PROGRESS_DURATION = 1500L

    // The base duration for the animation for reset progress to 0%
    private const val RESET_PROGRESS_DURATION = 300L
  }

  private var progressAnimator: ObjectAnimator? = null

  private val plotProgressObserver = Observer<Float> { progress ->
    updateProgressUI(progress)
  }

  // Reacts to the result of the VTU plot call
  private val plotObserver = Observer<Data<VtuPlot.Response>> { plotData ->
    onPlotDataUpdated(plotData)
  }

  fun show() {
    showBottomSheet()
    // Loading through Glide with the fragment ties the GIF request to the fragment's lifecycle.
    Glide.with(setupFragment).asGif().load(R.raw.img_connecting)
        .into(setupFragment.requireView().findViewById<ImageView>(R.id.imageView_connectingVehicle))
    setupFragment.vtuSetupViewModel.plotProgress
        .observe(setupFragment.viewLifecycleOwner, plotProgressObserver)
    // Bound to the view lifecycle, so observers also drop when the view is destroyed; hide()
    // removes them earlier.
    setupFragment.vtuSetupViewModel.plot.observe(setupFragment.viewLifecycleOwner, plotObserver)
  }

  fun hide() {
    // Observers go first so a late plot result cannot start a new animation after hiding.
    setupFragment.vtuSetupViewModel.plot.removeObserver(plotObserver)
    setupFragment.vtuSetupViewModel.plotProgress.removeObserver(plotProgressObserver)
    progressAnimator?.removeAllListeners()
    progressAnimator?.cancel()
    hideBottomSheet()
  }

  /**
   * Update the progress of the ProgressBar
   *
   * @param progress - the new progress of ProgressBar from 0 to 1
   */
  private fun updateProgressUI(progress: Float) {
    setupFragment.requireView().findViewById<ProgressBar>(R.id.progress_connectingVehicle).apply {
      // Progress runs 0 to 1 and is scaled to max, truncating; 0.42 with max 100 gives 42.
      this.progress = (progress * max).toInt()
    }
  }

  /**
   * Handle VTU plot API call result (either data or error)
   *
   * @param plotData - the data of VTU Plot API call
   */
  private fun onPlotDataUpdated(plotData: Data<VtuPlot.Response>) {
    // Data with neither value nor error, such as loading, changes nothing.
    when {
      plotData.hasValue() -> onVehicleConnected()
      plotData.hasError() -> resetProgress()
    }
  }

  /**
   * Show next page if data is plot successfully.
   * Complete current progress till 100% and then move to next page in order to feel satisfactory.
   */
  private fun onVehicleConnected() {
    setupFragment.requireView().findViewById<ProgressBar>(R.id.progress_connectingVehicle).run {
      // A bar already full needs no animation, so navigation happens at once.
      if (progress == max) {
        switchToVehicleDetailsBottomSheet()
      } else {
        animateRemainingProgressAndThen {
          switchToVehicleDetailsBottomSheet()
        }
      }
    }
  }

  private fun switchToVehicleDetailsBottomSheet() {
    setupFragment.navigationController.showVehicleDetailsBottomSheet()
  }

  /**
   * Animate from the current progress of the progress bar till 100%.
   *
   * @param onAnimationEnd A callback function to be executed when the progress
   * animation completes.
   */
  private fun animateRemainingProgressAndThen(onAnimationEnd: (Animator) -> Unit) {
    val from = setupFragment.requireView().findViewById<ProgressBar>(R.id.progress_connectingVehicle).progress
    val to = setupFragment.requireView().findViewById<ProgressBar>(R.id.progress_connectingVehicle).max
    // Kept so hide() can cancel it.
    progressAnimator = ObjectAnimator.ofInt(
        setupFragment.requireView().findViewById<ProgressBar>(R.id.progress_connectingVehicle),
        PROGRESS_PROPERTY,
        from,
        to
    ).apply {
      interpolator = AccelerateDecelerateInterpolator()
      // The bar at 40 of 100 gives 1500 - 0.4 * 1500 = 900 ms, so filling it always feels like the
      // same pace.
      duration = calculateRemainingProgressAnimationDuration(from.toFloat(), to.toFloat())
      doOnEnd {
        onAnimationEnd(it)
      }
      start()
    }
  }

  /**
   * Calculates the duration of the animation from the current progress to 100% as the
   * remaining share of [COMPLETE_PROGRESS_DURATION].
   *
   * @param progress the current progress value.
   * @param max the maximum progress value.

   * @return the calculated animation duration in milliseconds.
   */
  private fun calculateRemainingProgressAnimationDuration(
      progress: Float,
      max: Float
  ) = if (progress != 0f) {
    (COMPLETE_PROGRESS_DURATION - (progress / max) * COMPLETE_PROGRESS_DURATION).toLong()
  } else {
    // Zero progress takes the full 1500 ms without dividing, so a max of 0 cannot produce NaN.
    COMPLETE_PROGRESS_DURATION
  }


  private fun showBottomSheet() {
    BottomSheetBehavior.from(
        setupFragment.requireView().findViewById<LinearLayout>(R.id.bottomSheet_connectingVehicle)
    )
        .also {
          // Not hideable while connecting, so the user cannot swipe the sheet away.
          it.isHideable = false
          it.state = BottomSheetBehavior.STATE_EXPANDED
        }
  }

  /**
   * On a plot error the bar rewinds to 0 over 300 ms and the sheet stays open.
   */
  private fun resetProgress() {
    val from = setupFragment.requireView().findViewById<ProgressBar>(R.id.progress_connectingVehicle).progress
    val to = 0
    progressAnimator = ObjectAnimator.ofInt(
        setupFragment.requireView().findViewById<ProgressBar>(R.id.progress_connectingVehicle),
        PROGRESS_PROPERTY,
        from, to
    ).apply {
      interpolator = AccelerateDecelerateInterpolator()
      duration = RESET_PROGRESS_DURATION
      start()
    }
  }

  private fun hideBottomSheet(){
    BottomSheetBehavior.from(
        setupFragment.requireView().findViewById<LinearLayout>(R.id.bottomSheet_connectingVehicle)
    )
        .also {
          // Must be set before the state change, since the behavior does not move to STATE_HIDDEN
          // while not hideable.
          it.isHideable = true
          it.state = BottomSheetBehavior.STATE_HIDDEN
        }
  }

}
