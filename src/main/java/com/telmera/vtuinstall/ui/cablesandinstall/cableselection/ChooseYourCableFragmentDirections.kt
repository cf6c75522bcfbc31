/*
 * Builds the NavDirections this cable-choice screen can follow: four argument-free actions wrapped
 * in ActionOnlyNavDirections, and one to a web view that carries a GenericWebViewBundle. Callers
 * pass the result to NavController.navigate, which reads the action id and the argument Bundle.
 */
package com.telmera.vtuinstall.ui.cablesandinstall.cableselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.util.ui.webview.GenericWebViewBundle
import java.io.Serializable

/**
 * The constructor is private, so only the companion's functions are used.
 */
public class ChooseYourCableFragmentDirections private constructor() {
  private data class ActionChooseYourCableFragmentToGenericWebViewFragmentFragment(
    public val webViewBundle: GenericWebViewBundle
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_chooseYourCableFragment_to_genericWebViewFragmentFragment

    /**
     * The bundle is stored under "webViewBundle", with putParcelable or putSerializable chosen by
     * a run-time type check. A type that is neither makes this call throw
     * UnsupportedOperationException.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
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

  public companion object {
    public fun actionChooseYourCableFragmentToGenericWebViewFragmentFragment(
      webViewBundle: GenericWebViewBundle
    ): NavDirections = ActionChooseYourCableFragmentToGenericWebViewFragmentFragment(webViewBundle)

    /**
     * This action needs no arguments, so the action id alone describes the move.
     */
    public fun actionChooseYourCableFragmentToVddNoCableFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseYourCableFragment_to_vddNoCableFragment)

    public fun actionChooseYourCableFragmentToExtensionCableFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseYourCableFragment_to_extensionCableFragment)

    public fun actionChooseYourCableFragmentToYCableFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseYourCableFragment_to_yCableFragment)

    public fun actionChooseYourCableFragmentToExitInstallationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseYourCableFragment_to_exitInstallationFragment)
  }
}
