/*
 * Switches between three fragment screens, or closes, as directed by EditContactViewModel, which
 * is built by a factory given this activity. The view model's current state picks the fragment on
 * a fresh start, and later state events replace that fragment. The system back button, the up
 * arrow and the Save item all go to the view model rather than acting themselves. Progress,
 * not-found and favourite messages come back through flows and a LiveData.
 */
package com.teldelor.demo.barcode.editcontact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseLocaleActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.EditScanLayoutBinding
import com.teldelor.demo.participant.profile.PersonProfileInfoFragment
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.libraries.utils.extension.setHidden
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A scanned lead or a person: the lead is edited (LeadCaptureEditFragment) or previewed
 * (LeadCapturePreviewFragment), a person without a lead is shown (PersonProfileInfoFragment).
 * EditContactViewModel holds the state; its screen state picks the fragment, Finish closes.
 */
class EditContactActivity : BaseLocaleActivity(), LeadCapturePreviewFragment.FragmentInterface {

    /**
     * Keys of the intent extras, each prefixed with the class's simple name.
     */
    companion object {
        private val TAG = EditContactActivity::class.java.simpleName
        val SCAN_OBJECT = "$TAG.scan"
        val argAccount = "$TAG.account"
        val argLeadCaptureExhibitorId = "$TAG.leadCaptureExhibitorId"
        val argFirstRunFromScan = "$TAG.firstRunFromScan"

        /**
         * Opens a stored scan as a lead of [exhibitorId] (the user's exhibitor): edit on the first
         * run after a scan, preview otherwise. Without an exhibitor only the person is shown.
         */
        fun editScanContact(
            activity: Activity,
            scan: ScanAccountDbModel,
            exhibitorId: Long?,
            isShowFullProfile: Boolean,
            firstRunFromScan: Boolean = false,
        ) {
            val intent = Intent(activity, EditContactActivity::class.java)
                .putExtra(SCAN_OBJECT, scan)
                .putExtra(argFirstRunFromScan, firstRunFromScan)
            // The extra is left out, not put as null, when no exhibitor id is known, so its
            // presence alone tells that there is one.
            exhibitorId?.let { intent.putExtra(argLeadCaptureExhibitorId, it) }
            activity.startActivity(intent)
        }

        /**
         * Opens [scan]'s profile (no lead). The flags tell how the caller reached the person; the
         * screen itself reads the user's permissions.
         */
        @JvmName("showProfileFrom")
        fun showProfile(activity: Activity, scan: Account, isShowFullProfile: Boolean = false, isRequest: Boolean = false) {
            // Delegates to the extension below. @JvmName is needed because both functions compile
            // to the same JVM signature: Activity, Account, boolean, boolean.
            activity.showProfile(scan, isShowFullProfile, isRequest)
        }

        /**
         * Records an analytics view of the account, then starts the screen with only the account
         * extra: no scan, exhibitor or first-run extra.
         */
        fun Activity.showProfile(scan: Account, isShowFullProfile: Boolean = false, isRequest: Boolean = false) {
            AppDelegate.instance.sendAnalyticsView(scan)
            startActivity(
                Intent(this, EditContactActivity::class.java)
                    .putExtra(argAccount, scan)
            )
        }

        /**
         * Loads the account [id] from the database, then opens its profile; nothing opens for an
         * unknown id or a context that is not an activity.
         */
        fun showProfileBy(context: Context?, id: Long) {
            // A context that is not an activity, such as the application context, opens nothing.
            val activity = context as? Activity ?: return
            (activity as? androidx.lifecycle.LifecycleOwner)?.lifecycleScope?.launch {
                // The database read runs on the IO dispatcher inside the activity's lifecycle
                // scope, so it is dropped if that activity is destroyed first. A missing
                // repository gives null.
                val account = withContext(Dispatchers.IO) { AppDelegate.instance.dbRepository?.account(id) }
                // Back on the main dispatcher here, where starting an activity belongs.
                account?.let { showProfile(activity, it) }
            }
        }
    }

    private lateinit var binding: EditScanLayoutBinding

    private val viewModel: EditContactViewModel by viewModels { EditContactViewModel.ViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditScanLayoutBinding.inflate(layoutInflater)
        // Lets the layout's expressions observe LiveData with this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The callback is always enabled, so back never closes the screen by itself; the view
        // model's reply decides, with a Finish state closing it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleBackAction()
            }
        })

        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding it again would replace it with a new instance.
        if (savedInstanceState == null) showState(viewModel.getInfoViewState())

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each non-null state from an event goes through showState, either swapping the
                // fragment or closing the screen.
                viewModel.getChangeInfoViewState().onEach { event ->
                    event.infoOrNull?.let { showState(it) }
                }.launchIn(this)
                // The progress bar is visible while the value is true.
                viewModel.getProgress().onEach { binding.progressBar.setHidden(!it) }.launchIn(this)
                viewModel.getPersonNotFound().onEach { event ->
                    if (event.infoOrNull == true) {
                        Snackbar.make(binding.root, R.string.scan_information_not_found_barcode, Snackbar.LENGTH_LONG).show()
                    }
                }.launchIn(this)
            }
        }
        // A Favourite message shows a short snackbar with its title; a null info shows nothing.
        viewModel.getSnackBarInfo().observe(this) { event ->
            when (val info = event.infoOrNull) {
                is EditContactViewModel.SnackBarInfo.Favourite ->
                    Snackbar.make(binding.root, info.title, Snackbar.LENGTH_SHORT).show()
                null -> Unit
            }
        }
    }

    /**
     * Each call builds a new fragment instance, so a switch discards the old screen's fragment
     * state. Finish closes the activity without any fragment transaction.
     */
    private fun showState(state: EditContactViewModel.ScreenViewState) {
        val fragment: Fragment = when (state) {
            EditContactViewModel.ScreenViewState.LeadEdit -> LeadCaptureEditFragment()
            EditContactViewModel.ScreenViewState.LeadPreview -> LeadCapturePreviewFragment.newInstance()
            EditContactViewModel.ScreenViewState.PersonOnlyPreview -> PersonProfileInfoFragment()
            EditContactViewModel.ScreenViewState.Finish -> {
                finish()
                return
            }
        }
        // Replacing in the one container keeps a single screen fragment at a time. commit applies
        // the change on a later pass of the main thread.
        supportFragmentManager.beginTransaction()
            .replace(R.id.edit_contact_fragment_container, fragment)
            .commit()
        // The menu depends on the state, so it is rebuilt after each switch.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Reads the view model's current state, so Save appears only while that state is LeadEdit
        // when the menu is rebuilt.
        if (viewModel.getInfoViewState() == EditContactViewModel.ScreenViewState.LeadEdit) {
            menu.add(Menu.NONE, R.id.edit_contact_save, Menu.NONE, R.string.save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Save is handed to the view model, whose state events then decide what shows. The up arrow
     * takes the same path as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.edit_contact_save -> {
            viewModel.saveBadge()
            true
        }
        android.R.id.home -> {
            viewModel.handleBackAction()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Comes from the preview fragment's edit button. The screen changes only when the new state
     * arrives through the state events.
     */
    override fun onEditButtonClick() {
        viewModel.goToEditMode()
    }
}
