/*
 * Supplies help web links. Two have default URLs, while the help-centre, compatibility and
 * learn-more links must be implemented.
 */
package com.telmera.vtuinstall.access

interface WebResourceProvider {

    val replaceTrackingUnitHelpUrl: String
        get() = "https://device-help.app.example/hc/articles/1500001409122"

    val helpCenterUrl: String

    val contactUsUrl: String
        get() = "https://device-help.app.example/hc/articles/4402000108691 "

    val vehicleCompatibilitySupportUrl: String

    fun learnMore(): String

}
