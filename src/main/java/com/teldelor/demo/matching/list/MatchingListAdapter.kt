package com.teldelor.demo.matching.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.PersonListItemBinding
import com.teldelor.demo.participant.list.PersonViewHolder
import com.teldelor.demo.tools.db.entity.helpers.BMAccount

/**
 * The list of the user's matches (MatchingListActivity): one person row per suggestion. A tap on
 * a row opens the person, the star toggles the favourite.
 */
class MatchingListAdapter(
    list: List<BMAccount>,
    private val showPlaceholder: Boolean,
    private val onSelect: (BMAccount) -> Unit,
    private val onFavorite: (BMAccount) -> Unit
) : RecyclerView.Adapter<PersonViewHolder>() {

    private var items: List<BMAccount> = list

    fun update(list: List<BMAccount>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        val binding = PersonListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Positions are read when the click arrives, so a row always acts on its current item.
        return PersonViewHolder(
            binding,
            { position, _ -> items.getOrNull(position)?.let(onSelect) },
            { position -> items.getOrNull(position)?.let(onSelect) },
            { position -> items.getOrNull(position)?.let(onSelect) },
            { position -> items.getOrNull(position)?.let(onFavorite) }
        )
    }

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        holder.bind(items[position].account)
    }
}
