package com.telmera.reportsmodule.summary

import android.os.Bundle
import com.telmera.reportsmodule.ui.FmAbstractDetailActivity
import com.telmera.reportsmodule.ui.FmAbstractFragment

class AtvSummaryReport : FmAbstractDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = FragmentSummaryReport()
        // intent.extras may be null, in which case the fragment gets no arguments.
        fragment.arguments = intent.extras
        // The cast requires FragmentSummaryReport to extend FmAbstractFragment, or this throws at
        // runtime.
        addDetailFragment(fragment as FmAbstractFragment)
    }

    override fun onStop() {
        super.onStop()
        // if there is an active progressDialog while the app switches to background, then dismiss it
        // otherwise when activity resumes, progressDialog will keep spinning
        hideProgressDialog()
    }
}
