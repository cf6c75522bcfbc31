/*
 * Hosts one vehicle's zaltavia or re-mobilization flow. It reads the event type, vehicle id and
 * privacy flag from the launch intent, sets the action bar title, and builds a
 * ZaltaviaInformationPresenter as its FlowController. On a fresh launch the presenter is started
 * once through onCreated. It then answers through the ZaltaviaCallback methods, each of which
 * either swaps the single fragment in R.id.container or finishes the activity. Callers build
 * launch intents only through the two companion factories, which own the private extra keys.
 */
package com.telmera.mobilization.ui.immobilizationinformation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.zaltavia.callback.FlowController
import app.zaltavia.callback.ZaltaviaCallback
import app.zaltavia.callback.ZaltaviaInformationPresenter
import app.zaltavia.information.LastKnownDetailsFragment
import app.zaltavia.reason.ReasonFragment
import com.telmera.mobilization.R

/**
 * Hosts the zaltavia and re-mobilization flow; the FlowController drives it and calls back
 * here through ZaltaviaCallback to swap screens or finish.
 */
class ZaltaviaInformationActivity : AppCompatActivity(), ZaltaviaCallback {
    /**
     * Assigned on every onCreate, including after recreation, so callbacks always reach a
     * presenter built from the current intent.
     */
    lateinit var controller: FlowController

    // moves the flow from the details screen on to the reason screen
    override fun onNext() {
        // The activity does not switch fragments here itself and leaves that choice to the
        // controller.
        controller.onResume()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so whether back closes the screen is left to the
        // controller.
        controller.onClosed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zaltavia_information)

        // 1 = zaltavia, 2 = re-mobilization
        var mobilizationEvent = 1
        // These defaults apply when the intent has no extras. If extras exist but a key is
        // missing, getInt gives 0 and getBoolean gives false, so event 0 falls to the empty title.
        var vehicleId = 0
        var vehicleInPrivacy = false

        intent.extras?.let { args ->
            mobilizationEvent = args.getInt(MOBILIZATION_EVENT_KEY)
            vehicleId = args.getInt(VEHICLE_ID_KEY)
            vehicleInPrivacy = args.getBoolean(VEHICLE_IS_IN_PRIVACY)
        }

        supportActionBar?.title = when (mobilizationEvent) {
            1 -> getString(R.string.zaltavia_title)
            2 -> getString(R.string.re_mobilization_title)
            else -> ""
        }

        // Built before the savedInstanceState check so it exists after recreation, while the flow
        // itself is started only once.
        controller = ZaltaviaInformationPresenter(this, vehicleId, vehicleInPrivacy)

        // prevent processing state twice having in mind that activity might be recreated
        if (savedInstanceState == null) {
            // After recreation the FragmentManager restores the fragment that was shown, so
            // nothing has to be added again.
            controller.onCreated(mobilizationEvent)
        }
    }

    override fun onComplete() {
        finish()
    }

    override fun onError(vehicleId: Int) {
        replaceFragment(ReasonFragment.newInstance(vehicleId))
    }

    override fun onResult(vehicleId: Int, vehicleInPrivacy: Boolean) {
        // Passes 1, the same number the intent uses for zaltavia; onStatusChanged passes 2 for
        // re-mobilization.
        replaceFragment(LastKnownDetailsFragment.newInstance(1, vehicleId, vehicleInPrivacy))
    }

    /**
     * commitNow applies the replace at once and cannot be combined with addToBackStack, so each
     * screen replaces the last with no back-stack entry. It throws if called after the state has
     * been saved.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commitNow()
    }

    override fun onStatusChanged(vehicleId: Int, vehicleInPrivacy: Boolean) {
        replaceFragment(LastKnownDetailsFragment.newInstance(2, vehicleId, vehicleInPrivacy))
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
            }
        }

        // Returns true for every item, including a null one.
        return true
    }

    companion object {
        private const val MOBILIZATION_EVENT_KEY = "MOBILIZATION_EVENT_KEY"
        private const val VEHICLE_ID_KEY = "VEHICLE_ID_KEY"
        private const val VEHICLE_IS_IN_PRIVACY = "VEHICLE_IS_IN_PRIVACY"

        /**
         * JvmStatic lets Java callers call this on the class; it stores event 1 plus the vehicle
         * extras that onCreate reads back.
         */
        @JvmStatic
        fun newZaltaviaIntent(
            activity: Activity,
            vehicleId: Int,
            vehicleInPrivacy: Boolean
        ): Intent {
            val intent = Intent(activity, ZaltaviaInformationActivity::class.java)
            intent.putExtra(MOBILIZATION_EVENT_KEY, 1)
            intent.putExtra(VEHICLE_ID_KEY, vehicleId)
            intent.putExtra(VEHICLE_IS_IN_PRIVACY, vehicleInPrivacy)

            return intent
        }

        /**
         * Same extras as newZaltaviaIntent but with event 2, which selects the re-mobilization
         * title.
         */
        @JvmStatic
        fun newReMobilizationIntent(
            activity: Activity,
            vehicleId: Int,
            vehicleInPrivacy: Boolean
        ): Intent {
            val intent = Intent(activity, ZaltaviaInformationActivity::class.java)
            intent.putExtra(MOBILIZATION_EVENT_KEY, 2)
            intent.putExtra(VEHICLE_ID_KEY, vehicleId)
            intent.putExtra(VEHICLE_IS_IN_PRIVACY, vehicleInPrivacy)

            return intent
        }
    }
}
