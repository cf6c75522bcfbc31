package app.zaltavia.reason

/**
 * What the reason screen drives.
 */
interface ReasonController
