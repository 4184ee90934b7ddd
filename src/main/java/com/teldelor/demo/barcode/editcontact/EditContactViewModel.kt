/*
 * Holds the state of a contact screen that shows a person and, when an exhibitor id is given, lets
 * the user edit lead data for that person's scan. The init block connects app-wide flows, the
 * person and scan database flows and the exhibitor's product list to many private
 * MutableStateFlows, and each of them is exposed read-only through a getter. Edits to the star,
 * note, category, status and checked products live only in these flows until saveBadge copies them
 * into the scan entity and hands it to the scan store. The screen mode moves through
 * ScreenViewState via setInfoViewState, handleBackAction, goToEditMode and saveBadge.
 */
package com.teldelor.demo.barcode.editcontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.tools.scanstore.ScanError
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.profile.customblock.CustomFieldContainer
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductCheckDbModel
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val ROLE_VISITOR = "Visitor"
private const val ROLE_EXHIBITOR = "Exhibitor"
private const val ROLE_SPEAKER = "Speaker"
private const val ROLE_MODERATOR = "Moderator"
private const val ROLE_BUYER = "Buyer"

/**
 * checkedProductsCache holds the product ids to restore when edits are abandoned: first the scan's
 * products, then the list from each saveBadge. A non-null leadExhibitorId is what makes this a
 * lead screen.
 */
