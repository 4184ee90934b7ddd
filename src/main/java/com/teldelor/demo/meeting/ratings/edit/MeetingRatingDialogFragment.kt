/*
 * Shows a full-screen dialog for rating one meeting and binds its views to
 * MeetingRatingDialogViewModel, which is built by a factory from this fragment. onCreateView
 * inflates the data-binding layout and hands it the view model, then onViewCreated subscribes to
 * the view model's LiveData and flows to drive stars, spinners, progress, errors and dismissal.
 * User choices in the spinners go back through updateLikePosition and updateSelectedPerson. Error
 * alerts are child fragments whose confirmation comes back through onConfirm and calls saveRating
 * again.
 */
package com.teldelor.demo.meeting.ratings.edit

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.MeetingRatingDialogLayoutBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements AlertDialogListener so that the child alert dialogs shown under
 * TAG_DIALOG_CHILD_FRAGMENT report their buttons back here.
 */
class MeetingRatingDialogFragment : DialogFragment(), AlertDialogFragment.AlertDialogListener {

    companion object {
        private val TAG = MeetingRatingDialogFragment::class.java.simpleName
        /**
         * Public, so the argument key used by newInstance can be read outside this class.
         */
        val ARGUMENT_MEETING = "$TAG.meeting"
        private val TAG_DIALOG_CHILD_FRAGMENT = "$TAG.dialog child"

        /**
         * The meeting id is stored in the arguments bundle, so it is kept when the fragment is
         * recreated.
         */
        fun newInstance(meeting: Long) = MeetingRatingDialogFragment().apply {
            arguments = bundleOf(
                ARGUMENT_MEETING to meeting,
            )
        }
    }

    /**
     * Set in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: MeetingRatingDialogLayoutBinding

    internal val viewModel: MeetingRatingDialogViewModel by viewModels {
        MeetingRatingDialogViewModel.ViewModelFactory(this)
    }

    /**
     * Does nothing if the fragment is not attached, because the alert needs a context for its
     * colour and strings.
     */
    private fun commonErrorInfo(message: String) {
        context?.let {
            AlertDialogFragment.newInstance(
                context = it,
                title = R.string.error,
                message = message,
                positiveButtonTitle = R.string.ok,
                color = ContextCompat.getColor(it, R.color.error_background)
            ).show(childFragmentManager, TAG_DIALOG_CHILD_FRAGMENT)
        }
    }

