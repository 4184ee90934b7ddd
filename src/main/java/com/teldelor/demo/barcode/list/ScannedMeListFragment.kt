/*
 * Shows a filterable, searchable list of UserScannedMeDbModel records on top of
 * FilterableListFragment, which this class supplies with a view model, an adapter and an
 * empty-state layout. The adapter gets display flags read from AppDelegate and reports taps back
 * through onDetail, which opens one of three profile screens depending on the account kind. Search
 * text and sort choices go straight to the view model, which owns the filtering and ordering.
 * updateColors reads emptyListBinding, so it can only run after onViewCreated has inflated it, or
 * the lateinit access throws.
 */
package com.teldelor.demo.barcode.list

import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfile
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.ScannedListOrderInterface
import com.teldelor.demo.barcode.dialog.ScannedSortModel
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.databinding.EmptyScannedBadgesBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.UserScannedMeDbModel
import com.teldelor.demo.tools.utils.DetailAction
import kotlinx.coroutines.launch

class ScannedMeListFragment : FilterableListFragment<UserScannedMeDbModel>(), ScannedListOrderInterface {
    companion object {
        private val TAG = ScannedMeListFragment::class.java.simpleName
    }

    override val timingAnalyticName: String = "scanned_list"

    /**
     * Created lazily by the viewModels delegate and scoped to this fragment; the factory receives
     * the fragment itself.
     */
    override val viewModel: ScannedMeListViewModel by viewModels { ScannedMeListViewModel.ViewModelFactory(fragment = this) }
    override fun createAdapter(callback: () -> Unit): FilterableAdapter<UserScannedMeDbModel> {
        val config = with(AppDelegate.instance) { this.config }
        // With no loaded config, image placeholders default to on; the logo and category flags are
        // passed as their current values at the moment the adapter is built.
        return ScannedMeListAdapter(config?.showImagePlaceholders
            ?: true, showLogoInScanList = AppDelegate.instance.enableShowLogoInScanList.value, showCategoryInScanList = AppDelegate.instance.enableShowCategoryInScanList.value,
            onDetail = { action ->
                when (action) {
                    is DetailAction.ItemDetail -> onItemDetail(action)
                    else -> Unit
                }
            }, callback = callback)
    }

    /**
     * Branch order matters: speaker or moderator is tested first, so an account that is both a
     * moderator and a person opens the speaker profile, with asModerator taken from the moderator
     * flag. Each branch does nothing when the fragment has no activity.
     */
    private fun onItemDetail(action: DetailAction.ItemDetail<UserScannedMeDbModel>) {
        val wrapper = action.item
        when {
            wrapper.account.isSpeaker || wrapper.account.account.isModerator ->
                activity?.let {
                    SpeakerProfileActivity.startSpeakerProfile(
                        activity = it,
                        account = wrapper.account,
                        fromSession = null,
                        asModerator = wrapper.account.account.isModerator
                    )
                }
            // Remaining person accounts open the contact screen with both isShowFullProfile and
            // isRequest false; every other account is treated as an exhibitor.
            wrapper.account.isPerson -> activity?.let {
                EditContactActivity.showProfile(
                    activity = it,
                    scan = wrapper.account,
                    isShowFullProfile = false,
                    isRequest = false
                )
            }
            else -> activity?.let {
                it.showExhibitorProfile(exhibitor = wrapper.account)
            }
        }
    }

    private lateinit var emptyListBinding: EmptyScannedBadgesBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.emptyListContainer) {
            // Clearing first keeps a recreated view from stacking a second empty-state layout;
            // inflating with attachToRoot false and then adding only the container view puts that
            // one view in place.
            removeAllViews()
            emptyListBinding = EmptyScannedBadgesBinding.inflate(LayoutInflater.from(context), this, false).also {
                addView(it.noScannedBadgesContainer)
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

    }

    override fun updateColors() {
        super.updateColors()
        emptyListBinding.title.setTextColor(ColorManager.color4)
        emptyListBinding.info.setTextColor(ColorManager.color5)
        ColorManager.color1
        ContextCompat.getColor(binding.additionalButton.context, R.color.f5)
    }

    override fun searchGeneral(text: String?) {
        viewModel.updateSearchText(text)
    }

    override fun sortBy(orderModel: ScannedSortModel) {
        viewModel.sortByOrder(orderModel)
    }


}
