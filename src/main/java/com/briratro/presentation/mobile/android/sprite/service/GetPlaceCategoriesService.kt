/*
 * Background job that downloads place categories and converts each one to the local model. It then
 * stores the list both in DataManager and in a file named fm_pcs. A broadcast carries whether the
 * download returned a list. It is built before the branch and sent on both paths, and in the
 * success path it goes out after storage so receivers can read the new data.
 */
package com.briratro.presentation.mobile.android.sprite.service

import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.briratro.presentation.mobile.android.sprite.DataManager
import com.briratro.presentation.mobile.android.sprite.filesystem.FileAccessor
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter

class GetPlaceCategoriesService(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val context = applicationContext
        val adapter = VolleyRestAdapter.getInstance(context)
        val apiCategories = adapter.placeCategories
        val downloaderIntent = Intent("com.briratro.presentation.mobile.android.sprite.ui.place.PlaceCategoryDownloadTask")
        // Only a null list counts as failure. An empty list succeeds and replaces the stored
        // categories with an empty one.
        downloaderIntent.putExtra("com.briratro.presentation.mobile.android.sprite.ui.place.PlaceCategoryDownloadTask.IsSuccess", apiCategories != null)
        if (apiCategories != null) {
            val categories = ArrayList<com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory>()
            for (cat in apiCategories) {
                val category = com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory(cat)
                categories.add(category)
            }
            DataManager.getInstance().setPlaceCategories(categories)
            val fileAccessor = FileAccessor.Instance()
            fileAccessor.createFile(context, "fm_pcs", categories)
            // Sending only after setPlaceCategories and createFile means receivers run against the
            // updated data.
            context.sendBroadcast(downloaderIntent)
            return Result.success()
        } else {
            context.sendBroadcast(downloaderIntent)
            return Result.failure()
        }
    }

    companion object {

        @JvmStatic
        fun enqueueWork(context: Context){
            val request = OneTimeWorkRequest.Builder(GetPlaceCategoriesService::class.java)
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
