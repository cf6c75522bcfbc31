/*
 * Shows the contact page in a WebView once the fragment's view exists, loading the URL from the
 * injected WebResourceProvider. After the web view is set up, it tells the ActivityEventViewModel,
 * which is shared through the host activity, to hide the help button. Both dependencies are
 * resolved lazily by their delegates on first use.
 */
package com.telmera.vtuinstall.ui.contactus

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
import androidx.lifecycle.ViewModelStoreOwner

class ContactUsFragment : Fragment(), VSIComponent {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.vtu_selfinstall_fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configWebView()
        // The view model is scoped to the activity, so this call reaches state shared with the
        // activity and any other fragment that uses the same owner.
        eventViewModel.setHelpButtonVisibility(false)
    }

    private val webResourceProvider: WebResourceProvider by inject()
    private val eventViewModel: ActivityEventViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })

    private fun configWebView() {
        // The client is set before loadUrl so that it receives the first page load.
        requireView().findViewById<WebView>(R.id.webView_page).webViewClient = VtuWebViewClient()
        requireView().findViewById<WebView>(R.id.webView_page).settings.javaScriptEnabled = true
        // This must run after onCreateView, because requireView throws before the view exists.
        requireView().findViewById<WebView>(R.id.webView_page).loadUrl(webResourceProvider.contactUsUrl)
    }
}
