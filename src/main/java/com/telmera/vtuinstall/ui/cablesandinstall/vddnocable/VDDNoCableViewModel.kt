/*
 * Turns clicks on the screen into LiveEvent emissions that the fragment observes: a flashlight
 * on/off value, one of two fixed help URLs, and a next signal with no data. Each mutable event is
 * private and exposed only as read-only LiveData, so only this class's on... methods can emit.
 */
package com.telmera.vtuinstall.ui.cablesandinstall.vddnocable

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.telmera.vtuinstall.ui.util.LiveEvent

class VDDNoCableViewModel : ViewModel() {

    private val _flashlightOn: LiveEvent<Boolean> = LiveEvent()
    val flashlightOn: LiveData<Boolean>
        get() = _flashlightOn

    private val _findODBHelpLink: LiveEvent<String> = LiveEvent()
    val findODBHelpLink: LiveData<String>
        get() = _findODBHelpLink

    private val _beepHelpLink: LiveEvent<String> = LiveEvent()
    val beepHelpLink: LiveData<String>
        get() = _beepHelpLink

    private val _nextButton = LiveEvent<Unit>()
    val nextButton: LiveData<Unit>
        get() = _nextButton

    fun onFlashlightChange(on: Boolean) {
        _flashlightOn.value = on
    }

    fun onFindODBLinkClicked() {
        _findODBHelpLink.value = FIND_ODB_HELP_LINK
    }

    fun onBeepHelpLinkClicked() {
        _beepHelpLink.value = BEEP_HELP_LINK
    }
    fun onNextClick() {
        // Uses call() rather than setting a value, since this event carries only Unit.
        _nextButton.call()
    }

    companion object {
        private const val ENDPOINT = "360063677113?utm_source=spotlight&utm_medium=referral&utm_campaign=vdd_install"
        private const val FIND_ODB_HELP_LINK = "https://product-help.example/hc/en-us/articles/360057989053-Find-the-OBD-II-port"
        /**
         * Built by appending ENDPOINT, query string included, to the base article path.
         */
        private const val BEEP_HELP_LINK = "https://device-help.example/hc/articles/$ENDPOINT"
    }
}
