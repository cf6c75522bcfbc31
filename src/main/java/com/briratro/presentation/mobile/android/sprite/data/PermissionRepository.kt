/*
 * Asks the server whether the user has the Reveal Now permission and copies the answer into the
 * saved user configuration. checkPermission dispatches on the permission type, and only REVEAL_NOW
 * sends a request. The request runs asynchronously through Retrofit. A response first stores the
 * flag and then reports it, while a failure reports false and tracks the error without touching
 * the stored configuration. The logger and tracker are injected in init, before any method can use
 * them.
 */
package com.briratro.presentation.mobile.android.sprite.data

import com.briratro.presentation.mobile.android.sprite.DataManager
import com.briratro.presentation.mobile.android.sprite.PermissionStatus
import com.briratro.presentation.mobile.android.sprite.PermissionType as Permission
import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker
import com.briratro.presentation.mobile.android.sprite.model.api.PermissionResponse
import com.briratro.presentation.mobile.android.sprite.network.api.PermissionApi
import com.briratro.presentation.mobile.android.sprite.permission.PermissionType
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PermissionRepository(
    private val permissionApi: PermissionApi,
    private val appPreferences: AppPreferences
) {
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var loginTracker: LoginTracker

    init {
        AppUIShareData.getApplicationComponent().loginComponent().create().inject(this)
    }

    /**
     * For any type other than REVEAL_NOW, no request is made and the callback is never invoked.
     */
    fun checkPermission(permission: PermissionType, onPermissionResponse: (Boolean) -> Unit) {
        logger.i("Permission", "Checking permission")
        when (permission) {
            PermissionType.REVEAL_NOW -> isFeatureRevealNowAvailable(onPermissionResponse, ::errorHandler)
            else -> {}
        }
    }

    private fun errorHandler(t: Throwable) {
        loginTracker.permissionRequestError(t)
    }

    private fun isFeatureRevealNowAvailable(
        permissionResponseHandler: (Boolean) -> Unit, permissionError: (Throwable) -> Unit
    ) {
        permissionApi.getRevealNowPermission()
            .enqueue(object : Callback<PermissionResponse> {
                // On a network failure the handler gets false before the error is tracked, and the
                // local configuration stays as it was.
                override fun onFailure(call: Call<PermissionResponse>, t: Throwable) {
                    permissionResponseHandler(false)
                    permissionError(t)
                }

                override fun onResponse(
                    call: Call<PermissionResponse>,
                    response: Response<PermissionResponse>
                ) {
                    // Retrofit also calls onResponse for HTTP error statuses, where the body is
                    // null. A null body falls back to false, so such a response stores DISABLED.
                    val isRevealNow = response.body()?.isRevealNow ?: false
                    // The local configuration is updated before the handler runs.
                    updateUserLocalPermission(PermissionType.REVEAL_NOW, isRevealNow)
                    permissionResponseHandler(isRevealNow)
                }
            })
    }

    /**
     * Does nothing when no user configuration is saved. A result of true stores FULL, and false
     * stores DISABLED.
     */
    private fun updateUserLocalPermission(permissionType: PermissionType, permissionResult: Boolean) {
        appPreferences.userConfiguration?.let { configuration ->
            val configurationInfo = configuration.configuration

            var permissionStatus: Int = PermissionStatus.DISABLED.value

            if (permissionResult) {
                permissionStatus = PermissionStatus.FULL.value
            }

            when (permissionType) {
                // The map key comes from the other PermissionType enum, imported as Permission,
                // through its newValue, not from the parameter's enum.
                PermissionType.REVEAL_NOW -> configurationInfo.permissions[Permission.REVEAL_NOW.newValue] =
                    permissionStatus
                else -> {}
            }

            // The whole configuration object is saved, not just the changed entry.
            // invalidateUserData on DataManager runs after the save.
            appPreferences.saveUserConfiguration(configuration)
            DataManager.getInstance().invalidateUserData()
        }
    }
}
