/*
 * Turns the search text and group chosen in the UI into VehicleDriverSearchParams pushed to a
 * BehaviorSubject that the list view models share. Each change re-sends both remembered criteria,
 * so changing one keeps the other. It also holds the selected group name as LiveData. Construction
 * emits params with no keyword and no group.
 */
package com.telmera.reportsmodule.feature.travelandstops

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telmera.reportsmodule.utility.VehicleDriverSearchParams

import io.reactivex.subjects.BehaviorSubject

internal class TravelAndStopsVM(private val subject: BehaviorSubject<VehicleDriverSearchParams>) : ViewModel() {

    private var groupNameSelected: MutableLiveData<String>
    private var searchText: String?=null
    private var searchGroup: Long?=null

    init {
        loadInitialData()
        groupNameSelected = MutableLiveData()
    }

    fun observeGroupName(): LiveData<String> {
        return groupNameSelected
    }

    fun setNameSelected(name: String) {
        groupNameSelected.value = name
    }

    fun searchText(text: String) {
        this.searchText = text
        queryData(text, searchGroup)
    }

    /**
     * A null groupId clears the group filter but keeps the current search text.
     */
    fun searchGroup(groupId: Int?) {
        this.searchGroup = groupId?.toLong()
        queryData(searchText, searchGroup)
    }


    /**
     * Re-emits the current criteria unchanged so that subscribers reload their lists.
     */
    fun synchronizeLocalData() {
        queryData(searchText, searchGroup)
    }

    private fun loadInitialData() {
        queryData()
    }

    private fun queryData(searchKeyword: String? = null, groupIds: Long? = null) {
        subject.onNext(
            VehicleDriverSearchParams.Builder()
                .withKeyword(searchKeyword)
                .withGroups(groupIds)
                .build()
        )
    }
}
