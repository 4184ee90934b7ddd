/*
 * Plays a video bundled as a raw resource in a Media3 PlayerView as the launch splash, owning one
 * ExoPlayer that is created and released in step with the fragment lifecycle. It also follows the
 * activity-scoped LaunchViewModel's splashHidden flow. Before each release, the playback position
 * and item index are copied into the fragment-scoped VideoViewModel, so the next initializePlayer
 * seeks back to them. When the settings select the video splash, a one-shot layout listener
 * compares the screen's measured size with the video's aspect ratio to choose which dimension of
 * the view follows its constraints.
 */
package com.teldelor.demo.launch.video_splash

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SplashVideoFragmentBinding
import com.teldelor.demo.launch.LaunchViewModel
import com.teldelor.demo.tools.extension.extendedLog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SplashVideoFragment : Fragment() {

    private lateinit var binding: SplashVideoFragmentBinding

    private val viewModel: LaunchViewModel by activityViewModels()

    private val countdownViewModel : CountdownViewModel by viewModels()

    private val videoViewModel: VideoViewModel by viewModels()

    private var videoWidth = 1
    private var videoHeight = 1
    private var ratio = 1f

    /**
     * Read once when the fragment is constructed; it only gates the aspect-ratio sizing in
     * onViewCreated, and the player is created either way.
     */
    private var enableVideo = AppDelegate.instance.commonSettings.splashType == 2

    /**
     * Only ever set from the saved-state bundle in onViewCreated and written back in
     * onSaveInstanceState.
     */
    private var currentVideoPosition = 0

    private var player: ExoPlayer? = null

    /**
     * Builds an android.resource URI from the package name and the raw resource id, so the context
     * must be attached when initializePlayer first reads it.
     */
    private val videoUri by lazy {
        Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context?.packageName}/${R.raw.video_splash}")
    }

    /**
     * Each call builds a fresh player, so callers check for or release an existing one first.
     */
    private fun initializePlayer() {
        Log.d(TAG, "initializePlayer# playbackPosition: ${videoViewModel.playbackPosition}")
        val exoPlayer =
            ExoPlayer.Builder(requireContext())
                .build()
        binding.videoView.player = exoPlayer
        binding.videoView.setShowNextButton(false)
        binding.videoView.setShowPreviousButton(false)

        val mediaItem = MediaItem.fromUri(videoUri)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.playWhenReady = true
        // The seek is issued before prepare, so loading starts at the position saved by
        // releasePlayer, or at 0 on first start.
        exoPlayer.seekTo(videoViewModel.currentItem, videoViewModel.playbackPosition)
        exoPlayer.addListener(playbackStateListener)
        exoPlayer.prepare()
        player = exoPlayer
    }

    /**
     * Saves where playback stopped before release, because the player's position is lost once
     * released; with no player it only clears the field.
     */
    private fun releasePlayer() {
        player?.run {
            videoViewModel.playbackPosition = currentPosition
            videoViewModel.currentItem = currentMediaItemIndex
            videoViewModel.playWhenReady = true
            release()
            Log.d(TAG, "releasePlayer# playbackPosition: ${videoViewModel.playbackPosition}")
        }
        player = null
    }

    /**
     * Only logs state changes, errors and video size; it does not drive any playback or UI logic.
     */
    private val playbackStateListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            val stateString: String = when (playbackState) {
                ExoPlayer.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                ExoPlayer.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                ExoPlayer.STATE_READY -> "ExoPlayer.STATE_READY     -"
                ExoPlayer.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            }
            Log.d(TAG, "changed state to $stateString")
        }

        override fun onPlayerError(error: PlaybackException) {
            error.extendedLog(TAG)
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            Log.d(TAG, "onVideoSizeChanged# videoSize: $videoSize")
        }
    }

    /**
     * ratio is videoWidth / videoHeight. h is the width the video needs at full screen height, and
     * w is the height it needs at full screen width. Example: a 1080x1920 video gives ratio
     * 0.5625; on a 1080x2400 screen h = 1350 and w = 1920. Since 1080 < 1350, the else branch
     * gives the width MATCH_CONSTRAINT.
     */
    private fun updateVideoSize() {
        val width = binding.root.measuredWidth
        val height = binding.root.measuredHeight
        val h = (height * ratio).toInt()
        val w = (width / ratio).toInt()
        Log.d("SplashVideoFragment", "size: $width x $height, $h x $w")

        // The cast requires the video view's parent to be a ConstraintLayout.
        val lp = binding.videoView.layoutParams as ConstraintLayout.LayoutParams
        when {
            // On an exact tie, height is compared with w to pick the dimension.
            width == h -> if (height > w) lp.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else lp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            width > h -> lp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            else -> lp.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        }
        Log.d("SplashVideoFragment", "set new size: ${lp.width} x ${lp.height}")

        binding.videoView.layoutParams = lp
        binding.videoView.requestLayout()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SplashVideoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * On API 23 and below the player lives from onResume to onPause; above 23 it lives from
     * onStart to onStop.
     */
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Above API 23 this also recreates a player that was released while started, for example
        // by splashHidden becoming true and then false.
        if ((Util.SDK_INT <= 23 || player == null)) {
            initializePlayer()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d(TAG, "onSaveInstanceState -> currentPosition: $currentVideoPosition")
        outState.putInt(PLAYBACK_TIME, currentVideoPosition)
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the value saved under PLAYBACK_TIME when the fragment is recreated.
        savedInstanceState?.getInt(PLAYBACK_TIME)?.run { currentVideoPosition = this }
        Log.d(TAG, "onCreateView -> currentPosition: $currentVideoPosition")
        binding.videoView.run {
            showController()
            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
                if (visibility == View.VISIBLE) {
                    binding.videoView.showController()
                }
            })
        }

        // While started, true releases the player and keeps its position, and false recreates it
        // only if none exists, so two players are never built at once.
        lifecycleScope.launchWhenStarted {
            viewModel.splashHidden.onEach {
                if (it) {
                    releasePlayer()
                } else if (player == null) {
                    initializePlayer()
                }
            }.launchIn(this)
        }

        countdownViewModel.finish.observe(viewLifecycleOwner) { info ->
            val value = info?.infoOrNull as? Boolean ?: return@observe
        }

        // Sizing needs measured dimensions, which are 0 until the first layout pass.
        if (enableVideo) {
            videoWidth = resources.getInteger(R.integer.video_width)
            videoHeight = resources.getInteger(R.integer.video_height)
            ratio = videoWidth.toFloat() / videoHeight

            val vto: ViewTreeObserver? = binding.videoView.viewTreeObserver
            vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first so the resize runs once; it fetches the
                    // observer again because the one captured earlier may no longer be alive.
                    binding.videoView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updateVideoSize()
                }
            })
        }
    }

    /**
     * Scoped to this fragment through viewModels(), so these values survive configuration changes
     * while the player itself does not.
     */
    class VideoViewModel : ViewModel() {
        var playbackPosition: Long = 0
        var currentItem: Int = 0
        var playWhenReady: Boolean = false
    }

    companion object {
        private const val PLAYBACK_TIME = "play_time"

        internal val TAG = SplashVideoFragment::class.java.simpleName
    }
}
