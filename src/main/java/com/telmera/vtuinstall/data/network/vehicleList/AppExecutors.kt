package com.telmera.vtuinstall.data.network.vehicleList

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Executor that the vehicle-list data source loads its later pages on.
 */
class AppExecutors(val networkIO: Executor = Executors.newFixedThreadPool(2))
