/*
 * Wipes the reports module's local state on logout in a fixed order: the database, the stored
 * preferences, the reports_entity file, and finally the module's dependency components.
 * Dependencies are injected in the constructor, so logout can be called right after construction.
 * Each step runs synchronously, and the optional listener receives the step's description just
 * before the step starts.
 */
package com.telmera.reportsmodule.feature.access

import android.app.Application
import com.telmera.reportsmodule.RepositoryManager
import com.telmera.reportsmodule.filesystem.FileAccessor
import com.telmera.reportsmodule.preferences.AppPreferences
import com.telmera.reportsmodule.ui.ReportsAppComponent
import javax.inject.Inject

class ReportLogout(
    private val application: Application,
    private val listener: ReportLogoutListener? = null,
) {

    @Inject lateinit var repositoryManager: RepositoryManager

    @Inject lateinit var appPreferences: AppPreferences

    @Inject lateinit var fileAccessor: FileAccessor

    /**
     * The component is initialized first so that getComponent has one to return; inject then fills
     * the three lateinit fields, which would throw if read before this.
     */
    init {
        ReportsAppComponent.initializeApplication(application)
        val reportsComponent = ReportsAppComponent.getComponent()
        reportsComponent.inject(this)
    }

    fun logout() {
        val clearDatabaseTaskDescription = "Cleaning Database"
        executeTasks(clearDatabaseTaskDescription) {
            clearDatabase()
        }

        val clearPreferencesTaskDescription = "Cleaning Preferences"
        executeTasks(clearPreferencesTaskDescription) {
            clearPreferences()
        }

        val clearFilesTaskDescription = "Cleaning Files"
        executeTasks(clearFilesTaskDescription) {
            clearFiles()
        }

        val clearReleaseComponentsTaskDescription = "Releasing Components"
        // Released last, after every step that uses the injected objects has finished.
        executeTasks(clearReleaseComponentsTaskDescription) {
            releaseDaggerComponents()
        }
    }

    /**
     * Exceptions thrown by block are not caught here, so they propagate out of logout and the
     * remaining steps do not run.
     */
    private fun executeTasks(
        taskDescription: String,
        block: () -> Unit
    ) {
        listener?.onDoingLogoutTask(taskDescription)
        block.invoke()
    }

    private fun clearDatabase() {
        repositoryManager.clearDatabase()
    }

    private fun clearPreferences() {
        appPreferences.clearAll()
    }

    private fun clearFiles() {
        fileAccessor.deleteFile(application, "reports_entity")
    }

    private fun releaseDaggerComponents() {
        ReportsAppComponent.releaseComponents()
    }

    interface ReportLogoutListener {
        fun onDoingLogoutTask(message: String)
    }
}
