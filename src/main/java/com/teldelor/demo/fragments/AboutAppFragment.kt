/*
 * Builds the about screen, wiring rating, feedback, sharing and a version label to views of the
 * inflated binding. onCreateView must run before onViewCreated, because every setter reads the
 * lateinit binding. Whether the feedback panel is open is kept in AboutViewModel, and the toggle,
 * the send button and onViewCreated all read or write that one flag. The panel can therefore
 * reopen when the view is recreated. onResume reports a timing event named "about" to the app's
 * analytic manager.
 */
package com.teldelor.demo.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentAboutAppBinding
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.snackbar.Snackbar

class AboutAppFragment : Fragment() {
    private lateinit var binding: FragmentAboutAppBinding
    private val viewModel: AboutViewModel by viewModels()

    private fun setRateApp() {
        binding.aboutAppRateApp.setOnSingleClickListener {
            val appPackageName = it.context.packageName
            val uri = Uri.parse("market://details?id=$appPackageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Prefer the store app; fall back to the web page when nothing handles market:// links
            if (it.context.packageManager.queryIntentActivities(intent, 0).size > 0) {
                startActivity(intent)
            } else {
                startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }
    }

    /**
     * The panel-open flag is obtained through viewModels(), so it keeps its value across
     * configuration changes that recreate the fragment's view.
     */
    class AboutViewModel : ViewModel() {
        var openMessage = false
    }

    private fun setVersion() {
        binding.version.text = "1.0.0"
    }

    private fun setSendFeedBack() {
        binding.aboutAppSendFeedback.setOnSingleClickListener {
            // This toggles the panel. Closing it also dismisses the keyboard, and the flag is
            // flipped after the visibility change so it matches what is shown.
            if (viewModel.openMessage) {
                hideFeedbackFields()
                hideKeyboard(it.context)
                viewModel.openMessage = false
            } else {
                showFeedbackFields()
                viewModel.openMessage = true
            }
        }

        binding.aboutAppSendMessageButton.setOnSingleClickListener {
            // The subject and the message must both be non-empty. Only the empty string is
            // rejected, so an entry of just spaces counts as filled.
            if (binding.aboutAppSendFeedbackMessage.text.toString() == "" ||
                binding.aboutAppSendFeedbackSubject.text.toString() == ""
            ) {
                Snackbar.make(it, "Message cant be empty", Snackbar.LENGTH_SHORT).show()
            } else {
                // On success the fields are cleared and the panel is closed with the flag reset,
                // so reopening starts from blank inputs.
                binding.aboutAppSendFeedbackSubject.setText("")
                binding.aboutAppSendFeedbackMessage.setText("")
                Snackbar.make(it, "Message sent", Snackbar.LENGTH_SHORT).show()
                viewModel.openMessage = false
                hideFeedbackFields()
                hideKeyboard(it.context)
            }
        }
    }

    private fun showFeedbackFields() {
        binding.feedBackLayout.setHidden(false)
    }

    private fun hideFeedbackFields() {
        binding.feedBackLayout.setHidden(true)
    }

    private fun setTellFriend() {
        binding.aboutAppTellFriend.setOnSingleClickListener {
            val msgSubject = resources.getString(R.string.app_name)
            // trimIndent strips the shared leading indentation, leaving two lines: an invitation
            // naming the app, then a store link built from the running package name.
            val msgBody = """
                Try $msgSubject, available on the Google Play Store:
                ${"https://play.google.com/store/apps/details?id=" + it.context.packageName}
                """.trimIndent()
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, msgBody)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, msgSubject)
            // The chooser asks the user to pick a target app instead of going straight to a
            // default handler.
            startActivity(Intent.createChooser(shareIntent, "Share using"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu below is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after super removes items already in the shared menu, so this screen shows no
        // options.
        menu.clear()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutAppBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic("about")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRateApp()
        setSendFeedBack()
        setTellFriend()
        setVersion()
        // When the flag is false the layout's own visibility for the panel is left as is.
        if (viewModel.openMessage) showFeedbackFields()
    }

}
