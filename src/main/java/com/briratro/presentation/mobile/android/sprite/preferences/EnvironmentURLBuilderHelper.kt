/*
 * Builds the API base URL from the saved server index, unless the local.server system property
 * overrides it.
 */
package com.briratro.presentation.mobile.android.sprite.preferences

object EnvironmentURLBuilderHelper {
    val TAG: String = "EnvironmentURLBuilderHelper"

    private fun getEnvironmentAddress(): String {

        val serverIndex = AppPreferences.get().getSelectedServerIndexPreference()

        // Index 0 gives eu, and 1 and 2 both give us; any other index gets no region prefix.
        return when (serverIndex) {
            PROD_ZERO_POSITION_ENV -> {
                "eu"
            }
            PROD_FIRST_POSITION_ENV -> {
                "us"
            }
            PROD_SECOND_POSITION_ENV -> {
                "us"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * The Elvis operator evaluates the region branch only when the property is absent, and only
     * then is AppPreferences required.
     */
    fun getBaseUrl(): String {
        return System.getProperty("local.server") ?: ("https://" + getEnvironmentAddress() + ".vehicle-portal.example")
    }

}
