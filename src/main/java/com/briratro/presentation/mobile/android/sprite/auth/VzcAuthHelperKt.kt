/*
 * Registers the VTU self-install module with an authentication provider built from the auth
 * helper, analytics and preferences, together with the default web resource provider.
 */
@file:JvmName("VzcAuthHelperKt")

package com.briratro.presentation.mobile.android.sprite.auth

import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import com.briratro.presentation.mobile.android.sprite.vtuselfinstall.ProvideVtuInstallAuthentication
import com.telmera.vtuinstall.access.DefaultWebResourceProvider
import com.telmera.vtuinstall.access.VtuSelfInstallHelper
import com.telmera.vzcauth.AuthHelper

/**
 * Each call builds a new ProvideVtuInstallAuthentication from the given dependencies and passes it
 * to initialise.
 */
fun initVTUModule(authHelper: AuthHelper, analytics: IAnalytics, appPreferences: AppPreferences) {
    VtuSelfInstallHelper.initialise(
        ProvideVtuInstallAuthentication(authHelper, analytics, appPreferences),
        DefaultWebResourceProvider
    )
}
