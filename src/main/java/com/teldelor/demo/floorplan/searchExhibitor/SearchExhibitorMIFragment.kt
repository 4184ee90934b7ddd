/*
 * Shows a searchable list of exhibitor accounts on the floor plan and reports the chosen exhibitor
 * back to the parent through a fragment result. newInstance stores the stands and accounts in
 * companion fields, and the view-model factory reads them only when the view model is first
 * created. So newInstance must run before the view model is touched. Each emission of the view
 * model's filteredItems goes into the list adapter, which is created on the first non-null
 * emission and updated after that. Typed text reaches the view model through searchExhibitor, and
 * row actions open messaging, the meeting wizard, or post the selected exhibitor id.
 */
package com.teldelor.demo.floorplan.searchExhibitor

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.FragmentFloorPlanExhibitorSearchBinding
import com.teldelor.demo.exhibitor.list.ExhibitorsListAdapter
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quadarix.mapssdk.MPLocation

class SearchExhibitorMIFragment : BaseColorableFragment(), SearchExhibitorInterface {
    private lateinit var binding: FragmentFloorPlanExhibitorSearchBinding

    /**
     * Stays null until the first non-null emission installs an adapter. The cast to Account is
     * unchecked, because the element type is lost at runtime.
     */
    private val adapter: FilterableAdapter<Account>?
        get() = if (binding.exhibitorList.adapter is FilterableAdapter<*>) {
            binding.exhibitorList.adapter as FilterableAdapter<Account>
        } else null


    /**
     * The factory lambda runs lazily on first access of viewModel, in onViewCreated. It reads
     * whatever standItems and exhibitors hold at that moment.
     */
    private val viewModel: SearchExhibitorMIViewModel by viewModels(
            factoryProducer = {
                FirebaseCrashlytics.getInstance().log("SearchExhibitorMIViewModel by viewModels")
                SearchExhibitorMIViewModel.ViewModelFactory(standItems, exhibitors)
            }
    )

    /**
     * Null when there is no event or no apiUrl. In that case glideRequest returns null for every
     * item and no row image is requested.
     */
    private val imageUrl = AppDelegate.getInstance().event?.apiUrl?.let {
        "$it/app/image/?"
    }

    /**
     * Converted to pixels once, when the fragment is constructed. The same value is used as the
     * size query parameter and as the decode size.
     */
    private val imageSize = 100.dpToPx

    private val requestOptions = RequestOptions()
            .dontTransform()
            .onlyRetrieveFromCache(false)
            .dontAnimate()

    /**
     * For example, with imageSize 300 px the URL ends in
     * model=<imageSourceType>&id=<idForImage>&size=300x300. The ObjectKey built from
     * item.signature is part of Glide's cache key, so a new signature causes a new fetch. A null
     * signature becomes an empty key.
     */
    private fun glideRequest(item: Imaginable): RequestBuilder<Drawable>? {
        return imageUrl?.let { url ->
            Glide.with(EPApplication.epApp)
                    .load("${
                        url.plus(
                                "model=${item.imageSourceType}&id=${item.idForImage}&size=${imageSize}x${imageSize}"
                        )
                    }")
                    .apply(requestOptions)
                    .signature(ObjectKey(item.signature.orEmpty()))
                    .override(imageSize, imageSize)
        }
    }

    /**
     * The event!! throws if no event is loaded. Each row action is sent to the matching handler,
     * and a null emptyAction is replaced by a no-op.
     */
    private fun createAdapter(emptyAction: (() -> Unit)?) =
            ExhibitorsListAdapter(
                    !AppDelegate.getInstance().event!!.hideFilterIsNew,
                    { action ->
                        when (action) {
                            is DetailAction.Message -> onMessage(action.item)
                            is DetailAction.Meeting -> onMeeting(action.item)
                            is DetailAction.ItemDetail -> onItemDetail(action)
                        }
                    },
                    { _, _, _, _ -> },
                    {
                        glideRequest(it)
                    },
                    emptyAction ?: {})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFloorPlanExhibitorSearchBinding.inflate(layoutInflater, container, false)
        // Ties data-binding observation to the view lifecycle, so it stops in onDestroyView rather
        // than in onDestroy.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The parent listens on FLOORPLAN_REQUEST_KEY. If the account has no exhibitor, the bundle
     * carries a null id.
     */
    fun onItemDetail(action: DetailAction.ItemDetail<Account>) {
        setFragmentResult(
                FLOORPLAN_REQUEST_KEY,
                bundleOf(bundleTo(SELECTED_EXHIBITOR_ID_RESULT, action.item.exhibitor?.id))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null emission leaves the progress bar and the list untouched. It still hides
        // emptyList, because null?.isEmpty() == true is false.
        viewModel.filteredItems.observe(viewLifecycleOwner) { items ->
            items?.let {
                binding.progressBar.gone()
                if (adapter == null) {
                    binding.exhibitorList.adapter = createAdapter { }.also { it.updateItems(items) }
                } else {
                    adapter?.updateItems(items)
                }
            }
            binding.emptyList.visibility = if (items?.isEmpty() == true) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private val TAG = SearchExhibitorMIFragment::class.java.simpleName
        /**
         * These are shared by every instance and by process-wide state. Each newInstance call
         * overwrites them, and they are not restored from saved state.
         */
        var standItems = emptyList<MPLocation>()
        var exhibitors = emptyList<Account>()
        const val ARG_EXHIBITORS_LIST = "exhibitors"
        const val FLOOR_STANDS_IDS = "floor_place_ids"
        const val FLOORPLAN_REQUEST_KEY = "floorplan.request.key"
        const val SELECTED_EXHIBITOR_ID_RESULT = "selected.exhibitor.result.key"

        /**
         * The lists are not placed in the fragment's arguments. They exist only in the companion
         * fields set here.
         */
        fun newInstance(stands: List<MPLocation>, list: List<Account>): SearchExhibitorMIFragment {
            val fragment = SearchExhibitorMIFragment()
            FirebaseCrashlytics.getInstance().log("SearchExhibitorMIFragment#newInstance")
            standItems = stands
            exhibitors = list
            return fragment
        }
    }

    fun onMeeting(item: Account) {
        requireActivity().startMeetingWizard(item)
    }

    fun onMessage(item: Account) {
        MessagesListActivity.startChatAccount(requireActivity(), item)
    }

    /**
     * Filtering happens in the view model. The resulting list comes back through the filteredItems
     * observer.
     */
    override fun searchExhibitor(text: String) {
        viewModel.updateSearchText(text)
    }
}
