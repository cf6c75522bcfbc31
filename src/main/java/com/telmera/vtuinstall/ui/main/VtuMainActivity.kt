/*
 * Runs the self-install flow inside one activity. onCreate copies the fail-enabled and swap-flow
 * extras into MainViewModel, binds the layout to ActivityEventViewModel and mirrors its LiveData
 * into the toolbar views. On a fresh start only, it sets the navigation graph with the swap flag
 * and both ESN extras as start arguments. finish reports RESULT_OK only for a Success and
 * RESULT_CANCELED otherwise, and attaches the result in both cases; the companion builds the
 * intents whose extras onCreate reads.
 */
package com.telmera.vtuinstall.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.access.model.VsiInstallationResult
import com.telmera.vtuinstall.databinding.VtuSelfinstallActivityVtuMainBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.ui.main.initialization.InitializationFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the install flow: the toolbar that ActivityEventViewModel drives and the navigation host
 * that starts at the initialization screen. On finish it returns the installation result under
 * VsiInstallationResult.EXTRA_NAME.
 */
class VtuMainActivity : AppCompatActivity(), VSIComponent {

    private val eventViewModel: ActivityEventViewModel by viewModel()
    private val mainViewModel: MainViewModel by viewModel()
    private val resultViewModel: ResultViewModel by viewModel()
    private lateinit var binding: VtuSelfinstallActivityVtuMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the views inflated below use it.
        setTheme(R.style.VtuInstallTheme)
        super.onCreate(savedInstanceState)
        // Written on every onCreate, recreation included. A missing extra reads as false.
        mainViewModel.isFailEnabled = intent.getBooleanExtra(EXTRA_FAIL_ENABLED, false)
        mainViewModel.isSwapFlow = intent.getBooleanExtra(EXTRA_SWAP_FLOW, false)
        binding = DataBindingUtil.setContentView(this, R.layout.vtu_selfinstall_activity_vtu_main)
        // Needed so LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.eventViewModel = eventViewModel
        // The toolbar back button goes through onBackPressed, so it behaves like the system back
        // key.
        binding.imageButtonActivityMainBack.setOnClickListener { onBackPressed() }
        observeToolbar()
        // The graph is set only on first creation. After recreation the navigation host restores
        // its own state, whereas setting the graph again would restart at the initialization
        // screen.
        if (savedInstanceState == null) {
            val navHost = supportFragmentManager.findFragmentById(R.id.fragment_activityMain_navigationHost) as NavHostFragment
            // esn and oldEsn are null when their extras are absent; newIntent puts a null esn when
            // none is given.
            navHost.navController.setGraph(
                R.navigation.nav_graph,
                InitializationFragmentArgs(
                    swapFlow = mainViewModel.isSwapFlow,
                    esn = intent.getStringExtra(EXTRA_ESN),
                    oldEsn = intent.getStringExtra(EXTRA_OLD_ESN)
                ).toBundle()
            )
        }
    }

    /**
     * Each observer is tied to this activity's lifecycle, so toolbar updates stop when the
     * activity is destroyed.
     */
    private fun observeToolbar() = with(eventViewModel) {
        title.observe(this@VtuMainActivity) { binding.textViewActivityMainTitle.text = it }
        actionButton.observe(this@VtuMainActivity) { binding.buttonActivityMainAction.text = it }
        actionButtonVisible.observe(this@VtuMainActivity) { binding.buttonActivityMainAction.visibility = visibility(it) }
        helpButtonVisible.observe(this@VtuMainActivity) { binding.buttonActivityMainHelp.visibility = visibility(it) }
        toolbarVisible.observe(this@VtuMainActivity) { binding.appBarLayoutActivityMain.visibility = visibility(it) }
    }

    /**
     * Only true shows the view; false and null both hide it.
     */
    private fun visibility(visible: Boolean?) = if (visible == true) View.VISIBLE else View.GONE

    override fun finish() {
        // Read at finish time, so the caller receives whatever result the flow last stored.
        val result = resultViewModel.getCurrentResult()
        // A Success maps to RESULT_OK and every other result becomes RESULT_CANCELED, but the
        // result object is attached either way.
        setResult(
            if (result is VsiInstallationResult.Success) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            Intent().putExtra(VsiInstallationResult.EXTRA_NAME, result)
        )
        super.finish()
    }

    companion object {
        private const val EXTRA_ESN = "esn"
        private const val EXTRA_OLD_ESN = "oldEsn"
        private const val EXTRA_FAIL_ENABLED = "isFailEnabled"
        private const val EXTRA_SWAP_FLOW = "swapFlow"

        /**
         * Both arguments have defaults, so a plain launch carries a null ESN with fail mode off.
         * The swap extras are absent and read as false and null.
         */
        fun newIntent(context: Context, esn: String? = null, isFailEnabled: Boolean = false): Intent =
            Intent(context, VtuMainActivity::class.java)
                .putExtra(EXTRA_ESN, esn)
                .putExtra(EXTRA_FAIL_ENABLED, isFailEnabled)

        /**
         * NEW_TASK with CLEAR_TASK starts the flow in a fresh task, finishing any activities
         * already in it, and allows launching from a non-activity context.
         */
        fun newIntentClearTask(context: Context): Intent =
            newIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        /**
         * Builds on newIntent, so the ESN and fail flag use the same keys. It adds the old ESN and
         * the swap flag, which onCreate passes to the start screen.
         */
        fun newIntentForSwap(context: Context, oldEsn: String?, newEsn: String?, isFailEnabled: Boolean): Intent =
            newIntent(context, newEsn, isFailEnabled)
                .putExtra(EXTRA_OLD_ESN, oldEsn)
                .putExtra(EXTRA_SWAP_FLOW, true)
    }
}
