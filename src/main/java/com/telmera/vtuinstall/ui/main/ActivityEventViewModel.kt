/*
 * Holds the state and presses of a shared toolbar: its title, its action and help buttons, and its
 * own and the status bar's look. Each private holder is exposed read-only through a LiveData
 * getter, so only the methods here change what observers see.
 */
package com.telmera.vtuinstall.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telmera.vtuinstall.ui.util.LiveEvent

class ActivityEventViewModel : ViewModel() {

    /**
     * Title and both press signals use LiveEvent rather than MutableLiveData; presses carry no
     * payload, hence the Any type.
     */
    private val _title = LiveEvent<String>()
    private val _actionButton = MutableLiveData<String>()
    private val _actionButtonVisible = MutableLiveData<Boolean>()
    private val _onActionButtonPressed = LiveEvent<Any>()
    private val _helpButtonVisible = MutableLiveData<Boolean>()
    private val _onHelpButtonPressed = LiveEvent<Any>()
    private val _toolbarVisible = MutableLiveData<Boolean>()
    private val _transparentStatusBar = MutableLiveData<Boolean>()

    val title: LiveData<String>
        get() = _title

    val actionButton: LiveData<String>
        get() = _actionButton

    val actionButtonVisible: LiveData<Boolean>
        get() = _actionButtonVisible

    val onActionButtonPressed: LiveData<Any>
        get() = _onActionButtonPressed

    val helpButtonVisible: LiveData<Boolean>
        get() = _helpButtonVisible

    val onHelpButtonPressed: LiveData<Any>
        get() = _onHelpButtonPressed

    val toolbarVisible: LiveData<Boolean>
        get() = _toolbarVisible

    val transparentStatusBar: LiveData<Boolean>
        get() = _transparentStatusBar

    fun setTitle(title: String?) {
        _title.value = title
    }

    fun invalidateTitle() {
        _title.call()
    }

    fun setActionButtonText(text: String) {
        _actionButton.value = text
    }

    /**
     * Keeps the action and help buttons from both being shown. Showing this one hides the help
     * button if it is visible; hiding it leaves the help button alone. For example, with help
     * shown, setActionButtonVisibility(true) sets help to false, then action to true. The second
     * check skips unchanged writes so observers get no repeated update, and a null start value
     * counts as changed.
     */
    fun setActionButtonVisibility(visible: Boolean) {
        if (visible && _helpButtonVisible.value == visible) {
            _helpButtonVisible.value = false
        }
        if (_actionButtonVisible.value != visible) {
            _actionButtonVisible.value = visible
        }
    }

    /**
     * Mirror of setActionButtonVisibility with the two buttons swapped.
     */
    fun setHelpButtonVisibility(visible: Boolean) {
        if (visible && _actionButtonVisible.value == visible) {
            _actionButtonVisible.value = false
        }
        if (_helpButtonVisible.value != visible) {
            _helpButtonVisible.value = visible
        }
    }

    fun helpPressed() {
        _onHelpButtonPressed.call()
    }

    fun savePressed() {
        _onActionButtonPressed.call()
    }

    fun setToolbarVisibility(visible: Boolean) {
        _toolbarVisible.value = visible
    }

    fun setTransparentStatusBar(transparent: Boolean) {
        _transparentStatusBar.value = transparent
    }

    companion object {
        const val EVENT_START = 0f
        const val EVENT_END = 1f
    }
}
