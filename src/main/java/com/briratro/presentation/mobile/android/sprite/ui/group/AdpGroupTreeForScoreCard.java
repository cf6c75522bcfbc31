package com.briratro.presentation.mobile.android.sprite.ui.group;

import android.app.Activity;

import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;

public class AdpGroupTreeForScoreCard extends AdpGroupTree {

    /**
     * AdpGroupTreeForScoreCard class constructor
     *
     * @param control      list controller
     * @param act          Activity object
     * @param treeViewMode 0 shows the tree view without selection icons,
     *                     any other value shows the tree view with selection icons
     */
    public AdpGroupTreeForScoreCard(IListController control, Activity act, int treeViewMode, String fromView) {
        super(control, act, treeViewMode, fromView);
    }

    /**
     * A null group is never enabled. Counts of exactly 500 are still allowed. getView uses this
     * result to pick the name color in mode 0.
     */
    @Override
    public boolean isEnabled(int position) {
        // Without selection, a group can only be picked if it has at most 500 drivers and at most 500 vehicles.
        if (this.treeViewMode == FragmentGroupTree.GROUP_TREE_VIEW_SINGLE_MODE) {
            Group group = getGroupTreeController().getListViewItem(position);
            return group != null && !(group.getDriverCount() > 500)
                && !(group.getVehicleCount() > 500);
        }
        else {
            // With selection icons shown, every row is pickable.
            return true;
        }
    }
}
