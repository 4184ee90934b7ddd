/*
 * Shows a dialog with a checkable list of items that arrive through the arguments bundle, and
 * reports the confirmed list to the parent fragment. ListDialogViewModel holds the items as a
 * flow. The fragment collects that flow while its view is started and hands each list to
 * ListAdapter. ListAdapter passes the list to AsyncDiffUtil and redraws changed rows through
 * partial payloads. Taps on rows go back to viewModel.check. The OK button sends the view model's
 * current list to a parent that implements ListDialogListener, then dismisses the dialog.
 */
package com.teldelor.demo.dialogs

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.MeetinMemberCheckableListitemBinding
import com.teldelor.demo.databinding.MeetingListDialogLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.OddEvenDecorator
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * [ListDialogFragment]
 * A dialog showing a checkable list of items, created with [newInstance].
 * The confirmed selection is delivered to a parent fragment implementing [ListDialogListener].
 */
class ListDialogFragment : FixedDialogFragment(R.layout.meeting_list_dialog_layout) {
    /**
     * viewModels scopes the view model to this fragment, so the item states survive configuration
     * changes. The factory receives this fragment.
     */
    internal val viewModel: ListDialogViewModel by viewModels { ListDialogViewModel.Factory(this) }

    /**
     * Read once in onCreate so it is ready before onViewCreated binds the title.
     */
    private var titleResId: Int = 0
    /**
     * Assigned in onViewCreated, so reading adapter before the view exists throws.
     */
    private lateinit var binding: MeetingListDialogLayoutBinding

    /**
     * Null when the list has no adapter yet or holds another type, so callers use a safe call.
     */
    internal val adapter: ListAdapter?
        get() = binding.listView.adapter as? ListAdapter

    companion object {
        private const val TAG_TITLE = "title"
        const val TAG_SINGLE_SELECT = "mode.single.select"
        const val TAG_LIST_PERSON = "list.persons"
        /**
         * The list is copied into an ArrayList so the bundle gets a concrete list type rather than
         * whatever List the caller passed.
         */
        fun newInstance(
            @StringRes title: Int,
            persons: List<ListDialogItemCheckable>,
            singleSelect: Boolean
        ) = ListDialogFragment().apply {
            arguments = bundleOf(
                bundleTo(TAG_TITLE, title),
                bundleTo(TAG_LIST_PERSON, ArrayList(persons)),
                bundleTo(TAG_SINGLE_SELECT, singleSelect)
            )
        }
    }

