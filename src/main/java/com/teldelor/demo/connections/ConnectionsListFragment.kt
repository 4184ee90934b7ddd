/*
 * Shows a filterable list of Favorite items and routes taps on them to profile, chat, meeting or
 * floor-plan screens. createAdapter hands the adapter three callbacks: one that dispatches detail
 * actions to onMessage, onMeeting or onItemDetail, one that opens the floor plan, and one that
 * loads images. Every handler checks the item's type first and acts only while the fragment has an
 * activity, so a tap arriving after detach is dropped. The view model comes from this fragment's
 * own factory.
 */
package com.teldelor.demo.connections

import androidx.fragment.app.viewModels
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.brand.BrandProfileActivity
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.products.ProductProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel
import com.teldelor.demo.tools.db.entity.helpers.AccountParticipant
import com.teldelor.demo.tools.db.entity.helpers.AccountSponsor
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserScannedMeDbModel
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfile
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.list.MessagesListActivity.Companion.startChatAccount
import com.teldelor.demo.session.SpeakerProfileActivity.Companion.startSpeakerProfile
import com.teldelor.demo.brand.BrandProfileActivity.Companion.showBrandProfile
import com.teldelor.demo.products.ProductProfileActivity.Companion.showProductProfile

class ConnectionsListFragment : FilterableListFragment<Favorite>() {
    override val timingAnalyticName: String by lazy { "connection_list" }
    /**
     * The viewModels delegate creates the view model on first access and scopes it to this
     * fragment's lifecycle.
     */
    override val viewModel: ConnectionsViewModel by viewModels {
        ConnectionsViewModel.ViewModelFactory(this)
    }

    private fun onItemDetail(detail: DetailAction.ItemDetail<Favorite>) {
        // Analytics go out on every detail tap, even for item types that then return without
        // opening anything.
        viewModel.sendSearchAnalytics()
        
        when (val item = detail.item) {
            is Account -> {
                // The branch order decides the screen: an account that is an owner and also a
                // speaker opens the exhibitor profile, because the first matching branch wins.
                when {
                    item.account.exhibitorRole == ExhibitorRole.Owner -> {
                        activity?.let {
                            it.showExhibitorProfile(item)
                        }
                    }
                    // An account with isModerator set opens the speaker profile even when
                    // isSpeaker is false, and the moderator flag is passed along.
                    item.account.isSpeaker || item.account.isModerator -> {
                        activity?.let {
                            it.startSpeakerProfile(item, null, item.account.isModerator
                            )
                        }
                    }
                    else -> {
                        activity?.let {
                            EditContactActivity.showProfile(it, item, false)
                        }
                    }
                }
            }
            is AccountParticipant -> return
            is ProductDbModel -> {
                activity?.let {
                    it.showProductProfile(item)
                }
            }
            is BrandDbModel -> {
                activity?.let {
                    it.showBrandProfile(item)
                }
            }
            is AccountSponsor -> {
                // A sponsor with no linked account is ignored.
                val account = item.account ?: return
                activity?.let {
                    it.showExhibitorProfile(account)
                }
            }
            is UserScannedMeDbModel, is AccountPagedModel -> return
        }
    }

    private fun onMeeting(favorite: Favorite) {
        // Only Account favorites can start a meeting; any other type returns silently, and
        // onMessage follows the same rule for chats.
        val account = favorite as? Account ?: return
        activity?.let {
            it.startMeetingWizard(account)
        }
    }

    private fun onMessage(favorite: Favorite) {
        val account = favorite as? Account ?: return
        activity?.let {
            it.startChatAccount(account)
        }
    }

    override fun createAdapter(callback: () -> Unit): ConnectionsAdapter {
        // This requires AppDelegate's event to be loaded before the adapter is built, otherwise
        // the !! throws. The new-item marker is shown unless the event sets hideFilterIsNew.
        return ConnectionsAdapter(
            null,
            !AppDelegate.instance.event!!.hideFilterIsNew,
            { detail ->
                when(detail) {
                    is DetailAction.Message -> onMessage(detail.item)
                    is DetailAction.Meeting -> onMeeting(detail.item)
                    is DetailAction.ItemDetail -> onItemDetail(detail)
                }
            },
            { account, id, name, names ->
                // Negative ids have no location on the floor plan
                if (id >= 0L) {
                    // The floor-plan API key comes from an optional config chain and may be passed
                    // as null.
                    FloorplanHelper.openFloorPlan(
                        activity,
                        AppDelegate.instance.config?.floorPlanConfig?.mapsPeople?.apiKey,
                        account?.exhibitor,
                        id,
                        name,
                        names
                    )
                }
            },
            { item -> glideRequest(item) },
            callback
        )
    }

    companion object {
        private const val TAG = "ConnectionsListFragment"
    }
}
