/*
 * Lists one day's sessions under a horizontal day strip, both fed by SessionsListViewModel. The
 * view model publishes days, presented items, basket successes, errors, progress and an item
 * count. The fragment routes each to the day adapter, list adapter, basket dialog, snack bar,
 * progress view or host activity. Row callbacks carry an adapter position, which the adapter's
 * getItem resolves before the view model acts on it. Detail and speaker taps open
 * SessionProfileActivity or SpeakerProfileActivity. newInstance builds the embedded speaker form,
 * and bundleForSessionsOnDay builds a day argument.
 */
package com.teldelor.demo.session.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.demo.databinding.FragmentSessionsListBinding
import com.teldelor.demo.databinding.SessionItemListBinding
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.session.SessionDaysAdapter
import com.teldelor.demo.session.SessionProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.session.dialogs.SessionBasketDialogFragment
import com.teldelor.demo.session.list.viewadapter.SessionsListAdapter
import com.teldelor.demo.session.list.viewadapter.SessionsListViewHolder
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.showSnackMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The sessions of one day, with the day strip and the filters. Embedded in a speaker profile
 * (a speaker id argument) it lists that speaker's sessions without filters.
 */
class SessionsListFragment : SessionsListBaseFragment() {

    companion object {
        private val TAG = SessionsListFragment::class.java.simpleName

        /**
         * Each key is prefixed with the class's simple name, so it stays apart from other
         * fragments' keys in the same bundle.
         */
        val TAG_ARGUMENT_SPEAKER = "$TAG.speaker"
        val ARG_FROM_SESSION = "$TAG.from.session"
        val TAG_SESSION_DAY = "$TAG.session.day"
        val TAG_DEEPLINK_HYBRID = "$TAG.deeplink.hybrid"
        private val TAG_BASKET_DIALOG = "$TAG.dialog.basket"

        /**
         * The speaker is always stored. The session is stored only when given, so a missing key
         * stands for no session rather than a default number.
         */
        fun newInstance(speaker: Long, session: Long?): SessionsListFragment {
            return SessionsListFragment().apply {
                arguments = Bundle().apply {
                    putLong(TAG_ARGUMENT_SPEAKER, speaker)
                    session?.let { putLong(ARG_FROM_SESSION, it) }
                }
            }
        }

        /**
         * A null day is stored as a null string under the key.
         */
        fun bundleForSessionsOnDay(day: String?): Bundle {
            return Bundle().apply {
                putString(TAG_SESSION_DAY, day)
            }
        }
    }

    /**
     * Lazy, because it reads the view model, which is built on first use. An embedded list reports
     * no timing name.
     */
    override val timingAnalyticName: String? by lazy { if (viewModel.isEmbeddedView) null else "sessions_list" }

    override val viewModel: SessionsListViewModel by viewModels { SessionsListViewModel.Factory(this) }

    private lateinit var binding: FragmentSessionsListBinding

    /**
     * These getters read binding, so they are valid only after onCreateView has run.
     */
    override val contentProgressBar: View get() = binding.contentProgressBar
    override val filterByWrap: View get() = binding.filterByWrap
    override val emptyText: TextView get() = binding.emptyText
    override val filterByText: TextView get() = binding.filterByText

    /**
     * Both adapters are null until onViewCreated installs them.
     */
    private val adapter get() = binding.contentListView.adapter as? SessionsListAdapter
    private val daysAdapter get() = binding.daysView.adapter as? SessionDaysAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSessionsListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The embedded list shows the speaker's sessions as they are, without filters.
        binding.filterByWrap.setHidden(viewModel.isEmbeddedView)

        binding.daysView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A null day from the strip is dropped. The list-changed callback does nothing here.
            adapter = SessionDaysAdapter(null, { day -> day?.let { viewModel.selectDate(it) } }, {})
        }
        binding.contentListView.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter calls this factory for each new holder, passing lookups keyed by
            // position. getItem resolves a position for basket and expand taps. onDetail turns a
            // position and its views into a DetailAction for onItemDetail. onFavorite returns the
            // item, whose favourite state the view model changes when it is a SessionDbModel.
            adapter = SessionsListAdapter(emptyList(), { parent, getItem, onDetail, onFavorite ->
                SessionsListViewHolder(
                    SessionItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onAddToBasket = { position ->
                        (getItem(position) as? SessionDbModel)?.let { viewModel.addToBasket(it) }
                    },
                    onDetail = { position, views -> onItemDetail(onDetail(position, views)) },
                    onAccountSelect = { _, account, isModerator -> onAccountSelect(account, isModerator) },
                    onExpandListener = { position -> getItem(position)?.let { viewModel.changeExpand(it) } },
                    onFavorite = { position ->
                        (onFavorite(position) as? SessionDbModel)?.let { viewModel.changeFavorite(it) }
                    }
                )
            })
        }

        // While days is null, the days progress bar stays visible. Once a list arrives, the strip
        // gets it and the progress bar is hidden.
        viewModel.days.observe(viewLifecycleOwner) { days ->
            days?.let { daysAdapter?.updateItems(it) }
            binding.daysProgressBar.setHidden(days != null)
        }
        // A null value clears the list, and the order is treated as unchanged unless changeOrder
        // is true.
        viewModel.presentedItems.observe(viewLifecycleOwner) { presented ->
            adapter?.updateItems(presented?.list.orEmpty(), presented?.changeOrder == true)
        }
        // Each basket success that yields a message opens the basket dialog in the child fragment
        // manager under a fixed tag.
        viewModel.successBasketSession.observe(viewLifecycleOwner) { info ->
            info?.infoOrNull?.let {
                SessionBasketDialogFragment().show(childFragmentManager, TAG_BASKET_DIALOG)
            }
        }
        // Errors arrive either as ready text or as a string resource, which the next observer
        // resolves with getString.
        viewModel.errorMessage.observe(viewLifecycleOwner) { info ->
            info?.infoOrNull?.let { showSnackMessage(it) }
        }
        viewModel.errorMessageStringRes.observe(viewLifecycleOwner) { info ->
            info?.infoOrNull?.let { showSnackMessage(getString(it)) }
        }

        // Both flows are collected only while the view is at least started, and stop with the
        // view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.progress.onEach { showProgress(it) }.launchIn(this)
            // The host (a speaker or session profile) shows or hides its sessions section by the
            // count.
            viewModel.itemsCount.onEach { (fragmentClass, count) ->
                (activity as? EntityListInteractionListener)?.updateItemsCount(fragmentClass, count)
            }.launchIn(this)
        }
    }

    /**
     * Any action that is not an ItemDetail, or any item that is not a SessionDbModel, is ignored.
     * Otherwise the session profile opens with fromSpeaker and the action's views.
     */
    private fun onItemDetail(action: DetailAction<*>) {
        val detail = action as? DetailAction.ItemDetail<*> ?: return
        val session = detail.item as? SessionDbModel ?: return
        activity?.let {
            SessionProfileActivity.sessionProfile(it, session, viewModel.fromSpeaker, sharedViews = detail.views)
        }
    }

    /**
     * Opens the tapped account's speaker profile, passing fromSession and the moderator flag. A
     * detached fragment opens nothing.
     */
    private fun onAccountSelect(account: Account, isModerator: Boolean) {
        val act = activity ?: return
        with(SpeakerProfileActivity) {
            act.startSpeakerProfile(account, viewModel.fromSession, isModerator)
        }
    }
}
