/*
 * Shows the get-started screen, where the different-device button opens the professional
 * installation dialog. A back-press callback logs a dismissal event and then lets the normal back
 * navigation run. The callback is bound to the view's lifecycle, so it is removed when the view is
 * destroyed and added again on the next onViewCreated.
 */
package com.telmera.vtuinstall.ui.getstarted

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VtuInstallDismissedLog
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.util.DialogUtil
import org.koin.android.ext.android.inject

class GetStartedFragment : Fragment(), VSIComponent {
    val logger: VtuInstallLogger by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.vtu_selfinstall_fragment_get_started, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.button_differentDevice).setOnClickListener {
            showProfessionalDialog()
        }
        // Passing viewLifecycleOwner means each re-creation of the view registers a new callback,
        // and the old ones are never left in place.
        val callback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            logger.log(VtuInstallDismissedLog())
            // The callback disables itself before calling onBackPressed again; otherwise the
            // dispatcher would route that call back here without end.
            isEnabled = false
            requireActivity().onBackPressed()
        }
        onBackPressedCallback = callback
    }

    private fun showProfessionalDialog() {
        val ctx = requireContext()
        DialogUtil.displayProfessionalInstallationDialog(ctx, DialogInterface.OnClickListener { _, _ -> })
    }

    private var onBackPressedCallback: OnBackPressedCallback?=null
}
