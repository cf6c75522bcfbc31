/*
 * Lists the server environments the module can target, a region and tier each (live, stage and
 * test for the US and Europe, plus development and performance). Through IVERegion, each constant
 * exposes two base URLs: one for the command API and one for device installation. Every URL comes
 * from the internal BaseUrl object, so a constant only chooses names from it, and changing a host
 * there changes every constant that refers to it.
 */
package com.telmera.vtuinstall.access

/**
 * The URLs are set in each constant's own body rather than through a constructor, so adding an
 * environment means adding a constant that overrides both properties.
 */
enum class VSIRegion : IVERegion {
    UnitedStates {
        override val cmdApiBaseUrl: String = BaseUrl.REVEAL_US_LIVE
        override val deviceInstallBaseUrl: String = BaseUrl.DEVICE_INSTALL_US_LIVE
    },
    UnitedStatesStage {
        override val cmdApiBaseUrl: String = BaseUrl.REVEAL_US_STAGING
        override val deviceInstallBaseUrl: String = BaseUrl.DEVICE_INSTALL_US_STAGING
    },
    UnitedStatesTest {
        override val cmdApiBaseUrl: String = BaseUrl.REVEAL_US_TEST
        override val deviceInstallBaseUrl: String = BaseUrl.DEVICE_INSTALL_US_TEST
    },
    Europe {
        override val cmdApiBaseUrl: String = BaseUrl.REVEAL_EU_LIVE
        override val deviceInstallBaseUrl: String = BaseUrl.DEVICE_INSTALL_EU_LIVE
    },
    EuropeStage {
        override val cmdApiBaseUrl: String = BaseUrl.REVEAL_EU_STAGING
        override val deviceInstallBaseUrl: String = BaseUrl.DEVICE_INSTALL_EU_STAGING
    },
    EuropeTest {
        override val cmdApiBaseUrl: String = BaseUrl.REVEAL_EU_TEST
        override val deviceInstallBaseUrl: String = BaseUrl.DEVICE_INSTALL_EU_TEST
    },
    /**
     * Development and Performance have separate command API hosts but one shared device-install
     * host.
     */
    Development {
        override val cmdApiBaseUrl: String = BaseUrl.REVEAL_DEV
        override val deviceInstallBaseUrl: String = BaseUrl.DEVICE_INSTALL_DEV
    },
    Performance {
        override val cmdApiBaseUrl: String = BaseUrl.REVEAL_PERFORMANCE
        override val deviceInstallBaseUrl: String = BaseUrl.DEVICE_INSTALL_PERFORMANCE
    };

    /**
     * Internal, so these strings stay inside the module; each value ends with a slash.
     */
    internal object BaseUrl {
        const val REVEAL_US_LIVE = "https://api.us.tracking.example/"
        const val REVEAL_US_TEST = "https://test.us.development.tracking.example/"
        const val REVEAL_US_STAGING = "https://api.stage.us.tracking.example/"
        const val REVEAL_EU_LIVE = "https://api.eu.tracking.example/"
        const val REVEAL_EU_TEST = "https://test.eu.development.tracking.example/"
        const val REVEAL_EU_STAGING = "https://api.stage.eu.tracking.example/"
        const val REVEAL_DEV = "https://dev.development.tracking.example/"
        const val REVEAL_PERFORMANCE = "https://api.l1.us.development.tracking.example/"

        const val DEVICE_INSTALL_US_LIVE = "https://support.us.tracking.example/"
        const val DEVICE_INSTALL_US_TEST = "https://support.test.us.development.tracking.example/"
        const val DEVICE_INSTALL_US_STAGING = "https://support.stage.us.tracking.example/"
        const val DEVICE_INSTALL_EU_LIVE = "https://support.eu.tracking.example/"
        const val DEVICE_INSTALL_EU_TEST = "https://support.test.eu.development.tracking.example/"
        const val DEVICE_INSTALL_EU_STAGING = "https://support.stage.eu.tracking.example/"
        const val DEVICE_INSTALL_DEV = "https://support.dev.development.tracking.example/"
        /**
         * Same URL as DEVICE_INSTALL_DEV, so switching between Development and Performance changes
         * only the command API host.
         */
        const val DEVICE_INSTALL_PERFORMANCE = "https://support.dev.development.tracking.example/"
    }
}
