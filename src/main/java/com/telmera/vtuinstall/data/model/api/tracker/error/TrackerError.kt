/*
 * Represents tracker API errors as a closed set of subclasses, each of which fixes its numeric
 * code through a companion constant and carries a message. Because the class is sealed, a when
 * over TrackerError can cover every case without an else branch.
 */
package com.telmera.vtuinstall.data.model.api.tracker.error

sealed class TrackerError(
    val code: Int,
    val message: String
) {

    class Validation(message: String) : TrackerError(CODE, message) {
        companion object {
            const val CODE = 40_000
        }
    }

    class SwapNotAllowed(message: String) : TrackerError(CODE, message) {
        companion object {
            const val CODE = 40_001
        }
    }

    class InvalidUniversalAccount(message: String) : TrackerError(CODE, message) {
        companion object {
            const val CODE = 40_002
        }
    }

    class DeviceNotFound(message: String = "") : TrackerError(CODE, message) {
        companion object {
            const val CODE = 40_401
        }
    }

    class VehicleNotFound(message: String) : TrackerError(CODE, message) {
        companion object {
            const val CODE = 40_402
        }
    }

    /**
     * A null code or message falls back to -1 or "Empty error response", while any given code
     * passes through unchanged; for example, Unexpected(503, null) has code 503 and the default
     * message.
     */
    class Unexpected(code: Int? = CODE, message: String? = MESSAGE) :
        TrackerError(code ?: CODE, message ?: MESSAGE) {
        companion object {
            const val CODE = -1
            const val MESSAGE = "Empty error response"
        }
    }
}
