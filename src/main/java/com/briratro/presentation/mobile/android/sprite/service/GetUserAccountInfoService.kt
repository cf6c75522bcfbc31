/*
 * Background job that fetches the user's account information with a blocking call and saves it to
 * AppPreferences. Its LoginTracker is injected while the worker is constructed, so it is ready
 * before doWork runs. Any error thrown is logged through it and reported as failure.
 */
package com.briratro.presentation.mobile.android.sprite.service

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker
import com.briratro.presentation.mobile.android.sprite.model.api.UserAccountInfo
import com.briratro.presentation.mobile.android.sprite.network.api.UserAccountServiceApi
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData
import javax.inject.Inject

class GetUserAccountInfoService(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    @Inject
    lateinit var loginTracker: LoginTracker

    init {
        AppUIShareData.getApplicationComponent().loginComponent().create().inject(this)
    }

    override fun doWork(): Result {
        try{
            val accountInfo = UserAccountServiceApi.newInstance().getUserAccountInfo()
                .execute().body() as UserAccountInfo?
            if (accountInfo != null)
                // A null body is not an error: the job succeeds and keeps whatever was saved
                // before.
                AppPreferences.get().saveUserAccountInfo(accountInfo)
            return Result.success()
        }catch(ex: Throwable){
            // Catching Throwable treats network failures, a failed cast of the body and errors
            // from saving all the same way.
            loginTracker.logGetUserAccountInfoRequestError(ex.message)
            return Result.failure()
        }

    }


    companion object {

        @JvmStatic
        fun enqueueWork(context: Context) {
            val request = OneTimeWorkRequest.Builder(GetUserAccountInfoService::class.java)
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
