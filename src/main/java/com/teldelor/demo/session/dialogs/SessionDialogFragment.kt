/*
 * Shows a dialog for one session, which newInstance stores in the arguments under
 * ARGUMENT_SESSION. The view model exposes the session, speakers and basket progress as flows, and
 * basket success, selected hall and error messages as observed holders. The layout's click
 * bindings call back into the SessionDialogInterface methods, which forward to view-model actions
 * or dismiss the dialog. Each session emission re-renders every view, and updatePriceDisplay
 * decides which of the star, basket or price controls appear. Theme colors come from ColorManager
 * and are reapplied whenever AppDelegate's colorTimeSignature emits.
 */
package com.teldelor.demo.session.dialogs

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SessionDialogLayoutBinding
import com.teldelor.demo.floorplan.HallPlanActivity
import com.teldelor.demo.floorplan.HallPlanActivity.Companion.openHall
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.session.SessionProfileActivity
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.format
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SessionDialogFragment : FixedDialogFragment(), SessionDialogInterface {

    companion object {
        private val TAG = SessionDialogFragment::class.java.simpleName
        /**
         * Public key built from the class simple name, so the session can be looked up in the
         * arguments by the same string.
         */
        val ARGUMENT_SESSION = "$TAG.session"
        private val TAG_FRAGMENT_BASKET_CONFIRM = "$TAG.basket_fragment"

        /**
         * bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so
         * SessionDbModel must be a type it accepts.
         */
        fun newInstance(
            session: SessionDbModel
        ) = SessionDialogFragment().apply {
            arguments = bundleOf(
                ARGUMENT_SESSION to session,
            )
        }
    }

    /**
     * The factory receives this fragment, so the view model is created from it on first access.
     */
    private val viewModel by viewModels<SessionDialogViewModel> { SessionDialogViewModel.ViewModelFactory(this) }
    private lateinit var binding: SessionDialogLayoutBinding

    /**
     * Lazy so that binding is first read on the first format call from fillViews, after
     * onCreateView has assigned it; reading the lateinit binding earlier would throw
     * UninitializedPropertyAccessException.
     */
    private val formatter by lazy { SessionDateTimeFormatter {
        zoneId = AppDelegate.instance.eventZoneId
        dateTitle = binding.dateText
        dateWrap = binding.dateContainer
        timeTitle = binding.eventTime
        timeWrap = binding.eventTimeContainer
        timeLocalTitle = binding.localTime
        timeLocalWrap = binding.localTimeContainer
        alertDateTitle = binding.dayAlertText
        alertDateWrapView = binding.dayAlertContainer
    } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SessionDialogLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // A tap on the root dismisses the dialog, with the single-click guard preventing repeated
        // handling.
        binding.root.setOnSingleClickListener { dismiss() }
        // Lets the layout's click expressions call onStar, onBasket, onLocation, onDetail and
        // onClose on this fragment.
        binding.handler = this
        return binding.root
    }
    /**
     * Opens the profile for the session's current value, then dismisses even when no activity is
     * attached.
     */
    override fun onDetail(view: View) {
        activity?.let {
            SessionProfileActivity.sessionProfile(it, viewModel.session.value)
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All collectors are launched into this one coroutine scope, so they stop together when
        // lifecycleScope is cancelled.
        lifecycleScope.launchWhenCreated {

            viewModel.basketProgress
                .onEach {
                    // While a basket request runs, the spinner shows and the root is disabled,
                    // which also blocks its tap-to-dismiss.
                    binding.sessionDialogProgressBar.setHidden(!it)
                    binding.root.isEnabled = !it
                }.launchIn(this)


            // The emitted value is ignored; each emission only triggers a full recolor from
            // ColorManager.
            AppDelegate.instance.colorTimeSignature
                .onEach { updateColors() }
                .launchIn(this)

            viewModel.session
                .onEach(::fillViews)
                .launchIn(this)

            viewModel.speakers
                .onEach {
                    // joinToString uses its default ", " separator, so two speakers become "A, B";
                    // an empty list hides the whole row.
                    binding.personsText.setHtml(it.joinToString())
                    binding.personContainer.setHidden(it.isEmpty())
                }
                .launchIn(this)
        }

        // Only a true value counts, so a null holder or a null or false info shows nothing.
        viewModel.basketSuccess.observe(viewLifecycleOwner) { addedSuccessSlide ->
            if (addedSuccessSlide?.infoOrNull == true) {
                // Re-reads the current session so the price area reflects the new basket state
                // before the confirmation dialog opens.
                val session: SessionDbModel = viewModel.session.value
                updatePriceDisplay(session)
                showSuccessBasketDialog(session)
            }
        }

        // A null holder or info returns early; otherwise the hall opens by id and this dialog
        // closes.
        viewModel.selectedHall.observe(viewLifecycleOwner) {
            val hall = it?.infoOrNull ?: return@observe
            activity?.let { it.openHall(hall.id) }

            dismiss()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { v ->
            val errorMessage = v?.infoOrNull

            // The price area is refreshed before the snackbar so that controls left from the
            // failed request are redrawn from the session.
            if (errorMessage != null) {
                val session: SessionDbModel = viewModel.session.value
                updatePriceDisplay(session)
                showError(errorMessage)
            }
        }
    }

    private fun showError(error: String) {
        Snackbar.make(binding.content, error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The fixed tag identifies the confirmation dialog inside the child fragment manager.
     */
    private fun showSuccessBasketDialog(session: SessionDbModel) {
        SessionBasketDialogFragment().show(childFragmentManager, TAG_FRAGMENT_BASKET_CONFIRM)
    }

    @SuppressLint("ResourceAsColor")
    private fun updateColors() {
        binding.starButtonGroup.setColors(
            ColorManager.color1,
            ColorManager.color2,
            Color.WHITE,
            ColorManager.color1
        )

        binding.basketButton.backgroundTintList = activatedColors
        binding.basketButton.setTextColor(ColorManager.color1)
        binding.sessionDialogProgressBar.indeterminateDrawable?.let {
            it.colorFilter = PorterDuffColorFilter(
                ColorManager.color1,
                PorterDuff.Mode.SRC_ATOP
            )
        }

        binding.title.setTextColor(ColorManager.color4)
        binding.dateIcon.setTextColor(ColorManager.color4)
        binding.dateText.setTextColor(ColorManager.color4)
        binding.eventTimeIcon.setTextColor(ColorManager.color4)
        binding.localTimeIcon.setTextColor(ColorManager.color4)
        binding.eventTime.setTextColor(ColorManager.color4)
        binding.localTime.setTextColor(ColorManager.color4)
        binding.locationIcon.setTextColor(ColorManager.color4)
        binding.location.setTextColor(ColorManager.color4)
        binding.personsIcon.setTextColor(ColorManager.color4)
        binding.personsText.setTextColor(ColorManager.color4)
    }
    /**
     * State lists are matched in order and the first match wins; the negated attribute matches a
     * view that is not activated. An activated basket button is therefore tinted white, and any
     * other button light gray.
     */
    private val activatedColors = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated),
        ),
        intArrayOf(
            Color.LTGRAY,
            Color.WHITE
        )
    )

    override fun onStar(view: View) {
        viewModel.changeFavorite()
    }

    override fun onBasket(view: View) {
        viewModel.addToBasket()
    }

    override fun onLocation(view: View) {
        viewModel.onLocation()
    }

    override fun onClose(view: View) {
        dismiss()
    }

    /**
     * Runs on every session emission and redraws all fields, finishing with the action area.
     */
    private fun fillViews(session: SessionDbModel) {
        binding.title.setHtml(session.title)
        binding.trackTitle.setHtml(session.category?.title)

        formatter.format(session.start, session.end, session.isOnline)

        binding.locationContainer.setHidden(session.location.isNullOrEmpty())
        binding.location.text = session.location

        // Color.parseColor throws IllegalArgumentException for unparsable strings, which the catch
        // turns into null. A null category, a null color or a bad string therefore all fall back
        // to light gray, while "#1E88E5" parses to its color.
        val color = session.category?.color?.let {
            try {
                Color.parseColor(it)
            } catch (e: Exception) {
                null
            }
        } ?: Color.LTGRAY

        binding.trackTitleWrap.setBackgroundColor(color)
        // Black text sits on light track colors and white text on dark ones; the close button
        // follows the same choice.
        val textColor = if (!ColorManager.isColorDark(color)) Color.BLACK else Color.WHITE
        binding.trackTitle.setTextColor(textColor)
        binding.closeButtonView.setTextColor(textColor)

        binding.typeText.setHtml(session.typeSession?.title)
        binding.typeContainer.setHidden(session.typeSession?.title.isNullOrEmpty())


        updatePriceDisplay(session)
    }

    /**
     * Exactly one branch runs for each scheduleActionState: Hide removes every action control,
     * Schedule shows only the star group, and Basket shows the price with either the basket button
     * or the already-in-basket row.
     */
    private fun updatePriceDisplay(session: SessionDbModel) {
        when (session.scheduleActionState) {
            ScheduleActionState.Hide -> {
                binding.starButtonGroup.gone()
                binding.basketButton.gone()
                binding.priceContainer.gone()
                binding.alreadyInBasketContainer.gone()
            }
            ScheduleActionState.Schedule -> {
                binding.starButtonGroup.visible()
                binding.basketButton.gone()
                binding.alreadyInBasketContainer.gone()
                binding.priceContainer.gone()

                // Activation marks the absence of an access restriction message, and the group
                // stays disabled while progressUpdate is true.
                binding.starButtonGroup.isActivated = session.accessRestrictionMessage == null
                binding.starButtonGroup.isEnabled = !session.progressUpdate
                binding.starButtonGroup.changeState(session.isFavorite, session.progressUpdate)

                binding.priceContainer.gone()
            }
            ScheduleActionState.Basket -> {

                binding.starButtonGroup.gone()

                binding.priceContainer.visible()
                // Activation drives activatedColors, so a restricted session gets the light gray
                // tint.
                binding.basketButton.isActivated = session.accessRestrictionMessage == null

                binding.priceCurrency.setHtml(AppDelegate.instance.config?.currency)
                binding.price.text = session.session.price?.format(2)


                // Once the session is in the basket, the button is replaced by the confirmation
                // row, the price is drawn in a fixed resource color and the row in another.
                if (session.isInBasket) {
                    binding.basketButton.gone()
                    binding.alreadyInBasketContainer.visible()
                    binding.alreadyInBasketIcon.setText(R.string.icon_shopping_cart)
                    binding.alreadyInBasketText.setText(R.string.session_already_basket)

                    val color = ContextCompat.getColor(binding.root.context, R.color.b3)
                    binding.priceCurrency.setTextColor(color)
                    binding.price.setTextColor(color)

                    val colorGreen = ContextCompat.getColor(binding.root.context, R.color.c378116)
                    binding.alreadyInBasketText.setTextColor(colorGreen)
                    binding.alreadyInBasketIcon.setTextColor(colorGreen)
                } else {
                    // When the session is not in the basket, the price returns to the theme color
                    // and the basket button shows again.
                    binding.basketButton.visible()
                    binding.alreadyInBasketContainer.gone()
                    binding.priceCurrency.setTextColor(ColorManager.color4)
                    binding.price.setTextColor(ColorManager.color4)
                }
            }
        }
    }
}
