/*
 * Holds the event configuration that Gson parses from server JSON, and derives from it on first
 * use parsed colours, filter sections for profile fields, a user-permission list and a nested text
 * block, each cached in a private shadow field of the instance. prepareMenu turns the parsed
 * sections into the menu list and, through updatePredefinedMenu, records items of known types in
 * the appMenu fields; menu is lateinit, so prepareMenu must run before getMenuByIdFromMainSection
 * reads it. updatePermissions returns a copy carrying per-user flags and the permissions merged by
 * transformToUserPermissions. A data-class copy runs the constructor again, so the copy starts
 * with empty caches, null appMenu fields and no menu. The companion's converters rebuild country
 * filter sections from the values found in loaded accounts or products.
 */
package com.teldelor.demo.models.config

import android.content.Context
import androidx.annotation.Keep
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.filterselection.FilterModel.FilterItemType
import com.teldelor.demo.filterable.filterselection.FilterModel.FilterType
import com.teldelor.demo.models.config.filters.FiltersConfig
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.config.permissions.PermissionModel
import com.teldelor.demo.models.config.permissions.PermissionRelations
import com.teldelor.demo.models.config.permissions.PermissionValue
import com.teldelor.demo.models.menu.ApplicationMenu
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.ApplicationMenuTypeInterface
import com.teldelor.demo.models.menu.Section
import com.teldelor.demo.models.menu.SectionMenuType
import com.teldelor.demo.models.config.getPreparedMenu as preparedMenu
import com.teldelor.demo.tools.ColorManager.Colors.LoginButtonBackground
import com.teldelor.demo.tools.ColorManager.Colors.LoginButtonText
import com.teldelor.demo.tools.ColorManager.Colors.PrimaryFont
import com.teldelor.demo.tools.ColorManager.Colors.PrimaryTint
import com.teldelor.demo.tools.ColorManager.Colors.RegisterButtonBackground
import com.teldelor.demo.tools.ColorManager.Colors.RegisterButtonText
import com.teldelor.demo.tools.ColorManager.Colors.SecondaryFont
import com.teldelor.demo.tools.ColorManager.Colors.SecondaryTint
import com.teldelor.demo.tools.ColorManager.Colors.ThirdFont
import com.teldelor.demo.tools.ColorManager.Colors.ThirdTint
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.libraries.utils.extension.parseColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Keep
data class Config(
    @SerializedName("menu")                      private val _menu: ApplicationMenu? = null,
    @SerializedName("serverCredentials")               val serverCredentials: ServerCredentials? = null,
    @SerializedName("enable_visitor_registration")     val isVisitorRegistrationEnable: Boolean = false,
    @SerializedName("enable_speaker")                  val isEnableSpeakers: Boolean = false,
    @SerializedName("enable_register")                 val isEnableRegister: Boolean = false,
    @SerializedName("enable_btn_get_in_touch")         val isEnableBtnGetInTouch: Boolean = false,
    @SerializedName("visitor_top_text")                  val visitorTopText: String? = null,
    @SerializedName("user_authorization")                val userAuthorization: Authorization? = null,
    @SerializedName("enable_connection")               val isEnableConnection: Boolean = false,
    @SerializedName("enable_messaging")                val isEnableMessaging: Boolean = false,
    @SerializedName("enable_edit_user_photo")          val isEnableEditUserPhoto: Boolean = false,
    @SerializedName("start_authorization")               val startAuthorization: Authorization? = null,
    @SerializedName("enable_exhibitors")               val isEnableExhibitors: Boolean = false,
    @SerializedName("show_sponsors")                   val isEnableSponsorsShow: Boolean = false,
    @SerializedName("register_url")                      val registerUrl: String? = null,
    @SerializedName("forgot_password_url")               val forgotPasswordUrl: String? = null,
    @SerializedName("enable_show_visitor_email")       val isEnableVisitorEmailShow: Boolean = false,
    @SerializedName("enable_show_visitor_phone")       val isEnableVisitorPhoneShow: Boolean = false,
    @SerializedName("enable_show_visitor_address")     val isEnableVisitorAddressShow: Boolean = false,
    @SerializedName("enable_visitors")                 var isEnableVisitors: Boolean = false,
    @SerializedName("enable_ext_connections")          val isEnableExtConnection: Boolean = false,
    @SerializedName("track_colors")                      val trackColors: ConfigTrackColors? = null,
    @SerializedName("fonts")                             val fonts: ConfigFonts? = null,
    @SerializedName("event_tag_ids")                     val eventTagIds: List<Long>? = null,
    @SerializedName("web_basic_auth_password")           val webBasicAuthPassword: String? = null,
    @SerializedName("web_basic_auth_user")               val webBasicAuthUser: String? = null,
    @SerializedName("floorDataUrl")                      val floorDataUrl: String? = null,
    @Transient val _visitorTopTextId: Int? = null,
    @SerializedName("list_background")                   val loginBackgroundUrl: String? = null,
    @SerializedName("logo")                              val logoUrl: String? = null,
    @SerializedName("start_login_enable")                var startLoginEnable: Boolean = false,
    @SerializedName("external_login_url")                val externalLoginUrl: String? = null,
    @SerializedName("meetings")                    private var _meetingConfig: MeetingConfig? = null,
    @SerializedName("delegate_list")                     val delegateListConfig: DelegateListConfig? = null,
    @SerializedName("gdpr_enabled")                    val isEnableGDPR: Boolean = false,
    @SerializedName("profile_fields")                    val profileFields: List<ProfileField>? = null,
    @SerializedName("session_default_view")              val scheduleDefaultViewType: ScheduleViewType? = null,
    @SerializedName("login_button_text")                 var loginTitle: String? = null,
    @SerializedName("register_button_text")              var registrationTitle: String? = null,
    @SerializedName("local_server")                    val isLocalServer: Boolean = false,
    @SerializedName("show_name")                       val enableShowTitleOnLoginPage: Boolean = true,
    @SerializedName("clear")                           val lastServerVersionTS: Long = 0,
    @SerializedName("currency")                        val currency: String? = null,
    @SerializedName("tax")                             val tax: ConfigTax? = null,
    @SerializedName("zone")                            val zoneOffset: ZoneId? = null,
    @SerializedName("meetings_demo")                   val enableMeetingDemoMode: Boolean = false,
    @SerializedName("sessions_demo")                   val enableSessionDemoMode: Boolean = false,
    @SerializedName("filters")                         val filters: FiltersConfig? = null,
    @SerializedName("profile_fields_exhibitor")          val profileExhibitorFields: List<ProfileField>? = null,
    @SerializedName("profile_fields_product")            val profileProductFields: List<ProfileField>? = null,
    @SerializedName("enable_register_button")          val enableRegisterButton: Boolean = true,
    @SerializedName("custom_disclaimer_text")            val disclaimerText: String? = null,
    @SerializedName("show_register")                   val showRegistrationButton: Boolean = true,
    @SerializedName("register_type")                   val externalRegistration: Boolean = true,
    @SerializedName("register_external_link")            val externalRegistrationUrl: String? = null,
    @SerializedName("android_text_block")              private val _configBlockJson: String? = null,
    @Transient var disableBuyers: Boolean = false,
    @Transient var disableMatchmaking: Boolean = false,
    @Transient var disableVisitorsList: Boolean = false,
    @SerializedName("show_image_placeholders")           val showImagePlaceholders: Boolean = true,
    @SerializedName("loading_screen")                    val loadingImage: String? = null,
    @SerializedName("floor_plan")                        val floorPlanConfig: FloorPlanEventConfig? = null,
    @SerializedName("application_user_permissions")    val _userPermissions: List<PermissionItem>? = null,
    @SerializedName("sql_sync")                        val prePopulatedDataBase: Boolean = false,
    @SerializedName("badge_loading_screen")            val enableBadgeOnDownload: Boolean = false,
)
{
    // Holds references to menu items of known types, filled by updatePredefinedMenu while
    // prepareMenu walks the sections, and readable from outside only. Each stays null when the
    // built menu has no item of that type. They are not constructor properties, so they take no
    // part in equals, hashCode or JSON, and a copy starts with all of them null.
    @Transient
    var appMenuUserBadge: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuMessages: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuConnections: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuExhibitorConnections: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuSchedule: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuTeamSchedule: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuSessions: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuExhibitors: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuFloorplan: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuProducts: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuUserProfile: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuCompanyProfile: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuPointForAboutExpo: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuParticipants: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuBrands: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuBasket: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuScanQR: ApplicationMenuItemBase? = null
        private set
    // appMenuLogin, appMenuSettings, appMenuLogout and appMenuChooseEvent are set by prepareMenu
    // from the static items on ApplicationMenuItemBase, not from parsed sections.
    // clearPredefinedMenu leaves them as they are.
    @Transient
    var appMenuLogin: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuSettings: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuLogout: ApplicationMenuItemBase? = null
        private set
    @Transient
    var appMenuChooseEvent: ApplicationMenuItemBase? = null
        private set

    // Searches only the first Section in menu whose type is SectionEvent, matching by id against
    // its menuItemsShadow list. It returns null when there is no such section, when its
    // menuItemsShadow is null or when no item has the id. Reading menu before prepareMenu has run
    // throws UninitializedPropertyAccessException, because it is lateinit.
    fun getMenuByIdFromMainSection(id: Int): ApplicationMenuItemBase? {
        return (menu.firstOrNull {
            ((it as? Section)?.menuType == SectionMenuType.SectionEvent)
        } as? Section)?.let { it.menuItemsShadow?.find { it.id == id } }
    }

    // Creates a default MeetingConfig the first time it is read when the JSON had no meetings
    // object, and stores it in _meetingConfig. Because _meetingConfig is a constructor property,
    // that first read changes what equals, hashCode and toString see for this instance.
    val meetingConfig: MeetingConfig
        get() {
            if (_meetingConfig == null) {
                _meetingConfig = MeetingConfig()
            }
            return _meetingConfig!!
        }

    // Assigned only by prepareMenu. It holds the sections that produced items, followed by
    // whichever of the login, settings, logout and choose-event items exist.
    @Transient
    lateinit var menu: ArrayList<ApplicationMenuInterface>
        private set

    // Cache for profileExhibitorFieldsFilters. Null means not yet built; once built it is never
    // reset for this instance.
    private var profileExhibitorFieldsFiltersShadow: List<FilterModel>? = null
    // Builds filter sections from profileExhibitorFields. Fields are dropped when they are not
    // marked useInFilters, are named in staticFilteredFields or have no name. A Checkbox field
    // gets one Checkable item with value "1". Any other field gets one Checkable item per option,
    // sorted by ProfileFieldOptionComparator, skipping options whose value or name is null or
    // empty. A field left with no items is dropped, and each remaining field becomes a
    // SectionTitle model holding its items. A null profileExhibitorFields gives an empty list.
    val profileExhibitorFieldsFilters: List<FilterModel>
        get() {
            if (profileExhibitorFieldsFiltersShadow == null) {
                val fields = this.profileExhibitorFields
                // Group ids start at 200 here, at 100 for profileFieldsFilters and at 300 for
                // profileProductFieldsFilters, so the three lists share no id while each yields
                // fewer than 100 sections. The post-increment on the section model gives the
                // section the current value, which its items already used, and advances only when
                // a section is kept. Fields A (checkbox), B (no usable options) and C (two
                // options) give A id 200, B nothing and C id 201.
                var sectionIndex = 200
                profileExhibitorFieldsFiltersShadow = fields?.filter {
                    // contains compares exact strings, so only these exact lower-case names are
                    // excluded. A null name passes this check and is dropped on the next line.
                    it.useInFilters && !staticFilteredFields.contains(it.name)
                }?.mapNotNull {
                    val key = it.name ?: return@mapNotNull null
                    val items = if (it.type == ProfileFieldType.Checkbox) {
                        listOf(
                            FilterModel(
                                groupType = FilterType.Field(it.type),
                                fieldName = key,
                                itemType = FilterItemType.Checkable,
                                position = 0,
                                titleStringResId = R.string.filter_checkbox_selected,
                                groupId = sectionIndex,
                                value = "1"
                            )
                        )
                    } else {
                        // only options that produced an item advance the order
                        var optionIndex = 0
                        // Options are sorted before positions are given. Sorted options X (value
                        // "a"), Y (value "") and Z (value "c") become item X at position 0 and
                        // item Z at position 1, with Y skipped.
                        it.options?.sortedWith(ProfileFieldOptionComparator())?.mapNotNull { option ->
                            val name = option.name
                            if (option.value.isNullOrEmpty() || name.isNullOrEmpty()) {
                                return@mapNotNull null
                            }
                            // Each item takes the option name as its title and the option value as
                            // its filter value, and shares the section's group id.
                            FilterModel(
                                title = name,
                                groupType = FilterType.Field(it.type),
                                fieldName = key,
                                itemType = FilterItemType.Checkable,
                                position = optionIndex++,
                                groupId = sectionIndex,
                                value = option.value,
                            )
                        }
                    }?.takeIf {
                        // An empty list, or null when the field has no options, leaves the field
                        // out rather than producing an empty section.
                        it.isNotEmpty()
                    } ?: return@mapNotNull null
                    FilterModel(
                        title = it.title,
                        groupType = FilterType.Field(it.type),
                        fieldName = key,
                        isCountryFilter = it.country,
                        itemType = FilterItemType.SectionTitle,
                        items = items,
                        groupId = sectionIndex++
                    )
                } ?: listOf()
            }
            return profileExhibitorFieldsFiltersShadow!!
        }
    private var profileFieldsFiltersShadow: List<FilterModel>? = null
    // Same build as profileExhibitorFieldsFilters, applied to profileFields with group ids from
    // 100. For non-checkbox fields only the option name is checked here, so an option with an
    // empty value still yields an item.
    val profileFieldsFilters: List<FilterModel>
        get() {
            if (profileFieldsFiltersShadow == null) {
                val fields = this.profileFields
                var sectionIndex = 100
                profileFieldsFiltersShadow = fields?.filter {
                    it.useInFilters && !staticFilteredFields.contains(it.name)
                }?.mapNotNull {
                    val key = it.name ?: return@mapNotNull null
                    val items = if (it.type == ProfileFieldType.Checkbox) {
                        listOf(
                            FilterModel(
                                groupType = FilterType.Field(it.type),
                                fieldName = key,
                                itemType = FilterItemType.Checkable,
                                position = 0,
                                titleStringResId = R.string.filter_checkbox_selected,
                                groupId = sectionIndex,
                                value = "1"
                            )
                        )
                    } else {
                        // only options that produced an item advance the order
                        var optionIndex = 0
                        // Positions follow the order set by ProfileFieldOptionComparator, not the
                        // order of the options in the JSON.
                        it.options?.sortedWith(ProfileFieldOptionComparator())?.mapNotNull { option ->
                            val name = option.name?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                            FilterModel(
                                title = name,
                                groupType = FilterType.Field(it.type),
                                fieldName = key,
                                itemType = FilterItemType.Checkable,
                                position = optionIndex++,
                                groupId = sectionIndex,
                                value = option.value,
                            )
                        }
                    }?.takeIf {
                        it.isNotEmpty()
                    } ?: return@mapNotNull null
                    FilterModel(
                        title = it.title,
                        groupType = FilterType.Field(it.type),
                        fieldName = key,
                        isCountryFilter = it.country,
                        itemType = FilterItemType.SectionTitle,
                        items = items,
                        groupId = sectionIndex++
                    )
                } ?: listOf()
            }
            return profileFieldsFiltersShadow!!
        }
    private var profileProductFieldsFiltersShadow: List<FilterModel>? = null
    // Same build applied to profileProductFields with group ids from 300. As in
    // profileFieldsFilters, an option is dropped only for a missing or empty name.
    val profileProductFieldsFilters: List<FilterModel>
        get() {
            if (profileProductFieldsFiltersShadow == null) {
                val fields = this.profileProductFields
                var sectionIndex = 300
                profileProductFieldsFiltersShadow = fields?.filter {
                    it.useInFilters && !staticFilteredFields.contains(it.name)
                }?.mapNotNull {
                    val key = it.name ?: return@mapNotNull null
                    val items = if (it.type == ProfileFieldType.Checkbox) {
                        listOf(
                            FilterModel(
                                groupType = FilterType.Field(it.type),
                                fieldName = key,
                                itemType = FilterItemType.Checkable,
                                position = 0,
                                titleStringResId = R.string.filter_checkbox_selected,
                                groupId = sectionIndex,
                                value = "1"
                            )
                        )
                    } else {
                        // only options that produced an item advance the order
                        var optionIndex = 0
                        it.options?.sortedWith(ProfileFieldOptionComparator())?.mapNotNull { option ->
                            val name = option.name?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                            FilterModel(
                                title = name,
                                groupType = FilterType.Field(it.type),
                                fieldName = key,
                                itemType = FilterItemType.Checkable,
                                position = optionIndex++,
                                groupId = sectionIndex,
                                value = option.value,
                            )
                        }
                    }?.takeIf {
                        // Checkbox fields always reach this point with one item. Other fields stop
                        // here when no option had a name.
                        it.isNotEmpty()
                    } ?: return@mapNotNull null
                    FilterModel(
                        title = it.title,
                        groupType = FilterType.Field(it.type),
                        fieldName = key,
                        isCountryFilter = it.country,
                        itemType = FilterItemType.SectionTitle,
                        items = items,
                        groupId = sectionIndex++
                    )
                } ?: listOf()
            }
            return profileProductFieldsFiltersShadow!!
        }

    // color1 to color6 take, in that order, primaryTint, secondaryTint, thirdTint, primaryFont,
    // secondaryFont and thirdFont from trackColors. Each is worked out on first read and cached,
    // so this instance does not pick up later changes to a ColorManager default.
    private var color1Shadow: Int? = null
    val color1: Int
        get() {
            if (color1Shadow == null) {
                // When trackColors or the field is null, the safe call yields null and the
                // ColorManager default is used directly. Otherwise parseColor gets the string,
                // with that default as its argument.
                color1Shadow = trackColors?.primaryTint?.parseColor(PrimaryTint.color) ?: PrimaryTint.color
            }
            return color1Shadow!!
        }
    private var color2Shadow: Int? = null
    val color2: Int
        get() {
            if (color2Shadow == null) {
                color2Shadow = trackColors?.secondaryTint?.parseColor(SecondaryTint.color) ?: SecondaryTint.color
            }
            return color2Shadow!!
        }
    private var color3Shadow: Int? = null
    val color3: Int
        get() {
            if (color3Shadow == null) {
                color3Shadow = trackColors?.thirdTint?.parseColor(ThirdTint.color) ?: ThirdTint.color
            }
            return color3Shadow!!
        }
    private var color4Shadow: Int? = null
    val color4: Int
        get() {
            if (color4Shadow == null) {
                color4Shadow = trackColors?.primaryFont?.parseColor(PrimaryFont.color) ?: PrimaryFont.color
            }
            return color4Shadow!!
        }
    private var color5Shadow: Int? = null
    val color5: Int
        get() {
            if (color5Shadow == null) {
                color5Shadow = trackColors?.secondaryFont?.parseColor(SecondaryFont.color) ?: SecondaryFont.color
            }
            return color5Shadow!!
        }
    private var color6Shadow: Int? = null
    val color6: Int
        get() {
            if (color6Shadow == null) {
                color6Shadow = trackColors?.thirdFont?.parseColor(ThirdFont.color) ?: ThirdFont.color
            }
            return color6Shadow!!
        }
    private var loginButtonBackgroundColorShadow: Int? = null
    val loginButtonBackgroundColor: Int
        get() {
            if (loginButtonBackgroundColorShadow == null) {
                // Here parseColor is called without a safe call on a value that may be null, so it
                // is an extension that accepts a nullable receiver. The default therefore goes
                // through it even when trackColors is missing. The same holds for the other three
                // button colours.
                loginButtonBackgroundColorShadow = trackColors?.loginButtonBackground.parseColor(LoginButtonBackground.color)
            }
            return loginButtonBackgroundColorShadow!!
        }
    private var loginButtonTextColorShadow: Int? = null
    val loginButtonTextColor: Int
        get() {
            if (loginButtonTextColorShadow == null) {
                loginButtonTextColorShadow = trackColors?.loginButtonText.parseColor(LoginButtonText.color)
            }
            return loginButtonTextColorShadow!!
        }

    private var registerButtonBackgroundColorShadow: Int? = null
    val registerButtonBackgroundColor: Int
        get() {
            if (registerButtonBackgroundColorShadow == null) {
                registerButtonBackgroundColorShadow = trackColors?.registerButtonBackground.parseColor(RegisterButtonBackground.color)
            }
            return registerButtonBackgroundColorShadow!!
        }
    private var registerButtonTextColorShadow: Int? = null
    val registerButtonTextColor: Int
        get() {
            if (registerButtonTextColorShadow == null) {
                registerButtonTextColorShadow = trackColors?.registerButtonText.parseColor(RegisterButtonText.color)
            }
            return registerButtonTextColorShadow!!
        }
    // Empty when the JSON carried no permission list. updatePermissions supplies a new list
    // through a copy, which starts with this cache empty.
    private var userPermissionsShadow: List<PermissionItem>? = null
    val userPermissions: List<PermissionItem>
        get() {
            if(userPermissionsShadow == null) {
                userPermissionsShadow = _userPermissions ?: listOf()
            }
            return userPermissionsShadow!!
        }
    private var configBlockShadow: ConfigBlock? = null
    // Parses _configBlockJson, a JSON document carried as a string, into a ConfigBlock using a new
    // Gson instance. Any Exception or OutOfMemoryError during parsing gives null. Only a
    // successful parse is cached: when the string is null or fails to parse, the shadow stays null
    // and every later read tries again.
    val configBlock: ConfigBlock?
        get() {
            if (configBlockShadow == null) {
                configBlockShadow = _configBlockJson?.let {
                    try {
                        Gson().fromJson<ConfigBlock>(it, object : TypeToken<ConfigBlock>() {}.type)
                    } catch (e: Exception) {
                        null
                    } catch (e: OutOfMemoryError) {
                        null
                    }
                }
            }
            return configBlockShadow
        }

    // Builds menu from the parsed sections. For each section, getMenuItems(titleTypeFace, context)
    // yields its items, and a section with none is left out. Items not shown in the bottom
    // navigation get the section's menuType as parentSectionType and are recorded through
    // updatePredefinedMenu; bottom-navigation items get neither. The static login, settings,
    // logout and choose-event items follow the sections. Earlier appMenu references are not
    // cleared, so one from a previous call stays unless an item of the same type replaces it or
    // clearPredefinedMenu runs first.
    fun prepareMenu(
        context: Context,
        titleTypeFace: TitleMenuUppercase,
    ) {
        val menuList = ArrayList<ApplicationMenuInterface>()
        // A null menu or a null sections list leaves only the static items in the result.
        _menu?.sections?.forEach {
            val items = it.getMenuItems(titleTypeFace, context)
            if (items.isNotEmpty()) {
                // Only the section object goes into the list; its items are not added separately.
                menuList.add(it)
                // The loop variable hides the menu property inside this loop.
                for (menu in items) {
                    if (!menu.showInBottomNavigation) {
                        menu.parentSectionType = it.menuType
                        updatePredefinedMenu(menu)
                    }
                }
            }
        }
        // Each static item is added only when non-null, and its field is assigned either way, so
        // it becomes null when the static item is null.
        appMenuLogin = ApplicationMenuItemBase.loginMenu?.also {
            menuList.add(it)
        }
        appMenuSettings = ApplicationMenuItemBase.settingsMenu?.also {
            menuList.add(it)
        }
        appMenuLogout = ApplicationMenuItemBase.logoutMenu?.also {
            menuList.add(it)
        }
        appMenuChooseEvent = ApplicationMenuItemBase.chooseEventMenu?.also {
            menuList.add(it)
        }
        // Assigned last, so menu only ever receives the finished list. If getMenuItems throws, the
        // earlier menu stays in place.
        menu = menuList
    }

    // Resets the seventeen section-derived references to null. The four static references set at
    // the end of prepareMenu are left unchanged, and so is isEnableVisitors, which a Visitors item
    // may have set.
    fun clearPredefinedMenu() {
        appMenuPointForAboutExpo = null
        appMenuMessages = null
        appMenuUserBadge = null
        appMenuConnections = null
        appMenuExhibitorConnections = null
        appMenuSchedule = null
        appMenuTeamSchedule = null
        appMenuSessions = null
        appMenuExhibitors = null
        appMenuFloorplan = null
        appMenuProducts = null
        appMenuUserProfile = null
        appMenuCompanyProfile = null
        appMenuParticipants = null
        appMenuBrands = null
        appMenuBasket = null
        appMenuScanQR = null
    }

    // Stores the item in the field that matches its menuType. An item that is not an
    // ApplicationMenuTypeInterface, or whose type is not listed, changes nothing. When several
    // items share a type, the last one processed wins, and the three scanned-badge types all share
    // appMenuScanQR.
    internal fun updatePredefinedMenu(_appMenu: ApplicationMenuItemBase?) {
        when ((_appMenu as? ApplicationMenuTypeInterface)?.menuType) {
            ApplicationMenuType.UserBadge -> appMenuUserBadge = _appMenu
            ApplicationMenuType.Messages -> appMenuMessages = _appMenu
            ApplicationMenuType.Connections -> appMenuConnections = _appMenu
            ApplicationMenuType.ExhibitorConnections -> appMenuExhibitorConnections = _appMenu
            ApplicationMenuType.AboutExpo -> appMenuPointForAboutExpo = _appMenu
            ApplicationMenuType.Schedule -> appMenuSchedule = _appMenu
            ApplicationMenuType.TeamSchedule -> appMenuTeamSchedule = _appMenu
            ApplicationMenuType.SessionsPager -> appMenuSessions = _appMenu
            ApplicationMenuType.Exhibitors -> appMenuExhibitors = _appMenu
            ApplicationMenuType.Floorplan -> appMenuFloorplan = _appMenu
            ApplicationMenuType.Products -> appMenuProducts = _appMenu
            ApplicationMenuType.UserProfile -> appMenuUserProfile = _appMenu
            ApplicationMenuType.CompanyProfile -> appMenuCompanyProfile = _appMenu
            // A Visitors item also turns isEnableVisitors on, and no code here sets it back to
            // false; a copy carries the true value. Because it is a constructor property, the
            // change shows in equals and hashCode.
            ApplicationMenuType.Visitors -> {
                appMenuParticipants = _appMenu
                isEnableVisitors = true
            }
            ApplicationMenuType.Basket -> appMenuBasket = _appMenu
            ApplicationMenuType.Brands -> appMenuBrands = _appMenu
            ApplicationMenuType.ScannedBadges,
            ApplicationMenuType.UserScannedBadges,
            ApplicationMenuType.ExhibitorScannedBadges -> appMenuScanQR = _appMenu
            else -> {}
        }
    }

    // Sets isHidden on every parsed section of the given type. menu holds the same section
    // objects, so they see the flag, but which sections and items menu contains is not recomputed
    // here.
    fun setHiddenSectionCategory(hidden: Boolean, category: SectionMenuType) {
        _menu?.sections?.forEach {
            if (it.menuType == category) {
                it.isHidden = hidden
            }
        }
    }

    // Runs the top-level getPreparedMenu extension on Dispatchers.Default and returns its pair,
    // the same pair that appMenuItems and appNavigationBarItems split.
    suspend fun getPreparedMenu(
        appDelegate: AppDelegate,
    ): Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>> = withContext(Dispatchers.Default) {
        // The import alias makes this call reach the top-level function rather than this member of
        // the same name.
        this@Config.preparedMenu(appDelegate)
    }

    // The drawer and bottom-bar lists of the menu prepared for the current user (getPreparedMenu).
    val appMenuItems: List<ApplicationMenuInterface>
        get() = preparedMenu(AppDelegate.instance).first

    // Each read computes the whole prepared pair again on the calling thread with
    // AppDelegate.instance and keeps only the second list. Nothing is cached, so repeated reads
    // repeat the work; appMenuItems does the same for the first list.
    val appNavigationBarItems: List<ApplicationMenuInterface>
        get() = preparedMenu(AppDelegate.instance).second

    // Returns false for a null argument; otherwise compares the parsed menus with ApplicationMenu
    // equality, so two configs that both lack a menu count as equal. The built menu list and the
    // appMenu references are not compared.
    fun isEqualsMenu(config: Config?): Boolean {
        return run {
            config ?: return@run false
            _menu == config._menu
        }
    }

    // Compares only the six menu colour strings of trackColors. The identity check returns true
    // when both sides hold the same object or both are null, which includes a null cfg while this
    // has no trackColors. With a null cfg and non-null trackColors, every comparison is against
    // null, so the result is true only if all six menu colours here are null.
    fun isEqualsMenuColors(cfg: Config?): Boolean {
        if (trackColors === cfg?.trackColors) return true
        if (trackColors?.menuBackground != cfg?.trackColors?.menuBackground) return false
        if (trackColors?.menuSectionHeaderText != cfg?.trackColors?.menuSectionHeaderText) return false
        if (trackColors?.menuSectionBackground != cfg?.trackColors?.menuSectionBackground) return false
        if (trackColors?.menuText != cfg?.trackColors?.menuText) return false
        if (trackColors?.menuBackgroundSelected != cfg?.trackColors?.menuBackgroundSelected) return false
        if (trackColors?.menuTextSelected != cfg?.trackColors?.menuTextSelected) return false

        return true
    }

    // Follows the same rules as isEqualsMenuColors and adds the three tints and three font
    // colours. The login and register button colours are not compared, so a change to them alone
    // still returns true.
    fun isEqualsColors(cfg: Config?): Boolean {
        if (trackColors === cfg?.trackColors) return true
        if (trackColors?.primaryTint != cfg?.trackColors?.primaryTint) return false
        if (trackColors?.secondaryTint != cfg?.trackColors?.secondaryTint) return false
        if (trackColors?.thirdTint != cfg?.trackColors?.thirdTint) return false
        if (trackColors?.primaryFont != cfg?.trackColors?.primaryFont) return false
        if (trackColors?.secondaryFont != cfg?.trackColors?.secondaryFont) return false
        if (trackColors?.thirdFont != cfg?.trackColors?.thirdFont) return false

        if (trackColors?.menuBackground != cfg?.trackColors?.menuBackground) return false
        if (trackColors?.menuSectionBackground != cfg?.trackColors?.menuSectionBackground) return false
        if (trackColors?.menuSectionHeaderText != cfg?.trackColors?.menuSectionHeaderText) return false
        if (trackColors?.menuText != cfg?.trackColors?.menuText) return false
        if (trackColors?.menuBackgroundSelected != cfg?.trackColors?.menuBackgroundSelected) return false
        if (trackColors?.menuTextSelected != cfg?.trackColors?.menuTextSelected) return false

        return true
    }

    // Prints every constructor property in declaration order, the transient ones included. Caches,
    // menu and the appMenu references are not part of it, and _meetingConfig shows null until
    // meetingConfig is first read.
    override fun toString(): String {
        return "Config(" +
                "_menu=${_menu}, " +
                "serverCredentials=${serverCredentials}, " +
                "isVisitorRegistrationEnable=${isVisitorRegistrationEnable}, " +
                "isEnableSpeakers=${isEnableSpeakers}, " +
                "isEnableRegister=${isEnableRegister}, " +
                "isEnableBtnGetInTouch=${isEnableBtnGetInTouch}, " +
                "visitorTopText=${visitorTopText}, " +
                "userAuthorization=${userAuthorization}, " +
                "isEnableConnection=${isEnableConnection}, " +
                "isEnableMessaging=${isEnableMessaging}, " +
                "isEnableEditUserPhoto=${isEnableEditUserPhoto}, " +
                "startAuthorization=${startAuthorization}, " +
                "isEnableExhibitors=${isEnableExhibitors}, " +
                "isEnableSponsorsShow=${isEnableSponsorsShow}, " +
                "registerUrl=${registerUrl}, " +
                "forgotPasswordUrl=${forgotPasswordUrl}, " +
                "isEnableVisitorEmailShow=${isEnableVisitorEmailShow}, " +
                "isEnableVisitorPhoneShow=${isEnableVisitorPhoneShow}, " +
                "isEnableVisitorAddressShow=${isEnableVisitorAddressShow}, " +
                "isEnableVisitors=${isEnableVisitors}, " +
                "isEnableExtConnection=${isEnableExtConnection}, " +
                "trackColors=${trackColors}, " +
                "fonts=${fonts}, " +
                "eventTagIds=${eventTagIds}, " +
                "webBasicAuthPassword=${webBasicAuthPassword}, " +
                "webBasicAuthUser=${webBasicAuthUser}, " +
                "floorDataUrl=${floorDataUrl}, " +
                "_visitorTopTextId=${_visitorTopTextId}, " +
                "loginBackgroundUrl=${loginBackgroundUrl}, " +
                "logoUrl=${logoUrl}, " +
                "startLoginEnable=${startLoginEnable}, " +
                "externalLoginUrl=${externalLoginUrl}, " +
                "_meetingConfig=${_meetingConfig}, " +
                "delegateListConfig=${delegateListConfig}, " +
                "isEnableGDPR=${isEnableGDPR}, " +
                "profileFields=${profileFields}, " +
                "scheduleDefaultViewType=${scheduleDefaultViewType}, " +
                "loginTitle=${loginTitle}, " +
                "registrationTitle=${registrationTitle}, " +
                "isLocalServer=${isLocalServer}, " +
                "enableShowTitleOnLoginPage=${enableShowTitleOnLoginPage}, " +
                "lastServerVersionTS=${lastServerVersionTS}, " +
                "currency=${currency}, " +
                "tax=${tax}, " +
                "zoneOffset=${zoneOffset}, " +
                "enableMeetingDemoMode=${enableMeetingDemoMode}, " +
                "enableSessionDemoMode=${enableSessionDemoMode}, " +
                "filters=${filters}, " +
                "profileExhibitorFields=${profileExhibitorFields}, " +
                "profileProductFields=${profileProductFields}, " +
                "enableRegisterButton=${enableRegisterButton}, " +
                "disclaimerText=${disclaimerText}, " +
                "showRegistrationButton=${showRegistrationButton}, " +
                "externalRegistration=${externalRegistration}, " +
                "externalRegistrationUrl=${externalRegistrationUrl}, " +
                "_configBlockJson=${_configBlockJson}, " +
                "disableBuyers=${disableBuyers}, " +
                "disableMatchmaking=${disableMatchmaking}, " +
                "disableVisitorsList=${disableVisitorsList}, " +
                "showImagePlaceholders=${showImagePlaceholders}, " +
                "loadingImage=${loadingImage}, " +
                "floorPlanConfig=${floorPlanConfig}, " +
                "_userPermissions=${_userPermissions}, " +
                "prePopulatedDataBase=${prePopulatedDataBase}, " +
                "enableBadgeOnDownload=${enableBadgeOnDownload})"
    }

    // Folds every constructor property in declaration order with the multiply-by-31 step. Booleans
    // add 1 or 0 and null values add 0, including the nullable _menu and _userPermissions, whose
    // hashCode calls resolve to Kotlin's null-accepting extension. The generated equals covers the
    // same properties. Assigning a var property, the first read of meetingConfig or a Visitors
    // item in prepareMenu changes the hash, so a hash-based collection that already holds the
    // instance no longer finds it.
    override fun hashCode(): Int {
        var result = _menu.hashCode()
        result = 31 * result + (serverCredentials?.hashCode() ?: 0)
        result = 31 * result + (if (isVisitorRegistrationEnable) 1 else 0)
        result = 31 * result + (if (isEnableSpeakers) 1 else 0)
        result = 31 * result + (if (isEnableRegister) 1 else 0)
        result = 31 * result + (if (isEnableBtnGetInTouch) 1 else 0)
        result = 31 * result + (visitorTopText?.hashCode() ?: 0)
        result = 31 * result + (userAuthorization?.hashCode() ?: 0)
        result = 31 * result + (if (isEnableConnection) 1 else 0)
        result = 31 * result + (if (isEnableMessaging) 1 else 0)
        result = 31 * result + (if (isEnableEditUserPhoto) 1 else 0)
        result = 31 * result + (startAuthorization?.hashCode() ?: 0)
        result = 31 * result + (if (isEnableExhibitors) 1 else 0)
        result = 31 * result + (if (isEnableSponsorsShow) 1 else 0)
        result = 31 * result + (registerUrl?.hashCode() ?: 0)
        result = 31 * result + (forgotPasswordUrl?.hashCode() ?: 0)
        result = 31 * result + (if (isEnableVisitorEmailShow) 1 else 0)
        result = 31 * result + (if (isEnableVisitorPhoneShow) 1 else 0)
        result = 31 * result + (if (isEnableVisitorAddressShow) 1 else 0)
        result = 31 * result + (if (isEnableVisitors) 1 else 0)
        result = 31 * result + (if (isEnableExtConnection) 1 else 0)
        result = 31 * result + (trackColors?.hashCode() ?: 0)
        result = 31 * result + (fonts?.hashCode() ?: 0)
        result = 31 * result + (eventTagIds?.hashCode() ?: 0)
        result = 31 * result + (webBasicAuthPassword?.hashCode() ?: 0)
        result = 31 * result + (webBasicAuthUser?.hashCode() ?: 0)
        result = 31 * result + (floorDataUrl?.hashCode() ?: 0)
        result = 31 * result + (_visitorTopTextId?.hashCode() ?: 0)
        result = 31 * result + (loginBackgroundUrl?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (if (startLoginEnable) 1 else 0)
        result = 31 * result + (externalLoginUrl?.hashCode() ?: 0)
        result = 31 * result + (_meetingConfig?.hashCode() ?: 0)
        result = 31 * result + (delegateListConfig?.hashCode() ?: 0)
        result = 31 * result + (if (isEnableGDPR) 1 else 0)
        result = 31 * result + (profileFields?.hashCode() ?: 0)
        result = 31 * result + (scheduleDefaultViewType?.hashCode() ?: 0)
        result = 31 * result + (loginTitle?.hashCode() ?: 0)
        result = 31 * result + (registrationTitle?.hashCode() ?: 0)
        result = 31 * result + (if (isLocalServer) 1 else 0)
        result = 31 * result + (if (enableShowTitleOnLoginPage) 1 else 0)
        // Long.hashCode folds the upper and lower 32 bits with xor, so a value of 4294967297 (2^32
        // + 1) contributes 0.
        result = 31 * result + lastServerVersionTS.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (tax?.hashCode() ?: 0)
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + (if (enableMeetingDemoMode) 1 else 0)
        result = 31 * result + (if (enableSessionDemoMode) 1 else 0)
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (profileExhibitorFields?.hashCode() ?: 0)
        result = 31 * result + (profileProductFields?.hashCode() ?: 0)
        result = 31 * result + (if (enableRegisterButton) 1 else 0)
        result = 31 * result + (disclaimerText?.hashCode() ?: 0)
        result = 31 * result + (if (showRegistrationButton) 1 else 0)
        result = 31 * result + (if (externalRegistration) 1 else 0)
        result = 31 * result + (externalRegistrationUrl?.hashCode() ?: 0)
        result = 31 * result + (_configBlockJson?.hashCode() ?: 0)
        result = 31 * result + (if (disableBuyers) 1 else 0)
        result = 31 * result + (if (disableMatchmaking) 1 else 0)
        result = 31 * result + (if (disableVisitorsList) 1 else 0)
        result = 31 * result + (if (showImagePlaceholders) 1 else 0)
        result = 31 * result + (loadingImage?.hashCode() ?: 0)
        result = 31 * result + (floorPlanConfig?.hashCode() ?: 0)
        result = 31 * result + (_userPermissions.hashCode())
        result = 31 * result + (if (prePopulatedDataBase) 1 else 0)
        result = 31 * result + (if (enableBadgeOnDownload) 1 else 0)
        return result
    }

    // Returns a copy and leaves this instance unchanged; @Synchronized holds this instance's
    // monitor while the copy is made. The disable flags come from the account's exhibitor category
    // and visitor category, each false when the account or any step on the way is null.
    // _userPermissions is replaced with the merged result of transformToUserPermissions. The copy
    // runs the constructor again, so its caches are empty, its appMenu references are null and its
    // menu is unset until prepareMenu is called on it. Var properties such as isEnableVisitors
    // keep their current values.
    @Synchronized
    fun updatePermissions(account: UserAccount?, permissions: List<PermissionRelations>): Config {
        return copy(
            disableBuyers = account?.exhibitor?.category?.disableBuyersList ?: false,
            disableMatchmaking = account?.visitorCategory?.hideMatchmaking ?: false,
            disableVisitorsList = account?.visitorCategory?.hideDelegates ?: false,
            _userPermissions = transformToUserPermissions(account, permissions)
        )
    }

    companion object {
        internal val TAG: String = Config::class.java.simpleName

        /**
         * Field names left out of the profile-field filter lists. Matching is exact and
         * case-sensitive.
         */
        private val staticFilteredFields = listOf("country", "companyname")

        /**
         * For each model marked isCountryFilter, replaces its items with one Checkable item per
         * distinct title found in the accounts' custom fields whose name equals the model's
         * fieldName, ignoring null or empty titles. The set removes duplicates and the titles are
         * sorted in natural String order, which puts upper case before lower case. Each position
         * is the title's index in that order, and value equals title. A country model with no
         * titles found is dropped, and other models pass through unchanged. Titles Spain, France
         * and Spain give France at 0 and Spain at 1.
         */
        fun countryAccountFilterConverter(items: List<Account>, list: List<FilterModel>): List<FilterModel> {
            return list.mapNotNull { model ->
                if (model.isCountryFilter) {
                    val values = items.flatMap { it.customFields?.filter {
                        !it.title.isNullOrEmpty() && it.name == model.fieldName
                    }?.map {
                        // The !! holds because the filter above dropped null and empty titles.
                        it.title!!
                    } ?: listOf() }.toSet().sorted()
                    if (values.isNotEmpty()) {
                        // copy keeps the section's other properties, such as title and groupId,
                        // and replaces only items.
                        model.copy(
                            items = values.mapIndexed { index, s ->  FilterModel(
                                title = s,
                                groupType = model.groupType,
                                fieldName = model.fieldName,
                                itemType = FilterItemType.Checkable,
                                position = index,
                                groupId = model.groupId,
                                value = s,
                            ) }
                        )
                    } else {
                        null
                    }
                } else {
                    model
                }
            }
        }

        /**
         * Same conversion over products. Here a custom field's title is used without a null check,
         * and only empty titles are skipped.
         */
        fun countryProductsFilterConverter(items: List<ProductDbModel>, list: List<FilterModel>): List<FilterModel> {
            return list.mapNotNull { model ->
                if (model.isCountryFilter) {
                    val values = items.flatMap { it.customFields?.filter {
                        it.title.isNotEmpty() && it.name == model.fieldName
                    }?.map {
                        it.title
                    } ?: listOf() }.toSet().sorted()
                    if (values.isNotEmpty()) {
                        model.copy(
                            items = values.mapIndexed { index, s ->  FilterModel(
                                title = s,
                                groupType = model.groupType,
                                fieldName = model.fieldName,
                                itemType = FilterItemType.Checkable,
                                position = index,
                                groupId = model.groupId,
                                value = s,
                            ) }
                        )
                    } else {
                        null
                    }
                } else {
                    model
                }
            }
        }

        /**
         * Picks the permission items that apply to the account and merges duplicates. Without an
         * account, it returns the targets of the first relation whose source is NotLoggedUser,
         * unmerged, or an empty list. With an account, a relation applies when its source is a
         * Role held in the account's roles, the account's category or the exhibitor's category id.
         * Any other source, NotLoggedUser included, never applies. Targets of applying relations
         * are grouped by model and id, and each permission flag of a group is true when any of its
         * values grants it.
         */
        private fun transformToUserPermissions(account: UserAccount?, permissions: List<PermissionRelations>): List<PermissionItem> {
            if (account == null) {
                return permissions.find { it.fromEntity.model == PermissionModel.NotLoggedUser }?.to ?: listOf()
            }
            val map = HashMap<Pair<PermissionModel, Long>, MutableList<PermissionValue>>()
            permissions.forEach { current ->
                val matched = when(current.fromEntity.model) {
                    // A null roles list counts as no match.
                    PermissionModel.Role -> account.roles?.any { a -> a.role == current.fromEntity.id } ?: false
                    PermissionModel.AccountCategories -> account.account.category == current.fromEntity.id
                    // A missing exhibitor, or a missing inner exhibitor, makes the left side null.
                    PermissionModel.ExhibitorCategories -> account.exhibitor?.exhibitor?.categoryId == current.fromEntity.id
                    else -> false
                }
                if (matched) {
                    current.to.forEach { permissionItem ->
                        val key = Pair(permissionItem.model, permissionItem.id)
                        // getOrPut starts a list for a new key, so one key collects the values
                        // from every relation that applied.
                        map.getOrPut(key) { mutableListOf() }.add(permissionItem.permissions)
                    }
                }
            }
            // The output order follows HashMap iteration, not the order of permissions.
            return map.map { i ->
                var createMeeting = false
                var sendMessage = false
                var viewProfile = false
                // For example, (model M, id 5) reached from a role relation that grants only
                // sendMessage and from a category relation that grants only createMeetings ends
                // with both true and viewProfile false.
                i.value.forEach { value ->
                    createMeeting = createMeeting || value.createMeetingsEnable
                    sendMessage = sendMessage || value.sendMessageEnable
                    viewProfile = viewProfile || value.viewProfileEnable
                }
                PermissionItem(
                    id = i.key.second,
                    model = i.key.first,
                    permissions = PermissionValue(
                        createMeetingsEnable = createMeeting,
                        sendMessageEnable = sendMessage,
                        viewProfileEnable = viewProfile,
                    )
                )
            }
        }
    }
}
