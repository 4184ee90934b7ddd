/*
 * Builds tag chips inside a FlexboxLayout from lists of categories, plain strings, session tags,
 * exhibitor tags and stand locations, and recolors them later. Each public inflate function first
 * clears the layout, then calls a private helper once per item. The helper inflates a view binding
 * without attaching it, styles the view, adds its root to the layout itself and returns that root,
 * so the caller can attach a click listener. The update functions walk the current children and
 * restyle views they find by id, so they only affect chips that are already inflated and must run
 * after an inflate call.
 */
package com.teldelor.demo.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.graphics.ColorUtils

import com.teldelor.demo.R
import com.teldelor.demo.databinding.LocationTagItemBinding
import com.teldelor.demo.databinding.TagCardsItemBinding
import com.teldelor.demo.databinding.TagCardsItemV2Binding
import com.teldelor.demo.databinding.TagExhibitorItemBinding
import com.teldelor.demo.databinding.TagSubjectItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import android.util.TypedValue

private fun FlexboxLayout.inflateCategoryView(
    layoutInflater: LayoutInflater, text: String
): View {
    // Inflating with attachToParent false and adding the view by hand makes the returned root the
    // chip itself rather than the parent layout.
    return TagCardsItemBinding.inflate(layoutInflater, this, false).apply {
        tagText.setHtml(text)
        tagText.setTextColor(ColorManager.color4)
        wrap.setCardBackgroundColor(ColorManager.color1)
        // Alpha 25 of 255 fades the card background drawable to about a tenth of the color1 fill
        // set just above.
        wrap.background.alpha = 25
        addView(root)
    }.root
}

private fun FlexboxLayout.inflateCategoryViewV2(
    layoutInflater: LayoutInflater, text: String, textColor: Int, backgroundColor: Int
): View {
    return TagCardsItemV2Binding.inflate(layoutInflater, this, false).apply {
        wrap.setHtml(text)
        wrap.setTextColor(textColor)
        wrap.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(backgroundColor)
        )
        addView(root)
    }.root
}

fun FlexboxLayout.inflateCategoriesV2(
    layoutInflater: LayoutInflater,
    list: List<CategoryEntity>?,
    textColor: Int = ColorManager.color6,
    backgroundColor: Int = ColorManager.color1,
    onClickAction: (Long) -> Unit = {},
) {
    // Clearing first makes a repeated call replace the chips instead of appending to them.
    removeAllViews()
    // A category with a null title gets no chip, because return@forEach skips it; each click
    // lambda captures its own category's id.
    list?.forEach { category ->
        inflateCategoryViewV2(
            layoutInflater, category.title ?: return@forEach, textColor, backgroundColor
        ).setOnSingleClickListener {
            onClickAction(category.id)
        }
    }
}

fun FlexboxLayout.inflateList(layoutInflater: LayoutInflater, list: List<String>?) {
    removeAllViews()
    list?.forEach { text ->
        inflateCategoryView(layoutInflater, text)
    }
}

private fun FlexboxLayout.inflateSubjectTagView(
    layoutInflater: LayoutInflater,
    text: String?,
    textColor: Int,
    textSize: Float
): View {
    return TagSubjectItemBinding.inflate(layoutInflater, this, false).apply {
        tagText.setTextColor(textColor)
        tagText.setHtml(text)
        tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        val c = ColorManager.color2
        // Only the red, green and blue bytes of color2 are kept, and alpha is set to 20. For
        // 0xFF3366CC this gives argb(20, 0x33, 0x66, 0xCC), a faint version of the same hue.
        tagText.backgroundTintList =
            ColorStateList.valueOf(Color.argb(20, (c shr 16) and 0xFF, (c shr 8) and 0xFF, c and 0xFF))
        addView(root)
    }.root
}

fun FlexboxLayout.inflateSubjectTags(
    layoutInflater: LayoutInflater, list: List<TagSessionEntity>?, textSize: Float, textColor: Int
) {
    removeAllViews()
    list?.forEach { tagData ->
        inflateSubjectTagView(layoutInflater, tagData.title, textColor, textSize)
    }
}

private fun FlexboxLayout.inflateExhibitorTagView(
    layoutInflater: LayoutInflater,
    text: String?,
    image: String?,
    textColor: Int,
    textSize: Float,
    imageSize: Int
): View {
    return TagExhibitorItemBinding.inflate(layoutInflater, this, false).apply {
        tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // imageSize is written straight into the layout params, so it is in pixels; requestLayout
        // makes the new size apply to the freshly inflated view.
        tagImage.layoutParams.height = imageSize
        tagImage.layoutParams.width = imageSize
        tagImage.requestLayout()
        // A tag shows either its text or its image, never both. A null or empty image URL falls
        // back to the title, and only that branch applies textColor.
        if (image.isNullOrEmpty()) {
            tagImage.gone()
            tagText.setHtml(text)
            tagText.setTextColor(textColor)
        } else {
            tagText.gone()
            // Clips the loaded image to the view's outline, so it follows the shape of its
            // background.
            tagImage.clipToOutline = true
            GlideApp.with(this@inflateExhibitorTagView.context)
                .load(image)
                .into(tagImage)
        }
        addView(root)
    }.root
}

