/*
 * Supplies the NavDirections for the exit screen's only action, to contact support. The private
 * constructor leaves the companion factory as the only entry point.
 */
package com.telmera.vtuinstall.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R

public class ExitInstallationFragmentDirections private constructor() {
  public companion object {
    public fun actionExitInstallationFragmentToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exitInstallationFragment_to_contactUsFragment)
  }
}
