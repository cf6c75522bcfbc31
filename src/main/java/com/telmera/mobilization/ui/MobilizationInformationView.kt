/*
 * Message banner view whose look is chosen once, from the custom type attribute in XML. Error and
 * privacy use a pink background with a warning icon, and information uses blue with an information
 * icon. Privacy also sets its own text. The display methods later restyle the same main message
 * text view and replace its text, so the last call wins regardless of the initial type.
 */
package com.telmera.mobilization.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telmera.mobilization.R

class MobilizationInformationView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Nullable because the read below uses safe calls; if no attributes are obtained, it becomes
     * null and the when below applies no styling.
     */
    private var viewType: Int? = ERROR_VIEW

    init {

        inflate(context, R.layout.mobilization_information_view, this)

        val attributes =
            context?.theme?.obtainStyledAttributes(
                attrs,
                R.styleable.MobilizationInformationView,
                0,
                0
            )
        try {
            // An attribute value other than 0, 1 or 2 matches no branch below, leaving the
            // inflated layout's own styling.
            viewType = attributes?.getInteger(R.styleable.MobilizationInformationView_type, ERROR_VIEW)

        } finally {
            // Recycled in finally, so the typed array is released even if the read throws.
            attributes?.recycle()
        }

        when(viewType) {
            ERROR_VIEW -> {
                setupUIToError()
            }
            INFORMATION_VIEW -> {
                setupUIToInfo()
            }
            PRIVACY_VIEW -> {
                setupUIToError()
                findViewById<TextView>(R.id.main_message).text =
                    context.getString(R.string.vehicle_under_privacy_string)
            }
        }
    }

    private fun setupUIToError() {
        findViewById<TextView>(R.id.main_message).background =
            ContextCompat.getDrawable(context, R.drawable.rounded_corners_shape_pink)
        findViewById<TextView>(R.id.main_message).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_icon_warning,
            0,
            0,
            0
        )
    }

    private fun setupUIToInfo() {
        findViewById<TextView>(R.id.main_message).background =
            ContextCompat.getDrawable(context, R.drawable.rounded_corners_shape_blue)
        findViewById<TextView>(R.id.main_message).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_icon_information,
            0,
            0,
            0
        )
    }

    fun displayZaltaviaCancelError() {
        // Shown with the blue information style and icon, not the warning style the other display
        // methods use.
        setupUIToInfo()
        findViewById<TextView>(R.id.main_message).text =
             context.getString(R.string.cancel_zaltavia_failed_message)
    }

    fun displayZaltaviaError() {
        setupUIToError()
        findViewById<TextView>(R.id.main_message).text =
             context.getString(R.string.immobilisation_request_failed_message)
    }

    fun displayRemobilizationError() {
        setupUIToError()
        findViewById<TextView>(R.id.main_message).text =
             context.getString(R.string.remobilisation_request_failed_message)
    }

    fun displayRemobilizationStandbyWarning() {
        setupUIToError()
        findViewById<TextView>(R.id.main_message).text =
             context.getString(R.string.remobilisation_request_standby_warning_message)
    }

    /**
     * Integer values of the type attribute read in the init block; the default is the error view.
     */
    companion object {
        const val ERROR_VIEW = 0
        const val INFORMATION_VIEW = 1
        const val PRIVACY_VIEW = 2
    }
}
