/*
 * Puts the host's providers into shared static state and builds the Retrofit client the module's
 * screens read from the companion. Constructing a helper sets every lateinit companion field,
 * creates a DataManager and then builds Retrofit from the service URL that DataManager returns.
 * startModule rebuilds both from the given context's application context before opening
 * AlertListActivity. Reading a lateinit field before any helper exists throws, and constructing
 * another helper overwrites them all.
 */
package com.telmera.vzcalerts

import android.app.Application
import android.content.Context
import android.content.Intent
import com.telmera.vzcalerts.model.AlertLog
import com.telmera.vzcalerts.model.AlertLogInfo
import com.telmera.vzcalerts.ui.list.AlertListActivity
import com.telmera.vzcalerts.utils.DataManager
import com.telmera.vzcalerts.utils.createRetrofit
import retrofit2.Retrofit

class VZCAlertsHelper(
    applicationContext: Application,
    vzcAlertsAnalyticsProvider: VZCAlertsAnalyticsProvider,
    vzcAlertsAuthProvider: VZCAlertsAuthProvider,
    vzcAlertsListener: VZCAlertsListener,
    menuItemListProvider: DrawerMenuItemListProvider? = null
) {

    companion object {
        lateinit var retrofit: Retrofit
        lateinit var alertsAnalyticsProvider : VZCAlertsAnalyticsProvider
        lateinit var alertsAuthProvider : VZCAlertsAuthProvider
        lateinit var dataManager : DataManager
        lateinit var appContext: Context
        lateinit var alertsListener : VZCAlertsListener
        var drawerMenuItemListProvider: DrawerMenuItemListProvider? = null
        // Alert shared with the next screen
        var alertLog: AlertLog? = null
        var alertLogInfo: AlertLogInfo? = null

    }

    init {
        appContext = applicationContext
        alertsAnalyticsProvider = vzcAlertsAnalyticsProvider
        alertsAuthProvider = vzcAlertsAuthProvider
        alertsListener = vzcAlertsListener
        drawerMenuItemListProvider = menuItemListProvider

        dataManager = DataManager(applicationContext)
        initRetrofit()
    }

    fun startModule(context: Context) {
        // Uses the application context rather than the caller's, so the static DataManager does
        // not hold an activity.
        dataManager = DataManager(context.applicationContext)
        initRetrofit()

        val intent = Intent(context, AlertListActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Must run after dataManager is set because it reads the URL from it; the client is built with
     * withAuth and withPlacesToken both true.
     */
    private fun initRetrofit() {
        val serviceUrl = dataManager.getServiceUrl()
        retrofit = serviceUrl.createRetrofit(withAuth = true, withPlacesToken = true)
    }
}
