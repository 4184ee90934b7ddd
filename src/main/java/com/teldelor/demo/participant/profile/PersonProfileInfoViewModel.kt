/*
 * Keeps one person's profile display state in step with stored data, with all work running in
 * viewModelScope. On creation it follows that person's record, the app config and the custom-field
 * list. Each new record replaces favoriteObject and triggers fillContactDetails. That method
 * builds a Container off the main thread and copies it into the StateFlows the screen observes.
 * Contact fields are hidden unless both the config GDPR flag and the person's gdpr flag allow
 * them. ViewModelFactory supplies the required Account.
 */
package com.teldelor.demo.participant.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.profile.customblock.CustomFieldContainer
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PersonProfileInfoViewModel(
    favorite: Account
) : ViewModel() {
    companion object {
        private val TAG = PersonProfileInfoViewModel::class.java.simpleName
    }

    /**
     * Holds one computed snapshot, so all nine flows are written from the same background result.
     */
    data class Container(
        var socialLinks: SocialLinks?,
        val web: String?,
        val message: String?,
        val ownCategories: List<CategoryEntity>?,
        val interestCategories: List<CategoryEntity>?,
        val company: String?,
        val email: String?,
        val phone: String?,
        val position: String?,
    )

    internal val _socialLinks = MutableStateFlow<SocialLinks?>(null)
    val socialLinks = _socialLinks.asStateFlow()

    private val _web = MutableStateFlow<String?>(null)
    val web = _web.asStateFlow()

    internal val _message = MutableStateFlow<String?>(null)
    val message = _message.asStateFlow()

    internal val _ownCategories = MutableStateFlow<List<CategoryEntity>?>(null)
    val ownCategories = _ownCategories.asStateFlow()

    internal val _interestCategories = MutableStateFlow<List<CategoryEntity>?>(null)
    val interestCategories = _interestCategories.asStateFlow()

    internal val _company = MutableStateFlow<String?>(null)
    val company = _company.asStateFlow()

    internal val _email = MutableStateFlow<String?>(null)
    val email = _email.asStateFlow()

    private val _position = MutableStateFlow<String?>(null)
    val position = _position.asStateFlow()

    internal val _phone = MutableStateFlow<String?>(null)
    val phone = _phone.asStateFlow()

    /**
     * One runner shared by every fillContactDetails call, so each record's computation passes
     * through the same cancelPreviousThenRun.
     */
    internal val controlledInfoList = ControlledRunner<Container>()

    internal val _favoriteObject = MutableStateFlow(favorite)
    val favoriteObject = _favoriteObject.asStateFlow()
    /**
     * Must stay below _favoriteObject and favoriteObject. Kotlin runs property initializers in
     * order, so declaring this earlier would pass an uninitialized flow. The hide-fields setting
     * is read once, here.
     */
    val customBlockManager = CustomBlockManager(
        viewModelScope,
        favoriteObject,
        AppDelegate.instance.commonSettings.hideSystemCustomFields
    )
    internal val _matchMaking = MutableStateFlow<List<CustomFieldContainer>?>(null)
    val matchMaking = _matchMaking.asStateFlow()

    /**
     * Runs after every property initializer above. The three collectors are children of one
     * coroutine and end when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            // fillContactDetails is only called from here. If dbRepository or person(...) yields
            // null, the contact flows stay null.
            AppDelegate.instance.dbRepository?.person(favorite.id)?.onEach { newValue ->
                newValue?.let {
                    _favoriteObject.value = newValue
                    fillContactDetails(newValue)
                }
            }?.launchIn(scope = this)

            customBlockManager.customFields.onEach { list ->
                _matchMaking.value = list
            }.launchIn(this)

            // configLiveData is a stream of config
            AppDelegate.instance.configLiveData.onEach { config ->
                config?.profileFields?.let {
                    // A config without profileFields leaves the current custom fields unchanged.
                    customBlockManager.updateCustomFields(it)
                }
            }.launchIn(this)
        }
    }

    internal fun fillContactDetails(person: Account) {
        viewModelScope.launch {
            val config = AppDelegate.instance.config
            // This is false when config is null. For example, isEnableGDPR true with person gdpr
            // false gives false, and web, position, email and phone all become null.
            val enablePersonInfo = config?.isEnableGDPR == true && person.account.gdpr

            val container = controlledInfoList.cancelPreviousThenRun {
                withContext(Dispatchers.Default) {
                    // Shadows the outer config. The email and phone flags come from this second
                    // read, while enablePersonInfo was built from the first.
                    val config = AppDelegate.instance.config

                    val socialLinks = person.account.socialLinks
                    // A website value of "" becomes null, just like a missing one.
                    val web = person.account.website?.value.takeIf { it.isNullOrEmpty().not() && enablePersonInfo }
                    val message = person.account.message.takeIf { !it.isNullOrEmpty() }
                    val ownCategories = person.categoriesOwn
                    val interestCategories = person.categoriesInterest
                    val company = person.company.takeIf { !it.isNullOrEmpty() }
                    val position = person.account.position.takeIf { !it.isNullOrEmpty() && enablePersonInfo }
                    // For example, with enablePersonInfo true and isEnableVisitorEmailShow null,
                    // the comparison with true fails and the result is null. With both flags true
                    // and an empty email, takeIf still yields null. Phone below follows the same
                    // rule.
                    val email = enablePersonInfo.let { gdrp ->
                        config?.isEnableVisitorEmailShow.let { emailDisplayed -> if (gdrp && emailDisplayed == true) person.account.email?.value else null }
                    }.takeIf { !it.isNullOrEmpty() }
                    val phone = enablePersonInfo.let { gdrp ->
                        config?.isEnableVisitorPhoneShow.let { phoneDisplayed -> if (gdrp && phoneDisplayed == true) person.account.phone?.value else null }
                    }.takeIf { !it.isNullOrEmpty() }

                    Container(
                        socialLinks = socialLinks,
                        web = web,
                        message = message,
                        ownCategories = ownCategories,
                        interestCategories = interestCategories,
                        company = company,
                        email = email,
                        phone = phone,
                        position = position
                    )
                }
            }
            // These writes run back on the viewModelScope dispatcher, one flow at a time. A
            // collector may briefly see new values in some flows and old ones in others.
            _socialLinks.value = container.socialLinks
            _web.value = container.web
            _message.value = container.message
            _ownCategories.value = container.ownCategories
            _interestCategories.value = container.interestCategories
            _company.value = container.company
            _email.value = container.email
            _phone.value = container.phone
            _position.value = container.position
        }
    }

    fun updateMatchmakingInfoExpand() {
        customBlockManager.updateInfoExpand()
    }

    class ViewModelFactory(private var accountParameter: Account?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            when {
                // Checked first, so the !! below cannot throw. Both failure branches throw
                // IllegalStateException through error().
                accountParameter == null -> error("Missed account")
                modelClass.isAssignableFrom(PersonProfileInfoViewModel::class.java) -> return PersonProfileInfoViewModel(
                    accountParameter!!
                ) as T
                else -> error("ViewModel Not Found")
            }
        }
    }
}
