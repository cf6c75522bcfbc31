/*
 * Runs at app startup through androidx.startup and stores the application context that
 * VSIContext.startKoin later hands to Koin.
 */
package com.telmera.vtuinstall.di

import android.content.Context
import androidx.startup.Initializer

class ApplicationContextHolderInitialiser : Initializer<ApplicationContextHolder> {
    override fun create(context: Context): ApplicationContextHolder {
        ApplicationContextHolder.context = context.applicationContext
        return ApplicationContextHolder
    }

    /**
     * Empty list, so this runs without waiting on other initialisers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
