/*
 * Shows the profile screen of an on-demand session. Once the activity is started, it collects the
 * view model's favoriteObject flow and redraws the logo, title, category chip, availability date
 * and expandable description on every emission. The speakers list is a child fragment added on
 * first creation only, and it reports its item count back through updateItemsCount, which switches
 * between the progress bar and the speakers section. Opening the room sends users without a token
 * to the login contract and everyone else to the web session screen.
 */
package com.teldelor.demo.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.activities.WebActivity
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivitySessionOndemandProfileBinding
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.launch.login.LoginActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.session.interfaces.OnlineSessionInteraction
import com.teldelor.demo.session.list.SpeakersListFragment
import com.teldelor.demo.session.viewmodel.OnDemandSessionProfileViewModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.bold
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OnDemandSessionProfileActivity: BaseProfileActivity<SessionDbModel>(), DrawerControllerEnableMenuInterface, OnlineSessionInteraction, EntityListInteractionListener {

    override val timingAnalyticName: String
        get() = "profile_ondemand"

    override val viewModel: OnDemandSessionProfileViewModel by profileViewModels {
        OnDemandSessionProfileViewModel.ViewModelFactory(this)
    }

    /**
     * Computed once on first use from the current event's apiUrl, with an empty prefix when no
     * event is set, so later event changes are not picked up; the trailing "?" lets fillViews
     * append query parameters directly.
     */
    private val externalUrl: String by lazy {
        (AppDelegate.instance.event?.apiUrl ?: "") + "/app/image/?"
    }

    /**
     * The result callback is empty, so returning from login does not open the room; the user has
     * to tap again.
     */
    private val loginRequestActivityAction = registerForActivityResult(LoginActivity.LoginContract()) { }

    private val binding: ActivitySessionOndemandProfileBinding by activityBinding(R.layout.activity_session_ondemand_profile)

    /**
     * No placeholder drawable, no transformation or animation, and the image is fitted inside the
     * view.
     */
    private val placeholderRequest = RequestOptions.placeholderOf(null)
        .dontTransform()
        .onlyRetrieveFromCache(false)
        .dontAnimate()
        .fitCenter()

    companion object {
        private val TAG = OnDemandSessionProfileActivity::class.java.simpleName
        private val TAG_TASK_FRAGMENT = "$TAG.task_fragment"

        val KEY_SESSION = "$TAG.session"
        val KEY_SPEAKER = "$TAG..speaker"

        private val TAG_FRAGMENT_SPEAKERS = "$TAG.child fragment"

        // Logs an analytics view before launching and puts the same extras as startIntent; a null
        // fromSpeaker is still written as an extra.
        fun Activity.showOndemandProfile(session: SessionDbModel,fromSpeaker: Long? = null, sharedViews: List<View>? = null) {
            AppDelegate.instance.sendAnalyticsView(session)
            val intent = Intent(this, OnDemandSessionProfileActivity::class.java).apply {
                putExtra("is_hierarchy", true)
                putExtra(KEY_SESSION, session)
                putExtra(KEY_SPEAKER, fromSpeaker)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent, null)
        }

        fun start(context: Context, session: SessionDbModel,fromSpeaker: Long? = null) {
            val intent = startIntent(context,session,fromSpeaker)
            context.startActivity(intent, null)
        }

        // Setting "is_hierarchy" to true makes the toolbar home button act as back in
        // onOptionsItemSelected.
        fun startIntent(context: Context, session: SessionDbModel, fromSpeaker: Long? = null) =
            Intent(context, OnDemandSessionProfileActivity::class.java).apply {
                putExtra("is_hierarchy", true)
                putExtra(KEY_SESSION, session)
                putExtra(KEY_SPEAKER, fromSpeaker)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
    }

    /**
     * Called for each emission of favoriteObject, so the logo request is cleared and reissued and
     * the click and expand listeners are reattached every time.
     */
    fun fillViews(model: SessionDbModel) {
        //Logo
        GlideApp.with(this).clear(binding.sessionLogoImage)
        // The id comes from the view model's current value, not from the model parameter; the
        // requested size is 200.dpToPx wide with 0 height, which leaves the height unset.
        val avatarUrl = "${externalUrl}model=event&id=${viewModel.favoriteObject.value.id}&size=${200.dpToPx}x0&circle=0"
        // The session signature is used as the Glide cache key, so a changed signature forces a
        // reload, and submit() loads the image without binding it to a view target.
        GlideApp.with(this)
            .load(avatarUrl)
            .apply(placeholderRequest)
            .signature(ObjectKey(model.session.signature.orEmpty()))
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The drawable is applied manually and posted to the view's queue, and the
                    // view is hidden if the resource is null; returning true tells Glide the
                    // result has been handled.
                    binding.sessionLogoImage.post {
                        binding.sessionLogoImage.setHidden(resource == null)
                        binding.sessionLogoImage.setImageDrawable(resource)
                    }
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the logo is hidden, and returning false leaves Glide's default
                    // failure handling in place.
                    binding.sessionLogoImage.post {
                        binding.sessionLogoImage.setHidden(true)
                    }
                    return false
                }
            })
            .submit()

        //Title
        binding.sessionTitle.setHtml(model.session.title)

        //Category
        binding.categoryContainer.setHidden(model.category?.title.isNullOrEmpty())
        // The chip takes the category colour, and the title is white on a dark colour or black on
        // a light one.
        model.category?.let { category ->
            binding.categoryContainer.run {
                setCardBackgroundColor(category.colorParsed)
                binding.categoryTitle.run {
                    setTextColor(if(ColorManager.isColorDark(category.colorParsed)) Color.WHITE else Color.BLACK)
                }
            }
        }

        binding.categoryTitle.setHtml(model.category?.title)
        //Time
        val formatter = AppDelegate.instance.formatterMap.getOrPut(TAG) {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        }

        // Produces the "available to" label, a space, and the bold end date.
        binding.dateText.text = TextUtils.concat(
            getString(R.string.available_to),
            " ",
            model.end.format(formatter).bold()
        )

        //Description
        binding.descriptionContainer.setHidden(model.session.description.isNullOrEmpty())
        binding.infoExpand.setOnSingleClickListener {
            binding.infoText.toggle()
        }
        binding.infoText.setHtml(model.session.description, true)
        binding.infoText.checkExpandable { isExpandable ->
            binding.infoExpand.setHidden(isExpandable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.handler = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Collection runs only while the activity is at least started and is suspended when it
        // stops.
        lifecycleScope.launchWhenStarted {
            viewModel.favoriteObject.onEach { model ->
                fillViews(model)
            }.launchIn(this)
        }

        // Only on a fresh start; after recreation the fragment manager restores the fragment, so
        // adding it again would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.sessionSpeakersContent, SpeakersListFragment.newInstance(viewModel.favoriteObject.value.id, false, false, viewModel.speaker), TAG_FRAGMENT_SPEAKERS)
                .commit()
        }
    }

    override fun onOpenRoom(view: View) {
        // An empty token is treated as not logged in.
        if (AppDelegate.instance.userToken.isEmpty()) {
            loginRequestActivityAction.launch(Unit)
        } else {
            val session = viewModel.favoriteObject.value.session
            WebActivity.startOnlineSession(this, session.id, session.title)
        }
    }

    /**
     * Home goes back when the activity was opened by the companion helpers, or switches
     * MainActivity to the sessions menu otherwise; the event is then reported as unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            if(intent.getBooleanExtra("is_hierarchy", false)) {
                onBackPressed()
            }
            else {
                MainActivity.selectMenu(this, AppDelegate.instance.config?.appMenuSessions)
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun updateColors() {
        super.updateColors()

        binding.sessionTitle.run {
            setTextColor(ColorManager.color4)
        }

        binding.sessionSpeakersTitle.run {
            setTextColor(ColorManager.color4)
        }

        binding.speakersProgressBar.run {
            // SRC_ATOP tints the spinner in the theme colour while keeping its shape.
            indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
        }

        binding.sessionProgressBar.run {
            indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Only counts from SpeakersListFragment matter here: a null count keeps the spinner visible as
     * still loading, a count of 0 hides the speakers section, and any other value shows it.
     */
    override fun updateItemsCount(fragment: String, count: Int?) {
        if (fragment == SpeakersListFragment::class.java.canonicalName) {
            binding.speakersProgressBar.setHidden(count != null)
            binding.sessionSpeakersWrap.setHidden(count?.let { it == 0 } ?: false)
        }
    }

    override fun hideOptionsMenu(): Boolean {
        return false
    }

    override fun updateVisibleActionButtons(account: UserAccount?, config: Config?, excluded: List<Long>, model: SessionDbModel?) {
    }
}
