/*
 * Names the io, computation and ui schedulers so callers can swap them.
 */
package com.telmera.vzcdashboard.core.utils

import io.reactivex.Scheduler

interface BaseSchedulers {

    fun io(): Scheduler

    fun computation(): Scheduler

    fun ui(): Scheduler
}
