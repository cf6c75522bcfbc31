/*
 * Shows a full-screen dialog that closes out the installation, logging a page view when its view
 * is built and a close event when its button is pressed. The layout is bound to the shared
 * MainViewModel and gets its close-button handler as a binding variable. Pressing that button
 * finishes the hosting activity rather than only dismissing the dialog. The binding is created in
 * onCreateView and cleared in onDestroyView.
 */
package com.telmera.vtuinstall.ui.congratulation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentCongratulationsBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VTUInstallCongratsCloseButton
import com.telmera.vtuinstall.logger.VTUInstallCongratsPageView
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.main.ResultViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CongratulationsFragment : DialogFragment(), VSIComponent {

    private var _binding: VtuSelfinstallFragmentCongratulationsBinding? = null
    private val binding get() = _binding!!

    private val analytics by getKoin().rootScope.inject<VtuInstallLogger>()

    private val mainViewModel: MainViewModel by sharedViewModel()

    private val resultViewModel: ResultViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so the full-screen theme is in place when the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.VtuInstallTheme_FullScreenDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        analytics.log(VTUInstallCongratsPageView(mainViewModel.caIAnalyticsData))
        _binding = VtuSelfinstallFragmentCongratulationsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set once the view and its activity exist, so the layout's expressions can read
        // MainViewModel.
        binding.viewModel = mainViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCongratulationCloseButtonClicked()
    }

    private fun onCongratulationCloseButtonClicked() {
        // No click happens here; the listener is handed to the layout, which decides which view
        // calls it.
        binding.congratulationButtonClicked = View.OnClickListener {
            analytics.log(VTUInstallCongratsCloseButton(mainViewModel.caIAnalyticsData))
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the dialog fragment does not hold them after its view is gone.
        _binding = null
    }
}
