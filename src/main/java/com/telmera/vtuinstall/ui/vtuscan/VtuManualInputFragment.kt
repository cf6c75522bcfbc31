/*
 * Lets the user type a tracking unit identifier by hand, look it up, and move on to the next
 * screen based on the result. The Next button sends the typed text and the shared vehicle id to
 * the scan view model. Its LiveData streams then drive the button's loading state, the dialogs for
 * not found, no connection and blocked transfer, and navigation that branches on whether the
 * vehicle is new. A global layout listener watches for the keyboard opening or closing and
 * restyles the Next button on each change. Both a back press and the scan-barcode link send a
 * fragment result telling the previous screen whether to request permission again.
 */
package com.telmera.vtuinstall.ui.vtuscan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.data.model.api.tracker.TrackerResponse
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuManualInputBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootFragment
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootOption
import com.telmera.vtuinstall.ui.util.DialogUtil
import com.telmera.vtuinstall.ui.util.hideKeyboard
import com.telmera.vtuinstall.ui.util.isKeyboardOpen
import com.telmera.vtuinstall.ui.util.showKeyboard
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VtuManualInputFragment : Fragment(), VSIComponent {
    private var _binding: VtuSelfinstallFragmentVtuManualInputBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * Scoped to the host activity, so vehicle and tracker state stay shared with the other screens
     * of the flow.
     */
    private val mainViewModel by lazy { getSharedViewModel<MainViewModel>() }
    private val scanViewModel by lazy { getViewModel<VtuScanViewModel>() }
    /**
     * Set when the back callback is registered in onCreate; back presses within DELAY_BACK_PRESS
     * milliseconds of it are swallowed.
     */
    private var startTime = 0L
    /**
     * Last keyboard visibility seen, so that margins change only when the keyboard opens or
     * closes, not on every layout pass.
     */
    private var lastKeyboardState = false
    private lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Runs on every global layout of the view tree; updateBottomButtonLayout filters these down to
     * keyboard changes.
     */
    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateBottomButtonLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerOnBackPressedCallback()
        // Handles the result of the troubleshoot screen; only ContactSupport acts, and any other
        // option is ignored.
        TroubleshootFragment.troubleshootingResultListener(fragment = this) {
            if (it == TroubleshootOption.ContactSupport) {
                navigateToContactUs()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VtuSelfinstallFragmentVtuManualInputBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
        setupUserInteractionsListeners()
        // Removed again in onDestroyView, before the binding it touches is cleared.
        view.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the help screen, so the field is focused
        // and the keyboard is shown again.
        binding.editTextEsn.requestFocus()
        showKeyboard(binding.editTextEsn)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(binding.root)
    }

    override fun onDestroyView() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        unregisterOnBackPressedCallback()
        super.onDestroy()
    }

    private fun registerOnBackPressedCallback() {
        startTime = System.currentTimeMillis()
        // Tied to this fragment's lifecycle rather than the view's, so it survives view recreation
        // and intercepts back presses only while the fragment is started.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackPressed()
        }
    }

    private fun unregisterOnBackPressedCallback() {
        // Disabling stops the callback from catching later back presses, so the dispatcher passes
        // them on.
        backPressedCallback.isEnabled = false
    }

    private fun registerObservers() {
        with(scanViewModel) {
            identifyTrackingState.observe(viewLifecycleOwner) {
                updateViewState(it)
            }

            onNavigateToCompatibilityCheck.observe(viewLifecycleOwner) {
                validateNavigationToCompatibilityScreen()
            }

            onNavigateToDeviceSetup.observe(viewLifecycleOwner) {
                validateNavigationToDeviceSetup()
            }
        }
    }

    private fun updateViewState(viewState: IdentifyTrackingDeviceViewState) {
        // Resetting first means every state leaves the button enabled, except Loading, which shows
        // the spinner again.
        hideLoading()
        when (viewState) {
            IdentifyTrackingDeviceViewState.Loading -> {
                showLoading()
            }

            is IdentifyTrackingDeviceViewState.TrackingFound -> {
                onVtuFound(viewState.tracker)
            }

            IdentifyTrackingDeviceViewState.TransferNotAllowed -> {
                // "Try again" only closes the dialog; the user edits the text and taps Next again.
                TrackerDialogHelper.transferenceDetected(
                    requireContext(),
                    onCallSupportTapped = { navigateToContactUs() },
                    onTryAgainTapped = {},
                )
            }

            IdentifyTrackingDeviceViewState.NoConnection -> {
                DialogUtil.displayNoConnectionDialog(parentFragmentManager)
            }

            is IdentifyTrackingDeviceViewState.Error -> {
                onVtuNotFound()
            }

            else -> {
            }
        }
    }

    private fun setupUserInteractionsListeners() {
        with(binding) {
            buttonNext.setOnClickListener {
                // Shown at once so the button is unclickable while the request runs, which blocks
                // double submits.
                showLoading()
                // Sent exactly as typed, with no trimming or empty check here.
                val barcode = editTextEsn.text.toString()
                scanViewModel.requestVtuInformation(
                    identifier = barcode,
                    vehicleId = mainViewModel.vehicle.value?.vehicleId
                )
            }

            textViewBarcodeHelp.setOnClickListener {
                navigateToBarcodeHelp()
            }

            textViewScanBarcode.setOnClickListener {
                // true asks the previous screen, through the SHOULD_REQUEST_PERMISSION result, to
                // request permission again after navigating up.
                setScanResult(true)
                findNavController().navigateUp()
            }
        }
    }

    private fun setScanResult(shouldRequestPermission: Boolean) {
        // The request key and the bundle key must match the ones read by the listener on the
        // receiving screen.
        setFragmentResult(
            "SHOULD_REQUEST_PERMISSION",
            bundleOf("ARGUMENT_SHOULD_REQUEST_PERMISSION" to shouldRequestPermission)
        )
    }

    private fun onBackPressed() {
        // The result is set to false on every press, even one swallowed by the delay check.
        setScanResult(false)
        // Example: with startTime 1000, a press at 1400 gives 400 < 600 and is ignored, while a
        // press at 1700 gives 700 and goes through. Disabling first is required, otherwise the
        // activity's onBackPressed would dispatch straight back into this callback.
        if (System.currentTimeMillis() - startTime >= DELAY_BACK_PRESS) {
            unregisterOnBackPressedCallback()
            requireActivity().onBackPressed()
        }
    }

    private fun updateBottomButtonLayout() {
        // When the view is already gone, the keyboard counts as closed.
        val keyboardState = view?.rootView?.let { isKeyboardOpen(it) } ?: false
        // True only when the new state differs from lastKeyboardState, in either direction.
        if ((keyboardState && !lastKeyboardState) || (!keyboardState && lastKeyboardState)) {
            lastKeyboardState = !lastKeyboardState
            // resources needs an attached fragment, so a layout pass after detaching updates only
            // the flag.
            if (isAdded) {
                if (keyboardState) {
                    // While the keyboard is open, all four margins use the expanded dimension and
                    // the background is a plain color.
                    updateBottomButtonLayout(
                        horizontalSize = resources.getDimension(R.dimen.bottom_button_keyboard_expanded_margin).toInt(),
                        topSize = resources.getDimension(R.dimen.bottom_button_keyboard_expanded_margin).toInt(),
                        verticalSize = resources.getDimension(R.dimen.bottom_button_keyboard_expanded_margin).toInt(),
                        bottomSize = resources.getDimension(R.dimen.bottom_button_keyboard_expanded_margin).toInt(),
                        radiusBackground = false
                    )
                } else {
                    // While the keyboard is closed, the default margins and the rounded footer
                    // drawable come back.
                    updateBottomButtonLayout(
                        horizontalSize = resources.getDimension(R.dimen.bottom_button_horizontal_margin).toInt(),
                        topSize = resources.getDimension(R.dimen.bottom_button_top_margin).toInt(),
                        verticalSize = resources.getDimension(R.dimen.bottom_button_horizontal_margin).toInt(),
                        bottomSize = resources.getDimension(R.dimen.bottom_button_bottom_margin).toInt(),
                        radiusBackground = true
                    )
                }
            }
        }
    }

    /**
     * verticalSize is written to marginEnd, not to the top or bottom margin; both callers pass the
     * horizontal dimension for it.
     */
    private fun updateBottomButtonLayout(
        horizontalSize: Int,
        topSize: Int,
        verticalSize: Int,
        bottomSize: Int,
        radiusBackground: Boolean,
    ) {
        val params = (binding.buttonNext.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = horizontalSize
            marginEnd = verticalSize
            topMargin = topSize
            bottomMargin = bottomSize
        }
        // Assigning layoutParams back makes the button pick up the changed margins.
        binding.buttonNext.layoutParams = params
        binding.buttonNext.setBackgroundResource(
            if (radiusBackground) {
                R.drawable.bg_footer_black_button
            } else {
                R.color.vtu_install_black
            }
        )
        // By invoking the requestLayout() method on the parent view, you indicate to the layout a
        // new layout pass should be triggered
        binding.buttonNext.parent.requestLayout()
    }

    private fun showLoading() {
        with(binding) {
            // Clearing the label leaves room for the progress indicator shown over the button.
            val buttonText = ""
            buttonNext.text = buttonText
            buttonNext.isClickable = false
            progressLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        with(binding) {
            val buttonText = getString(R.string.all_next)
            buttonNext.text = buttonText
            buttonNext.isClickable = true
            progressLoading.visibility = View.GONE
        }
    }

    private fun onVtuFound(vtu: TrackerResponse) {
        // Only stores the tracker; the move to the next screen comes later, from the scan view
        // model's navigation events.
        mainViewModel.updateVtu(vtu)
        view?.rootView?.let { hideKeyboard(it) }
    }

    private fun onVtuNotFound() {
        // The troubleshoot screen gets scanTroubleshootOption, and its ContactSupport choice comes
        // back through the listener set in onCreate.
        TrackerDialogHelper.trackerNotFound(
            requireContext(),
            onTroubleshootButtonTapped = { navigateToTroubleshoot() },
            onTryAgainTapped = {}
        )
    }

    private fun navigateToBarcodeHelp() {
        findNavController().navigate(VtuManualInputFragmentDirections.actionFragmentVtuManualInputToVtuScanHelpFragment())
    }

    private fun navigateToTroubleshoot() {
        findNavController().navigate(
            VtuManualInputFragmentDirections.actionFragmentVtuManualInputToTroubleshootFragment(
                scanTroubleshootOption
            )
        )
    }

    /**
     * An existing vehicle goes to the replace-unit screen whichever navigation event fired.
     */
    private fun validateNavigationToCompatibilityScreen() {
        if (mainViewModel.isNewVehicle) {
            navigateToCompatibilityCheckScreen()
        } else {
            navigateToReplaceUnitTrackingScreen()
        }
    }

    private fun validateNavigationToDeviceSetup() {
        if (mainViewModel.isNewVehicle) {
            navigateToVtuSetupScreen()
        } else {
            navigateToReplaceUnitTrackingScreen()
        }
    }

    private fun navigateToCompatibilityCheckScreen() {
        findNavController().navigate(VtuManualInputFragmentDirections.actionFragmentVtuManualInputToCompatibilityCheckFragment())
    }

    private fun navigateToVtuSetupScreen() {
        findNavController().navigate(VtuManualInputFragmentDirections.actionFragmentVtuManualInputToVtuSetupFragment())
    }

    private fun navigateToReplaceUnitTrackingScreen() {
        findNavController().navigate(VtuManualInputFragmentDirections.actionFragmentVtuManualInputToReplaceTrackingUnit())
    }

    private fun navigateToContactUs() {
        findNavController().navigate(VtuManualInputFragmentDirections.actionFragmentVtuManualInputToContactUsFragment())
    }

    /**
     * Options shown on the troubleshoot screen, passed in this order.
     */
    private val scanTroubleshootOption = arrayOf(
        TroubleshootOption.TryAgainNoAction,
        TroubleshootOption.TryDifferentDevice,
        TroubleshootOption.ContactSupport
    )

    companion object {
        // In milliseconds, compared against the difference of System.currentTimeMillis readings.
        private const val DELAY_BACK_PRESS = 600
    }
}
