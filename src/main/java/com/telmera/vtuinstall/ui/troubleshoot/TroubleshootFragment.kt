/*
 * Shows the troubleshooting options passed in through navigation arguments as a list inside a
 * dialog. When one is tapped, the dialog navigates up and publishes the chosen option as a
 * fragment result. A caller gets that choice by registering through troubleshootingResultListener,
 * which uses the same private request and result keys.
 */
package com.telmera.vtuinstall.ui.troubleshoot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentTroubleshootBinding
import com.telmera.vtuinstall.di.VSIComponent

internal class TroubleshootFragment : DialogFragment(), VSIComponent {

    private var _binding: VtuSelfinstallFragmentTroubleshootBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears the backing field.
     */
    private val binding get() = _binding!!

    private val args by navArgs<TroubleshootFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VtuSelfinstallFragmentTroubleshootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerViewOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewOptions.adapter = TroubleshootAdapter(args.options) {
            // Close the dialog and hand the chosen option back to the caller
            findNavController().navigateUp()
            // The option must be Parcelable to fit in the Bundle, and the listener reads it back
            // from the same key.
            setFragmentResult(REQUEST_KEY, Bundle().apply { putParcelable(RESULT_KEY, it) })
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_KEY = "troubleshooting_request_key"
        private const val RESULT_KEY = "troubleshooting_result_key"

        /**
         * The `!!` throws if a result under this request key carries no option.
         */
        fun troubleshootingResultListener(fragment: Fragment, listener: (option: TroubleshootOption) -> Unit) {
            fragment.setFragmentResultListener(REQUEST_KEY) { _, bundle ->
                listener(bundle.getParcelable(RESULT_KEY)!!)
            }
        }
    }
}
