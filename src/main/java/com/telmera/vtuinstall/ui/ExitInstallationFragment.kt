/*
 * Shows the final exit screen of the install flow and offers three choices: open contact support
 * through navigation, record a failed result and then close the activity, or close the activity
 * without recording anything. Both view models are shared with the host activity, so the result
 * and the button visibility set here are seen by the activity and its other screens. The binding
 * is valid only between onCreateView and onDestroyView.
 */
package com.telmera.vtuinstall.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentExitInstallationBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel
import com.telmera.vtuinstall.ui.main.ResultViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ExitInstallationFragment : Fragment(), VSIComponent {

    private var _binding: VtuSelfinstallFragmentExitInstallationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding
        get() = _binding!!
    /**
     * Shared with the host activity through Koin, so the fail result recorded below outlives this
     * fragment.
     */
    private val resultViewModel: ResultViewModel by sharedViewModel()
    private val eventViewModel: ActivityEventViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VtuSelfinstallFragmentExitInstallationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            buttonContactSupport.setOnClickListener {
                findNavController().navigate(
                    ExitInstallationFragmentDirections.actionExitInstallationFragmentToContactUsFragment()
                )
            }
            buttonFailInstallation.setOnClickListener {
                // Runs before finish() so the failure is recorded while the activity is still
                // running.
                resultViewModel.updateFailResult()
                requireActivity().finish()
            }
            buttonExitInstallation.setOnClickListener { requireActivity().finish() }
        }
        // Hides the activity's help and action buttons for this screen, and nothing in this class
        // shows them again.
        eventViewModel.setHelpButtonVisibility(false)
        eventViewModel.setActionButtonVisibility(false)
    }

    override fun onDestroyView() {
        // Releases the destroyed view hierarchy so this fragment does not hold it while the
        // fragment sits on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
