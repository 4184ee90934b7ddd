/*
 * Hosts a meeting rating form where the user picks a team member, sets stars and a like slider,
 * writes feedback, fills custom fields and submits, with each change passed to
 * MeetingRatingViewModel, which is built from the launching intent. Picker dialogs are opened with
 * a form name stored in the intent extras. When SelectBoxesDialogFragment returns,
 * onFragmentResult reads that name to route the choice to a member or multiselect update, then
 * clears it. Rating state is observed only while the activity is resumed. In the error dialogs,
 * the positive button runs the view model's pending action and the negative button clears it.
 */
package com.teldelor.demo.meeting.ratings.edit

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.databinding.ActivityMeetingRatingBinding
import com.teldelor.demo.dialogs.InfoDialogFragment
import com.teldelor.demo.dialogs.SelectBoxesDialogFragment
import com.teldelor.demo.meeting.ratings.edit.holder.MeetingRatingCustomFieldsAdapter
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.SelectedOptions
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.getStringOptional
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setColors
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.helpers.ColorStatesHelper
import com.google.android.material.slider.Slider
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * The activity is its own slider listener, error-dialog dismiss listener and fragment-result
 * listener, so each of those callbacks is wired by passing this.
 */
class MeetingRatingActivity : BaseCheckAuthActivity(),
    Slider.OnChangeListener,
    InfoDialogFragment.DismissListener,
    FragmentResultListener {

    internal val binding: ActivityMeetingRatingBinding by activityBinding(R.layout.activity_meeting_rating)
    /**
     * The factory gets the whole launching intent, so the extras that started this screen reach
     * the view model. viewModels keeps one instance across configuration changes.
     */
    internal val viewModel: MeetingRatingViewModel by viewModels {
        MeetingRatingViewModel.ViewModelFactory(intent)
    }

    private val iconColor: Int by lazy {
        ContextCompat.getColor(binding.root.context, R.color.icon_dark_grey)
    }
    /**
     * Tint for the "did not take place" checkbox, applied in updateColors. It is built around the
     * checked state from brand1, the icon color at alpha 0x88 (136 of 255, about 53% opacity) and
     * the icon color at full opacity.
     */
    private val colors: ColorStateList by lazy {
        ColorStatesHelper.Configurable(android.R.attr.state_checked,
            ColorManager.brand1,
            ColorUtils.setAlphaComponent(iconColor, 0x88),
            iconColor).colorStateList
    }
    private val greyDarkColor: Int by lazy {
        ContextCompat.getColor(this, R.color.border_grey_dark)
    }

    /**
     * Filled once in onCreate and recolored to ColorManager.textPrimary on every updateColors
     * call.
     */
    private val textViewPrimaryColorList = mutableListOf<TextView>()
    private val textViewSecondaryColorList = mutableListOf<TextView>()

    /**
     * Registered as a property so registration happens before the activity starts, as the Activity
     * Result API requires. The picker returns null when the user cancels, and then nothing is
     * uploaded.
     */
    internal val pickDocumentsContract =
        this@MeetingRatingActivity.registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            if (it != null) {
                // getType can return null for an unknown type, and toMediaTypeOrNull returns null
                // for an unparsable string, so uploadFile may receive a null media type.
                val mediaType = contentResolver?.getType(it)?.toMediaTypeOrNull()

                viewModel.uploadFile(it, mediaType)
            }
        }

    private fun initListeners() {
        // The member field's end icon opens the member picker, and its result comes back through
        // onFragmentResult.
        binding.selectMemberContainer.textFieldLayout.setEndIconOnClickListener {
            showMultiSelectDialog(viewModel.getMembersForDialog(),
                R.string.select_member)
        }
        binding.nextButton.setOnSingleClickListener {
            viewModel.saveRating()
        }
        binding.feedbackContainerLayout.feedbackRatingEdit.addTextChangedListener()
        // Checking "did not take place" zeroes both ratings in the view model and on the slider,
        // then locks the slider and all five stars. Unchecking only unlocks them, and the values
        // stay at zero until the user changes them.
        binding.checkMeetingTakePlace.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateIsNotTakePlace(isChecked)
            if (isChecked) {
                viewModel.updateStar(0)
                viewModel.updateLikePosition(0f)
                // Set in code, so onValueChange sees fromUser as false and does not report the
                // value a second time.
                binding.likeContainerInclude.sliderView.value = 0f
            }

            binding.likeContainerInclude.sliderView.isEnabled = !isChecked

            binding.starIcon1.isEnabled = !isChecked
            binding.starIcon2.isEnabled = !isChecked
            binding.starIcon3.isEnabled = !isChecked
            binding.starIcon4.isEnabled = !isChecked
            binding.starIcon5.isEnabled = !isChecked
        }
        binding.likeContainerInclude.sliderView.addOnChangeListener(Slider.OnChangeListener { _, _, _ -> })
    }


    /**
     * Retryable errors show Retry and Cancel, and other errors show only OK. The buttons land in
     * onPositiveButton and onNegativeButton.
     */
    internal fun showError(message: String?, isCanRetry: Boolean) {
        InfoDialogFragment.newInstance(null,
            message,
            null,
            getString(if (isCanRetry) R.string.retry else R.string.ok),
            if (isCanRetry) getString(R.string.cancel) else null,
            false)
            .show(supportFragmentManager, TAG_FRAGMENT_ERROR)
    }

    /**
     * Hides the submit button so it cannot be pressed again, shows a short confirmation, and
     * closes the screen after 800 ms.
     */
    internal fun showFinishDialog() {
        binding.nextButton.gone()
        Snackbar
            .make(binding.containerRoot, getText(R.string.rating_submitted), Snackbar.LENGTH_SHORT)
            .setAction("") { finish() }
            .setBackgroundTint(Color.BLACK)
            .setTextColor(Color.WHITE)
            .show()

        // Launched in lifecycleScope, so the delayed finish is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            delay(800)
            finish()
        }
    }

    /**
     * Member picker: it tags the request with REQUEST_KEY_MEMBERS, and onFragmentResult checks
     * that tag to tell this picker from the custom-field pickers.
     */
    internal fun showMultiSelectDialog(list: List<SelectedOptions>, @StringRes titleRes: Int) {
        intent.putExtra(TAG_ACTION_FORM_NAME, SelectBoxesDialogFragment.REQUEST_KEY_MEMBERS)
        val dialog = SelectBoxesDialogFragment
            .create(list, false, true, titleRes)
        dialog.show(supportFragmentManager, TAG_FRAGMENT_DIALOG)
    }

    /**
     * Custom-field picker: it stores the field's name as the request tag, which becomes formKey in
     * onFragmentResult. If the field has no options (value is null), no dialog opens.
     */
    internal fun showMultiSelectDialog(multi: RatingForm.SelectMulti, @StringRes optionName: Int = R.string.dialog_title_select_option) {
        intent.putExtra(TAG_ACTION_FORM_NAME, multi.name)
        multi.value?.let {
            val dialog = SelectBoxesDialogFragment
                .create(it, multi.isMultiSelect, multi.isMultiSelect, optionName)
            dialog.show(supportFragmentManager, TAG_FRAGMENT_DIALOG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
        // Setting lifecycleOwner lets the binding observe lifecycle-aware data held by the view
        // model.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.feedbackContainerLayout.viewModel = viewModel
        binding.selectMemberContainer.titleText.setText(R.string.dialog_meeting_rating_teammembers)

        // Collected here so updateColors can recolor them together.
        textViewPrimaryColorList += binding.selectMemberContainer.titleText
        textViewPrimaryColorList += binding.likeContainerInclude.titleText
        textViewPrimaryColorList += binding.feedbackContainerLayout.titleText
        textViewPrimaryColorList += binding.checkMeetingTakePlace
        textViewPrimaryColorList += binding.rateTitle
        textViewPrimaryColorList += binding.feedbackContainerLayout.feedbackRatingEdit


        // The close action ends the screen without saving, and any other menu item is reported as
        // not handled.
        binding.toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.close -> {
                    finish()
                    true
                }

                else -> false
            }
        }
        binding.likeContainerInclude.sliderView.addOnChangeListener(this)
        // Vertical list for custom form fields. setHasFixedSize(false) is used because its height
        // changes with its contents.
        binding.customFieldsContainer.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // repeatOnLifecycle starts observeRatingState each time the activity reaches RESUMED and
        // cancels it when the activity pauses, so a paused screen gets no state updates.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                observeRatingState(this)
            }
        }

        // Tied to this activity's lifecycle, so results are delivered only while it is at least
        // STARTED.
        supportFragmentManager.setFragmentResultListener(SelectBoxesDialogFragment.REQUEST_KEY, this, this)
    }

    /**
     * Routes a picker result using the form name stored when the dialog was opened. Without that
     * name, the result is dropped.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == SelectBoxesDialogFragment.REQUEST_KEY) {
            intent.getStringOptional(TAG_ACTION_FORM_NAME)?.let { formKey ->
                result.getParcelableArrayList<SelectedOptions>(SelectBoxesDialogFragment.REQUEST_KEY_DATA)
                    ?.let {
                        // Member results are recognised by the first option's name. For example,
                        // options [A, B(selected), C] give position 1. With nothing selected, find
                        // returns null and indexOf gives -1.
                        if (it.firstOrNull()?.name == SelectBoxesDialogFragment.REQUEST_KEY_MEMBERS) {
                            val selectedPosition = it.find { item -> item.selected }.let { selected ->
                                it.indexOf(selected)
                            }
                            viewModel.updateSelectedPerson(selectedPosition)
                        } else {
                            // Any other list is passed on under the stored form name.
                            viewModel.updateMultiselect(formKey, it)
                        }
                    }
            }

        }
        // Cleared after every result, so an old tag cannot route the next dialog's result.
        intent.removeExtra(TAG_ACTION_FORM_NAME)
    }

    override fun updateColors() {
        binding.checkMeetingTakePlace.buttonTintList = colors

        // The status bar takes a lighter variant of color1. setSystemBarTheme, gated to API 23
        // where light status bar icons exist, receives whether that color is dark.
        val peColor = ColorManager.changeColorLight(ColorManager.color1)
        window.statusBarColor = peColor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSystemBarTheme(ColorManager.isColorDark(peColor))
        }

        val textPrimary = ColorManager.textPrimary
        val textSecondary = ColorManager.textSecondary

        textViewPrimaryColorList.forEach { it.setTextColor(textPrimary) }
        textViewSecondaryColorList.forEach { it.setTextColor(textSecondary) }

        // This state list uses textPrimary for its first two colors and the dark grey border color
        // for the last, and both text field layouts share it.
        val stateList = ColorStatesHelper.Focused(textPrimary, textPrimary, greyDarkColor).colorStateList
        binding.apply {
            toolbar.setTitleTextColor(textPrimary)
            selectMemberContainer.textFieldLayout.setColors(textPrimary, textSecondary, stateList)
            feedbackContainerLayout.textFieldLayout.setColors(textPrimary, textSecondary, stateList)
        }
    }

    override fun updateTypeface(typeface: Typeface) {
        super.updateTypeface(typeface)
        binding.apply {
        }
    }

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Only user drags are forwarded, and the sliderView check ignores any other slider that
        // reports here.
        if (fromUser && slider == binding.likeContainerInclude.sliderView) {
            viewModel.updateLikePosition(value)
        }
    }

    /**
     * The negative button (Cancel) discards the view model's pending action.
     */
    override fun onNegativeButton(dialog: InfoDialogFragment) {
        viewModel.clearAction()
    }

    /**
     * The positive button (Retry or OK) runs the pending action.
     */
    override fun onPositiveButton(dialog: InfoDialogFragment) {
        viewModel.invokeAction()
    }

    /**
     * Null while the list has no adapter or holds an adapter of another type.
     */
    internal val adapter: MeetingRatingCustomFieldsAdapter?
        get() = binding.customFieldsContainer.adapter as? MeetingRatingCustomFieldsAdapter

    internal fun setNextButtonEnabled(isEnabled: Boolean = true) {
        binding.nextButton.isEnabled = isEnabled
    }

    companion object {
        /**
         * Keys are prefixed with the class's simple name so they stay apart from other screens'
         * extras and fragment tags.
         */
        private val TAG = MeetingRatingActivity::class.java.simpleName
        val ARGUMENT_MEETING = "$TAG.meeting"
        internal val TAG_FRAGMENT_ERROR = "$TAG.fragment.error"
        private val TAG_FRAGMENT_DIALOG = "$TAG.dialog.fragment"

        /**
         * Intent extra that records which form a picker dialog serves. showMultiSelectDialog
         * writes it, and onFragmentResult reads and removes it.
         */
        private val TAG_ACTION_FORM_NAME = "$TAG.form.name"

        /**
         * The slider's placeholder listener (SliderChangeListener): value changes are ignored here,
         * the activity's own listener handles them.
         */
        @JvmStatic
        fun ignoreSliderValueChange(slider: Slider, value: Float, fromUser: Boolean) = Unit

        /**
         * Passes the meeting id as a Long under ARGUMENT_MEETING. A negative request code means no
         * result comes back to the caller, as with startActivity.
         */
        fun Activity.editMeetingRating(meetingId: Long) {
            val intent = Intent(this, MeetingRatingActivity::class.java).apply {
                putExtra(ARGUMENT_MEETING, meetingId)
            }
            startActivityForResult(intent, -1, null)
        }
    }
}
