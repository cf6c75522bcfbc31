/*
 * Shows a web page in a fragment. The fragment inflates a layout holding a WebView, hides the
 * activity's help button through an activity-scoped view model, then loads the help centre URL
 * from the injected WebResourceProvider. The setup must run in onViewCreated, because
 * configWebView reaches the WebView through requireView.
 */
package com.telmera.vtuinstall.ui.helpcentre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.access.WebResourceProvider
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel
import com.telmera.vtuinstall.util.VtuWebViewClient
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HelpCentreFragment : Fragment(), VSIComponent {
    private val webResourceProvider: WebResourceProvider by inject()
    /**
     * Resolved lazily on first use and scoped to the hosting activity, so the help-button state is
     * shared beyond this fragment.
     */
    private val eventViewModel by sharedViewModel<ActivityEventViewModel>(from = { activity as ViewModelStoreOwner })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.vtu_selfinstall_fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventViewModel.setHelpButtonVisibility(false)
        configWebView()
    }

    private fun configWebView() {
        // The client and JavaScript setting are applied before loadUrl, so the very first load
        // already uses both.
        requireView().findViewById<WebView>(R.id.webView_page).webViewClient = VtuWebViewClient()
        requireView().findViewById<WebView>(R.id.webView_page).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView_page).loadUrl(webResourceProvider.helpCenterUrl)
    }
}
