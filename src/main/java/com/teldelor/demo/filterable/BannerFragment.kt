/*
 * Shows one sponsor banner for a given list type and records sponsor analytics. On resume it asks
 * the banner manager for a sponsor, picks a tablet or portrait image, loads it with Glide and
 * shows it while resumed. If loading fails, it retries with the portrait image after one second.
 * The view model's bannerSponsorId decides whether resume rotates to a new sponsor and whether a
 * view event is logged again. Rotation requests from outside arrive through rotateBannerImage,
 * which always advances.
 */
package com.teldelor.demo.filterable

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentBannerBinding
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.analytics.AnalyticSponsorPlace
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.utils.BannerManager
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.openInBrowser
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BannerFragment:Fragment(),
    BannerRotateInterface {

    /**
     * A parent fragment that implements this is notified after each banner is shown.
     */
    interface OnBannerPresentInterface {
        fun onBannerImagePresented()
    }

    companion object {
        const val KEY_LIST_TYPE = "banner.list.type"

        private val TAG = BannerFragment::class.java.simpleName

        /**
         * The list type goes into the arguments, and bannerListType reads it back.
         */
        fun instantiate(listType: Sponsorship.ListType): BannerFragment =
            BannerFragment().apply {
                arguments = bundleOf(KEY_LIST_TYPE to listType)
            }
    }

    private lateinit var binding:FragmentBannerBinding
    private val viewModel:BannerViewModel by viewModels()

    /**
     * This is set only once an image is shown, so a click before the first banner does nothing.
     */
    private var sponsorInfo: BannerManager.SponsorImageContainer? = null

    /**
     * This is read when the fragment object is constructed, so the app delegate must already exist
     * by then.
     */
    internal val manager = AppDelegate.getInstance().bannerManager
    /**
     * The value is read once, on first access, and falls back to Visitors when the argument is
     * missing.
     */
    internal val bannerListType: Sponsorship.ListType by lazy {
        arguments?.getParcelable(KEY_LIST_TYPE) ?: Sponsorship.ListType.Visitors
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentBannerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.clearSponsor()
    }

    override fun onResume() {
        super.onResume()
        // Tablets, or phones in landscape, ask for the tablet image. For example, a portrait phone
        // gives false || false, which means the portrait image. The fragment rotates to the next
        // sponsor only when the view model holds no sponsor id; otherwise getNext is used.
        getBannerImage(isTablet || !isPortrait, viewModel.bannerSponsorId == null)
    }

    /**
     * Android calls onPause before onStop, so restoreSponsor runs after clearSponsor.
     */
    override fun onStop() {
        super.onStop()
        viewModel.restoreSponsor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageContainer.clipToOutline = true
        // The banner stays hidden until showBannerImage makes it visible.
        binding.bannerWrapView.gone()

        binding.bannerImage.setOnSingleClickListener {
            // Opening the browser and the View event need a link. The Click event is saved for
            // every shown sponsor, with or without a link.
            sponsorInfo?.let { sp ->
                sp.link?.let { link ->
                    AppDelegate.getInstance().analyticManager.sendAnalytics(
                        AnalyticSourceData(
                            AnalyticAction.View, AnalyticObjectType.Speaker, sp.sponsor.toString()
                        )
                    )

                    // The browser step is skipped when the fragment is not attached to an
                    // activity.
                    activity?.let { hostActivity -> Uri.parse(link).openInBrowser(hostActivity) }
                }
                AppDelegate.getInstance().analyticManager.saveSponsorAnalytics(
                        AnalyticAction.Click, sp.sponsor,
                        when (bannerListType) {
                            Sponsorship.ListType.Exhibitors -> AnalyticSponsorPlace.Exhibitor
                            Sponsorship.ListType.Products -> AnalyticSponsorPlace.Products
                            Sponsorship.ListType.Speakers -> AnalyticSponsorPlace.Speakers
                            Sponsorship.ListType.Visitors -> AnalyticSponsorPlace.Visitors
                            Sponsorship.ListType.Sessions -> AnalyticSponsorPlace.Sessions
                        }
                    )
            }
        }
    }

    /**
     * The lazy resource flags are first read in onResume, when resources are available.
     */
    private val isTablet: Boolean by lazy {
        resources.getBoolean(R.bool.isTablet)
    }
    private val isPortrait: Boolean by lazy {
        resources.getBoolean(R.bool.portrait)
    }
    private val hostForLocal: String? by lazy {
        AppDelegate.getInstance().event?.webUrl?.let { Uri.parse(it) }?.host
    }

    /**
     * isNext chooses between rotating and re-reading the current sponsor, and tablet chooses the
     * image type. The work waits until the fragment is at least started.
     */
    internal fun getBannerImage(tablet: Boolean, isNext: Boolean) {
        lifecycleScope.launchWhenStarted {
            // A weak reference lets the Glide callbacks skip their work once the fragment is gone.
            val weakSelf by weak(this@BannerFragment)

            launch {
                val info =
                    if(isNext) manager.getNextAndRotate(bannerListType)
                    else manager.getNext(bannerListType)

                if(info != null) {
                    val weakInfo by weak(info)

                    val imagePortrait = info.images.firstOrNull { it.imageType == Sponsorship.ImageType.Portrait }
                    val imageTablet = info.images.firstOrNull { it.imageType == Sponsorship.ImageType.Tablet }

                    // When no tablet image exists, this falls back to the portrait one. When
                    // neither exists, nothing loads and the banner stays hidden.
                    val imageInfo = (if (tablet) imageTablet else imagePortrait) ?: imagePortrait

                    imageInfo?.imageLink?.let { url ->
                        Glide.with(requireContext())
                            .load(url)
                            .addListener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?, model: Any?,
                                    target: Target<Drawable>?, isFirstResource: Boolean
                                ): Boolean {
                                    // The failure is marked on the sponsor container.
                                    weakInfo?.imageReady = false
                                    MainScope().launch {
                                        // Retry with the portrait image after a short delay
                                        weakSelf?.lifecycleScope?.launchWhenResumed {
                                            delay(1000)
                                            // The retry forces the portrait image and keeps the
                                            // same isNext, so a rotating request rotates again.
                                            // Repeated failures retry every second while the
                                            // fragment is resumed.
                                            getBannerImage(false, isNext)
                                        }
                                    }

                                    // Returning true tells Glide that the listener handled the
                                    // failure.
                                    return true
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?, target: Target<Drawable>?,
                                    dataSource: DataSource?, isFirstResource: Boolean
                                ): Boolean {
                                    weakInfo?.imageReady = true
                                    MainScope().launch {
                                        if (weakSelf != null) {
                                            if (resource != null) {
                                                // When tablet is true, imageTablet != null means the
                                                // tablet image was the one loaded. This choice
                                                // drives the landscape ratio.
                                                showBannerImage(info, resource, tablet, imageTablet != null)
                                            }
                                        }
                                    }
                                    // Returning true means no target receives the drawable;
                                    // showBannerImage applies it instead.
                                    return true
                                }
                            }).submit()
                    }
                }
            }
        }
    }

    internal fun showBannerImage(
        info: BannerManager.SponsorImageContainer,
        drawable: Drawable,
        tablet: Boolean,
        isTabletImage: Boolean
    ) {
        // UI changes wait until the fragment is resumed, so a drawable that arrives while paused
        // is applied later.
        lifecycleScope.launchWhenResumed {
            with(binding.imageContainer){
                (layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.dimensionRatio = getString(
                        if(tablet && isTabletImage)
                            R.string.banner_dimension_ratio_landscape
                        else
                            R.string.banner_dimension_ratio_portrait
                    )
                    // The params are assigned again so the new dimension ratio triggers a layout
                    // pass.
                    layoutParams = params
                }
            }

            // Storing the sponsor makes clicks act on the banner that is actually showing.
            this@BannerFragment.sponsorInfo = info
            binding.bannerImage.setImageDrawable(drawable)
            binding.bannerWrapView.visible()

            // A View event is logged only for a sponsor that differs from the stored id. For
            // example, sponsor 7 shown again after resume logs nothing, while switching to 8 logs
            // one event and stores 8.
            if(viewModel.bannerSponsorId == null || viewModel.bannerSponsorId != info.sponsor) {
                AppDelegate.getInstance().analyticManager.saveSponsorAnalytics(
                    AnalyticAction.View,
                    info.sponsor,
                    when (bannerListType) {
                        Sponsorship.ListType.Exhibitors -> AnalyticSponsorPlace.Exhibitor
                        Sponsorship.ListType.Products -> AnalyticSponsorPlace.Products
                        Sponsorship.ListType.Speakers -> AnalyticSponsorPlace.Speakers
                        Sponsorship.ListType.Visitors -> AnalyticSponsorPlace.Visitors
                        Sponsorship.ListType.Sessions -> AnalyticSponsorPlace.Sessions
                    }
                )
                viewModel.bannerSponsorId = info.sponsor
            }

            (parentFragment as? OnBannerPresentInterface)?.onBannerImagePresented()
                ?: Unit
        }
    }

    /**
     * This always asks for the next sponsor, using the same tablet rule as onResume.
     */
    override fun rotateBannerImage() {
        getBannerImage(isTablet || !isPortrait, true)
    }
}
