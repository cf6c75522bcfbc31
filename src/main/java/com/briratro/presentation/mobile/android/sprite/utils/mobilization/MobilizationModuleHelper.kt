package com.briratro.presentation.mobile.android.sprite.utils.mobilization

import com.briratro.presentation.mobile.android.sprite.DataManager
import com.briratro.presentation.mobile.android.sprite.analytics.zaltavia.ManagerAppZaltaviaTracker
import com.briratro.presentation.mobile.android.sprite.network.RegionData
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger
import com.telmera.mobilization.MobilizationCoordinator
import com.telmera.mobilization.util.Environment
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object MobilizationModuleHelper {
  private var currentlyInitializedEnvironment: Environment? = null


  private val TAG = MobilizationModuleHelper::class.java.simpleName

  /**
   * We have to provide a couple things into the Mobilization Module in order to initialize it.  The initialized
   * environment is remembered here so the module is only initialized again when the selected environment changes.
   */
  @JvmStatic
  fun initialize(tokenRenewalInterceptor: Interceptor,
                 authorizationHeaderInterceptor: Interceptor,
                 managerAppZaltaviaTracker: ManagerAppZaltaviaTracker,
                 logger: Logger) {
    val selectedEnvironment = getMobilizationEnvironment()

    // Identity check on the enum. A repeat call for the same environment returns here, so the
    // interceptors and tracker passed to it are ignored.
    if (currentlyInitializedEnvironment === selectedEnvironment) {
      logger.d(TAG, "Mobilization Module Is correctly Initialized already.")
      return
    }

    // Stored before initializing, so if MobilizationCoordinator.initialize throws, the next call
    // with the same environment still returns early.
    currentlyInitializedEnvironment = selectedEnvironment

    val logginInterceptor = HttpLoggingInterceptor()
    // Level NONE logs no request or response data.
    logginInterceptor.level = HttpLoggingInterceptor.Level.NONE

    MobilizationCoordinator.initialize(selectedEnvironment, authorizationHeaderInterceptor, tokenRenewalInterceptor, logginInterceptor)

    MobilizationCoordinator.setEventLogger(managerAppZaltaviaTracker)

    val configuration = DataManager.getInstance().configuration
    // The user time zone is set only when a configuration exists with both dateFormat and
    // androidTimeZoneId; otherwise it is left unchanged.
    if (configuration?.dateFormat != null && configuration.androidTimeZoneId != null) {
      // TimeZone.getTimeZone falls back to GMT for an unrecognised ID.
      val currentTimeZone = TimeZone.getTimeZone(configuration.androidTimeZoneId)
      MobilizationCoordinator.setUserTimeZone(currentTimeZone)
    }
  }

  private fun getMobilizationEnvironment(): Environment {
    val appPreferences = AppPreferences.get()

    // Indexes 1 and 2 both give US_LIVE. LOCAL's index (the stand-ins, whose address the
    // local.server setting gives the module) gives EU_LIVE, as LOCAL signs in as Europe; any other
    // index throws IllegalStateException, which reaches the caller of initialize.
    return when (appPreferences.getSelectedServerIndexPreference()) {
      0 -> Environment.EU_LIVE
      1 -> Environment.US_LIVE
      2 -> Environment.US_LIVE
      RegionData.Key.LOCAL.ordinal -> Environment.EU_LIVE
      else -> throw IllegalStateException("Could not find currently selected Environment.")
    }
  }


}
