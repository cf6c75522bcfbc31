/*
 * Base for the cable screens: once its view exists, it sets up the action bar shared through
 * ActivityEventViewModel, hiding help and showing an action button labelled with the exit string.
 */
package com.telmera.vtuinstall.ui.cablesandinstall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class CableFragment : Fragment() {

    val eventViewModel: ActivityEventViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarButtons()
    }

    /**
     * This is open so subclasses can add to it, and overrides should call super to keep this
     * default button state.
     */
    open fun setupActionBarButtons() {
        eventViewModel.apply {
            setHelpButtonVisibility(false)
            setActionButtonVisibility(true)
            setActionButtonText(getString(R.string.all_exit))
        }
    }
}