    /**
     * The fragment argument lets a parent that opens several dialogs tell which one confirmed.
     */
    interface ListDialogListener {
        fun onListDialogConfirmSelection(fragment: Fragment, items: List<ListDialogItemCheckable>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleResId = arguments?.getInt(TAG_TITLE) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MeetingListDialogLayoutBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.root.setOnSingleClickListener {
            this@ListDialogFragment.dismiss()
        }
        binding.title.setText(titleResId)
        binding.closeButtonView.setOnSingleClickListener {
            this@ListDialogFragment.dismiss()
        }
        // repeatOnLifecycle cancels the collection when the view stops and restarts it on start,
        // and launchIn(this) ties each collection to that block. The adapter is set below, but
        // collection only begins once the view is started, so the adapter exists by the first
        // emission.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.onEach {
                    adapter?.update(it)
                }.launchIn(this)
            }
        }
        // Sends the whole current list, checked and unchecked items alike. Only a parent fragment
        // is notified; a host activity is not.
        binding.okButton.setOnSingleClickListener {
            (parentFragment as? ListDialogListener)?.onListDialogConfirmSelection(
                this,
                viewModel.items.value
            )
            this@ListDialogFragment.dismiss()
        }
        binding.listView.apply {
            addItemDecoration(
                OddEvenDecorator(
                    ContextCompat.getColor(context, R.color.f7),
                    ContextCompat.getColor(context, R.color.white)
                )
            )
            // Each row tap becomes viewModel.check with the tapped item, and the result comes back
            // through the items flow.
            adapter = ListAdapter(viewModel::check)
        }
    }

    class ListAdapter(private val listener: (ListDialogItemCheckable) -> Unit) :
        RecyclerView.Adapter<ListAdapter.Holder>() {
        /**
         * A null field means that property did not change between the old and the new item.
         */
        data class Payload(val isEnable: Boolean?, val isChecked: Boolean?)

        private val itemCallback = object :
            DiffUtil.ItemCallback<ListDialogItemCheckable>() {
            /**
             * Returning true for every pair makes the diff match rows by position, so items are
             * never treated as moved. Rows whose states differ get payload updates instead of
             * being rebound as new items.
             */
            override fun areItemsTheSame(
                oldItem: ListDialogItemCheckable,
                newItem: ListDialogItemCheckable
            ): Boolean = true

            /**
             * Only the checked and enabled states count as content, so a change in title or
             * position alone does not redraw a row.
             */
            override fun areContentsTheSame(
                oldItem: ListDialogItemCheckable,
                newItem: ListDialogItemCheckable
            ): Boolean {
                return oldItem.isChecked == newItem.isChecked
                        && oldItem.isEnabled == newItem.isEnabled
            }

            /**
             * For example, old (enabled true, checked false) and new (enabled true, checked true)
             * give Payload(null, true).
             */
            override fun getChangePayload(
                oldItem: ListDialogItemCheckable,
                newItem: ListDialogItemCheckable
            ): Any {
                val isEnable = if (oldItem.isEnabled != newItem.isEnabled) {
                    newItem.isEnabled
                } else null
                val isChecked = if (oldItem.isChecked != newItem.isChecked) {
                    newItem.isChecked
                } else null
                return Payload(isEnable, isChecked)
            }
        }

        /**
         * Starts empty, so the list shows no rows until the first update. source.current is the
         * list that positions refer to.
         */
        private val source = AsyncDiffUtil(
            this,
            emptyList(),
            itemCallback
        )

        /**
         * The extra 2 skips the ", " separator. For example, left "abc" and right "xy" give "abc,
         * xy" with start 5 and end 7, so only "xy" is drawn at 80% size.
         */
        private fun spanText(left: String, right: String?): SpannableString {
            return if (right != null) {
                val start = left.length + 2
                val end = start + right.length
                SpannableString("$left, $right").apply {
                    setSpan(
                        RelativeSizeSpan(0.8f),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                SpannableString(left)
            }
        }

        /**
         * Inner, so rows can use spanText from the adapter.
         */
        inner class Holder(
            private val binding: MeetinMemberCheckableListitemBinding,
            private val listener: (position: Int) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {

            init {
                binding.root.setOnSingleClickListener {
                    // The position is NO_POSITION while the row is being removed or the layout is
                    // pending, so the tap is ignored then.
                    val pos = absoluteAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.invoke(pos)
                    }
                }
            }

            /**
             * Full bind. A disabled item never shows the check mark even if its isChecked is true.
             */
            fun bind(item: ListDialogItemCheckable) {
                binding.text.text = spanText(item.title, item.position)
                binding.root.apply {
                    isEnabled = item.isEnabled
                    isClickable = item.isEnabled
                    isFocusable = item.isEnabled
                }
                binding.text.setTextColor(
                    ContextCompat.getColor(binding.root.context,
                        if (item.isEnabled) R.color.c232323 else R.color.cacaca
                    )
                )

                if (item.isEnabled && item.isChecked) {
                    binding.checkIcon.visible()
                    binding.checkWrap.apply {
                        setCardBackgroundColor(ColorManager.color2)
                    }
                } else {
                    binding.checkIcon.invisible()
                    binding.checkWrap.apply {
                        setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.c_ececec
                            )
                        )
                    }
                }
            }

            /**
             * Applies each payload in order. Within one payload the enabled change runs first, so
             * the check state below sees the new isEnabled. If only isChecked changed, the enabled
             * state left by the previous bind decides whether the check shows.
             */
            fun updatePayloads(payloads: List<Any>) {
                payloads.forEach { payload ->
                    (payload as? Payload)?.also {
                        it.isEnable?.also {
                            binding.checkWrap.isEnabled = it
                            binding.root.apply {
                                isEnabled = it
                                isClickable = it
                                isFocusable = it
                            }
                            binding.text.setTextColor(
                                ContextCompat.getColor(binding.root.context,
                                    if (it) R.color.c232323 else R.color.cacaca
                                )
                            )
                        }
                        it.isChecked?.also { checked ->
                            val isChecked = checked && binding.root.isEnabled
                            binding.checkIcon.setHidden(!isChecked)
                            binding.checkWrap.apply {
                                setCardBackgroundColor(if (isChecked) {
                                    ColorManager.color2
                                } else {
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.c_ececec
                                    )
                                })
                            }
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = MeetinMemberCheckableListitemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The position is turned into an item at tap time, so the tap uses the list that is
            // current then.
            return Holder(binding) {
                listener.invoke(source.current[it])
            }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            if (position != RecyclerView.NO_POSITION) {
                holder.bind(source.current[position])
            }
        }

        /**
         * An empty payload list means a full rebind is needed; otherwise only the changed
         * properties are applied.
         */
        override fun onBindViewHolder(holder: Holder, position: Int, payloads: List<Any>) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                holder.updatePayloads(payloads)
            }
        }

        override fun getItemCount() = source.current.size

        /**
         * The new list goes to AsyncDiffUtil, which was built with this adapter; source.current
         * and the row count follow from it.
         */
        fun update(items: List<ListDialogItemCheckable>) {
            source.update(items)
        }
    }
}
