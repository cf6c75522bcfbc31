/*
 * Runs as a WorkManager worker that, when the device is online, downloads entity changes based on
 * DataManager's corrected last-update time. It stores the result in DataManager, an XML file and
 * the database, then requests position changes for the entity's vehicles in chunks of 250 and
 * applies them. Every path through doWork ends by broadcasting an intent limited to this app's
 * package that carries a success flag, and the returned Result agrees with that flag. The
 * injection in init has to finish before doWork uses repositoryManager, and enqueueWork schedules
 * one run.
 */
package com.briratro.presentation.mobile.android.sprite.service

import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.briratro.presentation.mobile.android.sprite.DataManager
import com.briratro.presentation.mobile.android.sprite.model.api.PositionRequest
import com.briratro.presentation.mobile.android.sprite.model.entityStore.XMLFileAccessor
import com.briratro.presentation.mobile.android.sprite.model.local.Entity
import com.briratro.presentation.mobile.android.sprite.model.local.Group
import com.briratro.presentation.mobile.android.sprite.model.local.Position
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle
import com.briratro.presentation.mobile.android.sprite.model.api.Position as ApiPosition
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData
import com.briratro.presentation.mobile.android.sprite.utils.DeviceUtility
import com.briratro.presentation.mobile.android.sprite.utils.RepositoryManager
import javax.inject.Inject

