package com.telmera.mobilization.test

import androidx.annotation.VisibleForTesting
import com.telmera.mobilization.service.zaltavia.MobilizationStatusResponse

/**
 * Hooks that let tests control the responses of the mocked mobilization calls.
 */
public interface TestMobilizationActions {

    /**
     * Lets a test make the mocked mobilization calls fail.
     */
    @VisibleForTesting
    public fun shouldFail(shouldFail: Boolean)

    /**
     * Supplies the status responses that the mocked history call should serve.
     */
    @VisibleForTesting
    public fun setMockGetZaltaviaStatusHistoryResponse(mockRequestsData: ArrayList<MobilizationStatusResponse>)
}
