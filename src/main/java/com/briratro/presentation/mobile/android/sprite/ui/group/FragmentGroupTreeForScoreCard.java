/*
 * Group tree variant that fills its list with AdpGroupTreeForScoreCard instead of the default
 * adapter.
 */
package com.briratro.presentation.mobile.android.sprite.ui.group;

public class FragmentGroupTreeForScoreCard extends FragmentGroupTree {

    protected AdpGroupTree instantiateAdapter() {
        return new AdpGroupTreeForScoreCard(groupTreeController, getActivity(), treeViewMode, fromView);
    }
}
