/*
 * Shows a static help layout. onCreateView inflates the binding without attaching it to the
 * container, since the fragment manager attaches it, and returns the root without keeping the
 * binding.
 */
package com.telmera.vtuinstall.ui.vtuscan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentBarcodeScanHelpBinding

/**
 * Tells where the tracking unit's barcode and serial number are printed.
 */
class BarcodeScanHelpFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VtuSelfinstallFragmentBarcodeScanHelpBinding.inflate(inflater, container, false).root
}
