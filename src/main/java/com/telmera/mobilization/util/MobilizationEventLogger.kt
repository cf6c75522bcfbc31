package com.telmera.mobilization.util

/**
 * Declares no members, so implementing it requires no code.
 */
interface MobilizationEventLogger {

}
