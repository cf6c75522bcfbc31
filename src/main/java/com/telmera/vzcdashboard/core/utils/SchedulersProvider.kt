/*
 * Backs BaseSchedulers with the RxJava io and computation pools and, for ui, the Android main
 * thread through RxAndroid.
 */
package com.telmera.vzcdashboard.core.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulersProvider : BaseSchedulers {

    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
