package com.telmera.vzcdashboard.utils

/**
 * Callers depend on this interface rather than on a concrete network check.
 */
interface DeviceConnection {
  /**
   * @return _true_ if the app has network access; otherwise _false_
   */
  fun hasNetworkConnection(): Boolean
}
