/*
 * Backs the group tree list: it takes the root group from the DataManager entity, exposes the
 * root's flattened descendants as list rows, and keeps the selected groups. Selecting a group adds
 * it with all its descendants, then adds each ancestor whose subgroups are now all selected.
 * Unselecting removes the group, its descendants and every ancestor. The IGroupTree view hears of
 * changes only through updateSelection, which clearSelectedGroups and setSelectedGroups call but
 * selectGroup and unselectGroup do not.
 */
package com.telmera.reportsmodule.ui.group;

import com.telmera.reportsmodule.DataManager;
import com.telmera.reportsmodule.model.local.Entity;
import com.telmera.reportsmodule.model.local.Group;
import com.telmera.reportsmodule.ui.IListController;

import java.util.ArrayList;
import java.util.List;

public class AtvGroupTreeController implements IListController{

    private IGroupTree controlledView;
    private Group group;
    private List<Group> selectedGroups = new ArrayList<>();

    public AtvGroupTreeController(IGroupTree groupTree){
        this.controlledView = groupTree;
        updateGroup();
    }

    public void updateGroup(){
        DataManager dataManager = DataManager.getInstance();
        Entity entity = dataManager.getEntity();
        // Without an entity the previous root stays; with no root at all the list is empty.
        if (entity != null) {
            this.group = entity.getGroup();
        }
    }

    @Override
    public int getListViewCount() {
        if(group == null){
            return 0;
        }
        return group.descendantCount();
    }

    @Override
    public Group getListViewItem(int position) {
        if(group != null) {
            // Reads from the flattened list, which refreshTreeView rebuilds after an expand or
            // collapse.
            return (Group) group.flattenElements().get(position);
        }
        return null;
    }

    @Override
    public void listViewItemOnFocused(int index) {

    }

    public void refreshTreeView(){
        group.flattenElementsWithCacheRefresh(true);
    }

    /**
     * Selects the parent if all of its children are selected, continuing up the tree.
     */
    public void selectParentIfAllSiblingsAreSelected(Group group){

        Group parent = group.getParentGroup();
        if(parent == null){
            return;
        }
        boolean allSiblingHasSelected = true;

        for(Group sibling : parent.getSubGroups()){
            if(!selectedGroups.contains(sibling)){
                allSiblingHasSelected = false;
            }
        }

        // For a parent with children A and B, selecting B while A is already selected adds the
        // parent, then checks the grandparent the same way.
        if(allSiblingHasSelected){
            if(!selectedGroups.contains(parent)){
                selectedGroups.add(parent);
            }
            selectParentIfAllSiblingsAreSelected(parent);
        }
    }

    /**
     * Unselects all ancestors of the given group.
     */
    public void unselectParentIfAnySiblingsIsUnselected(Group group){
        Group parent = group.getParentGroup();
        if(parent == null){
            return;
        }

        // Every ancestor is dropped whatever its other children are, since a parent counts as
        // selected only while all its children are.
        if(selectedGroups.contains(parent)){
            selectedGroups.remove(parent);
        }
        unselectParentIfAnySiblingsIsUnselected(parent);
    }

    /**
     * Selects the group with all its descendants and updates the selection of its ancestors.
     */
    public void selectGroup(Group group){
        if(group == null){
            return;
        }

        selectGroupAndChildren(group);
        selectParentIfAllSiblingsAreSelected(group);
    }

    private void selectGroupAndChildren(Group group){
        // The contains check keeps duplicates out when a subtree that is partly selected is
        // selected again.
        if(!selectedGroups.contains(group)){
            selectedGroups.add(group);
        }

        if(group.getSubGroups().size() > 0){
            for(Group sub : group.getSubGroups()){
                selectGroupAndChildren(sub);
            }
        }
    }

    public void unselectGroup(Group group){
        unselectGroupAndChildren(group);
        unselectParentIfAnySiblingsIsUnselected(group);
    }

    private void unselectGroupAndChildren(Group group){
        selectedGroups.remove(group);
        if(group.getSubGroups().size() > 0){
            for(Group sub : group.getSubGroups()){
                unselectGroupAndChildren(sub);
            }
        }
    }

    public void clearSelectedGroups() {
        selectedGroups.clear();
        updateSelection();
    }

    /**
     * @return return the selected groups
     */
    public List<Group> getSelectedGroups(){
        return selectedGroups;
    }

    public void setSelectedGroups(List<Group> groups) {
        // Stores the caller's list itself, so later select and unselect calls change that same
        // list.
        this.selectedGroups = groups;
        updateSelection();
    }

    public void updateSelection(){
        // Passes only the number of selected groups, which includes any ancestors that were added
        // automatically.
        controlledView.onUpdateSelection(getSelectedGroups().size());
    }
}
