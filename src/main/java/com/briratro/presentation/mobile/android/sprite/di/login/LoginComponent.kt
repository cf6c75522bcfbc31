/*
 * Activity-scoped subcomponent whose only module is LoginModule. Besides the login activity, it
 * also injects a helper, a repository and a service, so those non-UI classes get LoginTracker and
 * the parent-graph bindings through members injection.
 */
package com.briratro.presentation.mobile.android.sprite.di.login

import com.briratro.presentation.mobile.android.sprite.auth.VzcAuthHelper
import com.briratro.presentation.mobile.android.sprite.data.PermissionRepository
import com.briratro.presentation.mobile.android.sprite.di.ActivityScope
import com.briratro.presentation.mobile.android.sprite.service.GetUserAccountInfoService
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvLogin
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [LoginModule::class])

interface LoginComponent {

    fun inject(vzcAuthHelper: VzcAuthHelper)
    fun inject(permissionRepository: PermissionRepository)
    fun inject(getUserAccountInfoService: GetUserAccountInfoService)
    fun inject(atvLogin: AtvLogin)

    @Subcomponent.Factory
    interface Factory {
        fun create(): LoginComponent
    }
}
