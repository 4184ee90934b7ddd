/*
 * Shows a list of document entries handed to the fragment in its arguments, and opens the tapped
 * entry's URL in another app. The view model holds the list as LiveData. onViewCreated installs
 * the adapter and observes that LiveData, passing each non-null list to the adapter. A tap flows
 * from the ViewHolder, which reports a position, to the adapter, which maps it to an item, and
 * then to openBrowser. The binding is set in onCreateView, so every later use of binding and
 * adapter relies on that call having run first.
 */
package com.teldelor.demo.documents

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.DocumentListItemBinding
import com.teldelor.demo.databinding.FragmentDocumentsListBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.models.menu.DocumentMenuDescription
import com.teldelor.demo.tools.MimeResourcesHandler
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class DocumentLinkFragment : BaseColorableFragment() {

    companion object {
        private val TAG = DocumentLinkFragment::class.java.simpleName
        /**
         * Bundle key under which callers store a parcelable array list of DocumentMenuDescription;
         * DocumentsListViewModel.ViewModelFactory reads it.
         */
        val ARGUMENT = "$TAG.argument"
    }

    /**
     * Read back from the list view instead of being stored, so it is null until onViewCreated
     * installs the adapter, and updates made before then are dropped.
     */
    private val adapter: DocListAdapter?
        get() = binding.listView.adapter as? DocListAdapter
    private val viewModel: DocumentsListViewModel by viewModels {
        // The factory gets the fragment so it can read the arguments when the view model is first
        // created.
        DocumentsListViewModel.ViewModelFactory(this)
    }
    private lateinit var binding: FragmentDocumentsListBinding

    private fun openBrowser(description: DocumentMenuDescription) {
        // Entries with no docUrl, or a fragment without a context, do nothing on tap.
        description.docUrl?.let { docUrl ->
            val uri = Uri.parse(docUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context?.let { context ->
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
        }
    }

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentsListBinding.inflate(layoutInflater, container, false)
        // Ties data-binding observation to the view's lifecycle rather than the fragment's, which
        // can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic("documents_list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with no items; the observer below fills the adapter.
        binding.listView.adapter = DocListAdapter(null) { openBrowser(it) }
        viewModel.list.observe(viewLifecycleOwner) { list ->
            list?.let { adapter?.updateItems(it) }
            // the empty text is shown only for an empty (non-null) list
            binding.emptyText.setHidden(list?.isEmpty() != true)
        }
    }

    // region Models and adapters

    class ViewHolder(
        private val binding: DocumentListItemBinding,
        onItemSelect: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnSingleClickListener {
                // The position is NO_POSITION while an item is being removed or a layout is
                // pending, and such clicks are ignored.
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onItemSelect)
            }
        }

        fun bind(item: DocumentMenuDescription) {
            // Holders are recycled, so the old icon is cleared first; otherwise an entry without
            // docUrl would keep the previous entry's icon.
            binding.icon.setImageDrawable(null)
            item.docUrl?.let { docUrl ->
                binding.icon.setImageResource(MimeResourcesHandler.mimeIconForUrl(docUrl))
            }
            binding.title.setHtml(item.name)
        }
    }

    class DocListAdapter(
        list: List<DocumentMenuDescription>?,
        private val onItemSelect: (DocumentMenuDescription) -> Unit
    ) : RecyclerView.Adapter<ViewHolder>() {

        private val items = AsyncDiffUtil(this, list, object : DiffUtil.ItemCallback<DocumentMenuDescription>() {
            override fun areItemsTheSame(
                oldItem: DocumentMenuDescription,
                newItem: DocumentMenuDescription
            ) = true

            override fun areContentsTheSame(
                oldItem: DocumentMenuDescription,
                newItem: DocumentMenuDescription
            ) = true
        })

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DocumentListItemBinding.inflate(inflater, parent, false)
            // The holder reports only a position; it is turned into an item from the current list
            // at click time.
            return ViewHolder(binding) { onItemSelect(items.current[it]) }
        }

        override fun getItemCount() = items.current.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            position.takeIf { it != RecyclerView.NO_POSITION }?.let {
                holder.bind(items.current[it])
            }
        }

        fun updateItems(list: List<DocumentMenuDescription>) {
            items.update(list)
        }
    }
    // endregion
}
