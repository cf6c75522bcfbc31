/*
 * Callbacks through which the controller updates the list screen.
 */
package com.telmera.vzcalerts.ui.list;

public interface IAlertList
{
    public void notifyFilterComplete();
    public void downloadComplete();
    public void downloadFailed();
    public void onUpdateList(boolean showListIfNoItems);
}
