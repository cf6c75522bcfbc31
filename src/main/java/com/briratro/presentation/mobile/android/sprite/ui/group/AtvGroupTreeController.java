/*
 * Supplies the group hierarchy to the tree list and keeps the list of selected groups. The root
 * group comes from the data manager's entity, and the rows are the elements of its flattened list,
 * which refreshTreeView recomputes after an expand or collapse. Selecting a group adds it and all
 * its descendants, then adds each ancestor whose children are all selected. Unselecting removes
 * the group, its descendants and every ancestor. clearSelectedGroups and setSelectedGroups report
 * the new count to the controlled view, but selectGroup and unselectGroup do not, so callers must
 * call updateSelection after them.
 */
package com.briratro.presentation.mobile.android.sprite.ui.group;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.local.Entity;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;

import java.util.ArrayList;
import java.util.List;

/**
 * Class is used to store necessary info for the tree structure.
 */
public class AtvGroupTreeController implements IListController {

    private Group group;
    private IGroupTree controlledView;
    /**
     * This is a live list shared with callers through the getter and setter; the add paths here
     * check contains first, so they add no duplicates.
     */
    private List<Group> selectedGroups = new ArrayList<>();

    /**
     * AtvGroupTreeController class constructor
     *
     * @param controlledView view notified about selection changes
     */
    public AtvGroupTreeController(IGroupTree controlledView) {
        this.controlledView = controlledView;
        updateGroup();
    }

    /**
     * Get the group data
     */
    public void updateGroup() {
        // With no entity, the current root (or null) is kept, and a null root makes the list show
        // zero rows.
        Entity entity = DataManager.getInstance().getEntity();
        if (entity != null) {
            group = entity.getGroup();
        }
    }

    /**
     * Get the number of tree items
     *
     * @return the count number
     */
    @Override
    public int getListViewCount() {
        if (group == null) {
            return 0;
        }
        // Row count is the size of the flattened list of visible groups.
        return group.flattenElements().size();
    }

    /**
     * Get a tree item
     *
     * @param position index of dataset
     * @return the group item
     */
    @Override
    public Group getListViewItem(int position) {
        // position must be below getListViewCount(), or List.get throws.
        return this.group != null ? (Group) group.flattenElements().get(position) : null;
    }

    /**
     * Refresh the tree view
     */
    public void refreshTreeView() {
        group.flattenElementsWithCacheRefresh(true);
    }

    @Override
    public void listViewItemOnFocused(int position) {
    }

    /**
     * Recurses upward while each level is complete. E.g. once the last of three children is
     * selected, the parent is added; if the parent's siblings are all selected too, the
     * grandparent follows. The walk stops at the first level with an unselected child or at the
     * root.
     */
    public void selectParentIfAllSiblingsAreSelected(Group group) {
        Group parentGroup = group.getParentGroup();
        boolean allSiblingsSelected = parentGroup != null;
        if (parentGroup == null) {
            return;
        }

        List<Group> siblings = parentGroup.getSubGroups();
        for (Group sibling : siblings) {
            if (!selectedGroups.contains(sibling)) {
                allSiblingsSelected = false;
            }
        }

        if (allSiblingsSelected) {
            if (!selectedGroups.contains(parentGroup)) {
                selectedGroups.add(parentGroup);
            }

            selectParentIfAllSiblingsAreSelected(parentGroup);
        }
    }

    /**
     * The caller has just removed group, so every ancestor now has an unselected descendant; all
     * ancestors up to the root are dropped without checking siblings.
     */
    public void unselectParentIfAnySiblingsIsUnselected(Group group) {
        Group parentGroup = group.getParentGroup();
        if (parentGroup == null) {
            return;
        }

        if (selectedGroups.contains(parentGroup)) {
            selectedGroups.remove(parentGroup);
        }

        unselectParentIfAnySiblingsIsUnselected(parentGroup);
    }

    public void selectGroup(Group group) {
        if (group == null) {
            return;
        }

        selectGroupAndChildren(group);
        selectParentIfAllSiblingsAreSelected(group);
    }

    private void selectGroupAndChildren(Group group) {
        if (!selectedGroups.contains(group)) {
            selectedGroups.add(group);
        }

        if (group.getSubGroups().size() > 0) {
            for (Group child : group.getSubGroups()) {
                selectGroupAndChildren(child);
            }
        }
    }

    public void unselectGroup(Group group) {
        unselectGroupAndChildren(group);
        unselectParentIfAnySiblingsIsUnselected(group);
    }

    /**
     * remove on a group that is not in the list just returns false, so unselecting a subtree that
     * is already unselected has no effect.
     */
    private void unselectGroupAndChildren(Group group) {
        this.selectedGroups.remove(group);

        if (group.getSubGroups().size() > 0) {
            for (Group child : group.getSubGroups()) {
                unselectGroupAndChildren(child);
            }
        }
    }

    public void clearSelectedGroups() {
        this.selectedGroups.clear();
        updateSelection();
    }

    public List<Group> getSelectedGroups() {
        return this.selectedGroups;
    }

    public void setSelectedGroups(List<Group> selectedGroups) {
        this.selectedGroups = selectedGroups;
        updateSelection();
    }

    public void updateSelection() {
        this.controlledView.onUpdateSelection(getSelectedGroups().size());
    }
}
