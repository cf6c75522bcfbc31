package com.telmera.vtuinstall.access

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.telmera.vtuinstall.di.VSIContext
import com.telmera.vtuinstall.ui.main.VtuMainActivity

/**
 * Class responsible for initialisation and starting of VTU Self Installation
 */
object VtuSelfInstallHelper {

    /**
     * Method to initialise the module.
     * It should be called before startModule, probably within Application class
     * @param authProvider Interface instance responsible for authentication of VTU Self Installation
     * @param webResProvider Interface instance responsible for delivering additional web resources (Default - [DefaultWebResourceProvider])
     */
    fun initialise(
        authProvider: VtuSelfInstallAuthenticationProvider,
        webResProvider: WebResourceProvider = DefaultWebResourceProvider
    ) {
        // Every start method below depends on the dependencies registered here.
        VSIContext.startKoin(authProvider, webResProvider)
    }

    /**
     * Starts the application.
     * @param activity
     */
    fun startModule(activity: Activity) {
        // The new screen joins the calling activity's task.
        activity.startActivity(VtuMainActivity.newIntent(activity))
    }

    /**
     * Starts the application, used when activity isn't available.
     * @param context
     */
    fun startModule(context: Context) {
        // Starting from a non-Activity context, Android requires the intent to carry
        // FLAG_ACTIVITY_NEW_TASK. newIntentClearTask is the variant this path uses.
        context.startActivity(VtuMainActivity.newIntentClearTask(context))
    }

    /**
     * Starts SELF-INSTALLATION process from anywhere (fragment) to receive a result
     * @param fragment fragment
     * @param esn - optional ESN number, if passed, then installation process will be done for the device, otherwise - list of devices will be shown
     * @param isFailEnabled - optional failure mode simulation (default is false)
     * @param requestCode - code to distinguish request from list
     */
    fun startModuleForResult(
        fragment: Fragment,
        esn: String? = null,
        isFailEnabled: Boolean = false,
        requestCode: Int = 0,
    ) {
        // requireContext() throws IllegalStateException if the fragment is not attached.
        val newIntent = VtuMainActivity.newIntent(fragment.requireContext(), esn, isFailEnabled)
        // The result arrives in the fragment's onActivityResult with this requestCode. Android
        // delivers a result only when requestCode is 0 or greater.
        fragment.startActivityForResult(newIntent, requestCode)
    }

    /**
     * Starts SELF-INSTALLATION process from anywhere (activity) to receive a result
     * @param activity activity
     * @param esn - optional ESN number, if passed, then installation process will be done for the device, otherwise - list of devices will be shown
     * @param isFailEnabled - optional failure mode simulation (default is false)
     * @param requestCode - code to distinguish request from list
     */
    fun startModuleForResult(
        activity: Activity,
        esn: String? = null,
        isFailEnabled: Boolean = false,
        requestCode: Int = 0
    ) {
        val newIntent = VtuMainActivity.newIntent(activity, esn, isFailEnabled)
        // The result arrives in this activity's onActivityResult. A negative requestCode means no
        // result is delivered.
        activity.startActivityForResult(newIntent, requestCode)
    }

    /**
     * Starts SWAP process from anywhere (activity) to receive a result
     * @param activity activity
     * @param oldEsn[String] - optional ESN number of the old device
     * @param newEsn[String] - optional ESN number of the new device
     * @param isFailEnabled - optional failure mode simulation (default is true)
     * @param requestCode - code to distinguish request from list
     */
    fun startModuleSwapForResult(
        activity: Activity,
        oldEsn: String? = null,
        newEsn: String? = null,
        isFailEnabled: Boolean = true,
        requestCode: Int = 0,
    ) {
        // Unlike the install starters, failure mode defaults to true here.
        val newIntent = VtuMainActivity.newIntentForSwap(activity, oldEsn, newEsn, isFailEnabled)
        activity.startActivityForResult(newIntent, requestCode)
    }
}
