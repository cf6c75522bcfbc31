/*
 * Shows a support web page by inflating a layout that holds a WebView. When the view is created,
 * it hides the help button through the activity's shared event view model. It then sets up the
 * WebView: it attaches a VtuWebViewClient, turns on JavaScript and loads the URL taken from the
 * injected WebResourceProvider.
 */
package com.telmera.vtuinstall.ui.vtusetup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.access.WebResourceProvider
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel
import com.telmera.vtuinstall.util.VtuWebViewClient
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A fragment that displays the vehicle compatibility support page in a web view.
 */
class VehicleCompatibilitySupportFragment: Fragment(), VSIComponent {

    private val webResourceProvider: WebResourceProvider by inject()

    /**
     * sharedViewModel gives the instance scoped to the host activity, so the help-button change
     * made here reaches the activity.
     */
    private val eventViewModel: ActivityEventViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.vtu_selfinstall_fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button is hidden each time the view is created, and nothing in this class shows it
        // again.
        eventViewModel.setHelpButtonVisibility(visible = false)
        configWebView()
    }

    /**
     * Silences the lint warning about enabling JavaScript in a WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configWebView() {
        // The client is set before loadUrl, so the first page load already goes through
        // VtuWebViewClient; requireView throws unless this runs after onCreateView returns.
        requireView().findViewById<WebView>(R.id.webView_page).webViewClient = VtuWebViewClient()
        requireView().findViewById<WebView>(R.id.webView_page).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView_page)
            .loadUrl(webResourceProvider.vehicleCompatibilitySupportUrl)
    }
}
