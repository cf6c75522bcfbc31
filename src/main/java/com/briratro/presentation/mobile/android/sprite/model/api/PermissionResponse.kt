/*
 * Moshi reads the JSON boolean under "Data" into isRevealNow.
 */
package com.briratro.presentation.mobile.android.sprite.model.api

import com.squareup.moshi.Json

data class PermissionResponse(@Json(name = "Data") val isRevealNow: Boolean)