class EditContactViewModel constructor(
    account: Account,
    scanSource: ScanAccountDbModel?,
    private var checkedProductsCache: List<Long>?,
    private val leadExhibitorId: Long?,
    internal var firstRunFromScan: Boolean,
) : ObservableViewModel(), EditContactHandler {
    companion object {
        internal val TAG = EditContactViewModel::class.java.simpleName
    }

    /**
     * Snapshot of the person's contact fields, built on Dispatchers.Default in fillContactDetails
     * and then spread into the separate per-field flows.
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

    /**
     * One-shot snackbar payloads; Favourite carries the person's title, posted by updateConnection
     * when the person becomes a favourite.
     */
    sealed class SnackBarInfo {
        data class Favourite(val title: String) : SnackBarInfo()
    }

    /**
     * Builds the view model from the activity intent. The account comes from the scan object when
     * there is one, otherwise from the argAccount extra; creation throws IllegalStateException
     * when neither exists. A missing first-run extra or a missing activity counts as false.
     */
    class ViewModelFactory(activitySource: EditContactActivity) : ViewModelProvider.Factory {
        private var activity: EditContactActivity? = activitySource

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val scanSource =
                activity?.intent?.getParcelableExtra<ScanAccountDbModel>(EditContactActivity.SCAN_OBJECT)
            val account = scanSource?.account
                ?: activity?.intent?.getParcelableExtra<Account>(EditContactActivity.argAccount)
                ?: throw IllegalStateException("Missed account")
            val products = scanSource?.products
            val leadCaptureId =
                activity?.intent?.getLongOptional(EditContactActivity.argLeadCaptureExhibitorId)
            val firstRun =
                activity?.intent?.getBooleanExtra(EditContactActivity.argFirstRunFromScan, false) ?: false
            val model = EditContactViewModel(account, scanSource, products, leadCaptureId, firstRun)
            // the factory is used once, drop the activity reference
            activity = null
            if (!modelClass.isAssignableFrom(EditContactViewModel::class.java)) {
                throw IllegalArgumentException("ViewModel Not Found")
            }
            @Suppress("UNCHECKED_CAST")
            return model as T
        }
    }

    /**
     * Latest product list for the lead's exhibitor, filled by the repository flow in init. It
     * stays null until then, and while it is null updateProducts publishes nothing.
     */
    internal var productSource: List<ProductEntity>? = null

    enum class ScreenViewState {
        LeadEdit, LeadPreview, PersonOnlyPreview, Finish
    }

    /**
     * Initial mode: a lead opened from a fresh scan starts in LeadEdit, any other lead starts in
     * LeadPreview, and a contact with no exhibitor id starts in PersonOnlyPreview.
     * setInfoViewState changes it and also publishes it to changeInfoViewState.
     */
    @set:JvmName("assignInfoViewState")
    internal var infoViewState = if (leadExhibitorId != null) {
        // lead
        if (firstRunFromScan) {
            ScreenViewState.LeadEdit
        } else {
            ScreenViewState.LeadPreview
        }
    } else ScreenViewState.PersonOnlyPreview

    private val _changeInfoViewState = MutableStateFlow(SingleEventInfo(infoViewState))
    private val changeInfoViewState = _changeInfoViewState.asStateFlow()

    private val barcode = scanSource?.scan?.barcode
    /**
     * Starts false; requestPerson or personObtain set it to true when no person can be loaded.
     */
    internal val _personNotFound: MutableStateFlow<SingleEventInfo<Boolean>> = MutableStateFlow(SingleEventInfo(false))
    private val personNotFound = _personNotFound.asStateFlow()
    internal val _person = MutableStateFlow(account)
    private val person = _person.asStateFlow()
    /**
     * Read from AppDelegate on first access and kept after that.
     */
    internal val updateRepository: RepositoryUpdate? by lazy {
        AppDelegate.instance.updateRepository
    }
    /**
     * Defaults when there is no scan: new status true, contacted false, zero stars, an empty note
     * and category -1.
     */
    private val _clientIsNew = MutableStateFlow(scanSource?.scan?.statusNew ?: true)
    internal val clientIsNew = _clientIsNew.asStateFlow()
    private val _clientIsContacted = MutableStateFlow(scanSource?.scan?.contacted ?: false)
    internal val clientIsContacted = _clientIsContacted.asStateFlow()
    private val _hot = MutableStateFlow(scanSource?.scan?.hot ?: 0)
    internal val hot = _hot.asStateFlow()
    private val _notesLiveData = MutableStateFlow(scanSource?.scan?.note ?: "")
    internal val notesLiveData = _notesLiveData.asStateFlow()
    private val _categoryIndex = MutableStateFlow(scanSource?.scan?.category ?: -1)
    internal val categoryIndex = _categoryIndex.asStateFlow()

    /**
     * Only positive scan ids are kept; a zero, negative or missing id leaves this null and no scan
     * is requested. Writing a new id, as SaveBadgeListener does, makes init call requestScanModel
     * for it.
     */
    internal val scanIdChannel = MutableStateFlow(scanSource?.id?.takeIf { it > 0 })
    internal val _scanModel = MutableStateFlow(scanSource)
    internal val scanModel = _scanModel.asStateFlow()

    internal val _enableMeetingAction = MutableStateFlow(false)
    private val enableMeetingAction = _enableMeetingAction.asStateFlow()
    internal val _enableMessageAction = MutableStateFlow(false)
    private val enableMessageAction = _enableMessageAction.asStateFlow()
    internal val _enableConnectionAction = MutableStateFlow(false)
    private val enableConnectionAction = _enableConnectionAction.asStateFlow()

    internal val _socialLinksPersonInfo: MutableStateFlow<SocialLinks?> = MutableStateFlow(null)
    private val socialLinksPersonInfo = _socialLinksPersonInfo.asStateFlow()
    private val _webPersonInfo: MutableStateFlow<String?> = MutableStateFlow(null)
    private val webPersonInfo = _webPersonInfo.asStateFlow()
    internal val _messagePersonInfo: MutableStateFlow<String?> = MutableStateFlow(null)
    private val messagePersonInfo = _messagePersonInfo.asStateFlow()

    internal val _ownCategoriesPersonInfo: MutableStateFlow<List<CategoryEntity>?> = MutableStateFlow(null)
    private val ownCategoriesPersonInfo = _ownCategoriesPersonInfo.asStateFlow()

    internal val _interestCategoriesPersonInfo: MutableStateFlow<List<CategoryEntity>?> = MutableStateFlow(null)
    private val interestCategoriesPersonInfo = _interestCategoriesPersonInfo.asStateFlow()

    internal val _companyPersonInfo: MutableStateFlow<String?> = MutableStateFlow(null)
    private val companyPersonInfo = _companyPersonInfo.asStateFlow()
    internal val _emailPersonInfo: MutableStateFlow<String?> = MutableStateFlow(null)
    private val emailPersonInfo = _emailPersonInfo.asStateFlow()
    private val _positionPersonInfo: MutableStateFlow<String?> = MutableStateFlow(null)
    private val positionPersonInfo = _positionPersonInfo.asStateFlow()
    internal val _phonePersonInfo: MutableStateFlow<String?> = MutableStateFlow(null)
    private val phonePersonInfo = _phonePersonInfo.asStateFlow()
    internal val _matchMakingPersonInfo: MutableStateFlow<List<CustomFieldContainer>?> = MutableStateFlow(null)
    private val matchMakingPersonInfo = _matchMakingPersonInfo.asStateFlow()

    /**
     * Receives the read-only person flow, so custom fields follow whichever account _person holds;
     * init copies its customFields into _matchMakingPersonInfo.
     */
    internal val customBlockManager = CustomBlockManager(
        viewModelScope,
        person,
        hiddenSystemFieldNames = AppDelegate.instance.commonSettings.hideSystemCustomFields,
    )

    internal val controlledInfoList = ControlledRunner<Container>()

    private val _progress = MutableStateFlow(false)
    private val progress = _progress.asStateFlow()

    /**
     * Time from the app's color signature, stamped into every product wrapper by updateProducts.
     */
    internal var colorLastTime = 0L
    /**
     * Product ids the user has ticked, seeded from the scan's saved products. updateCheckedProduct
     * toggles them, handleBackAction resets them and saveBadge copies them into the saved scan.
     */
    private val checkedProducts = HashSet<Long>().apply {
        scanSource?.products?.let { addAll(it) }
    }
    /**
     * One runner shared by every updateProducts call, so all product rebuilds pass through the
     * same instance.
     */
    private val controlledProduct = ControlledRunner<List<FilterItemWrapper<ProductCheckDbModel>>>()
    private val _products = MutableStateFlow<List<FilterItemWrapper<ProductCheckDbModel>>?>(null)
    internal val products = _products.asStateFlow()
    private val _productsChecked = MutableStateFlow<List<FilterItemWrapper<ProductCheckDbModel>>?>(null)
    internal val productsChecked = _productsChecked.asStateFlow()

    private val _snackBarInfo = MutableLiveData<SingleEventInfo<SnackBarInfo>>()
    private val snackBarInfo: LiveData<SingleEventInfo<SnackBarInfo>> = _snackBarInfo

    private var _accountRoles = MutableStateFlow<List<String>>(emptyList())
    private val accountRoles = _accountRoles.asStateFlow()

    /**
     * True from saveBadge until SaveBadgeListener runs. While it is set, scan flow emissions still
     * update scanModel but do not overwrite the edited lead fields.
     */
    internal var disableChanges = false
    @set:JvmName("assignProgressCounter")
    internal var progressCounter = 0
    private val isLead = leadExhibitorId != null

    private val _ownCategoriesExpandedState: MutableStateFlow<TagsExpandState> = MutableStateFlow(TagsExpandState.None)
    private val ownCategoriesExpandedState = _ownCategoriesExpandedState.asStateFlow()
    private val _interestCategoriesExpandedState = MutableStateFlow(TagsExpandState.None)
    private val interestCategoriesExpandedState = _interestCategoriesExpandedState.asStateFlow()

    /**
     * The person flow is observed before requestPerson starts loading, so roles and contact
     * details follow every person emission. Changes to the color time, the exhibitor's product
     * list and the config each call updateProducts, which rebuilds both product flows from the
     * current snapshot.
     */
    init {
        viewModelScope.launch {
            AppDelegate.instance.colorTimeSignature
                .onEach { time ->
                    colorLastTime = time
                    updateProducts()
                }.launchIn(this)

            // Only lead screens load products; without an exhibitor id productSource stays null.
            leadExhibitorId?.let { exhibitorId ->
                getRepository()?.productsEntityByExhibitor(exhibitorId)
                    ?.flowOn(Dispatchers.IO)
                    ?.onEach { productList ->
                        productSource = productList
                        updateProducts()
                    }?.launchIn(this)
            }
            _person.onEach { currentPerson ->
                getAllAccountRoles(currentPerson)
                fillContactDetails(currentPerson)
            }.launchIn(this)
            requestPerson(
                accountId = account.id,
                barcode = barcode
            )

            scanIdChannel.onEach { scanId ->
                scanId?.let { requestScanModel(it) }
            }.launchIn(this)

            // The three action flags are always equal. They are true only when a user account and
            // a config exist and the shown person still has the id the screen opened with. The
            // scanned-id list only triggers a new check; its fallback flow emits one empty list so
            // that combine gets a value from every source.
            combine(
                AppDelegate.instance.userAccountState,
                AppDelegate.instance.configLiveData,
                _person,
                AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow
                    ?: flow { emit(emptyList<Long>()) }
            ) { userAccount, config, currentPerson, _ ->
                val enabled = userAccount != null && config != null && currentPerson.id == account.id
                _enableMeetingAction.value = enabled
                _enableMessageAction.value = enabled
                _enableConnectionAction.value = enabled
            }.launchIn(this)

            AppDelegate.instance.configLiveData
                .onEach {
                    updateProducts()
                }
                .launchIn(this)

            customBlockManager.customFields.onEach { fields ->
                _matchMakingPersonInfo.value = fields
            }.launchIn(this)
        }
    }

    /**
     * Builds sorted role labels. Moderator and Speaker come from flags, then the exhibitor
     * category name, or Exhibitor when there is only an exhibitor role. Then comes the visitor
     * category title, or else Buyer or Visitor, so the list is never empty. Example: a moderator
     * with exhibitor category Food, no visitor category and no buyer flag gives [Food, Moderator,
     * Visitor]. Sorting is plain string order, so upper case comes before lower case.
     */
    internal fun getAllAccountRoles(account: Account) {
        val roles = mutableListOf<String>()

        if (account.account.isModerator) roles.add("Moderator")
        if (account.account.isSpeaker) roles.add("Speaker")

        val exhibitorCategory = account.exhibitor?.category?.name
        if (exhibitorCategory != null && exhibitorCategory.isNotEmpty()) {
            roles.add(exhibitorCategory)
        } else {
            if (account.account.exhibitorRole != null) {
                roles.add("Exhibitor")
            }
        }

        val visitorCategory = account.visitorCategory?.title
        if (visitorCategory != null && visitorCategory.isNotEmpty()) {
            roles.add(visitorCategory)
        } else {
            if (account.account.isBuyer) roles.add("Buyer")
            else roles.add("Visitor")
        }

        _accountRoles.value = roles.sortedBy { it }
    }

    internal fun setInfoViewState(value: ScreenViewState) {
        infoViewState = value
        _changeInfoViewState.value = SingleEventInfo(value)
    }

    /**
     * Negative values are clamped to zero, and progress shows while the count is above zero: 1
     * gives true, while 0 or -1 gives false.
     */
    internal fun setProgressCounter(value: Int) {
        progressCounter = value.coerceAtLeast(0)
        _progress.value = progressCounter > 0
    }

    /**
     * Leaving edit mode on a saved scan restores the stored scan values and the last saved product
     * ticks, then returns to LeadPreview. Leaving edit mode on a first-run scan, or on a scan
     * without a scanId, deletes its stored image and finishes. Any other mode simply finishes.
     */
    fun handleBackAction() {
        val nextState = if (infoViewState == ScreenViewState.LeadEdit) {
            if (firstRunFromScan) {
                //remove file
                scanModel.value?.scan?.uuid?.let { uuid ->
                    AppDelegate.instance.scanStoreManager.removeScanImage(uuid)
                }
                ScreenViewState.Finish
            } else {
                val id = scanModel.value?.scan?.scanId
                if (id != null) {
                    scanModel.value?.scan?.let { scan ->
                        _clientIsContacted.value = scan.contacted
                        _clientIsNew.value = scan.statusNew
                        _hot.value = scan.hot
                        _categoryIndex.value = scan.category
                        _notesLiveData.value = scan.note ?: ""
                        checkedProducts.clear()
                        // checkedProductsCache holds the ids from the last saveBadge, or else the
                        // scan's original products.
                        checkedProductsCache?.let { checkedProducts.addAll(it) }
                        updateProducts()
                    }
                    ScreenViewState.LeadPreview
                } else {
                    //remove file
                    scanModel.value?.scan?.uuid?.let { uuid ->
                        AppDelegate.instance.scanStoreManager.removeScanImage(uuid)
                    }
                    ScreenViewState.Finish
                }
            }
        } else ScreenViewState.Finish
        setInfoViewState(nextState)
    }

    /**
     * The runner's result is null-checked, so a run that yields nothing leaves every field
     * untouched. Email, phone and website are unwrapped to their inner value.
     */
    internal fun fillContactDetails(account: Account) {
        viewModelScope.launch {
            controlledInfoList.cancelPreviousThenRun {
                withContext(Dispatchers.Default) {
                    Container(
                        socialLinks = account.socialLinks,
                        web = account.account.website?.value,
                        message = account.account.description,
                        ownCategories = account.categories,
                        interestCategories = account.interestCategories,
                        company = account.account.company,
                        email = account.account.email?.value,
                        phone = account.account.phone?.value,
                        position = account.account.position,
                    )
                }
            }?.let { info ->
                _socialLinksPersonInfo.value = info.socialLinks
                _webPersonInfo.value = info.web
                _messagePersonInfo.value = info.message
                _ownCategoriesPersonInfo.value = info.ownCategories
                _interestCategoriesPersonInfo.value = info.interestCategories
                _companyPersonInfo.value = info.company
                _emailPersonInfo.value = info.email
                _phonePersonInfo.value = info.phone
                _positionPersonInfo.value = info.position
            }
        }
    }

    /**
     * Only swaps Expanded and Collapsed; None stays None until updateExpandedStateInterest(true)
     * moves it to Collapsed.
     */
    fun toggleExpandedStateInterest() {
        _interestCategoriesExpandedState.value = when (_interestCategoriesExpandedState.value) {
            TagsExpandState.Expanded -> TagsExpandState.Collapsed
            TagsExpandState.Collapsed -> TagsExpandState.Expanded
            TagsExpandState.None -> TagsExpandState.None
        }
    }

    fun toggleExpandedStateOwn() {
        _ownCategoriesExpandedState.value = when (ownCategoriesExpandedState.value) {
            TagsExpandState.Expanded -> TagsExpandState.Collapsed
            TagsExpandState.Collapsed -> TagsExpandState.Expanded
            TagsExpandState.None -> TagsExpandState.None
        }
    }

    /**
     * true moves None to Collapsed and keeps an existing Expanded or Collapsed choice; false
     * always resets to None.
     */
    fun updateExpandedStateInterest(value: Boolean) {
        val state = _interestCategoriesExpandedState.value
        if (value) {
            if (state == TagsExpandState.None) {
                _interestCategoriesExpandedState.value = TagsExpandState.Collapsed
            }
        } else {
            _interestCategoriesExpandedState.value = TagsExpandState.None
        }
    }

    fun updateExpandedStateOwn(value: Boolean) {
        val state = _ownCategoriesExpandedState.value
        if (value) {
            if (state == TagsExpandState.None) {
                _ownCategoriesExpandedState.value = TagsExpandState.Collapsed
            }
        } else {
            _ownCategoriesExpandedState.value = TagsExpandState.None
        }
    }

    /**
     * Tapping the current star count lowers it by one; any other tap sets the value. With 3 stars,
     * tapping 3 gives 2 and tapping 5 gives 5; with 1 star, tapping 1 gives 0.
     */
    override fun updateStar(value: Int) {
        _hot.value = if (value == hot.value) value.dec() else value
    }

    fun getAccountRoles() = accountRoles
    fun getBarcode() = barcode
    fun getCategoryIndex() = categoryIndex
    fun getChangeInfoViewState() = changeInfoViewState
    fun getCheckedProducts() = checkedProducts
    fun getClientIsContacted() = clientIsContacted
    fun getClientIsNew() = clientIsNew
    fun getCompanyPersonInfo() = companyPersonInfo
    fun getCustomBlockManager() = customBlockManager
    fun getEmailPersonInfo() = emailPersonInfo
    fun getEnableConnectionAction() = enableConnectionAction
    fun getEnableMeetingAction() = enableMeetingAction
    fun getEnableMessageAction() = enableMessageAction
    fun getHot() = hot
    fun getInfoViewState() = infoViewState
    fun getInterestCategoriesExpandedState() = interestCategoriesExpandedState
    fun getInterestCategoriesPersonInfo() = interestCategoriesPersonInfo
    fun getMatchMakingPersonInfo() = matchMakingPersonInfo
    fun getMessagePersonInfo() = messagePersonInfo
    fun getNotesLiveData() = notesLiveData
    fun getOwnCategoriesExpandedState() = ownCategoriesExpandedState
    fun getOwnCategoriesPersonInfo() = ownCategoriesPersonInfo
    fun getPerson() = person
    fun getPersonNotFound() = personNotFound
    fun getPhonePersonInfo() = phonePersonInfo
    fun getPositionPersonInfo() = positionPersonInfo
    fun getProducts() = products
    fun getProductsChecked() = productsChecked
    fun getProgress() = progress
    fun getScanModel() = scanModel
    fun getSnackBarInfo() = snackBarInfo
    fun getSocialLinksPersonInfo() = socialLinksPersonInfo
    fun getWebPersonInfo() = webPersonInfo
    fun goToEditMode() {
        setInfoViewState(ScreenViewState.LeadEdit)
    }
    fun isLead() = isLead
    /**
     * Does nothing until a scan model has loaded. Copies the edited values into the scan, sets
     * sendProgress to InProgress and hands the scan and the ticked product ids to the scan store.
     * The progress counter goes up here and down in the store callback, which reaches the view
     * model only through weakSelf. checkedProductsCache is updated so that a later back action
     * restores this saved set. A first-run scan finishes at once without waiting for the callback.
     */
    fun saveBadge() {
        viewModelScope.launch {
            AppDelegate.instance.analyticManager.sendTimingAnalytic("scanned_edit")
            scanModel.value?.let { model ->
                setProgressCounter(progressCounter.inc())
                disableChanges = true
                val scan: ScanEntity = model.scan.copy(
                    hot = hot.value,
                    statusNew = clientIsNew.value,
                    note = notesLiveData.value,
                    contacted = clientIsContacted.value,
                    category = categoryIndex.value,
                    sendProgress = ScanError.InProgress
                )
                val checkedList = checkedProducts.toList()
                checkedProductsCache = checkedList
                val weakSelf by weak(this@EditContactViewModel)
                AppDelegate.instance.scanStoreManager.saveNewScan(scan, checkedList) {
                    weakSelf?.let { viewModel ->
                        viewModel.setProgressCounter(viewModel.progressCounter - 1)
                    }
                }
                if (firstRunFromScan) {
                    setInfoViewState(ScreenViewState.Finish)
                }
            }
        }
    }

    fun updateCategory(index: Int) {
        _categoryIndex.value = index
    }

    /**
     * Toggles the product's id in checkedProducts, then rebuilds both product flows.
     */
    fun updateCheckedProduct(product: ProductCheckDbModel) {
        viewModelScope.launch {
            val productId = product.product.id
            if (checkedProducts.contains(productId)) {
                checkedProducts.remove(productId)
            } else {
                checkedProducts.add(productId)
            }
            updateProducts()
        }
    }

    /**
     * A null argument toggles the favourite flag, while true or false sets it. The snackbar is
     * posted only when the person is not yet a favourite, favorite is not false and the person has
     * a title. changeFavorite runs only when the flag actually changes. Example: not a favourite
     * with favorite null gives a snackbar and a change to true; already a favourite with favorite
     * true gives neither.
     */
    fun updateConnection(favorite: Boolean? = null) {
        viewModelScope.launch {
            val accountFull = person.value
            val fav = favorite ?: !accountFull.isFavorite
            if (!accountFull.isFavorite && favorite != false) {
                person.value.let { pr ->
                    pr.title?.let {
                        _snackBarInfo.value = SingleEventInfo(SnackBarInfo.Favourite(it))
                    }
                }
            }
            if (accountFull.isFavorite != fav) {
                accountFull.changeFavorite(
                    fav,
                    AppDelegate.instance.updateRepository
                ) { _, _ -> }
            }
        }
    }

    fun updateContactedStatus(value: Boolean) {
        _clientIsContacted.value = value
    }

    fun updateMatchmakingInfoExpand() {
        customBlockManager.updateInfoExpand()
    }

    fun updateNewStatus(isNew: Boolean) {
        viewModelScope.launch {
            _clientIsNew.value = isNew
        }
    }

    fun updateNote(text: String) {
        _notesLiveData.value = text
    }

    internal fun getRepository() = AppDelegate.instance.dbRepository

    /**
     * Each emission either replaces _person or, when it is null, posts a not-found event. With no
     * repository nothing happens.
     */
    internal fun personObtain(accountId: Long) {
        viewModelScope.launch {
            val flow = getRepository()?.person(accountId)
            flow?.onEach { obtained ->
                if (obtained != null) {
                    _person.value = obtained
                } else {
                    _personNotFound.value = SingleEventInfo(true)
                }
            }?.launchIn(this)
        }
    }

    /**
     * Posts not-found only when there is neither a barcode nor a positive account id; otherwise it
     * loads the person by account id.
     */
    internal fun requestPerson(accountId: Long, barcode: String?) {
        viewModelScope.launch {
            if (barcode.isNullOrEmpty() && accountId <= 0) {
                _personNotFound.value = SingleEventInfo(true)
            } else {
                personObtain(accountId)
            }
        }
    }

    /**
     * Each emission replaces scanModel, null included. The lead fields are refreshed only when
     * changes are not disabled and a scan is present.
     */
    internal fun requestScanModel(scanDbId: Long) {
        viewModelScope.launch {
            val flow = getRepository()?.scanById(scanDbId)
            flow?.onEach { model ->
                _scanModel.value = model
                if (!disableChanges) {
                    model?.scan?.let { updateLeadInfo(it) }
                }
            }?.launchIn(this)
        }
    }

    /**
     * Copies the stored scan values into the edit flows and replaces any unsaved edits; a null
     * note becomes an empty string.
     */
    internal fun updateLeadInfo(entity: ScanEntity) {
        viewModelScope.launch {
            _hot.value = entity.hot
            _categoryIndex.value = entity.category
            _clientIsNew.value = entity.statusNew
            _clientIsContacted.value = entity.contacted
            _notesLiveData.value = entity.note ?: ""
        }
    }

    /**
     * Snapshots productSource, the color time and the checked ids before running. It wraps each
     * product with its checked flag in source order, then publishes the full list and its checked
     * subset. A null result, as when productSource is null, leaves both flows unchanged.
     */
    internal fun updateProducts() {
        viewModelScope.launch {
            val products = productSource?.toList()
            val colorTime = colorLastTime
            val checkedIds = checkedProducts.toList()
            val showImagePlaceholder = AppDelegate.instance.config?.showImagePlaceholders ?: true

            val list: List<FilterItemWrapper<ProductCheckDbModel>>? = controlledProduct.cancelPreviousThenRun {
                products?.map { product ->
                    FilterItemWrapper(
                        ProductCheckDbModel(product, checkedIds.contains(product.id)),
                        colorLastTime = colorTime,
                        showPlaceholder = showImagePlaceholder
                    )
                }
            }
            if (list != null) {
                _products.value = list
                // The checked subset is filtered on Dispatchers.Default and keeps the order of the
                // full list.
                _productsChecked.value = withContext(Dispatchers.Default) {
                    list.filter { it.item.checked }
                }
            }
        }
    }
}
