/*
 * ViewModelProvider factory that builds ReportSelectionVM from the two injected repositories.
 */
package com.telmera.reportsmodule.feature.reportselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository
import com.telmera.reportsmodule.feature.sync.EntityRepository

class ReportSelectionVMFactory(
    private val entityRepository: EntityRepository,
    private val configurationRepository: ConfigurationRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that ReportSelectionVM can be assigned to gets a ReportSelectionVM
        // instance. Every other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ReportSelectionVM::class.java)) {
            return ReportSelectionVM(entityRepository, configurationRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