class UpdateEntityService(context: Context, workerParams: WorkerParameters) :
  Worker(context, workerParams) {

  /**
   * DataManager singleton shared with the rest of the app; doWork reads the corrected update time
   * from it and writes both the entity and positions into it.
   */
  private var dataManager: DataManager? = DataManager.getInstance()

  // inject repositoryManager for local store and fetch
  @set:Inject
  var repositoryManager: RepositoryManager? = null

  init{
    // Fills repositoryManager through the application component at construction, so it is set
    // before doWork calls saveEntityToDatabase.
    AppUIShareData.getApplicationComponent().inject(this)
  }

  override fun doWork(): Result {
    // Becomes true only after the download and all three saves finish; an offline device or an
    // empty response leaves it false, which yields failure.
    var isSuccess = false
    try {
      if (DeviceUtility.isDeviceOnline(applicationContext)) {
        val entity =
          VolleyRestAdapter.getInstance(applicationContext)
            .getEntity(dataManager!!.getCorrectedLastEntityUpdateTime())
        // A null response, or one without a group, leaves isSuccess false, so the position fetch
        // below is skipped.
        if (entity != null && entity.group != null) {
          // The server's lastUpdate is stored before the saves below run, so it stays stored even
          // if one of them throws.
          AppPreferences.get().lastEntityUpdateTime = entity.lastUpdate
          val entityModel = Entity(entity)
          dataManager!!.updateEntity(entityModel)

          // Writes dataManager.entity, the state after updateEntity has merged the response,
          // rather than the raw response.
          XMLFileAccessor.saveEntityToFile(
            applicationContext,
            "fm_entity",
            dataManager!!.entity
          )

          //insert entity to database
          repositoryManager!!.saveEntityToDatabase(entityModel)
          isSuccess = true
        }
        if (isSuccess) {
          val changedPositions: MutableList<Position> = ArrayList()
          // up to three attempts until some position changes are received
          var batchCount = 1
          // batchCount takes the values 1, 2 and 3, so there are at most three passes. Each pass
          // requests every chunk again from the first vehicle.
          while (batchCount < 4) {
            val vehicles = dataManager!!.entity.vehicles
            if (vehicles == null) {
              break
            }
            var start = 0
            // With 600 vehicles the chunks are [0,250), [250,500) and [500,600). Then start
            // becomes 750 and end 600, which ends the loop.
            var end = Math.min(vehicles.size, 250)
            while (start < end && end <= vehicles.size) {
              val positionRequestsForVehicles: List<PositionRequest> =
                createPositionRequestsForVehicles(vehicles.subList(start, end))
              if (positionRequestsForVehicles.isEmpty()) {
                break
              }
              val positionChanges: List<ApiPosition?>? =
                VolleyRestAdapter.getInstance(applicationContext)
                  .getPositionChanges(positionRequestsForVehicles)
              // A null response stops the remaining chunks of this pass, but positions gathered
              // from earlier chunks are kept.
              if (positionChanges == null) {
                break
              }
              for (apiPosition in positionChanges) {
                changedPositions.add(Position(apiPosition))
              }
              start += 250
              end = Math.min(
                vehicles.size,
                start + 250
              )
            }
            // Any received position ends the retries; only a pass that yields nothing leads to
            // another attempt.
            if (changedPositions.isNotEmpty()) {
              break
            }
            batchCount++
          }
          // updatePositions is called only with a non-empty list.
          if (changedPositions.isNotEmpty()) {
            // update Entity here
            dataManager!!.updatePositions(changedPositions)
          }
        }
      }
    } catch (e: Exception) {
      // An Exception reports false and returns failure even if the entity was already saved and
      // isSuccess is true.
      val updateIntent = Intent("com.briratro.android.service.SvcUpdateEntity")
      updateIntent.putExtra("com.briratro.android.service.SvcUpdateEntity.IsSuccess", false)
      updateIntent.setPackage(applicationContext.packageName)
      applicationContext.sendBroadcast(updateIntent)
      return Result.failure()
    } catch (e: Throwable) {
      // Reached only for Throwables that are not Exceptions, such as Errors. It reports the actual
      // isSuccess.
      val updateIntent = Intent("com.briratro.android.service.SvcUpdateEntity")
      updateIntent.putExtra("com.briratro.android.service.SvcUpdateEntity.IsSuccess", isSuccess)
      updateIntent.setPackage(applicationContext.packageName)
      applicationContext.sendBroadcast(updateIntent)
      return if (isSuccess) Result.success() else Result.failure()
    }
    val updateIntent = Intent("com.briratro.android.service.SvcUpdateEntity")
    updateIntent.putExtra("com.briratro.android.service.SvcUpdateEntity.IsSuccess", isSuccess)
    // setPackage limits delivery to receivers inside this app.
    updateIntent.setPackage(applicationContext.packageName)
    applicationContext.sendBroadcast(updateIntent)
    return if (isSuccess) Result.success() else Result.failure()
  }

  /**
   * Collects vehicle IDs from every non-null group into a set, so IDs that appear in several
   * groups count once. A null or empty list gives null, not an empty set.
   */
  private fun getAllVehicleUnderGroups(groups: List<Group>?): HashSet<Int?>? {
    val allVehicleIds = HashSet<Int?>()
    if (groups != null && groups.size > 0) {
      // search the whole group list and put all Vehicle ID into allVehicleIds
      for (group in groups) {
        if (group != null) {
          allVehicleIds.addAll(group.getAllVehicleIds())
        }
      }
    } else {
      return null
    }
    return allVehicleIds
  }

  /**
   * Builds one request per vehicle in list order. A vehicle with no position sends 0 as its last
   * update time.
   */
  private fun createPositionRequestsForVehicles(vehiclesInGroups: List<Vehicle>
  ): List<PositionRequest> {
    val positionRequests: MutableList<PositionRequest> = ArrayList()
    for (vehicle in vehiclesInGroups) {
      positionRequests.add(
        PositionRequest(
          vehicle.id,
          if (vehicle.position != null) vehicle.position.lastUpdateTime else 0
        )
      )
    }
    return positionRequests
  }

  companion object {
    @JvmStatic
    fun enqueueWork(context: Context){
        val intent = Intent()
        // Builds a one-time request with no constraints and no input data. Each call enqueues a
        // new, separate run.
        val workRequest = OneTimeWorkRequest.Builder(UpdateEntityService::class.java).build()
        WorkManager.getInstance(context).enqueue(workRequest)
    }
  }
}
