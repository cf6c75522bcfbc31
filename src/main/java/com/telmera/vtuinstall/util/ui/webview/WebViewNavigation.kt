/*
 * Navigates by action id, passing the url wrapped in a GenericWebViewBundle under the fragment's
 * bundle key. The extension only forwards to this function, under a distinct JVM name.
 */
package com.telmera.vtuinstall.util.ui.webview

import androidx.core.os.bundleOf
import androidx.navigation.NavController

/**
 * Opens GenericWebViewFragment on url through the given action.
 */
fun navigateToWebView(navController: NavController, actionId: Int, url: String) {
    navController.navigate(
        actionId,
        bundleOf(GenericWebViewFragment.GENERIC_WEB_VIEW_BUNDLE_KEY to GenericWebViewBundle(url))
    )
}

@JvmName("navigateToWebViewFrom")
fun NavController.navigateToWebView(actionId: Int, url: String) = navigateToWebView(this, actionId, url)
