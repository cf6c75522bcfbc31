package app.zaltavia.reason

/**
 * The reason screen, as its presenter sees it.
 */
interface ReasonView
