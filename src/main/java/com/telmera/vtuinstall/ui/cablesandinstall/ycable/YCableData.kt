package com.telmera.vtuinstall.ui.cablesandinstall.ycable

import androidx.annotation.StringRes
import com.telmera.vtuinstall.R

/**
 * What the generic cable guide shows for the Y-cable.
 */
data class YCableData(
    @StringRes val title: Int = R.string.cai_choose_cable_y_cable_title,
    @StringRes val description: Int = R.string.cai_choose_cable_y_cable_description,
    val installationHelpLink: String = "https://help.app.example/hc/en-us/articles/360051063953"
)
