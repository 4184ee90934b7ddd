/*
 * RecyclerView adapter that renders a participant's Info rows in one of three layouts chosen by
 * InfoType. The rows live in an AsyncDiffUtil: update passes a new list to it, and callback runs
 * as its onCurrentListChanged. getItemViewType maps each row's type to a view type, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then binds the row through
 * ViewHolderBind and alternates the row background by position.
 */
package com.teldelor.demo.participant

import android.graphics.Color
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ContactDetailsListItemBinding
import com.teldelor.demo.databinding.ContactsDetailsCategoriesBinding
import com.teldelor.demo.databinding.ContactsDetailsItemRateBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateCategoriesV2
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.extension.isOdd

class InfoAdapter(
    callback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_RATE = 0
        private const val TYPE_COMMON = 1
        private const val TYPE_CATEGORY = 2
    }

    /**
     * Rate maps to the star row and both category types map to the chip list; every other type,
     * TextField included, gets the plain text row.
     */
    override fun getItemViewType(position: Int): Int = when (items.current[position].type) {
        InfoType.Rate -> TYPE_RATE
        InfoType.CategoriesInterest,
        InfoType.CategoriesOwn -> TYPE_CATEGORY
        else -> TYPE_COMMON
    }

    /**
     * All three holders implement this, so onBindViewHolder can bind a row without knowing the
     * concrete holder class.
     */
    interface ViewHolderBind {
        fun bind(item: Info)
    }

    private val items = AsyncDiffUtil<Info>(
        adapter = this,
        data = emptyList(),
        diffCallback = object : DiffUtil.ItemCallback<Info>() {
            // Rows match by full data-class equality, so changing any field makes the row count as
            // removed and re-added rather than changed.
            override fun areItemsTheSame(oldItem: Info, newItem: Info): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Info, newItem: Info): Boolean =
                true
        },
        onCurrentListChanged = callback
    )

    fun update(list: List<Info>) = items.update(list)

    override fun getItemCount(): Int = items.current.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        (holder as ViewHolderBind).bind(items.current[position])
        // The background alternates by parity: white when position.isOdd, otherwise R.color.f7.
        holder.itemView.setBackgroundColor(
            if (position.isOdd)
                Color.WHITE
            else
                ContextCompat.getColor(holder.itemView.context, R.color.f7)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_RATE -> HolderRate(
                ContactsDetailsItemRateBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            TYPE_CATEGORY -> CategoriesHolder(
                ContactsDetailsCategoriesBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> ViewHolder(
                ContactDetailsListItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    class ViewHolder(
        private val binding: ContactDetailsListItemBinding
    ) : RecyclerView.ViewHolder(binding.root), ViewHolderBind {
        override fun bind(item: Info): Unit = with(binding) {
            title.setTextColor(ColorManager.color5)
            content.setTextColor(ColorManager.color4)
            // The title comes from the type's string resource first, then titleStringId, then
            // title parsed as HTML. TextField has no resource, so its rows use titleStringId or
            // title.
            item.type.titleId?.let(title::setText) ?: item.titleStringId?.let(title::setText)
            ?: run { title.text = item.title?.fromHtml() }
            with(content) {
                setHtml(item.valueString)
                // The value itself is checked first: a string URLUtil accepts as a URL gets web
                // links, and one matching the email pattern gets email links, whatever the row's
                // type.
                item.valueString?.let {
                    if (URLUtil.isValidUrl(it)) {
                        Linkify.addLinks(this, Linkify.WEB_URLS)
                        linksClickable = true
                    } else if (Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                        Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES)
                        linksClickable = true
                    }
                }
                // The type then adds its own kind of link, so a Web row is linkified even when the
                // URL check above failed; Phone rows get links only here.
                when (item.type) {
                    InfoType.Web -> {
                        Linkify.addLinks(this, Linkify.WEB_URLS)
                        linksClickable = true
                    }
                    InfoType.Email -> {
                        Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES)
                        linksClickable = true
                    }
                    InfoType.Phone -> {
                        Linkify.addLinks(this, Linkify.PHONE_NUMBERS)
                        linksClickable = true
                    }
                    else -> {}
                }
            }
        }
    }

    class HolderRate(
        private val binding: ContactsDetailsItemRateBinding
    ) : RecyclerView.ViewHolder(binding.root), ViewHolderBind {
        override fun bind(item: Info): Unit = with(binding) {
            title.setTextColor(ColorManager.color5)
            item.type.titleId?.let(title::setText) ?: title.setText(null)
            // Lights one star per point, e.g. rate 2 lights stars 1 and 2. A rate of 3 or more
            // lights all three, 0 or less lights none. A null rate lights none.
            (item.valueInt ?: 0).let { rate ->
                buttonStar1.isActivated = rate > 0
                buttonStar2.isActivated = rate > 1
                buttonStar3.isActivated = rate > 2
            }
        }
    }

    class CategoriesHolder(
        private val binding: ContactsDetailsCategoriesBinding
    ) : RecyclerView.ViewHolder(binding.root), ViewHolderBind {
        /**
         * Created on the first bind from the row's context and reused by later binds.
         */
        private val inflater by lazy {
            LayoutInflater.from(binding.root.context)
        }

        override fun bind(item: Info): Unit = with(binding) {
            title.setTextColor(ColorManager.color5)
            item.type.titleId?.let(title::setText) ?: title.setText(null)
            // An alpha of 51 out of 255 gives color2 at 20% opacity as the highlight.
            val selectedColor = androidx.core.graphics.ColorUtils.setAlphaComponent(ColorManager.color2, 51)
            flexBox.inflateCategoriesV2(
                inflater,
                item.valueCategories,
                ColorManager.color4,
                selectedColor
            )
        }
    }
}