    /**
     * Offers Retry and Cancel; a confirmed result reaches onConfirm, which runs saveRating again.
     */
    private fun noConnectionErrorInfo(message: String) {
        context?.let {
            AlertDialogFragment.newInstance(
                context = it,
                title = R.string.error,
                message = message,
                positiveButtonTitle = R.string.retry,
                negativeButtonTitle = R.string.cancel,
                color = ContextCompat.getColor(it, R.color.no_connection_overlay)
            ).show(childFragmentManager, TAG_DIALOG_CHILD_FRAGMENT)
        }
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.container, R.string.meeting_rate_success_save, Snackbar.LENGTH_LONG)
            .apply {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.green_dark))
            }.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Setting viewLifecycleOwner lets the layout's bindings follow the view model's LiveData
        // only while the view exists.
        binding = MeetingRatingDialogLayoutBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val root = binding.root
        // The window gets a dark overlay colour as its background behind the content.
        dialog?.window?.run {
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(root.context, R.color.black_overlay)
                )
            )
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first, so returning to the dialog records timing
        // again.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("meeting_rating_edit")
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the layout makes the dialog
        // fill the screen.
        dialog?.window?.run {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButtonView.setOnSingleClickListener {
            dismiss()
        }

        // The flows below use launchIn(this), so they run as children of this coroutine in the
        // fragment's lifecycleScope. The observe calls inside it are registered once the coroutine
        // starts.
        lifecycleScope.launch {
            viewModel.noConnectionMessage.observe(viewLifecycleOwner) {
                it?.getValue()?.let { message ->
                    binding.meetingRatingSaveBtnWrap.isEnabled = true
                    noConnectionErrorInfo(message)
                }
            }

            viewModel.commonErrorMessage.observe(viewLifecycleOwner) {
                it?.getValue()?.let { message ->
                    // first is a ready text, second a string resource used when there is no text
                    with(message) {
                        (first ?: second?.run { getString(this) })?.let { message ->
                            commonErrorInfo(message)
                        }
                    }
                }
            }

            // While progress is visible, the save button and content are disabled and the progress
            // bar is shown; false reverses all three.
            viewModel.progress.onEach { visible ->
                binding.meetingRatingSaveBtnWrap.isEnabled = !visible
                binding.contentWrap.isEnabled = !visible
                binding.progressBar.setHidden(!visible)
            }.launchIn(this)

            viewModel.starRatingData.onEach {
                // Each star lights when the rating passes its index; for example, a rating of 3
                // activates stars 1 to 3 and leaves 4 and 5 off.
                binding.star1MeetingRating.isActivated = it > 0
                binding.star2MeetingRating.isActivated = it > 1
                binding.star3MeetingRating.isActivated = it > 2
                binding.star4MeetingRating.isActivated = it > 3
                binding.star5MeetingRating.isActivated = it > 4
            }.launchIn(this)

            viewModel.likeRatingPosition.onEach { position ->
                with(binding.likeSpinner) {
                    // The adapter is created only on the first emission; later emissions just move
                    // the selection.
                    if (adapter == null) {
                        adapter = ArrayAdapter(
                            context, R.layout.spinner_item, viewModel.likeSpinnerItems
                        )
                        // The selection is set before the listener is attached, and the listener
                        // then passes user choices to the view model.
                        setSelection(position)
                        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long,
                            ) {
                                viewModel.updateLikePosition(position)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>) {
                            }
                        }
                    } else {
                        setSelection(position)
                    }
                }
            }.launchIn(this)

            viewModel.finish.observe(viewLifecycleOwner) {
                it?.getValue()?.let { finish ->
                    if (finish) dismiss()
                }
            }
        }

        // A true value disables the rating, feedback and like sections and shows the not-confirmed
        // icon; false enables them and hides it.
        viewModel.notConfirmed.observe(viewLifecycleOwner) {
            it?.let {
                binding.meetingRatingWrap.isEnabled = !it
                binding.feedbackWrap.isEnabled = !it
                binding.likeWrap.isEnabled = !it
                binding.notConfirmedIcon.setHidden(!it)
            }
        }

        viewModel.teamPersons.observe(viewLifecycleOwner) { personList ->
            // a single person's rating has no team to choose from (its wrap is hidden)
            personList?.takeIf { it.isNotEmpty() }?.let {
                with(binding.teamMembersSpinner) {
                    // Like the like spinner, the adapter is built only once, from the person
                    // titles. Later position changes come from the selectedPersonPosition observer
                    // below.
                    if (adapter == null) {
                        adapter = ArrayAdapter(context, R.layout.spinner_item,
                            personList.map { it.title })
                        // Reads the current position directly, because this observer may run
                        // before the position observer has applied it.
                        val position = viewModel.selectedPersonPosition.value
                        position?.let { setSelection(it) }
                        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long,
                            ) {
                                viewModel.updateSelectedPerson(position)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>) {
                            }
                        }
                    }
                }
            }
        }

        // Does nothing before the team adapter exists, so the position read at adapter setup
        // covers that case.
        viewModel.selectedPersonPosition.observe(viewLifecycleOwner) { position ->
            position?.let {
                binding.teamMembersSpinner.setSelection(position)
            }
        }

        viewModel.meeting.observe(viewLifecycleOwner) {
            it?.let {
                binding.subjectText.text = it.subject

                // The subject row is hidden when the subject is null or empty.
                binding.subjectContainer.setHidden(it.subject.isNullOrEmpty())
            }
        }
    }

    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
    }

    override fun onConfirm(dialog: DialogFragment, confirmed: Boolean, text: String?) {
        // Only a confirmed result saves; for the no-connection alert this is its Retry button.
        if (confirmed) {
            viewModel.saveRating()
        }
    }
}
