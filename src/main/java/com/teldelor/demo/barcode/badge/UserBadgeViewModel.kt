/*
 * Builds the display model for a user's event badges. On creation it asks the app delegate to
 * refresh badge descriptions for this event and user, resolves the signed-in account, and then
 * follows the delegate's shared badge list flow. Each non-empty list is rebuilt into
 * BadgeDescription entries (photo, styled text, and bar or QR code bitmaps made with ZXing) and
 * into a category list published through LiveData. After each rebuild the saved or first badge
 * becomes the selection exposed by a StateFlow. A new rebuild cancels the one still running, and
 * Factory takes event, user and account from the arguments Bundle, falling back to the app
 * delegate.
 */
package com.teldelor.demo.barcode.badge

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.User
import com.teldelor.demo.models.badge.BadgeCategory
import com.teldelor.demo.models.badge.BadgeCodeType
import com.teldelor.demo.models.badge.BadgeOptionField
import com.teldelor.demo.models.badge.BarCodeType
import com.teldelor.demo.models.badge.UserBadgeDescription
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.extension.getLongOptional
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import net.grandcentrix.tray.AppPreferences
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds badge state for one event and one user; accountParam is the authenticated account when the
 * caller already has it.
 */
class UserBadgeViewModel(
    private val eventId: Long,
    val user: com.teldelor.demo.models.User,
    private val accountParam: Account? //auth user
) : ViewModel() {

    /**
     * Stays null until the init coroutine resolves it from accountParam or the database;
     * createBadgesViewDescription reads its visitor category to decide which category titles to
     * hide.
     */
    var account: Account? = null

    /**
     * Overwritten for every badge in a rebuild, so after a rebuild it holds the value computed for
     * the last badge in the list.
     */
    internal var hideCategory: Boolean = false

    /**
     * Replaced as a whole at the end of each completed rebuild; changeSelectedBadge searches this
     * list, so selection only sees finished rebuilds.
     */
    internal var badgeViewsDescription: List<BadgeDescription> = listOf()
    /**
     * Running rebuild, kept so that the next badge list emission can cancel it before it publishes
     * stale results.
     */
    private var rebuildJob: Job? = null
    /**
     * Null until the first rebuild selects a badge, and also when the rebuilt list is empty.
     */
    private val _selectedBadge = MutableStateFlow<BadgeDescription?>(null)
    val selectedBadge: StateFlow<BadgeDescription?> = _selectedBadge.asStateFlow()
    /**
     * Created on first access from the application instance; the code shown here never reads it.
     */
    val sharedPreferences: AppPreferences by lazy {
        AppPreferences(EPApplication.epApp)
    }

    /**
     * Base size for relative font sizes, so a requested size of 24 scales text by 24 / 16 = 1.5.
     */
    private val standardTextSize = 16

    /**
     * Read from the delegate on every access and may be null; in that case the account lookup in
     * init yields null.
     */
    internal val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository
    /**
     * Set from a viewModelScope coroutine, which runs on the main dispatcher, so assigning value
     * directly is allowed.
     */
    internal val _badgeCategories = MutableLiveData<List<BadgeCategory>>()
    val badgeCategories: LiveData<List<BadgeCategory>> = _badgeCategories

    var imageHolderInitials: String = ""

    internal companion object {
        internal val TAG = UserBadgeViewModel::class.java.simpleName
    }

    /**
     * Starts two coroutines: one requests a refresh, the other resolves the account and then
     * subscribes to the badge list. They run independently of each other.
     */
    init {
        val user = this.user
        val account = user.accountId

        "event: $eventId, user: $account".logX()

        // Update data
        viewModelScope.launch {
            // Only triggers the refresh; this coroutine neither waits for nor reads any result.
            AppDelegate.instance.requestBadgeDescription(
                eventId = eventId,
                accountId = user.accountId,
                userToken = user.token
            )
        }

        // Init data
        viewModelScope.launch {
            // The account is resolved before the badge list is subscribed, so every rebuild sees
            // it. If neither accountParam nor the repository supplies one, it stays null and no
            // category is hidden.
            this@UserBadgeViewModel.account =
                accountParam ?: withContext(Dispatchers.IO) {
                    repository?.account(user.accountId)
                }

            // Process data
            AppDelegate.instance.badgeList.onEach { uList ->
                "badgeList flow# badges: $uList".logX(TAG)
                // Adds the raw list to the crash report breadcrumbs, so failures during a rebuild
                // can be matched to the data that caused them.
                FirebaseCrashlytics.getInstance().log("$TAG# badges: $uList")
                // Null and empty emissions are ignored, so the previous badges and selection stay
                // on screen.
                uList?.let { bList ->
                    if (bList.isNotEmpty()) {
                        createBadgesViewDescription(bList)
                    }
                }
            }.launchIn(this)
        }
    }

    /**
     * Inserts one piece of badge text at start and styles it from its field config. Big text gets
     * a 1.5x size (24 over 16), bold gets a bold style, and every configured piece gets the
     * field's color, falling back to ColorManager.color4.
     */
    private fun addNewSpan(
        builder: SpannableStringBuilder,
        field: BadgeOptionField?,
        text: String,
        start: Int,
        end: Int,
        bold: Boolean = false,
        big: Boolean = false
    ) {
        // Text is inserted even when field is null. Spans are set only when a field exists, so
        // unconfigured parts keep the default style. Callers pass end = start + text.length, so each span
        // covers exactly the inserted text.
        builder.insert(start, text)
        if (field != null) {
            if (big) {
                builder.setSpan(
                    RelativeSizeSpan(getRelativeSizeSpan(24) ?: 1f),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (bold)
                builder.setSpan(
                    android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            builder.setSpan(
                ForegroundColorSpan(field.color ?: ColorManager.color4),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Turns a point size into a ratio of standardTextSize, for example 24 gives 1.5f. Null and
     * non-positive sizes give null.
     */
    private fun getRelativeSizeSpan(fontSize: Int?): Float? {
        if (fontSize == null) return null
        return if (fontSize > 0) {
            "font size: $fontSize".logX()
            fontSize.toFloat() / standardTextSize.toFloat()
        } else null
    }

    /**
     * Runs on the Default dispatcher and returns views in a fixed order: an optional photo, then
     * one styled text block (fixed fields followed by profile fields), then the codes view.
     */
    internal suspend fun configureViews(
        badgeDescription: UserBadgeDescription,
        person: AccountEntity
    ): List<BadgeView> = withContext(Dispatchers.Default) {
        val list: ArrayList<BadgeView> = arrayListOf()

        if (badgeDescription.photo) {
            list.add(BadgeView.Image(person.id, person.signature))
        }

        val styledText = prepareTextSpannableString(badgeDescription, person)

        // Profile fields follow the configured order. Hidden fields and fields with no value are
        // skipped, and every shown value starts a new line, even when no text has been written
        // yet.
        badgeDescription.options.profileFields?.forEach {
            if (!it.show) {
                return@forEach
            }

            val fieldValue = badgeDescription.profileFieldValues?.get(it.name)
            if (fieldValue != null) {
                styledText.insert(styledText.length, "\n")
                // Start is taken after the line break, so the span covers only the value itself.
                val fieldStartIndex = styledText.length
                val fieldEndIndex = (fieldStartIndex + fieldValue.length)
                addNewSpan(
                    builder = styledText,
                    field = it,
                    text = fieldValue,
                    start = fieldStartIndex,
                    end = fieldEndIndex,
                    bold = false,
                    big = false
                )
            }
        }

        list.add(BadgeView.StyledText(styledText))

        try {
            // The codes view is added only when the person's barCode converts to a Long. The view
            // can still hold neither code if both resolve to null.
            person.barCode?.toLong()?.let {
                list.add(prepareBarView(badgeDescription, person))
            }
        } catch (e: NoSuchFieldException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e(TAG, "", e)
        } catch (e: IllegalAccessException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e(TAG, "", e)
        }

        return@withContext list
    }

    /**
     * Missing options give a null color and zero top and bottom margins.
     */
    private fun configureTextView(options: BadgeOptionField?, title: String): BadgeView.Text {
        val margin = Margin(options?.marginTop ?: 0, options?.marginBottom ?: 0)
        return BadgeView.Text(title, options?.color, margin)
    }

    /**
     * Builds the QR code and the bar code independently from the badge's code type; either one, or
     * both, can be null in the result.
     */
    internal fun prepareBarView(
        badgeDescription: UserBadgeDescription,
        person: AccountEntity
    ): BadgeView {
        // QR View
        val qr: String? = when (badgeDescription.code) {
            BarCodeType.QR, BarCodeType.Both -> {
                val event = AppDelegate.instance.event
                // When the event flag is set, the deep link always takes precedence over the
                // configured qrType.
                if (event != null && event.isQRCodeDeepLink) {
                    badgeDescription.deepLink
                } else {
                    when (badgeDescription.options.qrType) {
                        BadgeCodeType.Default -> {
                            //default badge configuration
                            generateUserQr(person)
                        }
                        BadgeCodeType.External -> {
                            //external badge configuration
                            person.externalQr
                        }
                        else -> {
                            //disabled
                            null
                        }
                    }
                }
            }
            else -> {
                null
            }
        }

        // An empty or null QR payload gives no QR code. If encoding fails, a Code is still created
        // with a null bitmap, unlike the bar code below, which is dropped in that case.
        val qrCode: Code? = if (!qr.isNullOrEmpty()) {
            val bitmap = try {
                generateBitmapCode(
                    qr,
                    BarcodeFormat.QR_CODE,
                    1000,
                    1000
                )
            } catch (e: WriterException) {
                Log.e(TAG, "on show bar code", e)
                null
            }

            Code(
                BarCodeType.QR,
                null,
                bitmap,
                badgeDescription.options.qr?.color
            )
        } else {
            null
        }


        // Each branch of the when below assigns both values exactly once, which lets them be
        // read-only.
        val bc: String?
        val bcFormat: BarcodeFormat?

        val barCode: Code? = if (badgeDescription.code == BarCodeType.Bar ||
            badgeDescription.code == BarCodeType.Both
        ) {
            when (badgeDescription.options.barType) {
                BadgeCodeType.Default -> {
                    //default  badge configuration
                    bc = person.barCode?.toString()
                    bcFormat = null
                }
                BadgeCodeType.External -> {
                    //external badge configuration
                    bc = person.extBarcode
                    // A missing external format is passed on as null and becomes CODE_128 when the
                    // bitmap is generated.
                    bcFormat = badgeDescription.options.barTypeCode?.format
                }
                else -> {
                    //not visible
                    bc = null
                    bcFormat = null
                }
            }
            if (!bc.isNullOrEmpty()) {
                val bitmap = try {
                    generateBitmapCode(
                        bc,
                        bcFormat ?: BarcodeFormat.CODE_128,
                        1000,
                        1000
                    )
                } catch (e: WriterException) {
                    Log.e(TAG, "on show bar code", e)
                    null
                }
                // The bar code is kept only when a bitmap was produced; its caption shows the raw
                // encoded value using the bc field's color and margins.
                val text = if (bitmap != null) {
                    configureTextView(badgeDescription.options.bc, bc)
                } else {
                    null
                }
                text?.let { Code(BarCodeType.Bar, it, bitmap, badgeDescription.options.bc?.color) }
            } else {
                null
            }
        } else {
            null
        }

        return BadgeView.Codes(
            bar = barCode,
            qr = qrCode
        )
    }

    /**
     * Returns null for null data, for a non-positive width or height, or when encoding fails. Any
     * exception from encoding is recorded and caught here, so failures reach the caller as null.
     */
    @Throws(WriterException::class)
    private fun generateBitmapCode(
        data: String?,
        format: BarcodeFormat,
        imageWith: Int,
        imageHeight: Int
    ): Bitmap? {
        FirebaseCrashlytics.getInstance().log("generateBitmapCode#data: '${data}',format: $format")
        if (data != null) {
            if (imageHeight <= 0 || imageWith <= 0) {
                //invalid params
                return null
            }

            try {
                val bitMatrix = MultiFormatWriter().encode(
                    data,
                    format,
                    imageWith,
                    imageHeight
                )
                return BarcodeEncoder().createBitmap(bitMatrix)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Joins the account fields with ", " (the joinToString default) after URL-encoding each one in
     * UTF-8. Commas inside a value therefore become %2C, and a name like "Ann Lee" becomes
     * "Ann+Lee". The exhibitor value is added only when present, so the payload has 12 or 13
     * fields.
     */
    private fun generateUserQr(account: AccountEntity): String {
        val fields = arrayListOf<String>()
        fields.add(account.id.toString())
        fields.add(account.barCode?.toString() ?: "")
        fields.add(account.gender ?: "")
        fields.add(account.firstName ?: "")
        fields.add(account.lastName ?: "")
        fields.add(account.position ?: "")
        fields.add(account.companyname ?: "")
        fields.add(account.country ?: "")
        fields.add(account.city ?: "")
        account.exhibitor?.let { fields.add(it.toLong().toString()) }
        fields.add(account.email?.value ?: "")
        fields.add(account.phone?.value ?: "")
        fields.add(account.website?.value ?: "")

        return fields.joinToString(transform = {
            URLEncoder.encode(it, "utf-8")
        })
    }

    /**
     * Writes gender, full name, position and company, then country and city, into one builder. end
     * always equals the current text length, and newLine records that something has already been
     * written, which decides whether the next piece needs a line break.
     */
    internal fun prepareTextSpannableString(
        badgeDescription: UserBadgeDescription,
        person: AccountEntity
    ): SpannableStringBuilder {
        val styledText = SpannableStringBuilder("")


        var start = 0
        var end = 0
        var newLine = false

        if (badgeDescription.gender) {
            val genderStr = person.gender
            if (!genderStr.isNullOrEmpty()) {
                end = genderStr.length
                addNewSpan(
                    builder = styledText,
                    field = badgeDescription.options.gender,
                    text = genderStr,
                    start = start,
                    end = end,
                    bold = true,
                    big = true
                )
                newLine = true
            }
        }

        // shortTitle is checked without a null check, so it must be non-null here.
        if (badgeDescription.fullname && person.shortTitle.isNotEmpty()) {
            start = end
            if (newLine) {
                styledText.insert(end, "\n")
                start++
            }

            val fullname = person.shortTitle
            end = (start + fullname.length)

            addNewSpan(
                builder = styledText,
                field = badgeDescription.options.fullname,
                text = fullname,
                start = start,
                end = end,
                bold = true,
                big = true
            )
            newLine = true
        }

        // Tells whether the company needs a line of its own; it becomes false once " at " has
        // joined it to the position line.
        var withoutComma = true
        if (badgeDescription.position && !person.position.isNullOrEmpty()) {
            start = end
            if (newLine) {
                styledText.insert(end, "\n")
                start++
            }

            val fullname = person.position ?: ""
            end = (start + fullname.length)

            addNewSpan(
                builder = styledText,
                field = badgeDescription.options.position,
                text = fullname,
                start = start,
                end = end
            )
            withoutComma = true
            if (badgeDescription.companyname) {
                val companyname = person.companyname
                if (!companyname.isNullOrEmpty()) {
                    start = end
                    // The " at " joiner uses the position's style, giving for example "CTO at
                    // Acme" on a single line.
                    end = (start + " at ".length)

                    addNewSpan(
                        builder = styledText,
                        field = badgeDescription.options.position,
                        text = " at ",
                        start = start,
                        end = end
                    )
                    withoutComma = false
                }
            }

            newLine = true
        }

        if (badgeDescription.companyname) {
            val companyname = person.companyname
            if (!companyname.isNullOrEmpty()) {
                start = end
                // Without a preceding position and joiner, the company starts its own line after
                // any earlier text.
                if (newLine && withoutComma) {
                    styledText.insert(end, "\n")
                    start++
                }

                end = (start + companyname.length)

                addNewSpan(
                    builder = styledText,
                    field = badgeDescription.options.companyname,
                    text = companyname,
                    start = start,
                    end = end,
                    bold = true,
                    big = false
                )
                newLine = true
            }
        }

        // Reset so the country and city layout does not depend on how position and company were
        // joined.
        withoutComma = true

        if (badgeDescription.countryname) {
            val countryName = person.country
            if (!countryName.isNullOrEmpty()) {
                start = end
                if (newLine) {
                    styledText.insert(end, "\n")
                    start++
                }

                end = (start + countryName.length)

                addNewSpan(
                    builder = styledText,
                    field = badgeDescription.options.countryname,
                    text = countryName,
                    start = start,
                    end = end
                )
                withoutComma = true
                if (badgeDescription.city) {
                    val city = person.city
                    if (!city.isNullOrEmpty()) {
                        start = end
                        // The ", " joiner uses the country's style, giving for example "Germany,
                        // Berlin" on one line.
                        end = (start + ", ".length)

                        addNewSpan(
                            builder = styledText,
                            field = badgeDescription.options.countryname,
                            text = ", ",
                            start = start,
                            end = end
                        )
                        withoutComma = false
                    }
                }

                newLine = true
            }
        }

        if (badgeDescription.city) {
            val city = person.city
            if (!city.isNullOrEmpty()) {
                start = end
                // The city gets its own line only when no country joiner was written before it.
                if (newLine && withoutComma) {
                    styledText.insert(end, "\n")
                    start++
                }

                end = (start + city.length)

                addNewSpan(
                    builder = styledText,
                    field = badgeDescription.options.city,
                    text = city,
                    start = start,
                    end = end
                )
            }
        }

        return styledText
    }

    /**
     * Rebuilds all badge views in a new coroutine and cancels any rebuild still running. Results
     * are published only after the whole list is processed, so a cancelled rebuild changes
     * nothing.
     */
    internal fun createBadgesViewDescription(list: List<UserBadgeDescription>) {
        rebuildJob?.cancel()
        rebuildJob = viewModelScope.launch {
            val badgesDescription = arrayListOf<BadgeDescription>()
            val categories = arrayListOf<BadgeCategory>()

            list.forEach { badgeDescription ->
                val preparedList = user.person?.let { configureViews(badgeDescription, it) }
                    ?: listOf()

                // Hides the title only when the account's visitor category disables the front list
                // and its id matches this badge's category.
                hideCategory = account?.visitorCategory?.let {
                    it.disableFrontList && it.id == badgeDescription.categoryId.toLong()
                } ?: false

                // The title is needed unless the category option hides it or hideCategory is set;
                // a missing category option counts as shown. Views stay empty when the user has no
                // person.
                badgesDescription += BadgeDescription(
                    id = badgeDescription.id.toInt(),
                    title = badgeDescription.name ?: "",
                    role = badgeDescription.role ?: "",
                    titleBg = badgeDescription.options.category?.color,
                    titleColor = badgeDescription.color,
                    isNeedTitle = (badgeDescription.options.category?.show
                        ?: true) && !hideCategory,
                    imageUrl = badgeDescription.image,
                    views = preparedList
                )
                // Hidden badges stay in the badge list but get no category entry.
                if(!hideCategory) {
                    categories += BadgeCategory(
                        badgeDescription.categoryId,
                        type = badgeDescription.name ?: "",
                        role = badgeDescription.role ?: "",
                        badgeId = badgeDescription.id.toInt()
                    )
                }
            }

            // The views list is assigned before the categories and the selection, so
            // changeSelectedBadge below searches the new list.
            badgeViewsDescription = badgesDescription
            _badgeCategories.value = categories
            // The saved badge id takes precedence over the first badge; if the saved id is no
            // longer present, changeSelectedBadge falls back to the first entry.
            val displayedBadge = AppDelegate.instance.getSavedMyBadgeId()
                ?: badgesDescription.firstOrNull()?.id

            //init everything
            displayedBadge?.let { changeSelectedBadge(it.toInt()) }
        }
    }

    /**
     * Null while no badge is selected.
     */
    val selectedBadgeId: Int? get() = _selectedBadge.value?.id

    /**
     * Saves the requested id even if no badge has it. The selection then falls back to the first
     * badge, or to null when the list is empty.
     */
    fun changeSelectedBadge(id: Int) {
        AppDelegate.instance.saveSelectedMyBadge(id)

        _selectedBadge.value = badgeViewsDescription.firstOrNull {
            it.id == id
        } ?: badgeViewsDescription.firstOrNull()
    }

    /**
     * Creates the view model with values from the arguments Bundle, using the app delegate's event
     * and user when an argument is missing.
     */
    class Factory(
        private val arguments: Bundle?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val cls = UserBadgeViewModel::class.java
            // The argument id comes first, then the current event's id; with neither, creation
            // fails with IllegalStateException.
            val eventId = arguments?.getLongOptional("key.event.id") ?: AppDelegate.instance.event?.id
            ?: throw IllegalStateException("Missed event")
            val user = (arguments?.getParcelable<User>("key.user.id") ?: AppDelegate.instance.user
            ?: throw IllegalStateException("Missed user id"))
            // The auth account may remain null when neither the argument nor the delegate's user
            // provides one; init then loads it from the repository.
            var auth = arguments?.getParcelable<Account?>("key.account")
            auth = auth ?: AppDelegate.instance.user?.toAccount()
            // Only UserBadgeViewModel can be created. The arguments are read first, so a missing
            // event or user fails even for another class.
            if (modelClass.isAssignableFrom(cls)) {
                @Suppress("UNCHECKED_CAST")
                return UserBadgeViewModel(eventId, user, auth) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
