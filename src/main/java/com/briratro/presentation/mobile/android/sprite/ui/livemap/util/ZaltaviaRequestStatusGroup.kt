/*
 * Group ids compared with the newest response's statusGroupId; RequestStatusHelper treats 1 and 3
 * as in progress, 4 as failed and 5 as success.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap.util

/**
 * Values specific to Zaltavia Request Status Group.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ZaltaviaRequestStatusGroup {

    companion object {
        const val REQUEST_SENT_OR_CREATED = 1
        const val REQUEST_CANCELED        = 2
        const val REQUEST_PENDING         = 3
        const val REQUEST_FAILED          = 4
        const val REQUEST_SUCCESS         = 5
    }
}
