/*
 * Supplies NavDirections for the three actions that leave the no-cable screen. Two of them carry
 * only an action id. The web view action wraps a GenericWebViewBundle and packs it into a Bundle
 * under the key "webViewBundle" when navigation asks for its arguments.
 */
package com.telmera.vtuinstall.ui.cablesandinstall.vddnocable

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.util.ui.webview.GenericWebViewBundle
import java.io.Serializable

class VDDNoCableFragmentDirections private constructor() {
  companion object {
    fun actionFragmentVddNoCableToVtuSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentVddNoCable_to_vtuSetupFragment)

    fun actionVddNoCableFragmentToGenericWebViewFragment(webViewBundle: GenericWebViewBundle):
        NavDirections =
        ActionVddNoCableFragmentToGenericWebViewFragment(webViewBundle)

    fun actionVddNoCableFragmentToExitInstallationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vddNoCableFragment_to_exitInstallationFragment)
  }

  private data class ActionVddNoCableFragmentToGenericWebViewFragment(
    val webViewBundle: GenericWebViewBundle
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_vddNoCableFragment_to_genericWebViewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Checks the class at runtime and tries Parcelable before Serializable; a class that
      // implements neither makes getArguments throw UnsupportedOperationException when navigation
      // runs.
      if (Parcelable::class.java.isAssignableFrom(GenericWebViewBundle::class.java)) {
        result.putParcelable("webViewBundle", this.webViewBundle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GenericWebViewBundle::class.java)) {
        result.putSerializable("webViewBundle", this.webViewBundle as Serializable)
      } else {
        throw UnsupportedOperationException(GenericWebViewBundle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
