/*
 * Shows a dialog with a short exhibitor card: logo, title, location, stands and category chips,
 * all filled from an Account that the view model publishes. newInstance packs a sector id and the
 * exhibitor entity into the arguments, and the view model is built by a factory that receives this
 * fragment. Once the view exists, the fragment observes the view model's exhibitor and redraws the
 * card for each non-null value. Tapping the header opens the full profile, tapping the root or OK
 * dismisses the dialog, and a dismissal is reported to the host context when it implements the
 * listener.
 */
package com.teldelor.demo.exhibitor.profile

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateCategoriesV2
import com.teldelor.demo.ui.inflateStands
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class ExhibitorProfileShortFragment : FixedDialogFragment() {

    interface OnFragmentInteractionListener {
        fun onExhibitorDialogDismiss(fragment: ExhibitorProfileShortFragment)
    }

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes for as long as the fragment does.
     */
    private val viewModel: ExhibitorShortFragmentViewModel by this.viewModels { ExhibitorShortFragmentViewModel.ViewModelFactory(this) }

    private var items: java.util.ArrayList<String>? = null
    private lateinit var binding: com.teldelor.demo.databinding.FragmentProfileExhibitorShortBinding

    /**
     * Checked again on every read, so it is null while the fragment is detached or when the host
     * does not implement the interface.
     */
    private val listener: OnFragmentInteractionListener?
        get() = when {
            context is OnFragmentInteractionListener -> context as OnFragmentInteractionListener
            else -> null
        }

    private fun fillInfo(account: Account, showPlaceholder: Boolean) {
        // Without placeholders the logo wrapper starts hidden, and the callback below shows it
        // only after a non-null image arrives.
        binding.logoWrap.visibility = if (showPlaceholder) View.VISIBLE else View.GONE
        binding.exhibitorImage.setImageSource(account, showPlaceholder) {
            if (it != null)
                binding.logoWrap.visible()
        }
        binding.exhibitorTitle.setHtml(account.exhibitor?.title)
        binding.locations.setHtml(account.exhibitor?.location)
        val color = ColorManager
        binding.exhibitorTitle.setTextColor(color.color4)
        binding.locations.setTextColor(color.color4)
        binding.categoriesTitle.setTextColor(color.color5)

        binding.stands.run {
            setHidden(account.standTitleMap.isNullOrEmpty())
            // The observer can call fillInfo several times, so old stand views are cleared first;
            // without this step the stands would be added again on each update.
            binding.stands.removeAllViews()
            inflateStands(
                layoutInflater = layoutInflater,
                standTitle = account.standTitleMap
            )
        }

        binding.categoriesWrap.setHidden(account.categories.isNullOrEmpty())

        // category chips background: color2 with alpha 51
        val bgColor = ColorUtils.setAlphaComponent(color.color2, 51)
        binding.gridView.inflateCategoriesV2(layoutInflater, account.categories, color.color4, bgColor)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = com.teldelor.demo.databinding.FragmentProfileExhibitorShortBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner);

        binding.root.setOnSingleClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        listener?.onExhibitorDialogDismiss(this)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        binding.headerWrap.setOnSingleClickListener {
            // Does nothing if the fragment is detached or no account has been loaded yet.
            activity?.let {
                viewModel.exhibitor.value?.let { account ->
                    with(ExhibitorProfileActivity) { it.showExhibitorProfile(account) }
                }
            }
        }

        // When the app config is missing, placeholders default to shown.
        val showImagePlaceholders = AppDelegate.getInstance().config?.showImagePlaceholders ?: true

        viewModel.exhibitor.observe(viewLifecycleOwner) { account ->
            if (account != null) {
                fillInfo(account, showImagePlaceholders)
            }
        }

        binding.okButton.setOnSingleClickListener {
            dismiss()
        }
    }

    companion object {

        private val TAG = ExhibitorProfileShortFragment::class.java.simpleName
        /**
         * The class name is used as a prefix, so these argument keys cannot collide with other
         * fragments' keys.
         */
        internal val ARG_EXHIBITOR = "$TAG.exhibitor"
        internal val ARG_SECTOR = "$TAG.sector"

        fun newInstance(
            sector: Long,
            exhibitor: ExhibitorEntity
        ) = ExhibitorProfileShortFragment().apply {
            arguments = bundleOf(
                ARG_EXHIBITOR to exhibitor,
                ARG_SECTOR to sector
            )
        }
    }
}
