/*
 * Shows a web page whose URL and title come from a GenericWebViewBundle in the fragment arguments.
 * When the view is created, it records the help and action button visibility from the
 * activity-shared view model, hides both buttons and sets the title. It then loads the URL with
 * JavaScript on, and mailto links go to mail apps. onDestroy restores the recorded visibility.
 */
package com.telmera.vtuinstall.util.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentWebViewBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel
import com.telmera.vtuinstall.util.VtuWebViewClient
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Generic web view fragment that loads URLs from the Bundle. URLs and title passed to this fragment
 * need to be parcelable. From a nav graph pass in a @Parcelize data class as an example.
 */
class GenericWebViewFragment : Fragment(), VSIComponent {

    private var _binding: VtuSelfinstallFragmentWebViewBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the title and button state are shared with the activity
     * rather than kept per fragment.
     */
    private val eventViewModel: ActivityEventViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    private var callerHelpButtonVisibility: Boolean? = null
    private var callerActionButtonVisibility: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VtuSelfinstallFragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before the buttons are hidden below, because reading afterwards would capture false
        // and onDestroy could not restore the caller's state.
        callerHelpButtonVisibility = eventViewModel.helpButtonVisible.value
        callerActionButtonVisibility = eventViewModel.actionButtonVisible.value

        // The arguments must hold a bundle under GENERIC_WEB_VIEW_BUNDLE_KEY; otherwise !! throws.
        val bundle = arguments?.getParcelable<GenericWebViewBundle>(GENERIC_WEB_VIEW_BUNDLE_KEY)!!

        eventViewModel.setHelpButtonVisibility(false)
        eventViewModel.setActionButtonVisibility(false)
        eventViewModel.setTitle(bundle.appbarTitle)
        configWebView(bundle.url)
    }

    override fun onDestroy() {
        // A value that was null when recorded falls back to hidden.
        eventViewModel.setHelpButtonVisibility(callerHelpButtonVisibility ?: false)
        eventViewModel.setActionButtonVisibility(callerActionButtonVisibility ?: false)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and any binding access
        // after this throws.
        _binding = null
    }

    private fun configWebView(url: String) {
        binding.webViewPage.apply {
            webViewClient = VtuWebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(url)
        }
    }

    companion object {
        const val GENERIC_WEB_VIEW_BUNDLE_KEY = "webViewBundle"
    }
}
