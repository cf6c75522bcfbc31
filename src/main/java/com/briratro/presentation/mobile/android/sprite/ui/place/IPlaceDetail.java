/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

public interface IPlaceDetail {
}
