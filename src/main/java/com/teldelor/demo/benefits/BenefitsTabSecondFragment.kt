/*
 * Shows a list of benefits passed in through the fragment arguments, each with its title,
 * description and an optional nested list of its documents. The caller builds the arguments with
 * argumentBundle, and onCreate reads the list back into items. onCreateView inflates the binding,
 * then onViewCreated either shows the empty text or attaches BenefitAdapter. Each
 * BenefitViewHolder gives its nested list its own DocumentAdapter, whose rows alternate between
 * two grey backgrounds.
 */
package com.teldelor.demo.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.R
import com.teldelor.demo.databinding.BenefitDocumentItemBinding
import com.teldelor.demo.databinding.BenefitItemBinding
import com.teldelor.demo.databinding.BenefitsSecondFragmentBinding
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.extension.setHidden

class BenefitsTabSecondFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it may only be read from that call onward, as onViewCreated
     * does.
     */
    private lateinit var binding: BenefitsSecondFragmentBinding

    /**
     * Null when the fragment has no arguments or the arguments lack the benefits key;
     * onViewCreated treats null the same as an empty list.
     */
    var items: ArrayList<Benefit>? = null

    companion object {
        private const val ARG_BENEFITS = "BenefitsTabSecondFragment BENEFITS"

        /**
         * The key written here must match the one read in onCreate, or the fragment finds no
         * items.
         */
        fun argumentBundle(info: ArrayList<Benefit>) = Bundle().apply {
            putParcelableArrayList(ARG_BENEFITS, info)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        items = arguments?.getParcelableArrayList(ARG_BENEFITS)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BenefitsSecondFragmentBinding.inflate(inflater, container, false)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the mutable property into a local so the null check below can smart-cast it to a
        // non-null list for the adapter.
        val items = items
        if (items.isNullOrEmpty()) {
            binding.emptyText.setHidden(false)
        } else {
            binding.benefitsRecyclerView.apply {
                isNestedScrollingEnabled = false
                adapter = BenefitAdapter(items)
            }
        }
    }

    private class BenefitAdapter(
        val items: ArrayList<Benefit>,
    ) : RecyclerView.Adapter<BenefitViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
            val binding = BenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BenefitViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
            // Binding is skipped for an invalid position, so items is only ever indexed with a
            // real position.
            if (position != RecyclerView.NO_POSITION) {
                val item = items[position]
                holder.bind(item)
            }
        }

        override fun getItemCount() = items.size
    }

    private class BenefitViewHolder(
        private val binding: BenefitItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Benefit) {
            binding.title.text = item.name?.fromHtml()
            binding.description.text = item.description?.fromHtml()
            // A recycled holder keeps the adapter from the benefit it showed before, so the empty
            // case clears the adapter as well as hiding the views; otherwise stale documents could
            // come back when the views are shown again.
            if (item.documents.isEmpty()) {
                binding.documentsTitle.setHidden(true)
                binding.childRecyclerView.setHidden(true)
                binding.childRecyclerView.adapter = null
            } else {
                binding.documentsTitle.setHidden(false)
                binding.childRecyclerView.setHidden(false)
                // Every bind builds a new adapter over a fresh copy of the documents, so the
                // nested list never shares the benefit's own list.
                binding.childRecyclerView.adapter = DocumentAdapter(ArrayList(item.documents))
            }
        }
    }

    private class DocumentAdapter(
        val items: ArrayList<BenefitDocument>,
    ) : RecyclerView.Adapter<DocumentViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
            val binding = BenefitDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DocumentViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            if (position != RecyclerView.NO_POSITION) {
                val item = items[position]
                holder.bind(item)
            }
        }

        override fun getItemCount() = items.size
    }

    private class DocumentViewHolder(
        private val binding: BenefitDocumentItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BenefitDocument) {
            binding.documentTitle.apply {
                setHtml(item.name)
                // Rows alternate by position parity: position 0 gets grey_f3, 1 gets grey_e4, 2
                // gets grey_f3 again, and so on.
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (absoluteAdapterPosition % 2 == 0) {
                            R.color.grey_f3
                        } else {
                            R.color.grey_e4
                        }
                    )
                )
            }
        }
    }
}
