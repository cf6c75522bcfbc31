package app.zaltavia.information

/**
 * What the last known details screen drives.
 */
interface InformationController
