/*
 * Singleton that serves the mobilization actions by forwarding each network call to one shared
 * mock data source and returning its Call objects unchanged. The test hooks write into that same
 * data source, so a failure flag or mock history set before a call affects every later call. The
 * flow-starting methods do nothing.
 */
package com.telmera.mobilization.test

import android.app.Activity
import app.zaltavia.MockMobilizationDataSource
import com.telmera.mobilization.MobilizationActions
import com.telmera.mobilization.service.zaltavia.MobilizationStatusResponse
import retrofit2.Call

/**
 * Mobilization actions served by a mock data source, with hooks to control its responses in tests.
 */
public object TestMobilizationCoordinator : MobilizationActions, TestMobilizationActions {

    /**
     * Exposed as a plain Java field and reassignable, so tests can swap in a fresh data source;
     * otherwise settings stay on the current instance, since this object is a singleton.
     */
    @JvmField
    var dataSource = MockMobilizationDataSource()

    override fun shouldFail(shouldFail: Boolean) {
        dataSource.simulateErrors = shouldFail
    }

    override fun setMockGetZaltaviaStatusHistoryResponse(mockRequestsData: ArrayList<MobilizationStatusResponse>) {
        dataSource.setMockRequestsData(mockRequestsData)
    }

    override fun immobilize(
        vehicleId: Int,
        reasonForZaltavia: Int
    ): Call<Void> {
        return dataSource.immobilize(vehicleId, reasonForZaltavia)
    }

    override fun reMobilize(
        vehicleId: Int
    ): Call<Void> {
        return dataSource.remobilize(vehicleId)
    }

    override fun getMobilizationHistory(
        vehicleId: Int
    ): Call<List<MobilizationStatusResponse>> {
        return dataSource.getMobilizationStatus(vehicleId)
    }


    override fun cancelZaltavia(
        vehicleId: Int
    ): Call<Void> {
        return dataSource.cancelZaltavia(vehicleId)
    }

    /**
     * Both flow methods are deliberate no-ops, so tests calling them see no screen and no data
     * source change.
     */
    override fun startZaltaviaFlow(vehicleId: Int, isInPrivacy: Boolean, activity: Activity) {
        /* Start immobilisation has no implementation on test */
    }

    override fun startReMobilizationFlow(vehicleId: Int, isInPrivacy: Boolean, activity: Activity) {
        /* Start re-mobilisation has no implementation on test */
    }
}
