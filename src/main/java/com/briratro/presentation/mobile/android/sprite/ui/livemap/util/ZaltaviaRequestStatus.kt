/*
 * Raw status ids; REQUEST_VTU_ASLEEP is matched against history statusId in RequestStatusHelper.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap.util

@Retention(AnnotationRetention.SOURCE)
annotation class ZaltaviaRequestStatus {

    companion object {
        const val REQUEST_CREATED = 2
        const val REQUEST_VTU_ASLEEP = 15
    }
}
