/*
 * Shows a searchable list of accounts and opens a profile screen for whichever row is tapped.
 * start() stores a copy of the list in DataHolder, whose getter clears it on read, and launches
 * the activity with IS_HIERARCHY set. onCreate observes viewModel.presented: the first non-null
 * value builds the adapter, and each later value updates it. The SearchView in the menu forwards
 * every query change to viewModel.search, and restores viewModel.searchText when the menu is
 * rebuilt.
 */
package com.teldelor.demo.matching.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.databinding.ActivityMatchingListBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setTintColor
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfile
import com.teldelor.demo.session.SpeakerProfileActivity.Companion.startSpeakerProfile

/**
 *
 * Show list of accounts or empty view
 *
 */
class MatchingListActivity : BaseCheckAuthActivity() {
    private val viewModel by viewModels<MatchingListViewModel> { MatchingListViewModel.ViewModelFactory() }
    private val binding by activityBinding<ActivityMatchingListBinding>(R.layout.activity_matching_list)
    /**
     * Kept across menu rebuilds so that one instance, with its listeners, is reused instead of
     * being created again in each onCreateOptionsMenu call.
     */
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.mymatches_activity_title)
        // The spinner stays visible until presented first emits a non-null value.
        binding.matchingProgressBar.setHidden(false)
        binding.matchingList.addItemDecoration(DividerItemDecoration(
            this,
            DividerItemDecoration.HORIZONTAL
        ))

        viewModel.presented.observe(this) {
            if (it != null) {
                binding.matchingProgressBar.setHidden(true)

                // The adapter is created only once; later emissions go through update so the
                // RecyclerView keeps the same adapter. The favorite callback flips isFavorite
                // through the update repository and ignores the completion result.
                if (adapter == null) {
                    binding.matchingList.adapter = MatchingListAdapter(
                        it,
                        AppDelegate.instance.config?.showImagePlaceholders ?: true,
                        ::onMatchingItemSelect,
                        { account ->
                            account.account.changeFavorite(
                                !account.account.isFavorite,
                                AppDelegate.instance.updateRepository
                            ) { _, _ -> }
                        })
                } else {
                    adapter?.update(it)
                }

                // With items null, the list stays visible and the empty text shows. With an empty
                // list, the list is hidden and the empty text shows. With any items, only the list
                // shows.
                binding.matchingList.setHidden(viewModel.items?.isEmpty() == true)
                binding.matchingEmptyText.setHidden(!(viewModel.items == null || viewModel.items?.isEmpty() == true))
            }
        }
    }

    /**
     * The role checks run in order. An exhibitor Owner who is also a speaker gets the exhibitor
     * profile. Speakers and moderators get the speaker profile, with the moderator flag passed
     * along. Everyone else gets the contact profile.
     */
    internal fun onMatchingItemSelect(item: BMAccount) {
        val account = item.account
        if (account.account.exhibitorRole == ExhibitorRole.Owner)
            this@MatchingListActivity.showExhibitorProfile(
                account
            )
        else if (account.account.isSpeaker || account.account.isModerator)
            this@MatchingListActivity.startSpeakerProfile(
                account,
                null,
                account.account.isModerator
            )
        else
            EditContactActivity.showProfile(this@MatchingListActivity, account, false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is added in code each time the menu is created; no menu resource is inflated.
        val searchMenuItem = menu.add(0, R.id.searchMenuItem, 0, "Search")
        searchMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        if (searchView == null) {
            searchView = SearchView(this).apply {
                // Removes the width cap so the expanded SearchView can fill the toolbar.
                maxWidth = Integer.MAX_VALUE
                setTintColor(ColorManager.color3)
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        return false
                    }

                    // Every keystroke re-filters through the view model. Returning false leaves
                    // the default handling in place.
                    override fun onQueryTextChange(newText: String): Boolean {
                        viewModel.search(newText)
                        return false
                    }
                })
                // Closing clears the filter by passing null. Returning false lets SearchView run
                // its own close behaviour.
                setOnCloseListener {
                    viewModel.search(null)
                    return@setOnCloseListener false
                }
            }
        }

        // Posted so the saved query is set after the view is attached. The false flag sets the
        // text without submitting it.
        searchView?.post {
            searchView?.setQuery(viewModel.searchText, false)
        }

        searchMenuItem?.actionView = searchView
        searchMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Up navigates back only when the activity was started through start(). Otherwise the
        // click is consumed and nothing happens.
        if (id == android.R.id.home) {
            if (intent.getBooleanExtra(IS_HIERARCHY, false))
                onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic("matchmaking_list")
    }

    override fun updateColors() {
        super.updateColors()
        searchView?.setTintColor(ColorManager.color3)
        // Rebinds all rows so their colors are refreshed after a theme change.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Read from the RecyclerView each time, so it is null until the first emission installs the
     * adapter.
     */
    private val adapter: MatchingListAdapter?
        get() {
            return binding.matchingList.adapter as? MatchingListAdapter
        }

    companion object {
        private val TAG = MatchingListActivity::class.java.simpleName

        const val IS_HIERARCHY = "is_hierarchy"

        /**
         * toList stores a new list, so later changes to the caller's list do not reach DataHolder.
         * If activity is null, the data is still stored but nothing is launched.
         */
        fun start(activity: Activity?, list: List<BMAccount>) {
            DataHolder.data = list.toList()
            activity?.let { activity ->
                val intent = Intent(activity, MatchingListActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra(IS_HIERARCHY, true)
                }
                // A negative request code means no result is delivered back to the caller.
                activity.startActivityForResult(intent, -1, null)
            }
        }
    }

    // Holds the account list handed over to MatchingListActivity; reading it clears it
    @Suppress("UNUSED")
    enum class DataHolder {
        Instance;

        companion object {
            /**
             * Read-once handoff: the first get returns the stored list and resets it, so a second
             * get returns null until set is called again.
             */
            var data: List<BMAccount>?
                get() {
                    val result: List<BMAccount>? = Instance.filtersList
                    Instance.filtersList = null
                    return result
                }
                set(data) {
                    Instance.filtersList = data
                }

            // Evaluated once, when the class is initialized
            val hasData: Boolean = !Instance.filtersList.isNullOrEmpty()
        }

        /**
         * Backing storage on the single Instance, shared by both accessors.
         */
        private var filtersList: List<BMAccount>? = null
    }
}
