/*
 * Shows a session's star rating from SessionRatingViewModel and closes itself when that view model
 * signals it, or when the user taps the root or close view. newInstance stores a
 * UserSessionRatingEntity in the arguments, and the view model's factory is given this fragment.
 * Star states and closing follow LiveData observed with the view's lifecycle, so updates stop once
 * the view is destroyed.
 */
package com.teldelor.demo.session.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.teldelor.demo.databinding.SessionRateDialogLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class SessionRateDialogFragment : FixedDialogFragment() {

    companion object {
        private const val TAG = "SessionRateDialogFragment"
        const val ARGUMENT_RATING = "SessionRateDialogFragment.rating"

        /**
         * bundleOf throws IllegalArgumentException if the entity is neither Parcelable nor
         * Serializable.
         */
        fun newInstance(rating: UserSessionRatingEntity) = SessionRateDialogFragment().apply {
            arguments = bundleOf(
                Pair(ARGUMENT_RATING, rating)
            )
        }
    }

    private lateinit var binding: SessionRateDialogLayoutBinding

    /**
     * The view model is created lazily on first access, scoped to this fragment, and kept across
     * configuration changes.
     */
    private val viewModel: SessionRatingViewModel by viewModels {
        SessionRatingViewModel.ViewModelFactory(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SessionRateDialogLayoutBinding.inflate(inflater, container, false).apply {
            viewModel = this@SessionRateDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        binding.root.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Star n lights when the rating is at least n. For example, a rating of 3 lights stars 1
        // to 3 and leaves 4 and 5 off. A rating of 0 or less lights none, and any value above 5
        // lights all five.
        viewModel.starRatingData.observe(viewLifecycleOwner) { rating ->
            binding.starRate1.isActivated = rating > 0
            binding.starRate2.isActivated = rating > 1
            binding.starRate3.isActivated = rating > 2
            binding.starRate4.isActivated = rating > 3
            binding.starRate5.isActivated = rating > 4
        }
        viewModel.dismiss.observe(viewLifecycleOwner) { event ->
            (event.infoOrNull as Boolean?)?.let {
                dismiss()
            }
        }

        binding.rateBtnWrap.setCardBackgroundColor(ColorManager.color2)
        binding.rateBtnTitle.setTextColor(ColorManager.color6)
        binding.closeButtonView.setOnSingleClickListener { dismiss() }
    }

}
