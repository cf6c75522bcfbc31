/*
 * Reports the region chosen in a single-selection list, or null, when continue is clicked.
 */
package com.briratro.presentation.mobile.android.sprite.ui.webview

import com.briratro.presentation.mobile.android.sprite.model.local.Region

interface IUXSingleSelectionListDialogFragmentCallback {

  fun didClickContinue(region: Region?)
}
