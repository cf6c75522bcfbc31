/*
 * Serves as the single shared entry point for mobilization requests and flows, backed by three
 * lateinit fields set through static methods. initialize builds the Retrofit data source from an
 * environment and three interceptors, and it must run before any data call with a valid id, or
 * that call throws UninitializedPropertyAccessException. Each data method checks the vehicle id
 * and then returns the data source's Call unexecuted. Each flow method checks the id and starts
 * ZaltaviaInformationActivity with an intent for either the zaltavia or the re-mobilization path.
 * The time zone and the event logger are only stored here.
 */
package com.telmera.mobilization

import android.app.Activity
import app.zaltavia.ZaltaviaService
import app.zaltavia.RetrofitMobilizationDataSource
import com.telmera.mobilization.service.zaltavia.MobilizationStatusResponse
import com.telmera.mobilization.ui.immobilizationinformation.ZaltaviaInformationActivity
import com.telmera.mobilization.util.Environment
import com.telmera.mobilization.util.MobilizationEventLogger
import okhttp3.Interceptor
import retrofit2.Call
import java.util.TimeZone

/**
 * Handles data requests to acquire mobilization status updates
 *
 */
object MobilizationCoordinator: MobilizationActions {

    /**
     * This is assigned only through setUserTimeZone, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var userTimeZone: TimeZone

    /**
     * This is set by initialize, and calling initialize again replaces it with a new data source.
     */
    internal lateinit var dataSource: ZaltaviaService

    internal lateinit var mobilizationEventLogger: MobilizationEventLogger

    @JvmStatic
    fun initialize(
        environment: Environment,
        headerInterceptor: Interceptor,
        tokenRefreshInterceptor: Interceptor,
        loggingInterceptor: Interceptor
    ) {
        // The interceptors fill fixed slots: the header interceptor first, token refresh second
        // and logging third.
        dataSource = RetrofitMobilizationDataSource(
            environment = environment,
            firstInterceptor = headerInterceptor,
            secondInterceptor = tokenRefreshInterceptor,
            thirdInterceptor = loggingInterceptor
        )
    }

    @JvmStatic
    fun setEventLogger(mobilizationEventLogger: MobilizationEventLogger) {
        this.mobilizationEventLogger = mobilizationEventLogger
    }

    @JvmStatic
    fun setUserTimeZone(userTimeZone: TimeZone) {
        this.userTimeZone = userTimeZone
    }

    override fun immobilize(
        vehicleId: Int,
        reasonForZaltavia: Int
    ): Call<Void> {
        // Ids of zero and below throw before dataSource is read, so immobilize(0, 1) throws
        // IllegalArgumentException even if initialize never ran.
        val isValidVehicleId = vehicleId > 0
        if (!isValidVehicleId)
            throw IllegalArgumentException("VehicleId should be greater than 0, but was: $vehicleId")
        // reasonForZaltavia is forwarded unchecked.
        return dataSource.immobilize(vehicleId, reasonForZaltavia)
    }

    override fun cancelZaltavia(vehicleId: Int): Call<Void> {
        val isValidVehicleId = vehicleId > 0
        if (!isValidVehicleId)
            throw IllegalArgumentException("VehicleId should be greater than 0, but was: $vehicleId")
        return dataSource.cancelZaltavia(vehicleId)
    }

    override fun reMobilize(vehicleId: Int): Call<Void> {
        val isValidVehicleId = vehicleId > 0
        if (!isValidVehicleId)
            throw IllegalArgumentException("VehicleId should be greater than 0, but was: $vehicleId")
        return dataSource.remobilize(vehicleId)
    }

    override fun getMobilizationHistory(vehicleId: Int): Call<List<MobilizationStatusResponse>> {
        val isValidVehicleId = vehicleId > 0
        if (!isValidVehicleId)
            throw IllegalArgumentException("VehicleId should be greater than 0, but was: $vehicleId")
        // History is read through the data source's getMobilizationStatus call.
        return dataSource.getMobilizationStatus(vehicleId)
    }

    override fun startZaltaviaFlow(
        vehicleId: Int,
        isInPrivacy: Boolean,
        activity: Activity
    ) {
        val isValidVehicleId = vehicleId > 0
        if (!isValidVehicleId)
            throw IllegalArgumentException("VehicleId should be greater than 0, but was: $vehicleId")
        // An invalid id throws before any intent is built, so no activity starts.
        activity.startActivity(
            ZaltaviaInformationActivity.newZaltaviaIntent(
                activity = activity,
                vehicleId = vehicleId,
                vehicleInPrivacy = isInPrivacy
            )
        )
    }

    override fun startReMobilizationFlow(
        vehicleId: Int,
        isInPrivacy: Boolean,
        activity: Activity
    ) {
        // Same id rule as the zaltavia flow; only the intent factory differs.
        val isValidVehicleId = vehicleId > 0
        if (!isValidVehicleId)
            throw IllegalArgumentException("VehicleId should be greater than 0, but was: $vehicleId")
        // The privacy flag passes through unchanged as vehicleInPrivacy.
        activity.startActivity(
            ZaltaviaInformationActivity.newReMobilizationIntent(
                activity = activity,
                vehicleId = vehicleId,
                vehicleInPrivacy = isInPrivacy
            )
        )
    }

}
