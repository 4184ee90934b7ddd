/*
 * Shows an optional title, an optional subtitle and a list of menu entries taken from its
 * arguments, and reports the tapped entry back through the fragment result API. The companion
 * create packs string resource ids, the entry list and a text color into arguments. The lazy
 * properties read these back on first use in onViewCreated. Each absent part hides its view, and a
 * tap posts the entry for a listener registered on the parent fragment manager under RESULT_KEY.
 */
package com.teldelor.demo.barcode.list

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.teldelor.demo.databinding.FragmentBottomSheetMenuBinding
import com.teldelor.demo.ui.widget.menu.PopupListItem
import com.teldelor.demo.ui.widget.menu.PopupWindowAdapter
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getIntOptional

class MenuBottomSheetFragment: Fragment() {
    /**
     * Assigned in onCreateView, so onViewCreated and any other use must come after view creation.
     */
    private lateinit var binding: FragmentBottomSheetMenuBinding

    /**
     * Lazy reads happen once, on first access in onViewCreated, so arguments must already be set,
     * as create does.
     */
    private val titleId by lazy { arguments?.let { it.getIntOptional(ARG_TITLE_ID) } }
    private val subTitleId by lazy { arguments?.let { it.getIntOptional(ARG_SUBTITLE_ID) } }
    private val menuList by lazy {
        arguments
            ?.getParcelableArrayList<PopupListItem>(ARG_MENU_LIST)
    }
    /**
     * Falls back to Color.BLACK when there are no arguments or getIntOptional yields null, for
     * example when create gets defaultColor = null.
     */
    private val defaultColor by lazy {
        arguments
            ?.let { it.getIntOptional(ARG_DEFAULT_COLOR) }
            ?: Color.BLACK
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // A null id hides the view instead of leaving an empty text line.
            titleId?.let { titleId ->
                titleView.text = getString(titleId)
            } ?: run {
                titleView.visibility = View.GONE
            }
            subTitleId?.let { subTitleId ->
                subtitleView.text = getString(subTitleId)
            } ?: run {
                subtitleView.visibility = View.GONE
            }
            // The same color drives both the rows, through the adapter, and the two texts set
            // below, which get it even when hidden.
            menuList?.let { menuList ->
                menuListView.adapter = PopupWindowAdapter(
                    menuList,
                    defaultColor
                ) {
                    onItemSelect(it)
                }
            } ?: run {
                menuListView.visibility = View.GONE
            }

            titleView.setTextColor(defaultColor)
            subtitleView.setTextColor(defaultColor)
        }
    }

    private fun onItemSelect(item: PopupListItem) {
        // The listener reads the entry back under RESULT_MENU_ITEM; both keys are public for that
        // reason.
        setFragmentResult(RESULT_KEY, bundleOf(RESULT_MENU_ITEM.bundleTo(item)))
    }

    companion object {
        const val RESULT_KEY = "menu.result"
        const val RESULT_MENU_ITEM = "menu.result.item"

        private const val ARG_TITLE_ID = "title.id"
        private const val ARG_SUBTITLE_ID = "sub.title.id"
        private const val ARG_MENU_LIST = "menu.list"
        private const val ARG_DEFAULT_COLOR = "color.default"

        fun create(
            @StringRes titleId: Int?,
            @StringRes subTitleId: Int?,
            menuList: List<PopupListItem>?,
            @ColorInt defaultColor: Int?
        ) = MenuBottomSheetFragment().apply {
            arguments = bundleOf(
                ARG_TITLE_ID.bundleTo(titleId),
                ARG_SUBTITLE_ID.bundleTo(subTitleId),
                ARG_MENU_LIST.bundleTo(menuList?.let { ArrayList(it) }),
                ARG_DEFAULT_COLOR.bundleTo(defaultColor)
            )
        }

    }

}
