/*
 * Shows five horizontal lists of recommended exhibitors, visitors, products, speakers and
 * sessions, each filled from a LiveData on RecommendationsViewModel. onCreateView inflates the
 * binding, and onViewCreated then configures every RecyclerView and subscribes to the view model.
 * Each list's observer shows or hides its section, creates the list's adapter on the first
 * non-null data and updates it after that. Exhibitor images come from glideRequest, which builds a
 * server image URL from the current event's API URL. An error shows a Snackbar whose OK action
 * asks the view model for the data again, and updateColors tints every progress spinner with the
 * theme color.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.products.ProductProfileActivity.Companion.showProductProfile
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfile
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.databinding.FragmentRecommendationsBinding
import com.teldelor.demo.databinding.ProductsListItemShortBinding
import com.teldelor.demo.databinding.SessionItemListShortBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.products.ProductProfileActivity
import com.teldelor.demo.products.ProductsListAdapter
import com.teldelor.demo.recommendations.adapter.ExhibitorAdapter
import com.teldelor.demo.recommendations.adapter.ProductViewHolder
import com.teldelor.demo.recommendations.adapter.SessionViewHolder
import com.teldelor.demo.recommendations.adapter.SpeakerAdapter
import com.teldelor.demo.recommendations.adapter.VisitorAdapter
import com.teldelor.demo.session.SessionProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.session.list.viewadapter.SessionsListAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.demo.ui.EdgeHorizontalDecorator
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.google.android.material.snackbar.Snackbar

class RecommendationsFragment: BaseColorableFragment() {

    companion object {
        private val TAG = RecommendationsFragment::class.java.simpleName
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root itself; this must run before anything reads binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecommendationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Sends the timing event on every resume, including returns from profile screens opened
        // here, not only on first display.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("recomendations")
    }

    /**
     * Assigned in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRecommendationsBinding
    /**
     * Scoped to this fragment, so the same view model and its loaded data outlive a recreated
     * view.
     */
    private val viewModel: RecommendationsViewModel by viewModels()

    /**
     * Turns a list into a single horizontal row: a GridLayoutManager with one span is laid out
     * horizontally. The list gets a 16dp edge inset and a white 6dp-wide divider between items.
     * Decorations accumulate, so each RecyclerView must pass through here only once per view.
     */
    private fun configRecycler(view: RecyclerView) {
        view.layoutManager = GridLayoutManager(view.context, 1, GridLayoutManager.HORIZONTAL, false)
        view.addItemDecoration(EdgeHorizontalDecorator(16.dpToPx, 16.dpToPx))
        val divider = DividerItemDecoration(view.context, DividerItemDecoration.HORIZONTAL)
        val drawable = ShapeDrawable().apply {
            intrinsicWidth = 6.dpToPx
            paint.color = Color.WHITE
        }
        divider.setDrawable(drawable)
        view.addItemDecoration(divider)
    }

   /**
    * Read once, when the fragment is constructed. If there is no event or no apiUrl it stays null,
    * and glideRequest returns null for every item. For example, an apiUrl of "A" gives
    * "A/app/image/?".
    */
   private val imageUrl: String? = AppDelegate.instance.event?.apiUrl.let { eventUrl ->
       eventUrl?.let { "$eventUrl/app/image/?" }
    }

    /**
     * Sets the size in pixels for the screen density, used both in the URL and in Glide's override
     * so the server and Glide agree. At density 2.0 this is 200, giving "size=200x200".
     */
    private val imageSize: Int = 100.dpToPx

    /**
     * Loads the image as received, without transformation or crossfade, and lets Glide fetch from
     * the network when the cache misses.
     */
    private val requestOptions: RequestOptions = RequestOptions()
        .dontTransform()
        .onlyRetrieveFromCache(false)
        .dontAnimate()

    /**
     * Builds the query from the item's source type, id and size, then appends it to imageUrl. An
     * item with type T and id 42 at density 2.0 loads "A/app/image/?model=T&id=42&size=200x200".
     * The item's signature is part of Glide's cache key, so a changed signature fetches a new
     * image for the same URL. The request uses the application context, so it is not tied to this
     * fragment's lifecycle.
     */
    fun glideRequest(item: Imaginable) : RequestBuilder<*>? {
        val url = imageUrl ?: return null
        val sourceImage = item.imageSourceType
        val idForImage = item.idForImage
        val query = "model=${sourceImage}&id=${idForImage}&size=${imageSize}x${imageSize}"
        val imageUrlForItem = "$url$query"
        return Glide.with(EPApplication.epApp).load(imageUrlForItem).apply(requestOptions).signature(ObjectKey(item.signature.orEmpty())).override(imageSize, imageSize)
    }


    @SuppressLint("ShowToast")
    private fun showError(message: String) {
        // Anchors the Snackbar to the scroll view so it shows over the visible content.
        val snack = Snackbar.make(binding.scrollView, message, Snackbar.LENGTH_LONG)
        snack.setAction(R.string.ok) {
            // Retry brings back the full-screen progress bar before asking again. The data
            // observers hide it once any list arrives.
            binding.apply {
                requestProgressBar.setHidden(false)
                viewModel.requestData()
            }
        }
        snack.setActionTextColor(Color.WHITE)
        snack.show()
    }

    /**
     * Gives back the list's adapter only if it is an ExhibitorAdapter, otherwise null. The
     * observer uses null to mean "create the adapter" and non-null to mean "update its items"; the
     * getters below work the same way for the other lists.
     */
    private val exhibitorAdapter: ExhibitorAdapter?
        get() {
            val adapter = binding.exhibitorsList.adapter
            return if (adapter is ExhibitorAdapter) {
                adapter
            } else {
                return null
            }
        }

    override fun updateColors() {
        super.updateColors()
        ColorManager.apply {
            // One SRC_ATOP filter is shared by all spinners. It keeps each drawable's shape and
            // alpha and paints its visible pixels in color4.
            val filter = PorterDuffColorFilter(color4, PorterDuff.Mode.SRC_ATOP)
            binding.requestProgressBar.indeterminateDrawable.colorFilter = filter
            binding.exhibitorsProgress.indeterminateDrawable.colorFilter = filter
            binding.productsProgress.indeterminateDrawable.colorFilter = filter
            binding.speakersProgress.indeterminateDrawable.colorFilter = filter
            binding.sessionsProgress.indeterminateDrawable.colorFilter = filter
        }
    }

    private val visitorAdapter: VisitorAdapter?
        get() {
            val adapter = binding.visitorsList.adapter
            return if (adapter is VisitorAdapter) {
                adapter
            } else {
                return null
            }
        }

    private val productAdapter: ProductsListAdapter?
        get() {
            val adapter = binding.productsList.adapter
            return if (adapter is ProductsListAdapter) {
                adapter
            } else {
                return null
            }
        }

    private val speakerAdapter: SpeakerAdapter?
        get() {
            val adapter = binding.speakersList.adapter
            return if (adapter is SpeakerAdapter) {
                adapter
            } else {
                return null
            }
        }

    private val sessionAdapter: SessionsListAdapter?
        get() {
            val adapter = binding.sessionsList.adapter
            return if (adapter is SessionsListAdapter) {
                adapter
            } else {
                return null
            }
        }

    /**
     * Sets up all lists before the observers run, because LiveData delivers any value it already
     * holds as soon as an observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            configRecycler(exhibitorsList)
            configRecycler(visitorsList)
            configRecycler(productsList)
            configRecycler(speakersList)
            configRecycler(sessionsList)
            // Keeps the content hidden until the first error or the first list arrives.
            scrollView.setHidden(true, false)

            // Reacts only when the event gives back a message. It then drops the full-screen
            // spinner and shows the content behind the Snackbar, so sections already loaded stay
            // usable.
            viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
                event?.infoOrNull?.let {
                    requestProgressBar.setHidden(true)
                    scrollView.setHidden(false)
                    showError(it)
                }
            }

            // Each section moves through three states. Null shows the spinner, hides the list and
            // hides the section. An empty list hides the spinner and shows the list, but the
            // section stays hidden. A non-empty list shows the section with its list.
            viewModel.exhibitors.observe(viewLifecycleOwner) { data ->
                exhibitorsWrap.setHidden(data?.isNotEmpty() != true)
                exhibitorsProgress.setHidden(data != null)
                exhibitorsList.setHidden(data == null)
                data?.let {
                    // Replacing the adapter on every emission would drop the click and image
                    // callbacks built below, so later data only updates the existing adapter's
                    // items.
                    val adapter = exhibitorAdapter
                    if (adapter != null) {
                        adapter.updateItems(it)
                    } else {
                        // Passes three callbacks to the adapter: detail, meeting and message
                        // actions; opening the floor plan; and loading images through
                        // glideRequest. Every navigation uses activity?, so a tap after the
                        // fragment detaches does nothing.
                        exhibitorsList.adapter = ExhibitorAdapter(
                            it,
                            { action ->
                                when(action) {
                                    is DetailAction.ItemDetail -> activity?.apply { showExhibitorProfile(action.item) }
                                    is DetailAction.Meeting -> activity?.apply { startMeetingWizard(action.item) }
                                    is DetailAction.Message -> activity?.apply { MessagesListActivity.startChatAccount(this, action.item) }
                                    else -> {}
                                }
                            },
                            { item: Account, floorId: Long, eventId: String?, plan: List<String>? ->
                                if (floorId >= 0) {
                                    // Runs only for a floor id of zero or more. The key is null if
                                    // any part of the config chain is missing, and it is passed on
                                    // unchanged.
                                    val mapsPeopleApiKey = AppDelegate.instance.config?.floorPlanConfig?.mapsPeople?.apiKey
                                    FloorplanHelper.openFloorPlan(activity, mapsPeopleApiKey, item.exhibitor, floorId, eventId, plan)
                                }
                            },
                            { item ->
                                glideRequest(item)
                            }
                        )
                    }
                    // Whichever list arrives first reveals the page. Later lists repeat this with
                    // no further effect.
                    requestProgressBar.setHidden(true)
                    scrollView.setHidden(false)
                }
            }

            viewModel.visitors.observe(viewLifecycleOwner) { data ->
                visitorsWrap.setHidden(data?.isNotEmpty() != true)
                visitorsProgress.setHidden(data != null)
                visitorsList.setHidden(data == null)
                data?.let {
                    val adapter = visitorAdapter
                    if (adapter != null) {
                        adapter.updateItems(it)
                    } else {
                        // A visitor's detail action opens the contact profile, unlike exhibitors,
                        // which open the exhibitor profile.
                        visitorsList.adapter = VisitorAdapter(it, { action ->
                            when(action) {
                                is DetailAction.ItemDetail -> activity?.apply { EditContactActivity.showProfile(this, action.item) }
                                is DetailAction.Meeting -> activity?.apply { startMeetingWizard(action.item) }
                                is DetailAction.Message -> activity?.apply { MessagesListActivity.startChatAccount(this, action.item) }
                                else -> {}
                            }
                        })
                    }
                    requestProgressBar.setHidden(true)
                    scrollView.setHidden(false)
                }
            }

            viewModel.products.observe(viewLifecycleOwner) { products ->
                productsWrap.setHidden(products?.isNotEmpty() != true)
                productsProgress.setHidden(products != null)
                productsList.setHidden(products == null)
                products?.let {
                    val adapter = productAdapter
                    if (adapter != null) {
                        adapter.updateItems(it)
                    } else {
                        // The adapter is given a factory that builds each row from the short
                        // product layout.
                        productsList.adapter = ProductsListAdapter(it, false, { parent, detail, favorite ->
                            val productBinding = ProductsListItemShortBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                            // Null entries are removed from the shared views before they go back
                            // to the adapter's detail callback. Only an ItemDetail result leads
                            // anywhere, to the product profile.
                            ProductViewHolder(productBinding, { position, views ->
                                when (val action = detail(position, views.orEmpty().filterNotNull())) {
                                    is DetailAction.ItemDetail -> activity?.apply { showProductProfile(action.item) }
                                    else -> {}
                                }
                            }, favorite)
                        })
                    }
                    requestProgressBar.setHidden(true)
                    scrollView.setHidden(false)
                }
            }

            viewModel.speakers.observe(viewLifecycleOwner) { speakers ->
                speakersWrap.setHidden(speakers?.isNotEmpty() != true)
                speakersProgress.setHidden(speakers != null)
                speakersList.setHidden(speakers == null)
                speakers?.let {
                    val adapter = speakerAdapter
                    if (adapter != null) {
                        adapter.updateItems(it)
                    } else {
                        // A speaker's detail opens the speaker profile, and meeting and message
                        // actions work as they do for exhibitors.
                        speakersList.adapter = SpeakerAdapter(it, { action ->
                            when(action) {
                                is DetailAction.ItemDetail -> activity?.apply { SpeakerProfileActivity.startSpeakerProfile(this, action.item) }
                                is DetailAction.Meeting -> activity?.apply { startMeetingWizard(action.item) }
                                is DetailAction.Message -> activity?.apply { MessagesListActivity.startChatAccount(this, action.item) }
                                else -> {}
                            }
                        })
                    }
                    requestProgressBar.setHidden(true)
                    scrollView.setHidden(false)
                }
            }

            viewModel.sessions.observe(viewLifecycleOwner) { sessions ->
                sessionsWrap.setHidden(sessions?.isNotEmpty() != true)
                sessionsProgress.setHidden(sessions != null)
                sessionsList.setHidden(sessions == null)
                sessions?.let {
                    val adapter = sessionAdapter
                    if (adapter != null) {
                        adapter.updateItems(it)
                    } else {
                        // The factory ignores its second and fourth arguments and builds each row
                        // from the short session layout.
                        sessionsList.adapter = SessionsListAdapter(it, { parent, _, detailClick, _ ->
                            val sessionBinding = SessionItemListShortBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                            // The detail result is acted on only if its item is a SessionDbModel.
                            // Any other item type is skipped silently.
                            SessionViewHolder(sessionBinding, { position, views ->
                                when (val action = detailClick(position, views)) {
                                    is DetailAction.ItemDetail -> {
                                        (action.item as? SessionDbModel)?.let { session ->
                                            activity?.apply { SessionProfileActivity.sessionProfile(this, session) }
                                        }
                                    }
                                    else -> {}
                                }
                            })
                        })
                    }
                    // Same reveal as the other lists, so a page that has only sessions still
                    // leaves the loading state.
                    requestProgressBar.setHidden(true)
                    scrollView.setHidden(false)
                }
            }

        }
    }

}
