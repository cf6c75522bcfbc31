/*
 * Single no-argument completion callback for implementers to receive.
 */
package com.telmera.vzcalerts.ui.map;

public interface IAlertMap {

    void getPlaceListInRegionComplete();

}
