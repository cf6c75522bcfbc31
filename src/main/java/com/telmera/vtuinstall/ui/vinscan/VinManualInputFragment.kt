/*
 * Full-screen dialog where the user types a VIN by hand. It works through the activity-shared
 * VinScanViewModel, which it also hands to the layout binding. Observed CANCEL closes the dialog.
 * Observed SUBMIT, or the keyboard's Next action, passes on a non-empty currentVin through
 * submittedVin, then clears the field and closes. Releasing a touch over the field's end drawable
 * opens the camera scan screen instead.
 */
package com.telmera.vtuinstall.ui.vinscan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVinManualInputBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VtuInstallLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.inject

class VinManualInputFragment : DialogFragment(), VSIComponent {
    val logger: VtuInstallLogger by inject()

    /**
     * sharedViewModel scopes the instance to the activity, so this dialog and the scan screen read
     * and write the same currentVin and events.
     */
    private val vinScanViewModel: VinScanViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so the dialog built later picks up the
        // full-screen theme.
        setStyle(STYLE_NORMAL, R.style.VtuInstallTheme_FullScreenDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = VtuSelfinstallFragmentVinManualInputBinding.inflate(inflater, container, false)
        binding.viewModel = vinScanViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so the observer goes away with the view; torch and
        // MANUAL_ENTRY actions fall through to the empty else branch here.
        vinScanViewModel.intentAction.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                VinScanViewModel.IntentAction.CANCEL -> {
                    navigateUp()
                }

                VinScanViewModel.IntentAction.SUBMIT -> {
                    // A null or empty VIN makes submit a no-op, and the dialog stays open.
                    vinScanViewModel.currentVin.value?.takeIf { it.isNotEmpty() }?.let { vin ->
                        returnVinResult(vin)
                        navigateUp()
                    }
                }

                else -> {}
            }
        })

        // The keyboard's Next key is treated like the submit button.
        view.findViewById<EditText>(R.id.editTextVinManualInput).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    vinScanViewModel.currentVin.value?.takeIf { it.isNotEmpty() }?.let { vin ->
                        returnVinResult(vin)
                        navigateUp()
                    }
                    // Returns true even when nothing was submitted, so the Next action counts as
                    // handled either way.
                    true
                }
                else -> false
            }
        }

        setupUserInteractionsListeners()
    }

    private fun setupUserInteractionsListeners() {
        val editTextVinManualInput = requireView().findViewById<EditText>(R.id.editTextVinManualInput)


        // Only a finger lift is examined; returning false for every other touch keeps normal
        // cursor and keyboard handling.
        editTextVinManualInput.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // For example, with right 1000, a 48-wide end drawable and padding 16, a lift at
                // rawX 936 or more opens the scanner.
                if (isScanButtonClickEvent((view as EditText), event)) {
                    navigateToVinScan()
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    // True when the touch lands on the end compound drawable (the scan button).
    private fun isScanButtonClickEvent(view: EditText, event: MotionEvent): Boolean =
        event.rawX >= view.right - view.compoundDrawablesRelative[2].bounds.width() -
                view.paddingRight


    /**
     * Pops this dialog off the back stack, returning to whichever screen opened it.
     */
    private fun navigateUp() =
        findNavController().navigateUp()

    private fun navigateToVinScan() {
        findNavController().navigate(R.id.action_VinManualInputFragment_to_VinScanFragment)
    }

    private fun returnVinResult(vin: String) {
        // The result goes out through the shared submittedVin. currentVin is then cleared so stale
        // text does not reappear the next time a screen bound to it opens.
        vinScanViewModel.submittedVin.value = vin
        vinScanViewModel.currentVin.value = ""
    }
}
