/*
 * Routes Koin lookups of implementers to VSIContext's own app, so startKoin must run first.
 */
package com.telmera.vtuinstall.di

import org.koin.core.Koin
import org.koin.core.KoinComponent

interface VSIComponent : KoinComponent {
    override fun getKoin(): Koin = VSIContext.koinApp.koin
}
