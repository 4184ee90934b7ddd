/*
 * Sets up process-wide services when the app process starts: Firebase crash reporting and
 * analytics, activity and process lifecycle observers, notification channels, and an AppDelegate
 * that is prepared once. The companion object holds shared state. The instance is stored in init,
 * so it exists before onCreate runs. Resources are captured in onCreate. The properties and floor
 * plan helper load lazily. Twitter, places and emoji setup run on a background executor, so
 * onCreate does not wait for them. The isAppDelegatePrepared flag is shared by onCreate and
 * prepareAppDelegate, so whichever runs first does the preparation.
 */
package com.teldelor.demo.app

import android.app.NotificationManager
import android.content.res.Resources
import android.graphics.Typeface
import android.util.Log
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import com.teldelor.demo.floorplan.FloorPlanInfoHelper
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.MyLifecycleHandler
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import places.PlacesCompanion
import java.lang.reflect.Field
import java.util.Properties
import java.util.concurrent.Executors

@Keep
class EPApplication : MultiDexApplication(), Configuration.Provider {
    companion object {
        private const val USE_BUNDLED_EMOJI = true
        private const val ImportantChannelName = "Important Notifications"
        private val TAG = EPApplication::class.java.simpleName
        /**
         * Stays null until the first getProperty call. After that it is reused even if no file was
         * found, so later lookups return null without trying to load again.
         */
        private var properties: Properties? = null

        @JvmStatic
        lateinit var epApp: EPApplication
            private set
        /**
         * Assigned only in onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appResources: Resources
            private set

        var isMainViewActive: Boolean = false

        private val TWITTER_KEY by lazy { "YOUR_TWITTER_KEY" }
        private val TWITTER_SECRET by lazy { "YOUR_TWITTER_SECRET" }

        val floorPlanInfoHelper by lazy {
            FloorPlanInfoHelper.create(epApp)
        }
    }

    /**
     * Lazy, so packageName is read on first use in onCreate; for package a.b the id is "a.b
     * Important Notifications".
     */
    val importantChannelId by lazy { packageName + " " + ImportantChannelName }

    init {
        epApp = this
    }

    /**
     * Prevents prepare and finishActivities from running a second time once either onCreate or
     * prepareAppDelegate has done them.
     */
    private var isAppDelegatePrepared: Boolean = false
    private lateinit var appDelegate: AppDelegate
    private val singleRunner = ControlledRunner<AppDelegate>()

    /**
     * Lets callers check first, since prepareAppDelegate reads appDelegate, which throws until
     * onCreate assigns it.
     */
    val appDelegateIsInitialized: Boolean
        get() = ::appDelegate.isInitialized

    /**
     * Uses reflection to put the typeface into Typeface's static sSystemFontMap under fontFamily;
     * returns false, after logging, if the field is missing, inaccessible or of another type.
     */
    private fun injectTypeface(fontFamily: String, typeface: Typeface): Boolean {
        try {
            val field: Field = Typeface::class.java.getDeclaredField("sSystemFontMap")
            field.setAccessible(true)
            val fontMap = field.get(null) as HashMap<String, Typeface>
            fontMap.put(fontFamily, typeface)
            return true
        } catch (e: Exception) {
            Log.e("Font-Injection", "Failed to inject typeface.", e)
        }
        return false
    }

    /**
     * Loads assets/app.properties through the class loader once, then answers from memory; returns
     * null for an unknown key, a missing file or a read error.
     */
    fun getProperty(key: String): String? {
        var value: String? = null
        try {
            if (properties == null) {
                properties = Properties()
                EPApplication::class.java.classLoader?.let { classLoader ->
                    val inputStream = classLoader.getResourceAsStream("assets/app.properties")
                    if (inputStream != null) {
                        inputStream.use { properties?.load(it) }
                    }
                }
            }
            value = properties?.getProperty(key)
        } catch (ex: Exception) {
            Log.e("Application", "Error reading properties file:", ex)
        }
        return value
    }

    override fun onCreate() {
        super.onCreate()

        // Firebase is initialized before the Crashlytics and analytics calls below, which use its
        // default instance.
        FirebaseApp.initializeApp(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        Firebase.analytics.setAnalyticsCollectionEnabled(true)

        FirebaseCrashlytics.getInstance().log("Application#onCreate")

        appResources = this.resources

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        registerActivityLifecycleCallbacks(MyLifecycleHandler())
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())

        // Create channels on app start
        for (notificationActionType in NotificationActionType.values()) {
            // Each NotificationActionType creates its own channel, so every type has a channel
            // before any notification is posted.
            notificationActionType.createNotificationChannel(this)
        }

        FCMHandler.createNotificationChannel(this,
            NotificationManager.IMPORTANCE_HIGH,
            true,
            ImportantChannelName,
            importantChannelId,
            "Notification channel for Important Information.")

        // Initialize Twitter, places and bundled emoji off the main thread
        Executors.newSingleThreadExecutor().execute {
            // This runs concurrently with the rest of onCreate, so code that uses Twitter, places
            // or EmojiCompat right after startup may run before they are initialized.
            val config = TwitterConfig.Builder(this)
                    .twitterAuthConfig(TwitterAuthConfig(TWITTER_KEY, TWITTER_SECRET))
                    .logger(DefaultLogger(Log.DEBUG))
                    .debug(false)
                    .build()
            Twitter.initialize(config)
            PlacesCompanion.init(this)
            EmojiCompat.init(BundledEmojiCompatConfig(applicationContext))
        }

        FirebaseCrashlytics.getInstance().log(TAG + "#AppDelegate.getInstance()")
        // Times AppDelegate setup; t0=1000 and t1=1250 log "EPApplication#AppDelegate time: 250".
        val t0 = System.currentTimeMillis()
        appDelegate = AppDelegate.getInstance()
        if (!isAppDelegatePrepared) {
            appDelegate.prepare(this)
            appDelegate.finishActivities()
            isAppDelegatePrepared = true
        }
        val t1 = System.currentTimeMillis()
        val dt: Long = t1 - t0
        FirebaseCrashlytics.getInstance().log(TAG + "#AppDelegate time: $dt")
        FirebaseCrashlytics.getInstance().log(TAG + "#AppDelegate.getInstance() after")
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    /* WorkManager */
    override fun getWorkManagerConfiguration(): Configuration {
        // WorkManager takes its configuration from this provider; only messages at INFO level or
        // above are logged.
        return Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.INFO)
                .build()
    }

    /**
     * Wraps the same once-only preparation in singleRunner.joinPreviousOrRun and returns
     * appDelegate, already prepared if onCreate did it.
     */
    suspend fun prepareAppDelegate(): AppDelegate {
        return singleRunner.joinPreviousOrRun {
            if (!isAppDelegatePrepared) {
                appDelegate.prepare(this)
                appDelegate.finishActivities()
                isAppDelegatePrepared = true
            }
            appDelegate
        }
    }
}
