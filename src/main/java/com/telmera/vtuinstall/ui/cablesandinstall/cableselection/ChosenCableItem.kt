package com.telmera.vtuinstall.ui.cablesandinstall.cableselection

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * One cable the user can choose, with the navigation action to its guide.
 */
data class ChosenCableItem(
    @DrawableRes val resourceId: Int,
    val name: String,
    val description: String,
    @IdRes val navResource: Int
)
