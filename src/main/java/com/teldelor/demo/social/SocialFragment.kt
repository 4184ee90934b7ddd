/*
 * Shows social posts from SocialListViewModel in a staggered grid and opens a tapped post in the
 * matching app or a browser. onCreateView sets the binding that every later callback uses.
 * onViewCreated then builds the grid and the adapter and wires the view-model streams: a progress
 * flow toggles the spinner, error events show a red snackbar, and item lists fill the adapter and
 * the empty view. A tap goes through onSocialItemClick, which picks a per-network intent builder
 * and, if launching throws, retries with the post's plain link.
 */
package com.teldelor.demo.social

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentSocialBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.social.model.SocialPost
import com.teldelor.libraries.utils.extension.setHidden
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SocialFragment : BaseColorableFragment() {

    private lateinit var binding: FragmentSocialBinding
    private val viewModel: SocialListViewModel by viewModels {
        SocialListViewModel.ViewModelFactory(this)
    }

    private fun intentForFacebookPost(item: SocialPost): Intent {
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=${item.link}"))
        if (activity?.let { intent.resolveActivity(it.packageManager) == null } == true) {
            val uri = Uri.parse(item.link).let {
                if (it.scheme.isNullOrEmpty()) {
                    Uri.parse("http://$it")
                } else {
                    it
                }
            }
            intent = Intent(Intent.ACTION_VIEW, uri)
        }
        return intent
    }

    private fun intentForPinterest(item: SocialPost): Intent? {
        return item.link?.let {
            val uri = Uri.parse(it)
            // Yields null when no activity handles the link or the fragment is detached, so a tap
            // then does nothing.
            Intent(Intent.ACTION_VIEW, uri).takeIf { intent ->
                activity?.let { intent.resolveActivity(it.packageManager) } != null
            }
        }
    }

    private fun intentForTwitterPost(item: SocialPost): Intent? {
        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://status?status_id=${item.postId}"))
        if (activity?.let { intent?.resolveActivity(it.packageManager) == null } == true) {
            val uri = item.link?.let {
                Uri.parse(it).let { uri ->
                    if (uri.scheme.isNullOrEmpty()) {
                        Uri.parse("http://$uri")
                    } else {
                        uri
                    }
                }
            }
            intent = uri?.let { Intent(Intent.ACTION_VIEW, it) }
        }
        return intent
    }

    private fun intentForYoutube(item: SocialPost): Intent {
        val postId = item.postId
        // The app scheme is kept unless an attached activity finds no handler, in which case the
        // web watch URL with the same id is used.
        val uri = Uri.parse("vnd.youtube:$postId")
        var intent = Intent(Intent.ACTION_VIEW, uri)
        if (activity?.let { intent.resolveActivity(it.packageManager) == null } == true) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$postId"))
        }
        return intent
    }

    private fun onSocialItemClick(post: SocialPost) {
        // Stops when the fragment is detached or its activity is finishing.
        activity?.takeIf { !it.isFinishing } ?: return
        // Posts without a link are ignored, YouTube ones too, even though their intent uses only
        // postId.
        if (post.link.isNullOrEmpty()) return

        // The when has no else branch, so it must cover every SocialPost subtype.
        val intent = when (post) {
            is SocialPost.FacebookPost -> intentForFacebookPost(post)
            is SocialPost.TwitterPost -> intentForTwitterPost(post)
            is SocialPost.PinterestPost -> intentForPinterest(post)
            is SocialPost.YoutubePost -> intentForYoutube(post)
        }

        intent?.let {
            try {
                startActivity(it)
            } catch (e: Exception) {
                post.link?.let { link ->
                    val uri = Uri.parse(link).let { uri ->
                        if (uri.scheme.isNullOrEmpty()) {
                            Uri.parse("https://$uri")
                        } else {
                            uri
                        }
                    }
                    val intp = Intent(Intent.ACTION_VIEW, uri)
                    if (activity?.let { intp.resolveActivity(it.packageManager) } != null) {
                        startActivity(intp)
                    }
                }
            }
        }
    }

    private fun showError(message: String) {
        // An empty message shows no snackbar.
        if (message.isEmpty()) {
            return
        }

        Snackbar
            .make(binding.root, message, Snackbar.LENGTH_LONG)
            .apply { view.setBackgroundColor(Color.RED) }
            .show()
    }

    private fun getAdapter(): SocialAdapter? {
        // Null when no adapter is set or the adapter is of another type.
        return binding.socialList.adapter as? SocialAdapter?
    }

    /**
     * Used as the grid's span count: 3 in landscape, 2 otherwise.
     */
    private val rowCount: Int
        get() = when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> 3
            else -> 2
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A new layout manager is built so the span count follows the new orientation.
        binding.socialList.layoutManager = StaggeredGridLayoutManager(rowCount, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item already in the menu, so this screen shows no options.
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSocialBinding.inflate(inflater, container, false)
        // Without this call, onCreateOptionsMenu is never invoked and the menu would not be
        // cleared.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic("social")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.socialList.layoutManager = StaggeredGridLayoutManager(rowCount, StaggeredGridLayoutManager.VERTICAL)
        binding.socialList.addItemDecoration(SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.social_space)))
        binding.socialList.adapter = SocialAdapter { onSocialItemClick(it) }

        // Collects progress only while the view is started; the spinner is visible while the value
        // is true.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.progress
                .onEach { inProgress -> binding.socialProgressBar.setHidden(!inProgress) }
                .launchIn(this)
        }

        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.infoOrNull?.let {
                // Only events that yield a message hide the spinner and show the snackbar.
                binding.socialProgressBar.setHidden(true)
                showError(it)
            }
        }

        viewModel.presentItems.observe(viewLifecycleOwner) { items ->
            items?.let { getAdapter()?.update(it) }
            // The empty view is shown only for a non-null, empty list; a null list leaves the
            // adapter unchanged and hides the empty view.
            binding.socialEmptyView.setHidden(items?.isEmpty() != true)
        }
    }

    companion object {
        private val TAG = SocialFragment::class.java.simpleName

        /**
         * Key built from the class's simple name, e.g. "SocialFragment.arguments".
         */
        val ARGUMENT = "${TAG}.arguments"
    }
}
