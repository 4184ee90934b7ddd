/*
 * Shows matchmaking accounts as a stack of swipeable cards. A right or bottom swipe counts as a
 * confirm and any other direction as a reject. onCreateView binds the layout to
 * TinderSwipeViewModel, with this fragment as click handler. onViewCreated installs the card
 * layout manager and then observes the view model's items, itemsReady and enableButtons data to
 * create or refresh the CardStackAdapter, switch the progress, error and empty views, and enable
 * the action buttons. The confirm and reject buttons run the same swipe as a drag.
 * CardStackListener callbacks report each swipe back to the view model. They also decide, for each
 * new top card, whether the message and meeting buttons are shown.
 */
package com.teldelor.demo.matching

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.viewModels
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.databinding.FragmentTinderSwipeBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.matching.list.MatchingListActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.libraries.utils.extension.setHidden
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfile
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.list.MessagesListActivity.Companion.startChatAccount
import com.teldelor.demo.session.SpeakerProfileActivity.Companion.startSpeakerProfile

class TinderSwipeFragment : BaseColorableFragment(), CardStackListener,
    TinderSwipeHandler {

    companion object {
        private const val TAG = "TinderSwipeFragment"
        private const val ARGUMENT = "argument"

        private val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),          // 0 = selected
            intArrayOf(android.R.attr.state_activated, android.R.attr.state_enabled),  // 1 = Active
            intArrayOf(android.R.attr.state_activated, -android.R.attr.state_enabled),
            intArrayOf()
        )
    }
    private val viewModel: TinderSwipeViewModel by viewModels()
    private lateinit var binding: FragmentTinderSwipeBinding

    /**
     * Null until the first non-null items list creates the adapter, so the items observer uses it
     * to choose between creating the adapter and updating it.
     */
    private val adapter : CardStackAdapter? get() {
        return binding.tinderSwipeView.adapter as? CardStackAdapter
    }

    /**
     * Null if the view's layout manager is not a CardStackLayoutManager; initialize() installs
     * one, so it is only set after onViewCreated has run.
     */
    private val cardLayoutManager: CardStackLayoutManager? get() {
        return binding.tinderSwipeView.layoutManager as? CardStackLayoutManager
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so any handler or observer reaching it before this line throws.
        binding = FragmentTinderSwipeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Bound LiveData follows the view's lifecycle rather than the fragment's, so it stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic("matchmaking_cards")
    }

    /**
     * Retry path: hides the error and shows the spinner before re-requesting; the itemsReady
     * observer hides the spinner again when the new result arrives.
     */
    override fun onErrorClick() {
        binding.errorText.setHidden(true)
        binding.matchingProgressBar.setHidden(false)
        viewModel.requestList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers so the layout manager is attached before the first list
        // installs the adapter.
        initialize()
        binding.matchingProgressBar.setHidden(false)
        // Null emissions are ignored, so the views keep their previous state.
        viewModel.items.observe(viewLifecycleOwner) {
           it?.also{ items ->
               if (adapter == null) {
                   // Only the first list builds the adapter; placeholders default to true when
                   // there is no config, and card clicks with a null account are dropped.
                   binding.tinderSwipeView.adapter = CardStackAdapter(items, AppDelegate.getInstance().config?.showImagePlaceholders ?: true) {
                           it?.also { account -> onItemDetail(account) }
                   }
               }
               else {
                   adapter?.update(items)
               }
               // An empty list hides both the button row and the my-matches strip.
               val hide = items.isEmpty()
               binding.tinderButtonsWrap.setHidden(hide)
               binding.showMyMatchesWrap.setHidden(hide)
               // The empty message shows when the list is empty or the view model has no top item,
               // even if items remain in the list.
               showLastInfo(items.isEmpty() || viewModel.topItem == null)
           }
        }
        // Any non-null value hides the spinner; the error text is shown only when the flag is
        // false.
        viewModel.itemsReady.observe(viewLifecycleOwner){
            it?.also { flag ->
                binding.matchingProgressBar.setHidden(true)
                binding.errorText.setHidden(flag)
            }
        }
        // All four action buttons are enabled or disabled together from one flag.
        viewModel.enableButtons.observe(viewLifecycleOwner){
            it?.also { flag ->
                binding.tinderMeetingButton.isEnabled = flag
                binding.tinderMessageButton.isEnabled = flag
                binding.tinderConfirmButton.isEnabled = flag
                binding.tinderRejectButton.isEnabled = flag
            }
        }
    }

    private fun showLastInfo(show: Boolean){
        binding.emptyText.setHidden(!show)
    }

    override fun showMyMatchers() {
        viewModel.items.value?.also {
            // Passes the items from topIndex to the end; for example with 10 items and topIndex 3,
            // the 7 items at indices 3 to 9 are passed.
            MatchingListActivity.start(activity, it.slice(viewModel.topIndex until it.size))
        }
    }

    /**
     * The animation setting stays on the layout manager, so it must be set before every
     * programmatic swipe; the Right direction makes onCardSwiped report a confirm.
     */
    override fun tinderConfirm() {
        cardLayoutManager?.let {
            it.setSwipeAnimationSetting(confirmSetting)
        }
        binding.tinderSwipeView.swipe()
    }

    override fun tinderMeeting() {
        // Does nothing when there is no top item or the fragment is not attached to an activity.
        viewModel.topItem?.account?.also {
            activity?.also { hostActivity ->
                hostActivity.startMeetingWizard(it)
            }
        }
    }

    override fun tinderMessage() {
        viewModel.topItem?.account?.also {
            activity?.also { hostActivity ->
                hostActivity.startChatAccount(it)
            }
        }
    }

    /**
     * Same as tinderConfirm but with the Left setting, which onCardSwiped reports as a reject.
     */
    override fun tinderReject() {
        cardLayoutManager?.let {
            it.setSwipeAnimationSetting(rejectSetting)
        }
        binding.tinderSwipeView.swipe()
    }

    //region CardStackListener

    override fun onCardCanceled() {
        //do nothing
    }

    /**
     * The position argument is not used; visibility is decided from viewModel.topItem. The message
     * button needs messaging enabled, which is false without config, plus either a prior scan or
     * send permission. The meeting button needs only a scan or meeting permission. alreadyScanned
     * is false when the scanned list is unavailable.
     */
    override fun onCardAppeared(view: View?, position: Int) {
        viewModel.topItem?.also { item ->
            val config = AppDelegate.getInstance().config
            val userPermissions = config?.userPermissions
            val messaging = config?.isEnableMessaging ?: false

            val alreadyScanned = AppDelegate.getInstance().scannedListManager?.scannedAccountIdListStateFlow?.value?.contains(item.account.id) ?: false
            val showMessageButton = if(messaging) {
                alreadyScanned || item.account.isEnableSendMessage(userPermissions)
            } else {
                false
            }

            val showMeetingButton = alreadyScanned || item.account.isEnableMeeting(userPermissions)

            binding.tinderMessageButton.setVisibility(
                if (showMessageButton) View.VISIBLE else View.GONE
            )
            binding.tinderMeetingButton.setVisibility(
                if (showMeetingButton) View.VISIBLE else View.GONE
            )

        }
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        //do nothing
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {
        //do nothing
    }

    override fun onCardRewound() {
        //do nothing
    }

    /**
     * Right and Bottom count as positive; Left, Top and null count as negative. Only horizontal
     * directions are enabled, so drags give Left or Right.
     */
    override fun onCardSwiped(direction: Direction?) {
        viewModel.onCardSwiped(direction == Direction.Right || direction == Direction.Bottom)
    }

    //endregion

    //region private

    private val rejectSetting =
        SwipeAnimationSetting.Builder()
            .setDirection(Direction.Left)
            .setDuration(350)
            .setInterpolator(AccelerateInterpolator())
            .build()

    /**
     * Same 350 ms accelerating animation as rejectSetting but to the right; both are built once
     * per fragment instance and reused for each button swipe.
     */
    private val confirmSetting =
        SwipeAnimationSetting.Builder()
            .setDirection(Direction.Right)
            .setDuration(350)
            .setInterpolator(AccelerateInterpolator())
            .build()

    /**
     * Owner exhibitor role is checked first, so an owner who is also a speaker opens the exhibitor
     * profile; speakers and moderators open the speaker profile with the moderator flag; everyone
     * else opens the contact profile.
     */
    private fun onItemDetail(account: Account) {
        if (account.account.exhibitorRole == ExhibitorRole.Owner) {
            activity?.also {
                it.showExhibitorProfile(account, null,null,false, null)
            }
        } else if (account.account.isSpeaker || account.account.isModerator) {
            activity?.also {
                it.startSpeakerProfile(account, null, account.account.isModerator, false)
            }
        } else {
            activity?.also {
                EditContactActivity.showProfile(it, account, false, false)
            }
        }
    }

    /**
     * Four cards are visible, stacked from the bottom with an 8-unit offset. A scale interval of
     * 1.0 keeps the back cards at full size. A card counts as swiped past a 0.3 ratio and tilts at
     * most 15 degrees. AutomaticAndManual lets both the buttons' swipe() calls and user drags
     * remove cards.
     */
    private fun initialize() {
        binding.tinderSwipeView.layoutManager =  CardStackLayoutManager(context, this).apply {
            setStackFrom(StackFrom.Bottom)
            setVisibleCount(4)
            setTranslationInterval(8.0f)
            setScaleInterval(1.0f)
            setSwipeThreshold(0.3f)
            setMaxDegree(15.0f)
            setDirections(Direction.HORIZONTAL)
            setCanScrollHorizontal(true)
            setCanScrollVertical(false)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        }

        // turn off change animations of the item animator
        (binding.tinderSwipeView.itemAnimator as? androidx.recyclerview.widget.SimpleItemAnimator)?.let {
            // Stops item changes from running the item animator's change animation on the cards.
            it.supportsChangeAnimations = false
        }
    }

    //endregion

    override fun updateColors() {
        // Base colours are applied first so the overrides below win.
        super.updateColors()
        binding.showMyMatchesWrap.setBackgroundColor(ColorManager.color2)
        binding.showMyMatchesText.setTextColor(ColorManager.color6)
        binding.showMyMatchesArrow.setTextColor(ColorManager.color6)
        binding.tinderRejectButtonText.setTextColor(ColorManager.color6)
        binding.tinderMeetingButtonText.setTextColor(ColorManager.color6)
        binding.tinderMessageButtonText.setTextColor(ColorManager.color6)
        binding.tinderConfirmButtonText.setTextColor(ColorManager.color6)
        binding.tinderRejectButton.setCardBackgroundColor(ColorManager.color1)
        binding.tinderMeetingButton.setCardBackgroundColor(ColorManager.color1)
        binding.tinderMessageButton.setCardBackgroundColor(ColorManager.color1)
        binding.tinderConfirmButton.setCardBackgroundColor(ColorManager.color1)

        // SRC_ATOP tints only the drawn pixels of the spinner; nothing happens if the progress bar
        // has no indeterminate drawable.
        binding.matchingProgressBar.indeterminateDrawable?.setColorFilter(PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP))

    }
}
