/*
 * Offers the only navigation action out of the troubleshoot dialog, to the contact-us screen, with
 * no arguments.
 */
package com.telmera.vtuinstall.ui.troubleshoot

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.telmera.vtuinstall.R

class TroubleshootFragmentDirections private constructor() {
  public companion object {
    public fun actionTroubleshootFragmentToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_troubleshootFragment_to_contactUsFragment)
  }
}
