/*
 * Marker type for the view driven by JobDetailsController; it declares no methods.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

public interface IJobDetails {
}
