/*
 * Shows a searchable list of contacts and opens a chat with the one tapped. The activity observes
 * the view model's presentItems. It hides the progress bar once a non-null list arrives, builds
 * the adapter on the first data and updates that adapter in place afterwards. A search view in the
 * action bar sends each query change to viewModel.search, and closing the search view calls search
 * with null. Tapping a row starts MessagesListActivity for that account and finishes this screen.
 */
package com.teldelor.demo.messages

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityContactsChatBinding
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setTintColor

class ContactsChatActivity : BaseCheckAuthActivity(), SearchView.OnQueryTextListener {
    private val viewModel: ContactsChatViewModel by viewModels()
    private val binding: ActivityContactsChatBinding by activityBinding(R.layout.activity_contacts_chat)
    private var searchView: SearchView? = null

    /**
     * Read from the RecyclerView on every access, so it is null until the first list arrives; the
     * safe cast also yields null for any adapter of another type.
     */
    private val adapter: ChatContactsAdapter?
        get() = binding.listView.adapter as? ChatContactsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.contacts)
        // The divider's thickness comes from the drawable's intrinsic height, so it is set to 1 dp
        // here.
        binding.listView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ShapeDrawable().apply {
                intrinsicHeight = 1.dpToPx
                paint.color = Color.parseColor("#c7c7c7")
            })
        })

        // A null list keeps the progress bar visible and leaves the current rows in place.
        viewModel.presentItems.observe(this) { list ->
            binding.progressBar.setHidden(list != null)
            list?.also {
                // Reuse the existing adapter, otherwise create it on first data
                adapter?.update(it) ?: run {
                    // Image placeholders default to shown when the app config is absent.
                    binding.listView.adapter = ChatContactsAdapter(it, AppDelegate.instance.config?.showImagePlaceholders ?: true) { item ->
                        onItemDetail(item.person)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val searchItem = menu.add(Menu.NONE, R.id.searchMenuItem, Menu.NONE, "Search")
        searchItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        // The search view is built once and reused whenever the menu is recreated, so its
        // listeners are attached only once.
        if (searchView == null) {
            searchView = SearchView(this).also {
                // An unbounded max width lets the expanded search view take the full toolbar
                // width.
                it.maxWidth = Integer.MAX_VALUE
                it.setTintColor(ColorManager.color3)
                it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String) = false

                    override fun onQueryTextChange(newText: String): Boolean {
                        viewModel.search(newText)
                        return false
                    }
                })
                it.setOnCloseListener {
                    viewModel.search(null)
                    false
                }
            }
        }
        // Restores the view model's saved query without submitting it; posting defers the call
        // until after the menu setup finishes.
        searchView?.post { searchView?.setQuery(viewModel.searchText, false) }
        searchItem?.actionView = searchView
        searchItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the up arrow is handled here, by acting as back; any other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when {
        item.itemId == android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> false
    }

    override fun onQueryTextSubmit(query: String?) = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // An unchanged query does not trigger a repeated search.
        if (newText != viewModel.searchText) {
            viewModel.search(newText)
        }
        return false
    }

    fun onItemDetail(model: Account) {
        MessagesListActivity.startChatAccount(this, model)
        // Finishing removes the contact list, so going back from the chat does not return to it.
        finish()
    }

    companion object {
        private val TAG = ContactsChatActivity::class.java.simpleName
    }
}
