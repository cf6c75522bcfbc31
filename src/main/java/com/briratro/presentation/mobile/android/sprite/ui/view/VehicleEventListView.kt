/*
 * Marker view type for vehicle event lists that adds nothing to BaseView.
 */
package com.briratro.presentation.mobile.android.sprite.ui.view

interface VehicleEventListView : BaseView
