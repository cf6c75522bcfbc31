package com.telmera.vtuinstall

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import com.telmera.vtuinstall.access.IVERegion
import com.telmera.vtuinstall.access.VtuSelfInstallAuthenticationProvider
import com.telmera.vtuinstall.access.VtuSelfInstallHelper
import com.telmera.vtuinstall.di.ApplicationContextHolderInitialiser
import com.telmera.vtuinstall.logger.VtuInstallLog
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.main.VtuMainActivity
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.Fleet
import stubserver.FleetServer

/**
 * The self-install flow as the host app drives it: VtuSelfInstallHelper starts VtuMainActivity,
 * whose screens talk to the install API stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VtuSelfInstallFlowTest {

    private lateinit var server: FleetServer
    private val logged = mutableListOf<String>()

    private inner class HostAuthentication : VtuSelfInstallAuthenticationProvider {
        private val token = server.tokens.token(Fleet.USER, "user")
        override fun getTokenInterceptor() = Interceptor { it.proceed(it.request()) }
        override fun getAuthorizationInterceptor() = Interceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
        }
        override fun getRegion() = object : IVERegion {
            override val cmdApiBaseUrl = server.url() + "/"
            override val deviceInstallBaseUrl = server.url() + "/"
        }
        override fun getLogger() = object : VtuInstallLogger {
            override fun log(log: VtuInstallLog) { logged += log.event }
            override fun log(message: String, throwable: Throwable) { logged += message }
        }
        override fun logout() = Unit
    }

    @Before
    fun startServerAndModule() {
        server = FleetServer.startLocal()
        val application = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(application).initializeComponent(ApplicationContextHolderInitialiser::class.java)
        VtuSelfInstallHelper.initialise(HostAuthentication())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(FleetServer.SETTING)
    }

    private fun startModule(): VtuMainActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VtuSelfInstallHelper.startModule(host)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(VtuMainActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until the condition holds, while the network answers on other threads. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun VtuMainActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.fragment_activityMain_navigationHost) as NavHostFragment

    private fun VtuMainActivity.destination() = navHost().navController.currentDestination?.id

    private fun VtuMainActivity.screen(): View = navHost().childFragmentManager.primaryNavigationFragment!!.requireView()

    @Test
    fun startModuleOpensTheVehicleListFromTheServer() {
        val activity = startModule()

        waitFor("the vehicle list") { activity.destination() == R.id.vehicleListFragment }
        val list = activity.screen().findViewById<RecyclerView>(R.id.recyclerViewVehicleList)
        waitFor("the vehicles") { (list.adapter?.itemCount ?: 0) == server.fleet.vehicles.size }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val firstLabel = list.getChildAt(0).findViewById<TextView>(R.id.list_item_vehicle_list_vehicle_label).text
        assertEquals(server.fleet.vehicles[0].label, firstLabel.toString())
        assertTrue(logged.contains("Pageview"))
    }
}
