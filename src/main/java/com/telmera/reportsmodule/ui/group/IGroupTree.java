/*
 * Callback giving the number of selected groups; FragmentGroupTree shows it as a label.
 */
package com.telmera.reportsmodule.ui.group;

public interface IGroupTree {
    void onUpdateSelection(int numSelected);
}
