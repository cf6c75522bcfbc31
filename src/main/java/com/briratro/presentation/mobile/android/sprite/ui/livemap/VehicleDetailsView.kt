/*
 * A custom ConstraintLayout that inflates the vehicle detail panel for the live map and exposes
 * setters that fill its child views or show and hide them. Callers push vehicle data in through
 * the set, show and hide methods. A close tap goes out through listener. getMapOffset reads back
 * which views are currently visible to choose how far the map should shift. The progress view, the
 * cancel button and the request-failed view are toggled independently, so the offset reflects
 * whatever combination callers have left visible.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker
import com.briratro.presentation.mobile.android.sprite.databinding.PageVehicleMapDetailBinding
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle
import com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils
import com.telmera.mobilization.util.MobilizationRequestState

class VehicleDetailsView(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintLayout(context!!, attrs) {

    /**
     * Assigned once in init. Every method below reads and writes the panel only through this
     * binding.
     */
    var binding_: PageVehicleMapDetailBinding
    interface VehicleDetailsListener {
        fun onCloseVehicleDetailsClicked()
    }

    /**
     * The default listener throws NotImplementedError when it is invoked, so a real listener must
     * be assigned before the close icon can be tapped.
     */
    var listener: VehicleDetailsListener = object : VehicleDetailsListener {
        override fun onCloseVehicleDetailsClicked() {
            TODO("not implemented")
        }
    }

    init {
        // Passing true for attachToRoot adds the inflated layout as children of this view.
        val binding: PageVehicleMapDetailBinding =
            PageVehicleMapDetailBinding.inflate(LayoutInflater.from(context), this, true)
        binding_ = binding
        binding.closeIconView.setOnClickListener {
            listener.onCloseVehicleDetailsClicked()
        }
    }

    fun populateVehicleActions(
        fmActivity: FmAbstractActivity,
        vehicle: Vehicle,
        liveMapTracker: LiveMapTracker
    ) {
        binding_.pageVehicleMapActionMenu.populateMenu(
            fmActivity as Activity,
            vehicle,
            liveMapTracker
        )
    }

    fun updateOnSensorsVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden label takes no space in the layout.
        binding_.pageVehicleMapSensorsOn.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setOnSensorsLabel(onSensors: List<String>) {
        // An empty list hides the label instead of setting blank text. A non-empty list sets the
        // text but does not make the label visible, so callers still need
        // updateOnSensorsVisibility(true).
        if (!onSensors.isEmpty()) {
            binding_.pageVehicleMapSensorsOn.text = AppUIUtils.formatSensors(onSensors)
        } else {
            updateOnSensorsVisibility(false)
        }
    }

    fun updateOffSensorsVisibility(isVisible: Boolean) {
        binding_.pageVehicleMapSensorsOff.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setOffSensorsLabel(offSensors: List<String>) {
        // Same rule as the on-sensors label: empty hides, and non-empty only sets the text.
        if (!offSensors.isEmpty()) {
            binding_.pageVehicleMapSensorsOff.text = AppUIUtils.formatSensors(offSensors)
        } else {
            updateOffSensorsVisibility(false)
        }
    }

    fun setVehicleName(name: String) {
        binding_.pageVehicleMapVehicleName.text = name
    }

    fun setVehicleIcon(vehicleEvent: VehicleEvent, direction: Int) {
        val imageResId =
            AppUIUtils.getVehiclePositionIcoResIDByStatusAndDirection(vehicleEvent, direction)
        binding_.pageVehicleMapIcon.setImageResource(imageResId)
    }

    fun setVehicleDriverName(driverDisplayName: String, emptyDisplayNamePlaceholder: String) {
        // When StringUtils.isNullOrEmpty reports the name as empty, the placeholder is shown
        // instead.
        binding_.pageVehicleMapDriverName.text =
            if (StringUtils.isNullOrEmpty(
                    driverDisplayName
                )
            ) emptyDisplayNamePlaceholder else driverDisplayName
    }

    fun setAddress(address: Spanned) {
        binding_.pageVehicleMapAddress.text = address
    }

    fun showSpeedViolation(speed: String) {
        binding_.pageVehicleMapSpeedViolation.text = speed
        binding_.pageVehicleMapSpeedViolation.visibility = VISIBLE
    }

    fun hideSpeedViolation() {
        binding_.pageVehicleMapSpeedViolation.visibility = GONE
    }

    /**
     * Takes a bitmap that is already loaded, not a URL, and makes the thumbnail visible. Showing
     * it raises getMapOffset to at least MEDIUM.
     */
    fun showStreetViewThumbnailForURL(streetViewBitmap: Bitmap) {
        binding_.pageVehicleMapStreetviewSnapshot.setImageBitmap(streetViewBitmap)
        binding_.pageVehicleMapStreetviewSnapshot.visibility = VISIBLE
    }

    fun hideStreetViewThumbnail() {
        binding_.pageVehicleMapStreetviewSnapshot.visibility = GONE
    }

    fun setThumbnailClickListener(listener: View.OnClickListener) {
        binding_.pageVehicleMapStreetviewSnapshot.setOnClickListener(listener)
    }

    /**
     * Returns the thumbnail view itself, so callers can act on it directly beyond these setters.
     */
    fun getStreetViewThumbnailRef(): ImageView {
        return binding_.pageVehicleMapStreetviewSnapshot
    }

    /**
     * Unlike showMobilizationRequestSent, this leaves vehicleIsImmobilized at whatever value it
     * last had.
     */
    fun updateZaltaviaProgress(zaltaviaRequestHistory: List<MobilizationRequestState>) {
        binding_.immobilisationProgressView.visibility = VISIBLE
        binding_.immobilisationProgressView.updateProgressState(zaltaviaRequestHistory)
    }

    fun showMobilizationRequestSent(
        zaltaviaRequestHistory: List<MobilizationRequestState>,
        vehicleIsImmobilized: Boolean
    ) {
        binding_.immobilisationProgressView.visibility = VISIBLE
        // The flag is assigned before updateProgressState, so any use of it during that update
        // sees the new value.
        binding_.immobilisationProgressView.vehicleIsImmobilized = vehicleIsImmobilized
        binding_.immobilisationProgressView.updateProgressState(zaltaviaRequestHistory)
    }

    /**
     * Hiding progress drops getMapOffset to MEDIUM if the thumbnail is visible, and to SMALL
     * otherwise.
     */
    fun hideZaltaviaProgress() {
        binding_.immobilisationProgressView.visibility = GONE
    }

    fun showCancelZaltaviaView() {
        // A visible cancel button together with visible progress makes getMapOffset return LARGE.
        binding_.cancelZaltaviaButton.visibility = VISIBLE
    }

    fun hideCancelZaltaviaView() {
        binding_.cancelZaltaviaButton.visibility = GONE
    }

    fun setCancelZaltaviaListener(listener: View.OnClickListener) {
        binding_.cancelZaltaviaButton.setOnClickListener(listener)
    }

    fun setLastUpdateTime(formattedDateTimeStringFromUtcDateTime: String) {
        binding_.pageVehicleMapTime.text = formattedDateTimeStringFromUtcDateTime
    }

    /**
     * Clears only the position-derived fields. The name, icon, street view and zaltavia
     * views are unchanged.
     */
    fun setInvalidPositionMode() {
        binding_.pageVehicleMapAddress.text = ""
        binding_.pageVehicleMapTime.text = ""
        hideSpeedViolation()
        updateOnSensorsVisibility(false)
        updateOffSensorsVisibility(false)
    }

    @MapOffsetTypes.MapOffsetType
    fun getMapOffset(): Int {
        // For example, visible progress plus a visible cancel button or failure view gives LARGE,
        // 400. Progress alone, or only the thumbnail, gives MEDIUM, 300. Nothing shown gives
        // SMALL, 100. A failure view without progress does not count, so failure view plus
        // thumbnail gives MEDIUM.
        return if (binding_.immobilisationProgressView.visibility == VISIBLE
            && (binding_.requestFailedView.visibility == VISIBLE || binding_.cancelZaltaviaButton.visibility == VISIBLE)
        ) {
            MapOffsetTypes.LARGE
        } else if (binding_.immobilisationProgressView.visibility == VISIBLE || binding_.pageVehicleMapStreetviewSnapshot.visibility == VISIBLE) {
            MapOffsetTypes.MEDIUM
        } else {
            MapOffsetTypes.SMALL
        }
    }

    fun showZaltaviaRequestFailedMessage() {
        // All four failure methods share requestFailedView and differ only in which display call
        // they make. hideRequestFailedMessage hides it whichever message is showing.
        binding_.requestFailedView.visibility = VISIBLE
        binding_.requestFailedView.displayZaltaviaError()
    }

    fun hideRequestFailedMessage() {
        binding_.requestFailedView.visibility = GONE
    }

    fun showReMobilizationRequestFailedMessage() {
        binding_.requestFailedView.visibility = VISIBLE
        binding_.requestFailedView.displayRemobilizationError()
    }

    fun showZaltaviaCancelFailedMessage() {
        binding_.requestFailedView.visibility = VISIBLE
        binding_.requestFailedView.displayZaltaviaCancelError()
    }

    fun showRemobilizationStandbyWarning() {
        binding_.requestFailedView.visibility = VISIBLE
        binding_.requestFailedView.displayRemobilizationStandbyWarning()
    }
}
