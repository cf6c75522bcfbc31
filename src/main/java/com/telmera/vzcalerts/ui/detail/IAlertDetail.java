/*
 * View callback the alert-detail controller uses when address lookup finishes.
 */
package com.telmera.vzcalerts.ui.detail;

public interface IAlertDetail {
    void resolveAlertLogInfoAddressTaskComplete();
}
