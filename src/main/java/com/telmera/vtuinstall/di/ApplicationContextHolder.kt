package com.telmera.vtuinstall.di

import android.content.Context

/**
 * Holds the application context, set by ApplicationContextHolderInitialiser at app start-up.
 */
object ApplicationContextHolder {
    lateinit var context: Context
}
