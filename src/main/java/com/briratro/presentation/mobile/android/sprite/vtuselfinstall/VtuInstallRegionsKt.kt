/*
 * Lists the seven self-install regions in a fixed order, and indexFromCakeSliceRegion depends on
 * that order. A fresh list is returned on each call.
 */
@file:JvmName("VtuInstallRegionsKt")

package com.briratro.presentation.mobile.android.sprite.vtuselfinstall

import com.telmera.vtuinstall.access.VSIRegion

fun getVtuInstallRegions(): ArrayList<VSIRegion> {
  return arrayListOf(
      VSIRegion.Development,
      VSIRegion.UnitedStates,
      VSIRegion.UnitedStatesStage,
      VSIRegion.UnitedStatesTest,
      VSIRegion.Europe,
      VSIRegion.EuropeStage,
      VSIRegion.EuropeTest)
}
