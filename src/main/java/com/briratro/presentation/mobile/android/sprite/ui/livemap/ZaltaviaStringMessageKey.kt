/*
 * Declares a source-only IntDef annotation whose companion holds the four allowed message keys, 1
 * through 4. Lint can then flag any Int marked with it that is none of these. The imports of the
 * companion's own constants let the annotation's argument list name them without qualification.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap

import androidx.annotation.IntDef
import com.briratro.presentation.mobile.android.sprite.ui.livemap.ZaltaviaStringMessageKey.Companion.REQUEST_FAILED_MESSAGE_KEY
import com.briratro.presentation.mobile.android.sprite.ui.livemap.ZaltaviaStringMessageKey.Companion.REQUEST_SENT_MESSAGE_KEY
import com.briratro.presentation.mobile.android.sprite.ui.livemap.ZaltaviaStringMessageKey.Companion.VEHICLE_IMMOBILIZED_MESSAGE_KEY
import com.briratro.presentation.mobile.android.sprite.ui.livemap.ZaltaviaStringMessageKey.Companion.VEHICLE_RE_MOBILIZED_MESSAGE_KEY

@IntDef(
    REQUEST_SENT_MESSAGE_KEY, VEHICLE_IMMOBILIZED_MESSAGE_KEY,
    VEHICLE_RE_MOBILIZED_MESSAGE_KEY, REQUEST_FAILED_MESSAGE_KEY
)
@Retention(
    AnnotationRetention.SOURCE
)
annotation class ZaltaviaStringMessageKey {
    companion object {
        const val REQUEST_SENT_MESSAGE_KEY = 1
        const val VEHICLE_IMMOBILIZED_MESSAGE_KEY = 2
        const val VEHICLE_RE_MOBILIZED_MESSAGE_KEY = 3
        const val REQUEST_FAILED_MESSAGE_KEY = 4
    }
}
