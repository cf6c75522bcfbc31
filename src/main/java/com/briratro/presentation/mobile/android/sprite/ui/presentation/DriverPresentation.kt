/*
 * Chooses the text shown for a driver from the wrapped Driver's fullName and number, ordered by
 * DataManager's vehicleTreeDisplayDriver setting, which is read again on each access.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presentation

import com.briratro.manager.core.model.Driver
import com.briratro.presentation.mobile.android.sprite.DataManager
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils

/**
 * Presentation layer for the driver
 */
class DriverPresentation(private val model: Driver) : Presentable {

    val displayName: String
        get() {
            val displayDriver = DataManager.getInstance().vehicleTreeDisplayDriver
            // 0 prefers fullName, 1 prefers number, each falling back to the other when null or
            // empty; any other value uses fullName only, so setting 1 with an empty number returns
            // fullName.
            val displayName: String = when (displayDriver) {
                0 -> if (StringUtils.isNullOrEmpty(model.fullName)) {
                    model.number
                } else {
                    model.fullName
                }

                1 -> if (StringUtils.isNullOrEmpty(model.number)) {
                    model.fullName
                } else {
                    model.number
                }

                else -> model.fullName
            }

            return displayName
        }
}
