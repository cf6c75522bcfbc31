/*
 * Defines the three allowed map offset values, 100, 300 and 400. Its source-only IntDef lets lint
 * check Int values marked with MapOffsetType against them.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap

import androidx.annotation.IntDef

class MapOffsetTypes {
    companion object {
        const val LARGE = 400
        const val MEDIUM = 300
        const val SMALL = 100
    }

    @IntDef(
        SMALL,
        MEDIUM,
        LARGE,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class MapOffsetType
}
