/*
 * Keeps the list of selected groups and changes it in place: selecting adds a group at most once,
 * and unselecting removes a group together with all its nested subgroups. Every change passes
 * through setSelectedGroups, which also gathers the distinct driver and vehicle ids of the
 * selection into local sets.
 */
package com.telmera.reportsmodule.ui;

import com.telmera.reportsmodule.model.local.Group;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UiShareData {

    private List<Group> selectedGroups = new ArrayList<>();

    public void unselectGroup(Group group) {
        // An empty selection ends the recursion early, including for subgroups reached from a
        // parent's call.
        if (selectedGroups.isEmpty()) {
            return;
        }

        if (group.getSubGroups() != null) {
            for (Group subGroup : group.getSubGroups()) {
                unselectGroup(subGroup);
            }
        }

        // This is the same list object, not a copy, so the removal changes the selection before
        // setSelectedGroups runs.
        List<Group> selectedGroupsList = selectedGroups;
        selectedGroupsList.remove(group);
        setSelectedGroups(selectedGroupsList);
    }

    public void selectGroup(Group group) {
        if (selectedGroups.contains(group)) {
            return;
        }

        List<Group> selectedGroupsList = selectedGroups;
        selectedGroupsList.add(group);
        setSelectedGroups(selectedGroupsList);
    }

    private void computeDriverCountInSelectedGroups() {
        Set<Integer> driverCount = new HashSet<>();

        // Sets collapse ids shared by several groups, so a driver in two selected groups is
        // counted once.
        for(Group group : selectedGroups) {
            Set<Integer> driverIds = group.getAllDriverIds();
            driverCount.addAll(driverIds);
        }
    }

    private void computeVehicleCountInSelectedGroups() {
        Set<Integer> vehicleCount = new HashSet<>();

        for(Group group : selectedGroups) {
            Set<Integer> vehicleIds = group.getAllVehicleIds();
            vehicleCount.addAll(vehicleIds);
        }
    }

    public void setSelectedGroups(List<Group> selectedGroups) {
        if (selectedGroups == null) {
            // Null empties the current list in place; a non-null list is stored by reference, so
            // later edits by the caller also change the selection.
            this.selectedGroups.clear();
        } else {
            this.selectedGroups = selectedGroups;
        }

        computeDriverCountInSelectedGroups();
        computeVehicleCountInSelectedGroups();
    }

    public List<Group> getSelectedGroups() {
        return selectedGroups;
    }
}
