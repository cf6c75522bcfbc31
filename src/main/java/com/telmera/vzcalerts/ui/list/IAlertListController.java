/*
 * Operations the list screen calls on its controller: loading, keyword and type filtering, and
 * fetching the selected alert's details, on top of list access.
 */
package com.telmera.vzcalerts.ui.list;

import com.telmera.vzcalerts.base.IListController;
import com.telmera.vzcalerts.model.AlertType;

public interface IAlertListController extends IListController
{
    public boolean isDataLoaded();
    public void filterList(String keyword);
    public void updateList();
    public void setFilterAlertType(AlertType filterAlertType);
    public void getAlertLogList();
    public void getAlertLogInfo();
}
