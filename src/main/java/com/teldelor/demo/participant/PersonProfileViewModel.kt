/*
 * Backs a person profile screen. It starts from an Account, follows that account's repository
 * flow, and re-emits each update. For each emitted account it builds a list of contact rows on a
 * background dispatcher and publishes the list through contactDetails. A CustomBlockManager shares
 * the same scope and observed object, and it receives profile field definitions from the app
 * config once data requests start. Values passed in from a scan add lead-capture rows. The nested
 * factory builds the whole model from the launching activity's intent extras.
 */
package com.teldelor.demo.participant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.extension.getBooleanOptional
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getStringOptional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scan values come from optional intent extras; each one that is null leaves out its matching
 * lead-capture row in fillContactDetails.
 */
class PersonProfileViewModel(
    personParam: Account,
    private val personType: PersonType,
    internal val scanNewClient: Boolean?,
    internal val scanContacted: Boolean?,
    internal val scanCategory: Int?,
    internal val scanHot: Int?,
    internal val scanNotes: String?
) :
    FavoriteProfileViewModel<Account>(personParam) {

    private val _wrongPerson = MutableStateFlow(false)
    val wrongPerson: StateFlow<Boolean> = _wrongPerson.asStateFlow()

    /**
     * Each finished fill replaces the whole list. It is assigned inside a viewModelScope launch,
     * so the write happens on the main thread while the list itself is built off it.
     */
    private val _contactDetails = MutableLiveData<List<Info>>()
    val contactDetails: LiveData<List<Info>> = _contactDetails

    /**
     * Holds the latest contact-details fill, so that a newer emission can cancel it before
     * starting its own.
     */
    private var fillJob: Job? = null

    /**
     * Hidden system field names are read once, at construction. Later changes to commonSettings do
     * not reach this manager.
     */
    val customBlockManager: CustomBlockManager = CustomBlockManager(
        scope = viewModelScope,
        observedObject = favoriteObject,
        hiddenSystemFieldNames = AppDelegate.instance.commonSettings.hideSystemCustomFields,
    )

    enum class PersonType {
        Visitor, TeamMember, Speaker, Badge
    }

    /**
     * Empty override, so color time updates change nothing on this screen.
     */
    override fun updateColors(colorTime: Long) {}

    /**
     * After the base class starts its request, every non-null config with non-null profileFields
     * pushes those fields into the custom block manager. The collection runs until viewModelScope
     * is cancelled.
     */
    override fun startRequestData() {
        super.startRequestData()
        viewModelScope.launch {
            AppDelegate.instance.configLiveData.onEach {
                if (it != null) {
                    it.profileFields?.let(customBlockManager::updateCustomFields)
                }
            }.launchIn(this)
        }
    }

    /**
     * Precondition: favoriteObject must already hold a value, or the !! throws. With no
     * repository, or no person flow for that id, an empty flow is returned and nothing is ever
     * emitted.
     */
    override fun requestObject(): Flow<Account?> {
        repository?.let { repo ->
            return repo.person(favoriteObject.value!!.id)?.let { personFlow ->
                flow {
                    // The account is emitted before its contact details are built, so the profile
                    // refreshes without waiting for them. Each emission starts its own fill and
                    // cancels the previous one.
                    personFlow.collect {
                        emit(it)

                        // Contact details are skipped for GDPR-flagged accounts while GDPR is enabled
                        if (it != null && (AppDelegate.instance.config?.isEnableGDPR != true || !it.account.gdpr)) {
                            // Cancelling first means a slower fill for an older emission cannot
                            // overwrite the rows built for a newer one.
                            fillJob?.cancel()
                            fillJob = viewModelScope.launch {
                                _contactDetails.value = fillContactDetails(it)
                            }
                        }
                    }
                }
            } ?: flow {}
        }
        return flow {}
    }

    /**
     * Called for each collected account. It re-applies custom fields against the updated observed
     * object.
     */
    override fun onItemCollected(item: Account) {
        customBlockManager.updateCustomFields()
    }

    /**
     * Builds the rows in a fixed order: company, email, phone, website, message, own categories,
     * interest categories, then the lead-capture rows. Null or empty values add no row, so an
     * account with every field blank and lead capture off yields an empty list.
     */
    internal suspend fun fillContactDetails(person: Account): List<Info> {
        return withContext(Dispatchers.Default) {

            val result: MutableList<Info> = java.util.ArrayList()
            person.company?.let {
                if(it.isNotEmpty())
                    result.add(
                        Info(
                            type = InfoType.TextField,
                            titleStringId = R.string.company,
                            valueString = person.company!!
                        )
                    )
            }
            // Email and phone rows also need their show flags to be true in config; a null config
            // hides both.
            person.account.email?.value?.let {
                if(it.isNotEmpty() && AppDelegate.instance.config?.isEnableVisitorEmailShow == true)
                    result.add(
                        Info(
                            type = InfoType.Email,
                            valueString = person.account.email?.value
                        )
                    )
            }
            person.account.phone?.value?.let {
                if(it.isNotEmpty() && AppDelegate.instance.config?.isEnableVisitorPhoneShow == true)
                    result.add(
                        Info(
                            type = InfoType.Phone,
                            valueString = person.account.phone?.value
                        )
                    )
            }
            person.account.website?.value?.let {
                if(it.isNotEmpty()) {
                    result.add(
                        Info(
                            type = InfoType.Web,
                            valueString = person.account.website?.value
                        )
                    )
                }
            }
            person.account.message?.let {
                if(it.isNotEmpty())
                    result.add(
                        Info(
                            type = InfoType.TextField,
                            valueString = person.account.message,
                            titleStringId = R.string.message
                        )
                    )
            }
            person.categoriesOwn?.let {
                if (it.isNotEmpty()) {
                    result.add(Info(
                        type = InfoType.CategoriesOwn,
                        valueCategories = person.categoriesOwn
                    ))
                }
            }
            person.categoriesInterest?.let {
                if (it.isNotEmpty()) {
                    result.add(Info(
                        type = InfoType.CategoriesInterest,
                        valueCategories = person.categoriesInterest
                    ))
                }
            }

            // Lead-capture rows depend only on the current user's setting and on the constructor's
            // scan values, not on the account.
            if (AppDelegate.instance.user?.enableLeadCapture == true) {
                scanNewClient?.let {
                    result.add(
                        Info(
                            type = InfoType.NewClient,
                            titleStringId = if (it) R.string.switch_client_new else R.string.switch_client_old,
                        )
                    )
                }
                scanContacted?.let {
                    result.add(
                        Info(
                            type = InfoType.Contacted,
                            titleStringId = if (it) R.string.switch_yes else R.string.switch_contacted_no,
                        )
                    )
                }
                scanCategory?.let {
                    // Bounds check on the category index. With three category names, 0 to 2 add a
                    // row, while 3 or -1 add nothing.
                    if (it >= 0 && it < AppDelegate.instance.getContactCategoriesName().size) {
                        result.add(
                            Info(
                                type = InfoType.Category,
                                title = AppDelegate.instance.getContactCategoriesName()[it],
                            )
                        )
                    }
                }
                // The rate value is passed through without any range check.
                scanHot?.let {
                    result.add(
                        Info(
                            type = InfoType.Rate,
                            valueInt = it,
                        )
                    )
                }
                scanNotes?.let {
                    if (it.isNotEmpty()) {
                        result.add(
                            Info(
                                type = InfoType.Notes,
                                title = it
                            )
                        )
                    }
                }
            }

            return@withContext result
        }
    }

    /**
     * Creates the view model from the intent of the profile activity it is given.
     */
    class ViewModelFactory(activity: PersonProfileActivity) :
        ProfileViewModelFactory<Account, PersonProfileViewModel>(activity) {
        override fun listViewModel(activity: BaseProfileActivity<Account>): PersonProfileViewModel {
            // Speaker takes priority over exhibitor membership: a speaker who also has an
            // exhibitor becomes Speaker. This factory never chooses Badge.
            activity.intent?.getParcelableExtra<Account>(PersonProfileActivity.ACCOUNT)?.let { person ->
                return PersonProfileViewModel(
                    personParam = person,
                    personType = if (person.account.isSpeaker) PersonType.Speaker
                    else if (person.exhibitor != null) PersonType.TeamMember
                    else PersonType.Visitor,
                    scanNewClient = activity.intent?.getBooleanOptional(PersonProfileActivity.SCAN_NEWCLIENT),
                    scanContacted = activity.intent?.getBooleanOptional(PersonProfileActivity.SCAN_CONTACTED),
                    scanCategory = activity.intent?.getIntOptional(PersonProfileActivity.SCAN_CATEGORY),
                    scanHot = activity.intent?.getIntOptional(PersonProfileActivity.SCAN_HOT),
                    scanNotes = activity.intent?.getStringOptional(PersonProfileActivity.SCAN_NOTES),
                )
            }
            // Reached when the intent or its ACCOUNT extra is missing, because the profile cannot
            // be built without an account.
            throw IllegalStateException("Missed account")
        }
    }

    /**
     * Passes expand-state changes for the matchmaking info block straight through to the custom
     * block manager.
     */
    fun updateMatchmakingInfoExpand() {
        customBlockManager.updateInfoExpand()
    }

    companion object {
        private val TAG = PersonProfileViewModel::class.java.simpleName
        private const val SLiceCount = 3

        private val preparedFieldList = arrayListOf(
            "first_name",
            "last_name",
            "position",
            "country",
            "city",
            "address",
            "company",
            "message",
        )
    }
}
