/*
 * Troubleshooting screen that inflates its data-bound layout and gives that layout the view model.
 * It then observes the view model's intent actions and turns each one into a navigation step.
 */
package com.telmera.vtuinstall.ui.troubleshooting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.databinding.FragmentTroubleshootingBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.ui.troubleshooting.TroubleshootingViewModel.IntentAction.OPEN_WEB_SUPPORT
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TroubleshootingFragment : Fragment(), VSIComponent {

  private val viewModel: TroubleshootingViewModel by viewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding = FragmentTroubleshootingBinding.inflate(
      inflater,
      container,
      false
    )
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so navigation
    // does not run against a torn-down view.
    viewModel.intentAction.observe(viewLifecycleOwner) { intentAction ->
      when (intentAction ?: return@observe) {
        // OPEN_WEB_SUPPORT moves to the help centre through the navigation graph action.
        OPEN_WEB_SUPPORT ->
          findNavController().navigate(R.id.action_troubleshootingFragment_to_helpCentreFragment)
      }
    }
  }
}
