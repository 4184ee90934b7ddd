/*
 * Renders one exhibitor row: company name, location, message and meeting buttons, and a stand
 * button. The base AccountFilterableViewHolder receives the shared views through the overridden
 * properties. Clicks are reported upward as adapter positions. bind derives the stand button's
 * label, id and title list from the account's standTitleMap. updateColors tints the text and
 * buttons from ColorManager.
 */
package com.teldelor.demo.recommendations.adapter

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.RecommendationExhibitorItemBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.helpers.ColorStatesHelper
import com.google.android.material.card.MaterialCardView

class ExhibitorHolder(
    private val binding: RecommendationExhibitorItemBinding,
    onFavorite: (Int) -> Unit,
    onDetail: (position: Int, detail: List<View?>?) -> Unit,
    private val onMessage: (Int) -> Unit,
    private val onMeeting: (Int) -> Unit,
    private val onStandSelect: (Int, Long, String?, List<String>?) -> Unit
) : AccountFilterableViewHolder<Account>(binding.root, onDetail, onFavorite) {

    override val favoriteIconWrapView: StarProgressGroup = binding.starButtonWrap
    override val favoriteContainerGroupView: View = binding.buttonsWrap
    override val clickableView: View = binding.wrapper
    override val imageView: CacheableExternalImage = binding.image
    override val imageViewContainer: View = binding.imageLogoContainer
    override val logoContainer: MaterialCardView = binding.imageLogoContainer
    override val messageButton: View = binding.messageButton
    override val meetingButton: View = binding.meetingButton

    /**
     * Left empty, so this row adds no handling of its own for detail actions.
     */
    override fun onDetailAction(detail: Any?) {}

    override fun onItemViewReady() {
        super.onItemViewReady()

        // absoluteAdapterPosition is NO_POSITION while the row is detached or being removed, so
        // clicks in that state are dropped rather than resolved to a wrong item.
        binding.messageButton.setOnSingleClickListener { absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onMessage(it) } }
        binding.meetingButton.setOnSingleClickListener { absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onMeeting(it) } }
    }

    /**
     * Resolved once, from the item view's context, the first time updateColors needs it.
     */
    private val iconDisabledColor by lazy { ContextCompat.getColor(itemView.context, R.color.icon_dark_grey) }

    override fun updateColors() {
        super.updateColors()

        val primary = ColorManager.textPrimary
        val secondary = ColorManager.textSecondary
        val accent = ColorManager.color1
        // One ColorStateList built from the accent color and the grey, shared by both icon tints
        // and the stand button background.
        val iconColorStates: ColorStateList = ColorStatesHelper.Pressed(accent, accent, iconDisabledColor, accent).colorStateList

        binding.name.setTextColor(primary)
        binding.location.setTextColor(secondary)
        binding.messageButton.setIconTint(iconColorStates)
        binding.meetingButton.setIconTint(iconColorStates)
        binding.locationButton.backgroundTintList = iconColorStates
    }

    override fun bind(item: Account) {
        super.bind(item)

        binding.name.setHtml(item.company)
        binding.location.setHtml(item.location)

        // Defaults apply when no stand yields a label: id 0, and null text and list.
        var id = 0L
        var text: String? = null
        var texts: List<String>? = null
        // The button label, id and list all come from the last stand by title that had a label.
        item.standTitleMap.keys.sortedBy { it.second }.forEach {
            val value = item.standTitleMap[it]
            // Each joined string holds at least the separator, so any non-empty title set for a
            // stand produces a label. Example: (5,"Hall A")→["B2","A1"] and (7,"Hall B")→["C3"]
            // give "Hall A A1", then "Hall B C3". The result is text "Hall B C3", id 7 and texts
            // ["C3"].
            val title = value?.sorted()?.map { title ->
                listOf(it.second, title)
                    .joinToString(separator = " ")
            }?.firstOrNull {
                it.isNotEmpty()
            }
            if (title != null) {
                text = title
                // The list keeps the map value's own order, not the sorted order used for the
                // label.
                texts = value?.toList()
                id = it.first
            }
        }
        // Hidden whenever no stand produced a label, so the listener below only fires for rows
        // that have one.
        binding.locationButton.visibility = if (text == null) View.GONE else View.VISIBLE
        binding.locationButton.text = text
        // The listener captures this bind's id, text and texts. Each bind replaces it, so a
        // recycled row never reports the previous account's stand.
        binding.locationButton.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onStandSelect(it, id, text, texts) }
        }
    }
}
