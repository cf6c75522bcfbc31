/*
 * Two-step progress widget for an immobilisation or re-mobilisation request, inflated from its own
 * layout. updateProgressState takes an ordered list of request states and clones the root layout's
 * current constraints. For each state it moves the guidelines, toggles icon visibility and sets
 * the status texts, then animates to the result. A sent state shows the pending layout with
 * guidelines at 20% and 80%. Success and failure pull the guidelines to 30% and 70% and show the
 * completed or error icon. Callers set vehicleIsImmobilized before updating, so the pending label
 * names the right target state.
 */
package com.telmera.mobilization.ui

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.telmera.mobilization.R
import com.telmera.mobilization.util.MobilizationRequestState

class RequestProgressView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Chooses the pending label: true shows the remobilised string, false the immobilised one;
     * read only when a sent state is applied.
     */
    var vehicleIsImmobilized = false
    private val tag = "RequestProgressView"

    init {
        inflate(context, R.layout.zaltavia_progress_view, this)
    }

    /**
     * Text views change at once, while guidelines and visibilities take effect only when the
     * caller applies the constraint set.
     */
    private fun setRequestSuccessConstraintState(
        constraintSet: ConstraintSet,
        statusTime: String
    ) {
        constraintSet.setGuidelinePercent(
            R.id.first_status_vertical_guideline,
            THIRTY_PERCENT
        )
        constraintSet.setGuidelinePercent(
            R.id.last_status_vertical_guideline,
            SEVENTY_PERCENT
        )
        constraintSet.setVisibility(
            R.id.pending_status_icon,
            ConstraintSet.GONE
        )
        constraintSet.setVisibility(
            R.id.pending_text,
            ConstraintSet.GONE
        )

        constraintSet.setVisibility(
            R.id.second_status_icon_completed,
            ConstraintSet.VISIBLE
        )
        constraintSet.setVisibility(
            R.id.second_status_icon_error,
            ConstraintSet.GONE
        )
        // Here the final state text holds the time, replacing the target label that the pending
        // state set.
        findViewById<TextView>(R.id.request_final_state_text).text = statusTime
    }

    private fun setRequestPendingConstraintState(
        constraintSet: ConstraintSet,
        statusTime: String
    ) {
        constraintSet.setGuidelinePercent(
            R.id.first_status_vertical_guideline,
            TWENTY_PERCENT
        )
        constraintSet.setGuidelinePercent(
            R.id.last_status_vertical_guideline,
            EIGHTY_PERCENT
        )
        constraintSet.setVisibility(
            R.id.pending_status_icon,
            ConstraintSet.VISIBLE
        )
        constraintSet.setVisibility(
            R.id.pending_text,
            ConstraintSet.VISIBLE
        )
        constraintSet.setVisibility(
            R.id.second_status_icon_completed,
            ConstraintSet.GONE
        )
        constraintSet.setVisibility(
            R.id.second_status_icon_error,
            ConstraintSet.GONE
        )
        // The sent time fills the first slot, while the second slot names the outcome being waited
        // for.
        findViewById<TextView>(R.id.request_sent_text).text = statusTime
        findViewById<TextView>(R.id.request_final_state_text).text = context.getString(
            if (vehicleIsImmobilized) {
                R.string.remobilised
            } else {
                R.string.immobilised
            }
        )
    }

    /**
     * Uses the same guideline positions as success and differs only in showing the error icon
     * instead of the completed one.
     */
    private fun setRequestFailedConstraintState(
        constraintSet: ConstraintSet,
        statusTime: String
    ) {
        constraintSet.setGuidelinePercent(
            R.id.first_status_vertical_guideline,
            THIRTY_PERCENT
        )
        constraintSet.setGuidelinePercent(
            R.id.last_status_vertical_guideline,
            SEVENTY_PERCENT
        )
        constraintSet.setVisibility(
            R.id.pending_status_icon,
            ConstraintSet.GONE
        )
        constraintSet.setVisibility(
            R.id.pending_text,
            ConstraintSet.GONE
        )

        constraintSet.setVisibility(
            R.id.second_status_icon_error,
            ConstraintSet.VISIBLE
        )
        constraintSet.setVisibility(
            R.id.second_status_icon_completed,
            ConstraintSet.GONE
        )
        findViewById<TextView>(R.id.request_final_state_text).text = statusTime
    }

    fun updateProgressState(zaltaviaRequestHistory: List<MobilizationRequestState>) {
        // A longer list is rejected whole and only logged, since the widget has just a sent slot
        // and one final slot.
        if (zaltaviaRequestHistory.size > MAX_STATUS_SUPPORTED) {
            Log.e(tag, "Max states supported by the widget Is $MAX_STATUS_SUPPORTED. " +
                    "Can't display Immobilisation Progress.")
            return
        }

        val layout = findViewById<View>(R.id.root_zaltavia_view) as ConstraintLayout
        val constraintSet = ConstraintSet()
        // Cloning copies the layout's current constraints, so only the attributes touched below
        // change.
        constraintSet.clone(layout)

        // Example: for [REQUEST_SENT, REQUEST_SUCCESSFUL], the pending state is applied at
        // 20%/80%, then the success state at 30%/70%, and the success time overwrites the target
        // label. An empty list leaves the view unchanged.
        zaltaviaRequestHistory.forEach {
            when (it) {
                MobilizationRequestState.REQUEST_SENT -> setRequestPendingConstraintState(constraintSet, it.stateTimeText)
                MobilizationRequestState.REQUEST_SUCCESSFUL -> setRequestSuccessConstraintState(constraintSet, it.stateTimeText)
                MobilizationRequestState.REQUEST_FAILED -> setRequestFailedConstraintState(constraintSet, it.stateTimeText)
            }

            // Runs inside the loop, so each state starts its own delayed transition and applies
            // the constraint set accumulated so far.
            TransitionManager.beginDelayedTransition(layout)
            constraintSet.applyTo(layout)
        }
    }

    companion object {
        private const val THIRTY_PERCENT = 0.3f
        private const val TWENTY_PERCENT = 0.2f
        private const val SEVENTY_PERCENT = 0.7f
        private const val EIGHTY_PERCENT = 0.8f
        /**
         * One sent state plus one final state.
         */
        private const val MAX_STATUS_SUPPORTED: Int = 2
    }
}
