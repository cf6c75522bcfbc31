/*
 * Default WebResourceProvider, which VtuSelfInstallHelper.initialise uses when no provider is
 * passed. It returns fixed help-centre, contact, compatibility and learn-more links.
 */
package com.telmera.vtuinstall.access

object DefaultWebResourceProvider : WebResourceProvider {

    private const val VEHICLE_COMPATIBILITY_LINK = "https://help.app.example/hc/articles/360052095274"
    private const val HELP_CENTRE_LINK = "https://help.app.example/hc/en-us/articles/360051063953"
    private const val LEARN_MORE_GPS_LINK = "https://device-help.app.example/hc/articles/1500006496742?utm_source=spotlight&utm_medium=referral&utm_campaign=self_install"

    /**
     * Delegates to the interface default, so the result is the same as not overriding it.
     */
    override val replaceTrackingUnitHelpUrl: String
        get() = super.replaceTrackingUnitHelpUrl

    override val helpCenterUrl: String
        get() = HELP_CENTRE_LINK

    override val contactUsUrl: String
        get() = "https://device-help.app.example/hc/articles/4402000108691 "

    override val vehicleCompatibilitySupportUrl: String
        get() = VEHICLE_COMPATIBILITY_LINK

    override fun learnMore(): String = LEARN_MORE_GPS_LINK

}