fun FlexboxLayout.inflateExhibitorTags(
    layoutInflater: LayoutInflater,
    list: List<TagEntity>?,
    textColor: Int,
    textSize: Float,
    imageSize: Int,
    onClickAction: ((Long) -> Unit)? = null,
) {
    removeAllViews()
    list?.forEach { tagData ->
        // Without an action the tag stays unclickable, so a tap on it still reaches the row.
        inflateExhibitorTagView(
            layoutInflater, tagData.title, tagData.image, textColor, textSize, imageSize
        ).apply {
            if (onClickAction != null) setOnSingleClickListener { onClickAction(tagData.id) }
        }
    }
}

fun FlexboxLayout.inflateStands(
    layoutInflater: LayoutInflater,
    standTitle: Map<Pair<Long, String?>, Set<String>>,
    textColor: Int = ColorManager.color1,
    bgColor: Int = ColorUtils.setAlphaComponent(ColorManager.color1, 26),
    onClickAction: (Long, String?, List<String>) -> Unit = { _, _, _ -> },
) {
    removeAllViews()
    // Keys are ordered by stand title, with a null title first. Each key's values are then sorted
    // as strings and joined after the title. For example, key (5, "Hall A") with {"12", "3"}
    // yields the chips "Hall A 12" then "Hall A 3"; with a null title the chips are just "12" and
    // "3".
    standTitle.keys.sortedBy { it.second }.forEach { key ->
        standTitle[key]?.sorted()?.map { listOfNotNull(key.second, it).joinToString(" ") }?.forEach { text ->
            inflateStandsTagView(layoutInflater, text, textColor, bgColor).setOnSingleClickListener {
                // Every chip of one key reports the same id, the same title and the full value
                // list, not only the value it displays.
                onClickAction(
                    key.first,
                    key.second,
                    standTitle[key]?.toList().orEmpty(),
                )
            }
        }
    }
}

private fun FlexboxLayout.inflateStandsTagView(
    layoutInflater: LayoutInflater,
    text: String,
    textColor: Int,
    bgColor: Int,
): View {
    return LocationTagItemBinding.inflate(layoutInflater, this, false).apply {
        locationButton.setHtml(text)

        locationButton.setTextColor(textColor)
        locationButton.iconTint = ColorStateList.valueOf(textColor)
        locationButton.backgroundTintList = ColorStateList.valueOf(bgColor)

        addView(root)
    }.root
}

/**
 * Recolors chips built by inflateList, whose layout carries tag_text and wrap. The safe calls skip
 * any child that lacks either id.
 */
fun FlexboxLayout.updateCategoriesColors(
    textColor: Int = ColorManager.color6,
    cardColor: Int = ColorManager.color2,
) {
    (0 until childCount).mapNotNull { getChildAt(it) }.forEach {
        it.findViewById<TextView>(R.id.tag_text)?.setTextColor(textColor)
        it.findViewById<MaterialCardView>(R.id.wrap)?.setCardBackgroundColor(cardColor)
    }
}

/**
 * The lookup ids are parameters so chips from other layouts can be recolored. The tint uses the
 * same single state_enabled entry as inflateCategoryViewV2.
 */
fun FlexboxLayout.updateCategoriesColorsV2(
    textColor: Int = ColorManager.color6,
    bgColor: Int = ColorManager.color2,
    textId: Int = R.id.tag_text,
    bgId: Int = R.id.wrap,
) {
    (0 until childCount).mapNotNull { getChildAt(it) }.forEach {
        it.findViewById<TextView>(textId)?.setTextColor(textColor)
        it.findViewById<View>(bgId)?.backgroundTintList =
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(bgColor),
            )
    }
}

fun FlexboxLayout.updateExhibitorTagsColors(
    textColor: Int = ColorManager.color4,
) {
    (0 until childCount).mapNotNull { getChildAt(it) }.forEach {
        it.findViewById<TextView>(R.id.tag_text)?.setTextColor(textColor)
    }
}

fun FlexboxLayout.updateStandsColors(
    textColor: Int = ColorManager.color6,
    bgColor: Int = ColorManager.color1,
) {
    (0 until childCount).map { getChildAt(it) }.forEach {
        // Expects each child to contain a location_button, as chips from inflateStandsTagView do.
        val bt = it.findViewById<MaterialButton>(R.id.location_button)
        bt.setTextColor(textColor)
        bt.iconTint = ColorStateList.valueOf(textColor)
        bt.backgroundTintList = ColorStateList.valueOf(bgColor)
    }
}
