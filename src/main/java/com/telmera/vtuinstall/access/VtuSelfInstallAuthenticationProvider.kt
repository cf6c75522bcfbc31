/*
 * Implemented by the caller of VtuSelfInstallHelper.initialise to supply OkHttp token and
 * authorization interceptors, the target region, a logger, and logout handling.
 */
package com.telmera.vtuinstall.access

import com.telmera.vtuinstall.logger.VtuInstallLogger
import okhttp3.Interceptor

interface VtuSelfInstallAuthenticationProvider {
    fun getTokenInterceptor(): Interceptor
    fun getAuthorizationInterceptor(): Interceptor
    fun getRegion(): IVERegion
    fun getLogger(): VtuInstallLogger
    fun logout()
}
