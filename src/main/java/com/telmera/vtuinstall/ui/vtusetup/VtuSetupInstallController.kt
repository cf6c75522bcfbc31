/*
 * Expands or hides the install bottom sheet inside the setup fragment's view. It finds the sheet
 * view by id and drives its BottomSheetBehavior.
 */
package com.telmera.vtuinstall.ui.vtusetup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telmera.vtuinstall.R

class VtuSetupInstallController(private val setupFragment: VtuSetupFragment) {

    fun show() {
        showBottomSheet()
    }

    fun hide() {
        hideBottomSheet()
    }

    private fun showBottomSheet() {
        // The !! throws if the fragment has no view, for example before its view is created or
        // after it is destroyed.
        applyBehaviour<ConstraintLayout>(setupFragment.view!!.findViewById(R.id.bottomSheet_vtuInstall)) {
            // Making the sheet non-hideable stops the user from dragging it out of sight while it
            // is expanded.
            it.isHideable = false
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun hideBottomSheet() {
        applyBehaviour<ConstraintLayout>(setupFragment.view!!.findViewById(R.id.bottomSheet_vtuInstall)) {
            // Hideable has to be set to true before the hidden state is requested, so these two
            // steps must keep this order.
            it.isHideable = true
            it.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * A null view is skipped without error. BottomSheetBehavior.from throws if the view's layout
     * params do not hold a BottomSheetBehavior.
     */
    private fun <T : View> applyBehaviour(
        view: T?,
        behaviourFunc: (BottomSheetBehavior<T>) -> Unit
    ) {
        view?.let {
            val behavior = BottomSheetBehavior.from(it)
            behaviourFunc(behavior)
        }
    }
}
