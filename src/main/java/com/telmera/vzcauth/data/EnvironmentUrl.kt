/*
 * Base URLs of the authentication service for production, staging, development, performance and
 * test, split by US and EU region. Each URL holds only scheme and host; LoginUseCase takes one as
 * baseUrl.
 */
package com.telmera.vzcauth.data

object EnvironmentUrl {
    const val AUTHENTICATION_US_URL = "https://api.us.auth-service.example"
    const val AUTHENTICATION_EU_URL = "https://api.eu.auth-service.example"
    const val AUTHENTICATION_STAGE_US = "https://api.stage.us.auth-service.example"
    const val AUTHENTICATION_STAGE_EU = "https://api.stage.eu.auth-service.example"
    const val AUTHENTICATION_DEV = "https://api.dev.development.auth-service.example"
    /**
     * The performance environment sits under the US development domain.
     */
    const val AUTHENTICATION_PERFORMANCE_URL = "https://api.l1.us.development.auth-service.example"
    const val AUTHENTICATION_TEST_US = "https://api.test.us.development.auth-service.example"
    const val AUTHENTICATION_TEST_EU = "https://api.test.eu.development.auth-service.example"
}
