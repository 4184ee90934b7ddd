/*
 * Builds a menu dialog of participant actions from an ActionContainer passed as a Parcelable
 * argument. An action with id 0 becomes a divider, and any other action becomes a clickable row
 * with an icon and a title. Tapping a row reports the action and the container's participant to
 * the parent fragment's ActionListener and then dismisses. Because onDismiss also reports (null,
 * null), the parent sees a selection followed by a null call. After the first layout, a one-time
 * listener raises the root's minimum height so that the last items can be scrolled into view.
 */
package com.teldelor.demo.messages.dialogs

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.databinding.DetailMenuBinding
import com.teldelor.demo.databinding.DialogParticipantsActionBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.messages.group.participants.ActionContainer
import com.teldelor.demo.messages.group.participants.ParticipantAction
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlin.math.min

class ChatParticipantActionDialogFragment : FixedDialogFragment() {
    interface ActionListener {
        fun onActionSelect(fragment: DialogFragment, action: ParticipantAction?, participant: ChatGroupParticipant?)
    }

    companion object {
        private val TAG get() = ChatParticipantActionDialogFragment::class.java.simpleName
        private val ARG_CONTAINER get() = TAG + "." + "container"

        /**
         * ActionContainer is stored as a Parcelable, which is how onViewCreated reads it back with
         * getParcelable.
         */
        fun create(container: ActionContainer): ChatParticipantActionDialogFragment {
            return ChatParticipantActionDialogFragment().apply {
                arguments = bundleOf(ARG_CONTAINER to container)
            }
        }
    }

    private var participant: ChatGroupParticipant? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogParticipantsActionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogParticipantsActionBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            root.setOnSingleClickListener { dismiss() }
        }

        return binding.root
    }

    /**
     * Reports a null action and a null participant on every dismissal, including the one that
     * follows a row selection, so the parent should treat null as the dialog closing rather than
     * as a choice.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (parentFragment as? ActionListener)?.onActionSelect(this, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = dialog?.window
        // A missing container, or a container with a null list, leaves the menu with no rows.
        val container = arguments?.getParcelable<ActionContainer>(ARG_CONTAINER)
        val inflater = LayoutInflater.from(view.context)
        val binder = binding

        container?.let { c ->
            c.list?.forEach { action ->
                val child = if (action.id == 0) {
                    // menu divider
                    inflater.inflate(R.layout.menu_list_divider, binder.container, false)
                } else {
                    // The click lambda captures this action and c.participant, so each row reports
                    // its own action.
                    DetailMenuBinding.inflate(inflater, binder.container, false).apply {
                        root.setOnSingleClickListener {
                            (parentFragment as? ActionListener)?.onActionSelect(
                                this@ChatParticipantActionDialogFragment,
                                action,
                                c.participant
                            )
                            dismiss()
                        }

                        // Hides the text icon so that only the image icon shows.
                        iconText.gone()
                        iconImage.setImageResource(action.icon)
                        title.setText(action.title)

                        // Resolves action.color as a color resource through the row's context; a
                        // null color falls back to ColorManager.color1. The result tints both the
                        // icon and the title.
                        val color = action.color?.let {
                            ContextCompat.getColor(root.context, it)
                        } ?:let {
                            ColorManager.color1
                        }
                        iconImage.setColorFilter(color)
                        title.setTextColor(color)
                    }.root
                }
                // Adds the rows in list order, so dividers fall exactly where the id-0 entries
                // sit.
                binder.container.addView(child)
            }
        }

        // Fix scrollable and change minimal height to provide scroll to the last item
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dv = window.decorView
                // Removes the listener first so the adjustment runs only once; changing
                // minimumHeight triggers another layout pass that would otherwise call this again.
                dv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                dv.apply {
                    // Find NestedScrollView
                    val scrollView = this.findViewById<NestedScrollView>(R.id.scroll_view)
                    // Height of the scroll content area inside the padding: for example, a height
                    // of 500 with padding 10 and 10 gives 480.
                    val visibleHeight = (scrollView.height - (scrollView.paddingTop + scrollView.paddingBottom))
                    val scrollChild = scrollView.getChildAt(0)

                    // Do nothing if no need to scroll
                    if (scrollChild.height <= visibleHeight) {
                        return
                    }

                    // Calculate available height
                    val windowRect = Rect()
                    this.getWindowVisibleDisplayFrame(windowRect)
                    // Visible display frame height minus the decor view padding and the scroll
                    // view padding, which is the most the dialog can grow to on screen.
                    val availableHeight = windowRect.height() - (this.paddingTop + this.paddingBottom) - (scrollView.paddingTop + scrollView.paddingBottom)

                    // Calculate minimum height which will be at least container height + hidden scrollable height, or available height if it is less
                    val newMinHeight = binding.root.height + scrollChild.height - visibleHeight

                    // Apply new minimum height
                    binding.root.minimumHeight = min(availableHeight, newMinHeight)
                }
            }
        })
    }
}
