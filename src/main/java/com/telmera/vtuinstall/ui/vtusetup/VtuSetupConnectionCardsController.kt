/*
 * Slides the connection card and the connection-error card in and out vertically, running one
 * animation at a time. Each public show or hide call wraps its animation in a block.
 * animateOrQueue runs that block at once when idle or appends it to a queue. Each animation's end
 * action then runs the next queued block or clears the animating flag. Calls made while the
 * fragment has no view are dropped.
 */
package com.telmera.vtuinstall.ui.vtusetup

import android.view.View
import android.view.animation.DecelerateInterpolator
import com.telmera.vtuinstall.R

class VtuSetupConnectionCardsController(private val vtuSetupFragment: VtuSetupFragment) {

  companion object {
    private const val CONNECTION_INFO_ANIM_DURATION = 300L
  }

  /**
   * True from the start of a block until an end action finds the queue empty.
   */
  private var animating: Boolean = false

  // Animations waiting for the running one to finish
  private val animationQueue = ArrayList<() -> Unit>()

  fun showConnectionErrorInfo() {
    vtuSetupFragment.view?.let { view ->
      animateOrQueue {
        animateWithSlideIn(
            view.findViewById(R.id.imageView_connectionErrorInfo)
        )
      }
    }
  }

  fun hideConnectionErrorInfo() {
    vtuSetupFragment.view?.let { view ->
      animateOrQueue {
        animateWithSlideOut(
            view.findViewById(R.id.imageView_connectionErrorInfo)
        )
      }
    }
  }

  fun showConnectionInfo() {
    vtuSetupFragment.view?.let { view ->
      animateOrQueue {
        animateWithSlideIn(
            view.findViewById(R.id.constraintLayout_connection)
        )
      }
    }
  }

  fun hideConnectionInfo() {
    vtuSetupFragment.view?.let { view ->
      animateOrQueue {
        animateWithSlideOut(
            view.findViewById(R.id.constraintLayout_connection)
        )
      }
    }
  }

  fun animateWithSlideIn(view: View) {
    // Starts one view height above its resting place, for example -120 for a 120px card, and
    // slides down to 0; an unmeasured view has height 0, so it simply appears.
    view.translationY = -view.height.toFloat()
    view.visibility = View.VISIBLE
    animateTranslationY(view, 0f)
  }

  fun animateWithSlideOut(view: View, withEndAction: (() -> Unit)? = null) {
    animateTranslationY(view, -view.height.toFloat()) {
      // INVISIBLE keeps the view's layout size, so a later slide-in still knows its height.
      view.visibility = View.INVISIBLE
      withEndAction?.invoke()
    }
  }

  private fun animateTranslationY(view: View, y: Float, withEndAction: (() -> Unit)? = null) {
    view.animate()
        .translationY(y)
        .setDuration(CONNECTION_INFO_ANIM_DURATION)
        .setInterpolator(DecelerateInterpolator())
        .withEndAction {
          // The caller's end action runs before the next queued animation starts.
          withEndAction?.invoke()
          synchronized(animationQueue) {
            if (animationQueue.isNotEmpty()) {
              // Queued blocks run in the order they were added.
              val firstAnimator = animationQueue.first()
              animationQueue.removeAt(0)
              firstAnimator.invoke()
            } else {
              animating = false
            }
          }
        }
        .start()
  }

  private fun animateOrQueue(block: () -> Unit) {
    if (animating) {
      synchronized(animationQueue) {
        animationQueue.add(block)
      }
    } else {
      animating = true
      // The block must reach animateTranslationY, because only its end action resets animating or
      // starts the next queued block.
      block()
    }
  }
}
