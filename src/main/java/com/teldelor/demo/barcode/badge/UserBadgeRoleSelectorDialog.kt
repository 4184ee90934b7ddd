/*
 * Shows a dialog with one radio button per badge category and sends the chosen badge id back
 * through the fragment result API. create stores the list and an optional selected id in the
 * arguments. The lazy fields read them when onViewCreated builds the buttons. Checking a button or
 * pressing cancel calls onResult, which posts under REQUEST_KEY and closes the dialog.
 */
package com.teldelor.demo.barcode.badge

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogUserBadgeRoleSelectorBinding
import com.teldelor.demo.models.badge.BadgeCategory
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.set
import java.util.Locale

class UserBadgeRoleSelectorDialog: DialogFragment(R.layout.dialog_user_badge_role_selector) {

    private lateinit var binding: DialogUserBadgeRoleSelectorBinding

    private val badgeTypes: List<BadgeCategory> by lazy {
        // With no arguments or no list under the key, this is an empty list and the group gets no
        // buttons.
        arguments?.getParcelableArrayList<BadgeCategory>(ARG_CATEGORIES_LIST) ?: listOf()
    }

    private val selectedBadgeId: Int? by lazy {
        arguments?.let {
            it.getIntOptional(ARG_SELECTED_BADGE_TYPE)
        }
    }

    private val states: Array<IntArray> by lazy {
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed)
        )
    }

    companion object {
        private val TAG = UserBadgeRoleSelectorDialog::class.java.simpleName
        /**
         * Callers listen on REQUEST_KEY. REQUEST_INDEX_KEY carries the chosen badgeId and is
         * absent on cancel.
         */
        const val REQUEST_KEY = "request.key"
        const val REQUEST_INDEX_KEY = "request.data.key"
        private val ARG_CATEGORIES_LIST = TAG + ".list.categories"
        private val ARG_SELECTED_BADGE_TYPE = TAG + ".badge.selected"

        fun create(badgeTypes: List<BadgeCategory>, selectedBadgeId: Int?): UserBadgeRoleSelectorDialog {
            val fragment = UserBadgeRoleSelectorDialog()
            // The list is copied into an ArrayList so it can go into the bundle.
            fragment.arguments = bundleOf(
                bundleTo(ARG_CATEGORIES_LIST, ArrayList(badgeTypes)),
                bundleTo(ARG_SELECTED_BADGE_TYPE, selectedBadgeId),
            )
            return fragment
        }
    }

    private fun getRBColorStateList(): ColorStateList {

        // Rows are tested in order and the first match wins, so an enabled button takes the first
        // color. All four colors are the same, so the tint never changes with state.
        val colors = intArrayOf(
            ColorManager.color1,
            ColorManager.color1,
            ColorManager.color1,
            ColorManager.color1
        )

        return ColorStateList(states, colors)
    }

    private fun initRadioButton(list: List<BadgeCategory>) {
        // -1 means no badge matched, because generated view ids are positive.
        var checkedId = -1
        list.forEachIndexed { _, badge ->
            val radioButton = RadioButton(requireContext())
            radioButton.id = View.generateViewId()
            // The tag holds badgeId for the change listener to read back; only Int tags produce a
            // result.
            radioButton.tag = badge.badgeId
            // Capitalises only the first letter, for example "visitor" becomes "Visitor".
            radioButton.text = badge.type.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()) else it.toString() }
            // If several badges share the selected id, the last one added becomes the checked one.
            if (selectedBadgeId != null && selectedBadgeId == badge.badgeId) {
                checkedId = radioButton.id
            }
            radioButton.buttonTintList = getRBColorStateList()
            binding.rgRole.addView(radioButton)
        }
        // Checking here, before the listener is attached, preselects the button without posting a
        // result or dismissing.
        if (checkedId > -1) {
            binding.rgRole.check(checkedId)
        }
        // Any new check posts the result and closes the dialog at once; there is no confirm step.
        binding.rgRole.setOnCheckedChangeListener { group: RadioGroup, id: Int ->
            val v = group.findViewById<View>(id)
            val badgeId = v?.tag
            if (badgeId is Int) {
                onResult(badgeId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // The parent inflates the layout given to the constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DialogUserBadgeRoleSelectorBinding.bind(view)

        binding.lifecycleOwner = viewLifecycleOwner

        binding.btnCancel.setTextColor(ColorManager.color1)

        // Must run after binding is assigned, since it adds views to binding.rgRole.
        initRadioButton(badgeTypes)
        binding.btnCancel.setOnClickListener {
            onResult()
        }
    }

    /**
     * A null id posts a bundle without REQUEST_INDEX_KEY, which is how a listener tells cancel
     * from a selection.
     */
    private fun onResult(id: Int? = null) {
        val result = bundleOf()
        if (id != null) {
            result.set(REQUEST_INDEX_KEY, id)
        }
        setFragmentResult(REQUEST_KEY, result)
        dismiss()
    }
}
