/*
 * Abstracts the RxJava schedulers used for I/O, UI and computation work.
 */
package com.telmera.reportsmodule.feature.schedulers

import io.reactivex.Scheduler

interface BaseSchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
    fun computation(): Scheduler
}
