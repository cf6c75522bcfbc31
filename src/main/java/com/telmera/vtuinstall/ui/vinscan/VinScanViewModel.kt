/*
 * Shared state for the VIN screens. dispatchUserInteraction maps each UserInteraction one-to-one
 * onto an IntentAction event, which fragments observe and act on. currentVin holds the VIN being
 * edited, and submittedVin carries a finished VIN to whoever listens.
 */
package com.telmera.vtuinstall.ui.vinscan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telmera.vtuinstall.ui.util.LiveEvent

class VinScanViewModel: ViewModel() {
    private val _intentAction: LiveEvent<IntentAction> = LiveEvent()
    private val _submittedVin: LiveEvent<String> = LiveEvent()

    /**
     * Read by the manual-input dialog on submit, and reset to an empty string once a VIN is
     * returned.
     */
    val currentVin = MutableLiveData<String>()

    val intentAction: LiveEvent<IntentAction> get() = _intentAction

    val submittedVin: LiveEvent<String> get() = _submittedVin

    /**
     * The when covers every UserInteraction value, so adding a value requires a branch here.
     */
    fun dispatchUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            UserInteraction.CANCEL_CLICKED -> onCancelClicked()
            UserInteraction.TORCH_BUTTON_ENABLED -> onTorchButtonEnabled()
            UserInteraction.TORCH_BUTTON_DISABLED -> onTorchButtonDisabled()
            UserInteraction.SUBMIT_BUTTON_CLICKED -> onSubmitButtonClicked()
            UserInteraction.MANUAL_ENTRY_BUTTON_CLICKED -> onManualEntryButtonClicked()
        }
    }

    private fun onTorchButtonEnabled() {
        _intentAction.postValue(IntentAction.SET_TORCH_ON)
    }

    private fun onTorchButtonDisabled() {
        _intentAction.postValue(IntentAction.SET_TORCH_OFF)
    }

    private fun onCancelClicked() {
        _intentAction.postValue(IntentAction.CANCEL)
    }

    /**
     * Only signals the request; the observing fragment checks that currentVin is non-empty and
     * returns it.
     */
    private fun onSubmitButtonClicked() {
        _intentAction.postValue(IntentAction.SUBMIT)
    }

    private fun onManualEntryButtonClicked() {
        _intentAction.postValue(IntentAction.MANUAL_ENTRY)
    }


    /**
     * Inputs coming from the view.
     */
    enum class UserInteraction {
        CANCEL_CLICKED,
        TORCH_BUTTON_ENABLED,
        TORCH_BUTTON_DISABLED,
        SUBMIT_BUTTON_CLICKED,
        MANUAL_ENTRY_BUTTON_CLICKED,
    }

    /**
     * Outputs emitted on intentAction for fragments to carry out.
     */
    enum class IntentAction {
        CANCEL,
        SET_TORCH_ON,
        SET_TORCH_OFF,
        SUBMIT,
        MANUAL_ENTRY,
    }
}
