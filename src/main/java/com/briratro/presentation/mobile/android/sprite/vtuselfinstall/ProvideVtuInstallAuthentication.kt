/*
 * Adapts the app's AuthHelper and analytics to the provider interface that the VTU self-install
 * library calls. Region, interceptors and logout pass straight through from AuthHelper, and the
 * region is mapped to a VSIRegion.
 */
package com.briratro.presentation.mobile.android.sprite.vtuselfinstall

import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import com.telmera.vtuinstall.access.VSIRegion
import com.telmera.vtuinstall.access.VtuSelfInstallAuthenticationProvider
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vzcauth.AuthHelper
import okhttp3.Interceptor

/**
 * provides [VtuSelfInstallAuthenticationProvider] abstraction to vtus-self-install library,
 */
class ProvideVtuInstallAuthentication(private val authHelper: AuthHelper,
                                      private val analytics: IAnalytics,
                                      private val appPreferences: AppPreferences) : VtuSelfInstallAuthenticationProvider {

  /**
   * Builds a new logger on each call, tagged with the current account's row GUID, or with an empty
   * string when no account info is stored.
   */
  override fun getLogger(): VtuInstallLogger = ProvideVtuInstallLogger(analytics, appPreferences.userAccountInfo?.rowGUID
      ?: "")

  override fun getRegion(): VSIRegion = VtuInstallRegionMapper.fromVzcAuthRegion(authHelper.selectedRegion)

  override fun getAuthorizationInterceptor(): Interceptor = authHelper.authorizationHeaderInterceptor

  override fun getTokenInterceptor(): Interceptor = authHelper.tokenRenewalInterceptor

  override fun logout() = authHelper.logout()
}
