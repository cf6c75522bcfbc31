/*
 * Builds a Koin application kept apart from global Koin, using the given providers;
 * ApplicationContextHolder must already hold a context.
 */
package com.telmera.vtuinstall.di

import com.telmera.vtuinstall.access.VtuSelfInstallAuthenticationProvider
import com.telmera.vtuinstall.access.WebResourceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

object VSIContext {

    /**
     * Reading this before startKoin throws; a second startKoin call replaces it.
     */
    lateinit var koinApp: KoinApplication
        private set

    fun startKoin(
        authProvider: VtuSelfInstallAuthenticationProvider,
        webResProvider: WebResourceProvider,
    ) {
        koinApp = koinApplication {
            androidContext(ApplicationContextHolder.context)
            modules(vtuModules(authProvider, webResProvider))
        }
    }
}
