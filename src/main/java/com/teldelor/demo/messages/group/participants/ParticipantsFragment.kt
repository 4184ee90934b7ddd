/*
 * Shows the members of one group chat in a list and lets the user act on any member through a
 * pop-up action dialog. The chat is placed in the fragment arguments by instantiate, and the whole
 * bundle goes to the view model factory. The view model drives the screen through three streams:
 * presentList fills the adapter, userAccountRole shows or hides the add button, and actionMenuList
 * opens the dialog. A tapped row only asks the view model for a menu, so the dialog opens when
 * actionMenuList emits a container. The chosen action returns through onActionSelect, which calls
 * a view model method or starts another activity.
 */
package com.teldelor.demo.messages.group.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.databinding.GroupChatParticipantsFragmentBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfile
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.messages.dialogs.ChatParticipantActionDialogFragment
import com.teldelor.demo.messages.dialogs.create.CreateGroupChatDialog
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant
import com.teldelor.demo.ui.helper.MarginItemDecoration
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ParticipantsFragment : BaseColorableFragment(),
    ChatParticipantActionDialogFragment.ActionListener {

    companion object {
        private val TAG = ParticipantsFragment::class.java.simpleName
        /**
         * Key under which instantiate stores the chat; the view model factory receives the full
         * arguments bundle, not this value alone.
         */
        val ARG_CHAT = "$TAG.chat.id"
        private val TAG_PARTICIPANTS_LIST = "$TAG.participants.list"
        private val TAG_ACTION_FRAGMENT = "$TAG.fragment.action"

        /**
         * Put the chat in arguments rather than in a constructor, because the system restores
         * arguments when it recreates the fragment through its no-arg constructor.
         */
        fun instantiate(chat: ChatGroupCardHelper): ParticipantsFragment =
            ParticipantsFragment().apply {
                arguments = bundleOf(
                    ARG_CHAT bundleTo chat
                )
            }
    }

    /**
     * Null before onViewCreated sets the adapter, and null if the list holds another adapter type,
     * so update calls made through it are then skipped.
     */
    private val adapter get() = binding.listView.adapter as? ParticipantsAdapter
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: GroupChatParticipantsFragmentBinding

    private val viewModel: ParticipantsViewModel by viewModels {
        ParticipantsViewModel.ViewModelFactory(arguments)
    }

    /**
     * The dialog is added to childFragmentManager under a fixed tag, so it is owned by this
     * fragment.
     */
    private fun showActionMenu(container: ActionContainer) =
        ChatParticipantActionDialogFragment.create(container)
            .show(childFragmentManager, TAG_ACTION_FRAGMENT)

    override fun onActionSelect(
        dialog: DialogFragment,
        action: ParticipantAction?,
        participant: ChatGroupParticipant?
    ) {
        // A null participant, a null action, or any action not listed here does nothing.
        participant?.let {
            when (action) {
                ParticipantAction.Kick -> viewModel.kick(it)
                ParticipantAction.AssignModerator -> viewModel.assignModerator(it)
                ParticipantAction.AssignAdmin -> viewModel.assignAdmin(it)
                ParticipantAction.AssignParticipant -> viewModel.assignUser(it)
                ParticipantAction.ReadOnly -> viewModel.assignReadonly(it)
                ParticipantAction.Connection -> viewModel.addToConnection(it)
                ParticipantAction.SendMessage -> {
                    // finish() does not detach the fragment at once, so activity is still non-null
                    // on the next line and can start the chat.
                    activity?.finish()
                    // With no account the screen just closes and no chat opens.
                    it.account?.let { a -> activity?.let { activity -> MessagesListActivity.startChatAccount(activity, a) } }
                }
                ParticipantAction.ViewProfile -> it.account?.let { a -> viewProfile(a) }
                else -> {}
            }
        }
    }

    /**
     * Speaker or moderator goes first; because of the early return, a moderator who is also an
     * exhibitor owner gets the speaker profile, with the moderator flag true.
     */
    private fun viewProfile(account: Account) {
        if (account.account.isSpeaker || account.account.isModerator) {
            activity?.let {
                SpeakerProfileActivity.startSpeakerProfile(
                    it,
                    account,
                    null,
                    account.account.isModerator
                )
            }
            return
        }

        if (account.account.exhibitorRole == ExhibitorRole.Owner) {
            activity?.let {
                it.showExhibitorProfile(account)
            }
        } else {
            // Every account that is neither speaker, moderator nor owner opens the contact
            // profile.
            activity?.let { EditContactActivity.showProfile(it, account, false) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GroupChatParticipantsFragmentBinding.inflate(inflater, container, false)
        // Binding expressions that read LiveData update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so a return from a profile screen counts again.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("group_chat_participants")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.apply {
            layoutManager = LinearLayoutManager(context)
            // The row's second callback value is ignored; only the item is passed on.
            adapter = ParticipantsAdapter { item, _ ->
                viewModel.showActionMenu(item)
            }
            addItemDecoration(MarginItemDecoration(0, 0, 4.dpToPx, 4.dpToPx))
        }

        binding.addParticipants.setOnSingleClickListener {
            // Passes the current participants value, which may be null if nothing has loaded yet.
            CreateGroupChatDialog.create(viewModel.chatId, viewModel.participants.value)
                .show(childFragmentManager, TAG_PARTICIPANTS_LIST)
        }

        // The block waits until the view reaches STARTED; launchIn(this) ties the role collection
        // to this coroutine, which ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // only admins may add participants
            viewModel.userAccountRole
                .onEach {
                    binding.addParticipants.setHidden(it != ChatAccountRole.Admin)
                }.launchIn(this)

            // Registered only after the block starts, so emissions before STARTED reach this
            // observer only as the latest value.
            viewModel.actionMenuList.observe(viewLifecycleOwner) {
                // Only a non-null container opens the dialog; other emissions are ignored.
                it?.infoOrNull?.let { container: ActionContainer ->
                    showActionMenu(
                        container
                    )
                }
            }
        }

        // Registered outside the coroutine, so the list can fill as soon as the view exists; a
        // null list leaves the current rows in place.
        viewModel.presentList.observe(viewLifecycleOwner) { list ->
            list?.let { adapter?.update(it) }
        }
    }
}
