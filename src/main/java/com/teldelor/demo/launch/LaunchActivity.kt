/*
 * Runs the app's launch flow. It shows a video or image splash, then swaps fragments for start
 * authorization, login, event selection and data download in one container, and finally starts
 * MainActivity and finishes itself. LaunchViewModel drives the flow: handleAction receives its
 * action LiveData, and its splashHidden, inProgress and enableShowBack flows are collected while
 * the activity is started. Fragments and dialogs call back through the implemented listener
 * interfaces, which mostly forward to the view model. finishActivity turns notification intents
 * from the companion builders into a MainActivity intent, but it waits while a storage permission
 * request is pending.
 */
package com.teldelor.demo.launch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.databinding.ActivityLaunchBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.floorplan.FloorPlanInfoHelper
import com.teldelor.demo.interfaces.NotificationObserver
import com.teldelor.demo.launch.download.DownloadDataFragment
import com.teldelor.demo.launch.eventselect.EventSelectionFragment
import com.teldelor.demo.launch.login.ExternalLoginFragment
import com.teldelor.demo.launch.login.ExternalLoginViewModelInterface
import com.teldelor.demo.launch.login.LoginFragment
import com.teldelor.demo.launch.login.LoginFragmentInterface
import com.teldelor.demo.launch.login.LoginViewModelInterface
import com.teldelor.demo.launch.login.TakeEventConfigInterface
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.participant.dialog.ChangePasswordDialog
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticOperable
import com.teldelor.demo.tools.analytics.socket.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.services.DatabaseDownloaderService
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.getStringOptional
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.openInIntent
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LaunchActivity : AppCompatActivity(),
	NotificationObserver,
	AlertDialogFragment.AlertDialogListener,
	LoginViewModelInterface,
	ExternalLoginViewModelInterface,
	ChangePasswordDialog.OnChangePasswordListener,
	DownloadDataFragment.OnDownloadInteractionListener,
	LaunchColorizeListener,
	TakeEventConfigInterface {

	/**
	 * The factory is used when the view model is first created, so it sees the intent and the
	 * downloader service state of that moment.
	 */
	private val viewModel: LaunchViewModel by viewModels {
		LaunchViewModel.ViewModelFactory(intent, DatabaseDownloaderService.isServiceRunning())
	}

	private val binding: ActivityLaunchBinding by activityBinding(R.layout.activity_launch)

	/**
	 * Set in onSaveInstanceState and cleared in onResume and onRestoreInstanceState, so it is true
	 * only between a state save and the next resume or restore.
	 */
	private var isOnSaveInstanceStateCalled = false
	/**
	 * Non-null only between initializePlayer and releasePlayer; onResume checks for null to decide
	 * whether a player must be built.
	 */
	private var player: ExoPlayer? = null
	/**
	 * Points at the raw splash video inside this app's own package.
	 */
	private val videoUri: Uri by lazy { Uri.parse("android.resource://$packageName/${R.raw.ep_splash}") }
	/**
	 * These keep 1 unless the video splash is enabled, in which case onCreate loads them from
	 * integer resources; ratio is width divided by height.
	 */
	private var videoWidth = 1
	private var videoHeight = 1
	private var ratio: Float = 1f

	// splash type 2 is the video splash
	private val enableVideo: Boolean by lazy {
		AppDelegate.getInstance().commonSettings.splashType == 2
	}

	private var toolbarBase: Toolbar? = null
	/**
	 * Default colors for colorize(null), in the order it reads them: background, icon tint, then
	 * title text.
	 */
	private val commonColors: List<Int> by lazy {
		listOf(
			ColorManager.Colors.PrimaryTint.color,
			ColorManager.Colors.ThirdTint.color,
			ColorManager.Colors.ThirdFont.color
		)
	}

	//region ---------------------------- Lifecycle events ----------------------------------------

	override fun onCreate(savedInstanceState: Bundle?) {
		//region init
		super.onCreate(savedInstanceState)

		// Goes through the override below, which keeps the toolbar and applies the default colors.
		setSupportActionBar(binding.toolbar)

		//status bar
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		window.statusBarColor = Color.TRANSPARENT

		// setFullScreen runs right after this and assigns systemUiVisibility again, so its value
		// decides the flags in effect.
		window.decorView.systemUiVisibility = when {
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
				View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			else ->
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		}

		//show or hide application toolbar
		setFullScreen(viewModel.fullScreen)
		ViewCompat.setOnApplyWindowInsetsListener(binding.launchAppBar) { _, windowInsets ->
			//keep the app bar below the status bar
			val launchAppBar = binding.launchAppBar
			val params = launchAppBar.layoutParams as ViewGroup.MarginLayoutParams
			// Reapplied on every insets pass, so a change in status bar height moves the bar; the
			// insets are returned so they reach other views.
			params.topMargin = windowInsets.systemWindowInsetTop
			launchAppBar.layoutParams = params
			windowInsets
		}
		// Passes the insets on unchanged.
		ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
			insets
		}
		//endregion

		//should prepare file info storage
		if (checkStoragePermissionGranted())
			FloorPlanInfoHelper.prepareFloorPlanInfo(this)

		// Only values whose infoOrNull is non-null reach handleAction.
		viewModel.action.observe(this) { info ->
			info?.infoOrNull?.let {
				handleAction(it)
			}
		}

		//show notification permission dialog
		requestRuntimeNotificationsPermission()

		// The controller is hidden now and again each time it turns visible, so the splash video
		// shows no playback controls.
		binding.videoView.hideController()
		binding.videoView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { controllerVisibility ->
			if (controllerVisibility == View.VISIBLE) {
				binding.videoView.hideController()
			}
		})

		// These collectors run only while the activity is at least started and pause when it
		// stops.
		lifecycleScope.launchWhenStarted {
			viewModel.enableShowBack.onEach { enable ->
				supportActionBar?.setDisplayHomeAsUpEnabled(enable)
				supportActionBar?.setDisplayShowHomeEnabled(enable)
			}.launchIn(this)

			viewModel.splashHidden.onEach { hide ->
				Log.d(TAG, "viewModel.splashHidden = $hide")

				if (hide) {
					// Both branches send the same timing event. Hiding releases the player, which
					// stores its position; showing builds a player that resumes from that
					// position.
					AppDelegate.getInstance().analyticManager.sendTimingAnalytic("splash_screen")

					releasePlayer()
					binding.splashContainer.invisible()
				} else {
					AppDelegate.getInstance().analyticManager.sendTimingAnalytic("splash_screen")

					initializePlayer()
					binding.splashContainer.visible()
				}
			}.launchIn(this)

			viewModel.inProgress.onEach { inProgress ->
				Log.d(TAG, "launchProgressBar.setHidden($inProgress)")
				// The progress bar is visible while inProgress is true.
				binding.launchProgressBar.setHidden(!inProgress)
			}.launchIn(this)
		}

		// Collected only while resumed, so the update and logout dialogs appear over a visible
		// activity.
		lifecycleScope.launchWhenResumed {
			AppDelegate.getInstance().finishActivitiesState.onEach {
				// MainActivity may be started in every state except CriticalUpdate.
				viewModel.startMainEnable = it != FinishActivitiesState.CriticalUpdate

				when (it) {
					FinishActivitiesState.CriticalUpdate -> {
						showCriticalUpdateDialogue()
					}
					FinishActivitiesState.None -> {
					}
					FinishActivitiesState.UnAuthorizedAccess -> {
						showLogoutInfoDialogue()
					}
				}
			}.launchIn(this)

		}
		// asks the server for the required version at each start; the stored one was checked already
		AppDelegate.getInstance().checkVersionManager.checkAppVersionRequest()

		// Sizing needs the measured root, so it waits for the first layout pass and removes the
		// listener so it runs once.
		if (enableVideo)
			with(binding) {
				videoWidth = resources.getInteger(R.integer.video_width)
				videoHeight = resources.getInteger(R.integer.video_height)
				ratio = videoWidth.toFloat() / videoHeight

				videoView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
					override fun onGlobalLayout() {
						videoView.viewTreeObserver.removeOnGlobalLayoutListener(this)
						updateVideoSize()
					}
				})
			}
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// finishActivity reads the notification's action and extras from getIntent()
		setIntent(intent)

		Log.d(TAG, "onNewIntent: $intent")

		// The companion builders set SINGLE_TOP and CLEAR_TOP, so a running instance gets their
		// intents here. Each flag is moved into the view model and removed from the intent, so it
		// is acted on once even though the intent stays in getIntent().
		if (intent.getBooleanExtra(TAG_START_LOGIN, false)) {
			viewModel.loginMode = true
			intent.removeExtra(TAG_START_LOGIN)
		}

		if (intent.getBooleanExtra(TAG_CHOOSE_EVENT, false)) {
			viewModel.changeEventMode = true
			intent.removeExtra(TAG_CHOOSE_EVENT)
		}
	}

	/**
	 * Once the video is ready, the still splash image fades out. At the end of playback or on an
	 * error, the player is released and the view model is told, which moves the flow on.
	 */
	private val playbackStateListener: Player.Listener = object : Player.Listener {
		override fun onPlaybackStateChanged(playbackState: Int) {
			val stateString: String = when (playbackState) {
				Player.STATE_IDLE ->
					"ExoPlayer.STATE_IDLE      -"
				Player.STATE_BUFFERING ->
					"ExoPlayer.STATE_BUFFERING -"
				Player.STATE_READY -> {
					binding.splashImageContainer.animate().alpha(0f)

					"ExoPlayer.STATE_READY     -"
				}
				Player.STATE_ENDED -> {
					releasePlayer()
					viewModel.videoSplashPlayCompleted()
					"ExoPlayer.STATE_ENDED     -"
				}
				else ->
					"UNKNOWN_STATE             -"
			}
			Log.d(TAG, "changed state to $stateString")
		}

		override fun onPlayerError(error: PlaybackException) {
			releasePlayer()
			viewModel.onVideoSplashError()
			error.extendedLog(TAG)
		}

		override fun onVideoSizeChanged(videoSize: VideoSize) {
			Log.d(TAG, "onVideoSizeChanged# videoSize: $videoSize")
		}
	}

	/**
	 * Registered as a field because result launchers must exist before the activity reaches the
	 * started state.
	 */
	private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
		//ignore result
	}

	/**
	 * On API above 23 the player lives from onStart to onStop; on 23 and below it lives from
	 * onResume to onPause. onPause and onStop mirror these checks.
	 */
	override fun onStart() {
		super.onStart()
		if (Util.SDK_INT > 23) {
			initializePlayer()
		}
	}

	override fun onResume() {
		super.onResume()
		// Also builds a player on newer APIs when none exists at resume time.
		if (Util.SDK_INT <= 23 || player == null) {
			initializePlayer()
		}
		isOnSaveInstanceStateCalled = false
	}

	override fun onPause() {
		super.onPause()
		if (Util.SDK_INT <= 23) releasePlayer()
	}

	override fun onStop() {
		super.onStop()
		if (Util.SDK_INT > 23) {
			releasePlayer()
		}
	}

	override fun onDestroy() {
		// Drops the toolbar reference so colorize has no toolbar to touch after destroy.
		toolbarBase = null
		super.onDestroy()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		this.isOnSaveInstanceStateCalled = true
	}

	public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		this.isOnSaveInstanceStateCalled = false
	}

	//endregion

	override fun onBackPressed() {
		// Only the fragment under TAG_TASK_FRAGMENT is checked, which is the tag showFragment
		// gives every fragment.
		val fragment = supportFragmentManager.findFragmentByTag(TAG_TASK_FRAGMENT)
		when (fragment) {
			is LoginFragmentInterface -> {
				viewModel.backFromLogin()
			}

			is DownloadDataFragment -> {
				//just skip
			}
			else -> {
				super.onBackPressed()
			}
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// The toolbar up arrow uses the same back handling, so on the download screen it does
			// nothing.
			android.R.id.home -> {
				onBackPressed()
				true
			}
			else ->
				super.onOptionsItemSelected(item)
		}
	}

	/**
	 * Called from onCreate; colorize(null) applies commonColors to the new toolbar.
	 */
	override fun setSupportActionBar(toolbarBase: Toolbar?) {
		super.setSupportActionBar(toolbarBase)
		this.toolbarBase = toolbarBase
		colorize(null)
	}

	override fun getEvent(): Event? {
		return viewModel.event
	}


	override fun loginSuccess(userJson: String) {
		viewModel.loginSuccess(userJson)
	}

	override fun userLoginSuccess(userJson: User.UserJson) {
		//try to cache user logo
		val size = 200.dpToPx
		// Builds apiUri + app/image with model=visitor, the account id and a square size; a size
		// value of 400 gives size=400x400.
		val builder = AppDelegate.getInstance().commonSettings.apiUri.buildUpon()
			.appendPath("app/image")
			.appendQueryParameter("model", "visitor")
			.appendQueryParameter("id", userJson.accountId.toString())
			.appendQueryParameter("size", "${size}x${size}")

		// The load runs in the background with the view model's request options; its result is
		// discarded and login continues without waiting.
		Glide.with(this@LaunchActivity)
			.asBitmap()
			.load(builder.toString())
			.apply(viewModel.requestOptions)
			.submit()

		viewModel.loginSuccess(userJson)
	}

	override fun unAuthorizeAccess() {
		viewModel.unAuthorize()
	}

	//region ---------------------------- Video player --------------------------------------------

	fun initializePlayer() {
		// Video mode reuses the existing player or builds one bound to videoView with the splash
		// item, autoplay and the state listener.
		if (enableVideo) {
			val playbackPosition = viewModel.playbackPosition
			Log.d(TAG, "initializePlayer# playbackPosition: $playbackPosition")

			val exoPlayer = player ?: ExoPlayer.Builder(this).build().also { newExoPlayer ->
				binding.videoView.player = newExoPlayer
				binding.videoView.setShowNextButton(false)
				binding.videoView.setShowPreviousButton(false)
				val mediaItem = MediaItem.fromUri(videoUri)
				newExoPlayer.setMediaItem(mediaItem)
				newExoPlayer.playWhenReady = true
				newExoPlayer.addListener(playbackStateListener)
				player = newExoPlayer
			}

			// A new or paused player is moved to the stored item index and position and then
			// prepared; a player that is already playing is left alone.
			if (!exoPlayer.isPlaying) {
				exoPlayer.seekTo(viewModel.currentItem, viewModel.playbackPosition)
				exoPlayer.prepare()
			}
		} else {
			// Image mode needs no player: the view model countdown starts after the next layout of
			// the splash image, and each call adds its own one-shot listener.
			binding.splashImageContainer.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					binding.splashImageContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

					Log.d(TAG, "viewModel.startCountdown()")
					viewModel.startCountdown()
				}
			})
		}
	}

	/**
	 * Stores the item index and content position in the view model before release, so the next
	 * initializePlayer continues there; with no player, only the field is reset.
	 */
	fun releasePlayer() {
		player?.also { exoPlayer ->
			viewModel.playbackPosition = exoPlayer.contentPosition
			viewModel.currentItem = exoPlayer.currentMediaItemIndex
			exoPlayer.release()
			Log.d(TAG, "releasePlayer# playbackPosition: ${viewModel.playbackPosition}")
		}
		player = null
	}

	/**
	 * Makes the video fill the root along one axis by setting that axis to MATCH_CONSTRAINT; the
	 * other axis keeps its layout value.
	 */
	private fun updateVideoSize() {
		with(binding) {
			val deviceWidth = root.measuredWidth
			val deviceHeight = root.measuredHeight

			//Use best calculated values

			//divider overflow
			val updatedHeight = (deviceHeight * ratio).toInt()
			val updatedWidth = (deviceWidth / ratio).toInt()
			Log.d(TAG, "size: $deviceWidth x $deviceHeight, $updatedHeight x $updatedWidth")
			val layoutParams = videoView.layoutParams as ConstraintLayout.LayoutParams

			//divider overflow
			if (deviceWidth == updatedHeight) {
				if (deviceHeight > updatedWidth) {
					layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
				} else {
					layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
				}
			}
			//direct overflow
			else if (deviceWidth > updatedHeight) {
				// The root is wider than needed, so the height is matched; for example, ratio 0.5
				// on a 1200x2000 root gives 1000, which is less than 1200.
				layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
			} else {
				// The root is narrower, so the width is matched; for example, ratio 0.5625 on a
				// 1080x2400 root gives 1350, which is more than 1080.
				layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
			}

			val width = layoutParams.width
			val height = layoutParams.height
			Log.d(TAG, "set new size: $width x $height")

			videoView.layoutParams = layoutParams
			videoView.requestLayout()
		}
	}

	//endregion

	//region ---------------------------- Launch features -----------------------------------------

	private fun checkStoragePermissionGranted(): Boolean {
		var result = true
		// Returns false and requests both permissions if either is missing. FloorPlanInfoHelper is
		// then prepared from the result callback. From Android 11 (R) on, write storage is never
		// granted and the app's own files dir needs none, so nothing is asked and it returns true.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			//WRITE_EXTERNAL_STORAGE
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
				checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				// Holds back finishActivity until onRequestPermissionsResult clears this flag.
				viewModel.requestPermissionInProgress = true
				ActivityCompat.requestPermissions(this, arrayOf(
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE
				), REQUEST_PERMISSIONS)
				result = false
			}
		}
		return result
	}

	/**
	 * Counts the granted storage entries and prepares floor plan info only if every requested
	 * permission was granted: both granted gives 2 of 2, while one denied gives 1 of 2 and skips
	 * it. If the flow reached finish while waiting, the deferred finishActivity runs now.
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == REQUEST_PERMISSIONS) {
			var granted = 0
			for ((index, permission) in permissions.withIndex()) {
				if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE ||
					permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
					Log.d(TAG, "Permission: ${permissions.getOrNull(0)}was ${grantResults.getOrNull(0)}")
					Log.d(TAG, "Permission: ${permissions.getOrNull(1)}was ${grantResults.getOrNull(1)}")
					if (grantResults.isNotEmpty()
						&& grantResults.size > index
						&& grantResults[index] == PackageManager.PERMISSION_GRANTED) granted++
				}
			}
			if (granted == permissions.size) {
				FloorPlanInfoHelper.prepareFloorPlanInfo(this)
			}

			viewModel.requestPermissionInProgress = false
			if (viewModel.finish) {
				finishActivity()
			}
		}
	}

	/**
	 * Maps each view model action to a screen change; LoadEvents only hides the app bar, and
	 * LogoutInfoScreen does nothing here.
	 */
	private fun handleAction(action: LaunchViewModel.Action) {
		Log.d(TAG, "handleAction(action: $action)")
		when (action) {
			LaunchViewModel.Action.StartAuthorization -> {
				setFullScreen(true)
				showFragment(StartAuthFragment())
			}
			LaunchViewModel.Action.LoadEvents -> {
				setFullScreen(true)
			}
			is LaunchViewModel.Action.Login -> {
				startLogin(action.user)
			}
			LaunchViewModel.Action.SelectEvent -> {
				startChooseEvent()
			}
			LaunchViewModel.Action.Download -> {
				setFullScreen(true)
				openDownloadFragment()
			}
			LaunchViewModel.Action.StartMainActivity -> {
				startMainActivity()
			}
			is LaunchViewModel.Action.DeepLinkReset -> {
				// Reset and activation deep links both start soft auth with the same id, token and
				// event.
				viewModel.startSoftAuth(action.id, action.token, action.event)
			}
			is LaunchViewModel.Action.DeepLinkActivation -> {
				viewModel.startSoftAuth(action.id, action.token, action.event)
			}
			is LaunchViewModel.Action.ErrorLoadingEvents -> {
				showError(action.messageString)
			}
			is LaunchViewModel.Action.ErrorHandleDeeplink -> {
				// A message string takes precedence over a resource id; with neither, no dialog is
				// shown.
				action.messageString?.run(::showError)
					?: action.messageStringId?.run { showError(getString(this)) }
			}
			LaunchViewModel.Action.LogoutInfoScreen -> {
			}
		}
	}

	/**
	 * Event selection shows the app bar, but without an up arrow.
	 */
	private fun startChooseEvent() {
		setFullScreen(false)
		supportActionBar?.setDisplayHomeAsUpEnabled(false)
		supportActionBar?.setDisplayShowHomeEnabled(false)
		showFragment(EventSelectionFragment())
	}

	/**
	 * Without a selected event, it restarts the flow instead of showing a login screen.
	 */
	private fun startLogin(userEmail: String? = null) {
		Log.d(TAG, "startLogin(user: $userEmail)")

		if (viewModel.event == null) {
			viewModel.startFlow()
		} else {
			title = viewModel.event?.title

			//Allow change event
			if ((AppDelegate.getInstance().getEventsList()?.size ?: 0) > 1 ||
				viewModel.event?.config?.startLoginEnable != true) {
				// The arrow is enabled when another event can be chosen or login start is not
				// enabled for this event; otherwise it keeps its previous state.
				supportActionBar?.setDisplayHomeAsUpEnabled(true)
				supportActionBar?.setDisplayShowHomeEnabled(true)
			}

			setFullScreen(false)

			// An external login URL takes precedence and returns before LoginFragment is shown.
			viewModel.event?.config?.externalLoginUrl?.let { externalLoginUrl ->
				showFragment(ExternalLoginFragment.newInstance(externalLoginUrl, viewModel.event?.webUrl))
				return
			}
			showFragment(LoginFragment.newInstance(userEmail))
		}
	}

	/**
	 * Needs an event, and without one the flow restarts; the Crashlytics logs record which event
	 * the download screen opened for.
	 */
	private fun openDownloadFragment() {
		setFullScreen(true)
		supportActionBar?.setDisplayHomeAsUpEnabled(false)
		supportActionBar?.setDisplayShowHomeEnabled(false)
		run {
			FirebaseCrashlytics.getInstance().log("showFragment(DownloadDataFragment())")
			val event = viewModel.event
			if (event == null) {
				//restart flow
				viewModel.startFlow()
			} else {
				FirebaseCrashlytics.getInstance().log("showFragment#DownloadDataFragment event: ${event.id}")
				showFragment(DownloadDataFragment.instantiate(event, AppDelegate.getInstance().user))
			}
		}
	}

	/**
	 * Hides or shows the app bar and sets SYSTEM_UI_FLAG_FULLSCREEN or 0, which replaces every
	 * other systemUiVisibility flag; the mode is saved in the view model, which onCreate reads
	 * back.
	 */
	private fun setFullScreen(hide: Boolean) {
		viewModel.fullScreen = hide
		binding.launchAppBar.setHidden(hide)
		window.decorView.systemUiVisibility =
			if (hide)
				View.SYSTEM_UI_FLAG_FULLSCREEN
			else {
				0
			}
		// In login mode, the window's FLAG_FULLSCREEN is cleared as well.
		if (viewModel.loginMode) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
		}
	}

	/**
	 * Asks only on API 33 and above, and only while notifications are turned off.
	 */
	private fun requestRuntimeNotificationsPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
				notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
			}
		}
	}

	/**
	 * Picks the MainActivity intent from the launch intent's action, starts it and finishes.
	 * Actions have the form "<action> <uuid>" as the companion builders create them, so contains()
	 * matches the action and split(" ")[1] yields the uuid.
	 */
	private fun finishActivity() {
		window.decorView.systemUiVisibility = 0
		// Returns before starting anything while a permission request is pending;
		// onRequestPermissionsResult calls it again.
		if (viewModel.requestPermissionInProgress) return
		val action = intent.action
		val userId = intent.getLongExtra(NOTIFICATION_ACCOUNT, -1L)
		val userFromIntent = AppDelegate.getInstance().userId

		Log.d(TAG, "intent.action: $action, \n\tnotification account: $userId\n\tuser id: $userFromIntent")
		var intentMainActivity: Intent? = null

		//check some data
		val account = intent.getLongOptional(NOTIFICATION_ACCOUNT)

		Log.d(TAG, "action: ${intent.action}, account: $account")
		//region link notification
		if (intent.action?.contains(NOTIFICATION_ACTION_OPEN_LINK) == true) {
			// Link notifications need no account check; missing int extras read as -1.
			val uuid =	intent.action?.split(" ")?.getOrNull(1)
			val id = intent.getIntExtra(NOTIFICATION_ID, -1)
			val linkToOpen = intent.getStringOptional(NOTIFICATION_LINK_TO_OPEN)
			val statListId = intent.getIntExtra(NOTIFICATION_STAT_LIST_ID, -1)

			intentMainActivity = MainActivity.intentForNotificationLink(this,
				id = id,
				uuid = uuid,
				link = linkToOpen,
				statId = statListId
			)

			//save logs for fb
			val message = "link notification: id: $id, uri: '$linkToOpen', uuid: '$uuid'"
			FirebaseCrashlytics.getInstance().log(message)
		}
		//endregion
		else if (intent.action?.contains(NOTIFICATION_ACTION) == true) {
			//region common notification {account is required}
			if (account != null && account == AppDelegate.getInstance().userId) {
				//extract from intent all data
				val meeting = intent.getLongOptional(NOTIFICATION_MEETING)
				// Reached only when the notification's account matches the signed-in user id;
				// otherwise the intent stays null and the plain fallback below is used.
				val meetingIdRating = intent.getLongOptional(NOTIFICATION_MEETING_RATING)
				val chatMessage = intent.getStringOptional(NOTIFICATION_CHATMESSAGE)
				val person = intent.getLongOptional(NOTIFICATION_PERSON)
				val notificationId = intent.getIntExtra(NOTIFICATION_ID, -1)
				val session = intent.getLongOptional(NOTIFICATION_SESSION)

				//save logs for fb
				val message = "start main activity for notification -> \n" +
						"\tmeeting: $meeting,\n" +
						"\tmeeting id rating: $meetingIdRating,\n" +
						"\tchatMessage: $chatMessage,\n" +
						"\tsession: $session,\n" +
						"\tperson: $person,\n" +
						"\tnotificationId: $notificationId"
				FirebaseCrashlytics.getInstance().log(message)

				intentMainActivity = MainActivity.intentFromNotification(
					this,
					notificationId,
					meeting,
					meetingIdRating,
					person,
					chatMessage,
					session
				)
			}
			//endregion
		} else if (intent.action?.contains(NOTIFICATION_ACTION_OPEN_MENU) == true) {
			//region open menu from notification
			val menuType = intent.getSerializableExtra(EXTRA_NOTIFICATION_MENU_TYPE) as? ApplicationMenuType
			// A menu type that is missing or not an ApplicationMenuType leaves the intent null, so
			// the plain fallback is used.
			if (menuType != null) {
				val uuid = intent.action?.split(" ")?.getOrNull(1)
				val id = intent.getIntExtra(NOTIFICATION_ID, -1)

				intentMainActivity = MainActivity.intentOpenMenuFromNotification(this,
					notificationId = id,
					uuid = uuid,
					menuType = menuType
				)
			}
			//endregion
		}
		// Fallback for a plain launch or an unmatched notification: CLEAR_TOP brings an existing
		// MainActivity forward and removes the activities above it.
		if (intentMainActivity == null) {
			intentMainActivity = Intent(this, MainActivity::class.java)
			intentMainActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
		}

		this.startActivity(intentMainActivity)
		this.finish()
		// Runs after the start and the finish have been requested.
		AppDelegate.getInstance().afterStartMainActivity()
	}

	//endregion

	//region ---------------------------- User interaction ----------------------------------------

	override fun receiveNotification(message: String?) {
		// FINISH_ALL_ACTIVITIES is ignored here, while a database update message leads to
		// MainActivity.
		if ("FINISH_ALL_ACTIVITIES" == message) return
		if ("db_updated" == message) {
			startMainActivity()
		}
	}

	/**
	 * Reached from the StartMainActivity action and after a database update. A launch without a
	 * notification action is delayed once through startDelay while the splash is enabled and
	 * hidden and finish is still false. Otherwise it finishes now and decrements the test idling
	 * counter.
	 */
	private fun startMainActivity() {
		viewModel.enableFinish()

		//splash video has shown
		if ((intent.action == null || intent.action == Intent.ACTION_VIEW) &&
			AppDelegate.getInstance().commonSettings.enableSplashScreen == true &&
			viewModel.splashHidden.value &&
			!viewModel.finish
		) {
			viewModel.startDelay()
			return
		}

		finishActivity()

		EspressoIdlingResource.decrement()
	}

	//endregion

	//region ---------------------------- Web views interaction -----------------------------------

	override fun didFinishedLoadData() {
		// Called by the download screen once its data has loaded.
		viewModel.finishLoadData()
	}

	//endregion

	override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
		// Dismissing the error dialog returns to login mode and restarts the flow; dismissing the
		// critical update dialog closes this activity.
		when (dialog.tag) {
			TAG_DIALOG_FRAGMENT_ERROR -> {
				viewModel.loginMode = true
				viewModel.startFlow()
			}
			TAG_DIALOG_FRAGMENT_UPDATE -> finish()
		}
	}

	override fun onConfirm(dialog: DialogFragment, negative: Boolean, info: String?) {
		// The update dialog's button opens the app's store page.
		if (dialog.tag == TAG_DIALOG_FRAGMENT_UPDATE) {
			"market://details?id=com.example.eventapp"
				.toUri()
				.openInIntent(this)
		}
	}

	private fun showCriticalUpdateDialogue() {
		AlertDialogFragment.newInstance(
			context = this,
			title = R.string.dialog_critical_update,
			positiveButtonTitle = R.string.dialog_update_button
		).show(supportFragmentManager, TAG_DIALOG_FRAGMENT_UPDATE)
	}

	/**
	 * Any dismissal, including the OK button, tells AppDelegate to finish activities for
	 * unauthorized access.
	 */
	private fun showLogoutInfoDialogue() {
		MaterialAlertDialogBuilder(this)
			.setMessage(R.string.dialog_logout_message)
			.setPositiveButton(R.string.ok) { _, _ ->
				//nothing here
			}
			.setOnDismissListener {
				AppDelegate.getInstance().finishActivities(FinishActivitiesState.UnAuthorizedAccess)
			}
			.show()
	}

	/**
	 * Shown under the error tag so that its dismissal restarts the flow in onAlertDialogDismiss; a
	 * null text falls back to a generic message.
	 */
	private fun showError(info: String?) {
		Log.d(TAG, "showError($info)")
		AlertDialogFragment.newInstance(
			this,
			R.string.error,
			null,
			info ?: getString(R.string.something_wrong),
			R.string.ok
		).show(supportFragmentManager, TAG_DIALOG_FRAGMENT_ERROR)
	}

	/**
	 * Called from the download screen to step back in the flow.
	 */
	override fun cancelAction() {
		viewModel.backFromDownload()
	}


	/**
	 * Entries are read by position. Index 0 colors the action bar and toolbar background, index 1
	 * tints the toolbar's ImageView children and overflow icon, and index 2 colors the title and
	 * subtitle. A null list uses commonColors, and a shorter list skips the missing steps.
	 */
	override fun colorize(colors: List<Int>?) {
		val appliedColors = colors ?: commonColors

		appliedColors.getOrNull(0)?.run {
			supportActionBar?.setBackgroundDrawable(ColorDrawable(this))
			toolbarBase?.setBackgroundColor(this)
		}
		appliedColors.getOrNull(1)?.let { color ->
			toolbarBase?.run {
				val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
				for (i in 0 until childCount) {
					when (val child = getChildAt(i)) {
						is ImageView ->
							child.drawable?.colorFilter = filter
					}
				}
				// The wrapped drawable is assigned back because the tint is set on the wrapper.
				overflowIcon = overflowIcon?.let {
					DrawableCompat.wrap(it).apply {
						DrawableCompat.setTint(this, color)
					}
				}
			}
		}
		appliedColors.getOrNull(2)?.run {
			toolbarBase?.setTitleTextColor(this)
			toolbarBase?.setSubtitleTextColor(this)
		}
	}

	override fun didChangedPassword() {
		viewModel.didChangedPassword()
	}

	override fun onChangePasswordDismiss() {
		viewModel.startFlow()
	}

	/**
	 * Shows the password dialog; its results come back through didChangedPassword and
	 * onChangePasswordDismiss.
	 */
	private fun showDeeplinkReset(id: Long, token: String, event: Long) {
		ChangePasswordDialog.instantiate(id, token, event, true)
			.show(supportFragmentManager, TAG_CHANGE_PASSWORD_FRAGMENT)
	}

	/**
	 * Sends timing and view analytics when the fragment implements those interfaces, then replaces
	 * the container content under TAG_TASK_FRAGMENT, the tag onBackPressed looks up.
	 */
	private fun showFragment(fragment: Fragment) {
		(fragment as? AnalyticsTimingInfoInterface)?.run {
			AppDelegate.getInstance().analyticManager.sendTimingAnalytic(this)
		}
		(fragment as? AnalyticOperable)?.run {
			AppDelegate.getInstance().sendAnalyticsView(this)
		}
		supportFragmentManager.beginTransaction().run {
			setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
			replace(R.id.container, fragment, TAG_TASK_FRAGMENT)
			commit()
		}
	}

	companion object {
		/**
		 * Request code matched in onRequestPermissionsResult.
		 */
		private const val REQUEST_PERMISSIONS = 0x103

		/**
		 * Every key below embeds TAG, the class's simple name, which has no spaces, so the uuid
		 * after the first space of an action splits off cleanly.
		 */
		private val TAG = LaunchActivity::class.java.simpleName
		private val TAG_TASK_FRAGMENT = "$TAG.fragment"
		val TAG_START_LOGIN = "$TAG.login"
		val TAG_CHOOSE_EVENT = "$TAG.choose event"

		//notification fields
		private val NOTIFICATION_MEETING = "$TAG.notification.MEETING"
		private val NOTIFICATION_MEETING_RATING = "$TAG.notification.MEETING.rating"
		private val NOTIFICATION_CHATMESSAGE = "$TAG.notification.CHATMESSAGE"
		private val NOTIFICATION_PERSON = "$TAG.notification.PERSON"
		private val NOTIFICATION_ACCOUNT = "$TAG.notification.ACCOUNT"
		private val NOTIFICATION_ID = "$TAG.notification.ID"
		private val NOTIFICATION_LINK_TO_OPEN = "$TAG.notification.link"
		//link notification stat list id
		private val NOTIFICATION_STAT_LIST_ID = "$TAG.notification.link.stat.id"
		private val NOTIFICATION_SESSION = "$TAG.notification.SESSION"

		private val NOTIFICATION_ACTION = "action.NOTIFICATION.$TAG"
		private val NOTIFICATION_ACTION_OPEN_MENU = "action.open.menu.from.notification.$TAG"
		private val NOTIFICATION_ACTION_OPEN_LINK = "action.notification.open.link.$TAG"
		private val EXTRA_NOTIFICATION_MENU_TYPE = "open menu from notification.$TAG.menu"

		private val TAG_DIALOG_FRAGMENT = "$TAG.dialog.fragment"
		private val TAG_DIALOG_FRAGMENT_ERROR = "$TAG.dialog.fragment.error"
		private val TAG_DIALOG_FRAGMENT_UPDATE = "$TAG.dialog.fragment.update"
		private val TAG_CHANGE_PASSWORD_FRAGMENT = "$TAG.dialog.fragment.change.password"
		private val TAG_LOGOUT_DIALOG_FRAGMENT = "$TAG.logout.dialog.fragment"
		private val TAG_SPLASH_SCREEN = "splash fragment"
		private val PLAYBACK_TIME = "play_time"

		/**
		 * Builds a common notification intent with action "<NOTIFICATION_ACTION> <uuid>" and the
		 * account id, which finishActivity compares with the current user.
		 */
		fun intentForNotification(context: Context,
								  id: Int = 0,
								  uuid:String,
								  user: Long,
								  chatMessage:String? = null,
								  meeting: Long? = null,
								  session: Long? = null,
								  person: Long? = null,
								  meetingIdRating: Long? = null
		): Intent {
			return Intent(context, LaunchActivity::class.java).apply {
				this.flags =
					Intent.FLAG_ACTIVITY_CLEAR_TOP or
							Intent.FLAG_ACTIVITY_SINGLE_TOP
				this.action = "$NOTIFICATION_ACTION $uuid"
				this.putExtra(NOTIFICATION_CHATMESSAGE, chatMessage)
				this.putExtra(NOTIFICATION_MEETING, meeting)
				this.putExtra(NOTIFICATION_PERSON, person)
				this.putExtra(NOTIFICATION_MEETING_RATING, meetingIdRating)
				this.putExtra(NOTIFICATION_SESSION, session)
				this.putExtra(NOTIFICATION_ID, id)
				this.putExtra(NOTIFICATION_ACCOUNT, user)
			}
		}

		/**
		 * Link notifications carry no account, so finishActivity opens them for whoever is signed
		 * in.
		 */
		fun intentForNotificationLink(context: Context,
									  id: Int,
									  uuid: String,
									  uri: String?,
									  statListId: Int?
		): Intent {
			return Intent(context, LaunchActivity::class.java).apply {
				this.flags =
					Intent.FLAG_ACTIVITY_CLEAR_TOP or
							Intent.FLAG_ACTIVITY_SINGLE_TOP
				this.action = "$NOTIFICATION_ACTION_OPEN_LINK $uuid"
				this.putExtra(NOTIFICATION_LINK_TO_OPEN, uri)
				this.putExtra(NOTIFICATION_ID, id)
				this.putExtra(NOTIFICATION_STAT_LIST_ID, statListId)
			}
		}

		/**
		 * The menu type travels as a Serializable extra; finishActivity falls back to a plain
		 * start if it cannot cast it back.
		 */
		fun intentForNotificationMenu(
			context: Context,
			uuid: String?,
			user: Long?,
			menu: ApplicationMenuType
		): Intent {
			Log.d(TAG, "intentForNotificationMenu: menu type: $menu")
			return Intent(context, LaunchActivity::class.java).apply {
				this.flags =
					Intent.FLAG_ACTIVITY_CLEAR_TOP or
							Intent.FLAG_ACTIVITY_SINGLE_TOP
				this.action = "$NOTIFICATION_ACTION_OPEN_MENU $uuid"
				this.putExtra(EXTRA_NOTIFICATION_MENU_TYPE, menu)
				this.putExtra(NOTIFICATION_ACCOUNT, user)
			}
		}
	}
}
