/*
 * Lists each deployment target with two host fragments: one for the mobilization service, and one
 * for the vehicle service that pairs a stage name with a region. AP_LIVE carries the same two
 * values as US_LIVE.
 */
package com.telmera.mobilization.util

enum class Environment(val mobilizationBaseUrl: String, val vehicleBaseUrl: String) {
    DEV(
        "dev.development",
        "development.eu-west-1",
    ),
    EU_TEST(
        "test.eu.development",
        "eu-test.eu-west-1",
    ),
    US_TEST(
        "test.us.development",
        "us-test.us-west-2",
    ),
    EU_STAGE(
        "stage.eu",
        "eu-staging.eu-west-1",
    ),
    US_STAGE(
        "stage.us",
        "us-staging.us-west-2",
    ),
    EU_LIVE(
        "eu",
        "eu-prod.eu-west-1"
    ),
    US_LIVE(
        "us",
        "us-prod.us-west-2"
    ),
    AP_LIVE(
        "us",
        "us-prod.us-west-2"
    ),
    PERFORMANCE(
        "reveal.l1.us.development",
        "us-perf.us-west-2"
    ),
}
