/*
 * Binds to the vehicle connection service and buffers work until the binder arrives. Observers and
 * VTU plot requests made before connection are stored in lists and replayed in onServiceConnected.
 * Later calls go straight to the service. Each list is guarded by its own lock, and unbind removes
 * the observers from the service but keeps them listed.
 */
package com.telmera.vtuinstall.ui.vtusetup

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.telmera.vtuinstall.service.VehicleConnectionService
import com.telmera.vtuinstall.service.VehicleConnectionService.LocalBinder
import com.telmera.vtuinstall.service.VehicleConnectionService.OnVehicleConnectionUpdate
import com.telmera.vtuinstall.service.VehicleConnectionService.RequestConfig

class VtuSetupVehicleConnectionServiceConnection(private val context: Context) : ServiceConnection {
    /**
     * This stays null until onServiceConnected runs and is cleared again in unbind. Null means
     * calls are queued or deferred.
     */
    private var service: VehicleConnectionService? = null
    /**
     * This is set by bind so that unbind only calls unbindService after a bind has been requested.
     */
    private var bound = false
    /**
     * Observers are kept here for as long as they are registered, so they can be added to each
     * service instance that connects.
     */
    private var observers = ArrayList<OnVehicleConnectionUpdate>()
    /**
     * Each pair holds a vehicle id and its request config. Requests wait here in arrival order
     * until a service is connected.
     */
    private var pendingPlotRequests = ArrayList<Pair<Long, RequestConfig>>()

    override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
        // A binder of any other type is ignored, which leaves service null and the queues
        // untouched.
        val binder = serviceBinder as? LocalBinder ?: return
        service = binder.getService()

        // Subscribe to updates
        synchronized(observers) {
            with(observers) {
                if (isNotEmpty()) {
                    forEach {
                        service?.addOnVehicleConnectionUpdate(it)
                    }
                }
            }
        }

        // Execute any pending requests
        synchronized(pendingPlotRequests) {
            with(pendingPlotRequests) {
                if (isNotEmpty()) {
                    forEach {
                        service?.requestVtuPlot(
                            vehicleId = it.first,
                            requestConfig = it.second
                        )
                    }

                    // The queue is cleared only after every request has been sent, and it is
                    // cleared while the lock is still held, so locateVtu cannot add a request that
                    // then gets lost.
                    clear()
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) = Unit

    fun bind() {
        // The flag is set before bindService whatever that call returns.
        bound = true
        context.bindService(
            VehicleConnectionService.createIntent(context),
            this,
            Context.BIND_AUTO_CREATE
        )
    }

    fun unbind() {
        // Observers are removed only from the service. The list keeps them, so the next bind and
        // connection registers them again.
        service?.let {
            synchronized(observers) {
                with(observers) {
                    forEach {
                        service?.removeOnVehicleConnectionUpdate(it)
                    }
                }
            }
        }

        if (bound) {
            bound = false
            context.unbindService(this)
        }
        // Clearing the service makes later locateVtu calls queue again until a new connection
        // arrives.
        service = null
    }

    /**
     * The list allows duplicates, so registering the same observer twice stores it twice.
     */
    fun observeVehicleConnectionUpdates(vehicleConnectionUpdate: OnVehicleConnectionUpdate) {
        // Keep a list of our current listeners
        synchronized(observers) {
            observers.add(vehicleConnectionUpdate)

            // If the service is running, subscribe
            service?.addOnVehicleConnectionUpdate(vehicleConnectionUpdate)
        }
    }

    fun disposeVehicleConnectionUpdates(vehicleConnectionUpdate: OnVehicleConnectionUpdate) {
        synchronized(observers) {
            // This removes only the first matching entry.
            observers.remove(vehicleConnectionUpdate)

            // If the service is running, unsubscribe
            service?.removeOnVehicleConnectionUpdate(vehicleConnectionUpdate)
        }
    }

    /**
     * Runs the request at once when connected. Otherwise it appends the request to the queue that
     * onServiceConnected sends in order. The lock is held across both branches.
     */
    fun locateVtu(vehicleId: Long, requestConfig: RequestConfig) {
        synchronized(pendingPlotRequests) {
            service?.let {
                it.requestVtuPlot(
                    vehicleId = vehicleId,
                    requestConfig = requestConfig
                )
            } ?: pendingPlotRequests.add(Pair(vehicleId, requestConfig))
        }
    }
}
