/*
 * Loads the app's settings from a JSON asset bundled with the app, using Gson, and exposes them as
 * a data class. The constructor defaults apply for keys the JSON leaves out. prepareConfig builds
 * the instance once. updateFromConfig can later replace a few fields with values from a Config.
 * The lazy properties work out derived values from the fields the first time each is read and keep
 * that result.
 */
package com.teldelor.demo.models.config

import android.graphics.Color
import android.net.Uri

import androidx.annotation.Keep

import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.filterable.filterselection.FilterOrderConfig
import com.teldelor.demo.models.config.filters.ConfigHideFilterListType
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import java.io.IOException
import java.io.InputStream

@Keep
data class CommonSettings(
    @SerializedName("id") val appId: Int = 0,
    @SerializedName("serverCredentials") var serverCredentials: ServerCredentials? = null,
    @SerializedName("enable_splash_screen") var enableSplashScreen: Boolean? = false,
    @SerializedName("start_authorization") var startAuthorization: Authorization? = null,
    @SerializedName("splash_screen_color") var splashColorString: String? = null,
    @SerializedName("splash_screen_type") val splashType: Int = 0,
    @SerializedName("duration_splash") var durationSplash: Long = 5L,
    @SerializedName("first_user_login") val firstUserLogin: Boolean = false,
    @SerializedName("track_colors") var trackColors: ConfigTrackColors? = null,
    @SerializedName("schedule_categories_count") var scheduleCategoriesCount: Int = 1,
    @SerializedName("api_url") var apiUrl: String = "",
    /** The chat socket server; the production host when absent (runs on this machine set it). */
    @SerializedName("socket_url") val socketUrl: String? = null,
    @SerializedName("login_info_hidden") var loginInfoHidden: Boolean = false,
    @SerializedName("login_button_text") var loginTitle: String? = null,
    @SerializedName("register_button_text") var registrationTitle: String? = null,
    @SerializedName("show_downloading_progress_text") var showDownloadingText: Boolean? = null,
    @SerializedName("disable_edit_user_profile") val disableEditUserProfile: Boolean = false,
    @SerializedName("reset_password_link") val resetPasswordUrl: String? = null,
    @SerializedName("login_text_color") val loginTextColor: String? = null,
    @SerializedName("connection_title_upper") val connectionTitleUpper: Boolean? = null,
    @SerializedName("schedule_title_upper") val scheduleTitleUpper: Boolean? = null,
    @SerializedName("multilogin_from_config") val useMultiloginFromConfig: Boolean = true,
    @SerializedName("enable_reset_password") val enableResetPassword: Boolean = true,
    @SerializedName("hide") val hide: ConfigHideFilterListType? = null,
    @SerializedName("enable_handle_link_for_hidden_menu") val enableHandleLinkHiddenMenu: Boolean = false,
    @SerializedName("floor-plan") val floorPlan: FloorPlanConfig? = null,
    @SerializedName("filters_map") private val filters: FilterOrderConfig? = null,
    @SerializedName("is_login_and_password_same") val isLoginAndPasswordSame: Boolean = false,
    @SerializedName("hide_ep_power_link") val hideEPPowerLink: Boolean = false,
    @SerializedName("my_schedule") val myScheduleTabShow: ShowScheduleTab? = null,
    @SerializedName("hide_system_custom_fields") val hideSystemCustomFields: List<String>? = null,
    @SerializedName("hide_speaker_match_info") val hideSpeakerMatchInfo: Boolean = false,
    @SerializedName("hide_speaker_tab") val hideSpeakerTab: Boolean = false,
    @SerializedName("enable_open_failed_link_in_browser") val enableLocalLinkInBrowser: Boolean = true,
    @SerializedName("list_initial_load_size") val listInitialLoadSize: Int = 50,
    @SerializedName("list_page_size") val listPageSize: Int = 200,
    @SerializedName("enable_scan_screenshot") val enableScanScreenShot: Boolean = false

) {

    // Copies serverCredentials, startAuthorization and trackColors from config, but only those
    // that are non-null; a null config, or a null field in it, keeps the current value.
    fun updateFromConfig(config: Config?) {
        (if (config != null) config.serverCredentials else null)?.let {
            serverCredentials = it
        }
        (if (config != null) config.startAuthorization else null)?.let {
            startAuthorization = it
        }
        durationSplash = durationSplash
        (if (config != null) config.trackColors else null)?.let {
            trackColors = it
        }
    }

    // The transient delegate field keeps Gson from reading or writing the lazy holder, so only the
    // JSON-mapped fields take part in parsing.
    @delegate:Transient
    val apiUri by lazy {
        // Parsed once, on first access; if apiUrl is reassigned afterwards, apiUri keeps the old
        // Uri.
        Uri.parse(apiUrl)
    }

    @delegate:Transient
    val filterOrderConfig by lazy {
        // Falls back to the shared default order when the JSON has no filters_map key.
        filters ?: FilterOrderConfig.defaultFilterOrderConfig
    }
    // Gives a color int, such as opaque red for "#FF0000", or null when splash_screen_color is
    // absent or Color.parseColor rejects the text, so callers must handle null.
    val splashColor by lazy {
        (splashColorString?.let { colorCode ->
            try {
                Color.parseColor(colorCode)
            } catch (e: Exception) {
                null
            }
        })
    }

    // Both flags are passed through as nullable, so "not set" stays distinct from false.
    val titleUppercase: TitleMenuUppercase by lazy {
        TitleMenuUppercase(connectionTitleUpper, scheduleTitleUpper)
    }


    companion object {
        /**
         * Looked up in the app's assets folder, not on the file system.
         */
        private const val FILE_NAME = "config.json"

        // Reads the bundled asset config and deserializes it; read errors leave an empty or partial buffer.
        fun prepareConfig(): CommonSettings {
            // Needs the application object to be ready already, because the assets come from its
            // context.
            val baseApp = EPApplication.epApp
            var buffer = ByteArray(0)
            var inputStream: InputStream? = null
            try {
                inputStream = baseApp.applicationContext.assets.open(FILE_NAME)
                // The buffer is sized from available() and filled with a single read call.
                buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Runs whether or not the read failed, so the stream is closed on every path that
                // opened it.
                inputStream?.close()
            }
            // A new Gson instance is built on each call; serializeNulls only changes output when
            // writing, not reading.
            return GsonBuilder()
                .serializeNulls()
                .apply {
                    // Boolean values go through BooleanSerializer instead of Gson's built-in
                    // handling.
                    registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                }
                .setLenient()
                .create()
                .fromJson(String(buffer, Charsets.UTF_8), CommonSettings::class.java)
        }
    }
}
