/*
 * Holds the state of a screen where the user rates one meeting: a star rate, a like position, a
 * note, a not-took-place flag and a list of server-defined custom form fields. On creation it
 * loads the stored meeting rating, which fills ratingsMap with one rating per rateable account,
 * and requests the form description from the front API. The custom fields are completed only once
 * the forms, their saved values and the country list have all arrived. Selecting a person copies
 * that person's stored rating into the editable state, and saveRating copies the edited state back
 * and sends it with the flattened field values.
 */
package com.teldelor.demo.meeting.ratings.edit

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.dialogs.SelectBoxesDialogFragment
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.RatingFormHelper
import com.teldelor.demo.meeting.ratings.edit.model.RatingFormInterface
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import com.teldelor.demo.meeting.ratings.edit.model.RatingSelectOption
import com.teldelor.demo.meeting.ratings.edit.model.SelectedOptions
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import com.teldelor.demo.meeting.wizard.container.RunActionInterface
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingFieldEntity
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.frontapi.FileValueDescription
import com.teldelor.demo.tools.request.frontapi.FrontApiManager
import com.teldelor.demo.tools.request.frontapi.MeetingRateRequestModel
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/**
 * meetingId keys the repository query and becomes both the meeting of the save request and the
 * meeting of any new blank rating entity.
 */
class MeetingRatingViewModel(
    internal val meetingId: Long
) : ObservableViewModel() {

    // region Data
    companion object {
        internal val TAG = MeetingRatingViewModel::class.java.simpleName
    }

    /**
     * The two lists are compared by list equality in checkChangedData; customFieldsSource is also
     * what prepareData flattens into the request and updateCustomFields renders, so while it is
     * null no custom fields are sent and no rebuild happens.
     */
    internal var fieldsSource: List<RatingFormInterface>? = null
    internal var customFieldsSource: List<RatingFormInterface>? = null

    /**
     * Resolved once on first use; lazy keeps that first result, so a null returned then stays null
     * for the life of this view model.
     */
    @get:JvmName("updateRepositoryLazy")
    private val updateRepository: RepositoryUpdate? by lazy {
        AppDelegate.instance.updateRepository
    }
    /**
     * One rating entity per rateable account, holding either the saved rating or a blank one;
     * setSelectedPerson reads it to load the editor and saveRating reads it as the base of the
     * copy it sends.
     */
    internal val ratingsMap = HashMap<Account, UserMeetingRatingEntity>()

    /**
     * File field waiting for a picked document; uploadFile consumes it once and clears it.
     */
    private var formForPickDocument: RatingForm.File? = null

    /**
     * Current star rate, starting at 0; updateStar and setSelectedPerson write it and prepareData
     * sends it as rate.
     */
    private val _hot = MutableStateFlow(0)
    val hot = _hot.asStateFlow()
    private val _noteLiveData = MutableLiveData<String>()

    private val _meeting = MutableLiveData<UserMeetingEntity>()
    val meeting: LiveData<UserMeetingEntity> = _meeting

    internal val _teamPersons = MutableLiveData<List<Account>>()
    private val _selectedPersonIndexes = MutableLiveData<Int>()

    internal var initializeJob: Job? = null
    internal var uploadJob: Job? = null

    internal val _progress = MutableStateFlow(false)
    internal val progress = _progress.asStateFlow()
    private val _noConnectionMessage = MutableLiveData<SingleEventInfo<String>>()
    private val noConnectionMessage: LiveData<SingleEventInfo<String>> = _noConnectionMessage

    internal val _actionState = MutableStateFlow<MeetingActionContainer>(MeetingActionContainer.None)
    val actionState = _actionState.asStateFlow()

    /**
     * Like slider position; toInt truncates it when saved, so 2.9 is sent as 2.
     */
    private val _likeRatingPosition = MutableStateFlow(2f)
    internal val likeRatingPosition = _likeRatingPosition.asStateFlow()

    private val _isNotTakePlace = MutableStateFlow(false)
    internal val isNotTakePlace = _isNotTakePlace.asStateFlow()

    private val customFieldsRequestResult = MutableLiveData<List<RatingFormInterface>>()
    internal val customFieldsValueResult = MutableLiveData<List<UserMeetingRatingFieldEntity>>()
    private val countriesList = MutableLiveData<List<RatingSelectOption>>()
    private val _customFields = MutableLiveData<List<RatingItemContainer>>()
    val customFields: LiveData<List<RatingItemContainer>> = _customFields
    private val _buttonEnable = MutableLiveData<Boolean>()
    internal val buttonEnable: LiveData<Boolean> = _buttonEnable

    internal val userToken: String = AppDelegate.instance.userToken
    internal val userAgent = AppDelegate.UserAgent

    internal var frontApi: FrontApiManager? = null

    private var singlePerson: Account? = null

    /**
     * Handed to updateCustomFieldsWithIo on each rebuild, with the values they have when
     * updateCustomFields is called.
     */
    internal var colorTimeStamp = System.currentTimeMillis()
    private val customFieldsControlled = ControlledRunner<List<RatingItemContainer>>()
    internal var fileStateTimestamp = System.currentTimeMillis()
    // endregion

    class ViewModelFactory(private var intent: Intent?) :
        ViewModelProvider.Factory {

        // The intent is cleared after the first view model is made, so this factory yields one
        // instance; any later call, or an intent without the meeting extra, throws
        // IllegalArgumentException. The view model is built before the class check, and a
        // non-matching modelClass also throws.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            intent?.let { intent ->
                intent.getLongOptional(MeetingRatingActivity.ARGUMENT_MEETING)
                    ?.let { mId -> MeetingRatingViewModel(mId) }
                    ?.let { viewModel ->
                        this.intent = null
                        if (modelClass.isAssignableFrom(MeetingRatingViewModel::class.java))
                            return viewModel as T
                        else throw IllegalArgumentException("ViewModel Not Found")
                    } ?: throw IllegalArgumentException("MeetingRatingsDetail Id Not Found")
            } ?: throw IllegalArgumentException("MeetingRatingsDetail Id Not Found")
    }

    /**
     * Order matters: frontApi must be set before getMeetingForms runs at the end, or the forms
     * request is skipped; without an event web URL it stays null and neither forms nor countries
     * are requested.
     */
    init {
        AppDelegate.instance.event?.let { event ->
            event.webUrl?.let { url ->
                EPApplication.epApp
                frontApi = FrontApiManager(url, null)
            }
        }

        viewModelScope.launch {
            _progress.value = true

            // combine emits only after all three LiveData hold a value and again whenever any of
            // them changes, so the completer first runs once forms, saved values and countries are
            // all present and reruns on later changes. handleFormsPrototype and requestCountries
            // both make sure countriesList gets a value, even an empty one.
            initializeJob = combine(
                customFieldsRequestResult.asFlow(),
                customFieldsValueResult.asFlow(),
                countriesList.asFlow()
            ) { forms, values, countries -> Triple(forms, values, countries) }
                .onEach { (forms, values, countries) ->
                    // the country fields get the countries and every field its saved value
                    MeetingRatingInitCompleter(this@MeetingRatingViewModel)(MeetingRatingFormsLoader()(forms, values, countries))
                }
                .launchIn(this)

            // Each emission of the stored meeting refills ratingsMap and the team; for a user who
            // is not an exhibitor the account prepareMeeting added for them becomes the selected
            // person before the meeting is published.
            getRepository()
                ?.meetingRating(meetingId)
                ?.onEach { meetingNullable ->
                    meetingNullable?.let { meeting ->
                        prepareMeeting(meeting)

                        if (AppDelegate.instance.user?.isExhibitor != true)
                            setSelectedPerson(ratingsMap.keys.firstOrNull())

                        _meeting.value = meeting.meeting
                    }
                }?.launchIn(this)

            // Every emission of the app's color signature rebuilds the custom fields.
            AppDelegate.instance.colorTimeSignature
                .onEach {
                    updateCustomFields()
                }.launchIn(this)

            getMeetingForms()
        }
    }

    private suspend fun handleFormsPrototype(data: List<RatingFormHelper>) {
        var needRequestCountries = false
        val formsList = withContext(Dispatchers.IO) {
            // The builder requests the countries itself, once, when it meets a country field. That
            // starts its own coroutine on viewModelScope, so countriesList is filled later, not
            // before this block returns.
            Ref.BooleanRef().let { hasCountries ->
                FormsListBuilder(data, hasCountries, this@MeetingRatingViewModel)()
                    .also { needRequestCountries = hasCountries.element }
            }
        }
        // Publishing the forms feeds the combine in init; when no country field was found an empty
        // country list is set here so that combine can still emit.
        customFieldsRequestResult.value = formsList
        if (!needRequestCountries)
            countriesList.value = emptyList()
    }

    /**
     * Each field contributes its returnData pairs to one map keyed by name, a later field
     * overwriting an earlier pair of the same name. The account falls back to the current user id
     * when no person is selected; isNotTakePlace is sent as "Y" or "N" and the message is the
     * current note, which may be null.
     */
    private fun prepareData(): MeetingRateRequestModel =
        mutableMapOf<String, Any>().apply {
            customFieldsSource?.forEach { field ->
                field.returnData().forEach { pair -> put(pair.name, pair.value) }
            }
        }.let { forms ->
            MeetingRateRequestModel(
                meeting = meetingId,
                account = getSelectedPerson()?.id ?: AppDelegate.instance.userId,
                rate = hot.value,
                rateBt = likeRatingPosition.value.toInt(),
                isNotTakePlace = if (isNotTakePlace.value) "Y" else "N",
                message = getNoteLiveData().value,
                fromDataMap = forms
            )
        }

    /**
     * Only ever enables the save button, never disables it: it posts true when fieldsSource is set
     * and not equal to customFieldsSource, or when fieldsSource is empty. A null fieldsSource
     * leaves the button unchanged; postValue lets it be called from any thread.
     */
    fun checkChangedData() {
        if (fieldsSource != null && fieldsSource != customFieldsSource)
            _buttonEnable.postValue(true)

        if (fieldsSource?.isEmpty() == true)
            _buttonEnable.postValue(true)
    }

    internal fun getRepository(): DbRepository? = AppDelegate.instance.dbRepository

    private fun getUpdateRepository() = updateRepository

    /**
     * Builds one unselected option per team member, named by the account id as text; a missing
     * first name makes the title start with a space, as in " lastName, roleType".
     */
    fun getMembersForDialog(): List<SelectedOptions> = arrayListOf<SelectedOptions>().apply {
        getTeamPersons().value?.forEach { account ->
            add(
                SelectedOptions(
                    name = account.account.id.toString(),
                    title = "${account.account.firstName ?: ""} ${account.account.lastName}, ${account.account.exhibitorRole?.type}",
                    selected = false,
                    isOtherField = null,
                    isOtherFieldRequired = false
                )
            )
        }
    }

    private fun getNoteLiveData(): LiveData<String> = _noteLiveData

    fun getNote() = getNoteLiveData().value

    fun getSelectedPersonIndexes(): LiveData<Int> = _selectedPersonIndexes

    fun getTeamPersons(): LiveData<List<Account>> = _teamPersons

    fun getProgress() = progress

    fun getNoConnectionMessage() = noConnectionMessage

    fun getLikeRatingPosition() = likeRatingPosition

    fun isNotTakePlace() = isNotTakePlace

    fun getButtonEnable() = buttonEnable

    /**
     * Nothing happens unless a person is selected and has an entry in ratingsMap. The entity is
     * copied with the edited rate, like, note and flag, and sent together with prepareData, which
     * reads the same editable state.
     */
    fun saveRating() {
        getSelectedPerson()?.let { accountForRate ->
            ratingsMap[accountForRate]?.let { meetingRatingEntity ->
                val rate = meetingRatingEntity.copy(
                    rate = hot.value,
                    like = likeRatingPosition.value.toInt(),
                    notes = getNote(),
                    notTakePlace = isNotTakePlace.value
                )

                _progress.value = true

                // The weak reference keeps the callback from holding the view model if the request
                // outlives it; a result arriving after it is gone is dropped.
                val weakSelf by weak(this)
                getUpdateRepository()?.saveMeetingRate(
                    userToken, userAgent, rate, prepareData()
                ) { success, error ->
                    // Progress ends either way; a success finishes the screen, an error is shown.
                    weakSelf?.let { viewModel ->
                        applySaveResult(viewModel, success, error)
                    }
                }
            }
        }
    }

    /**
     * Returns null until an index has been set. An index of -1 or outside the team list, or a
     * missing team list, gives singlePerson; for a user who is not an exhibitor the team is null,
     * so setSelectedPerson stores them there with index -1 and this returns them.
     */
    fun getSelectedPerson(): Account? =
        getSelectedPersonIndexes().value?.let { index ->
            getTeamPersons().value?.getOrNull(index) ?: singlePerson
        }

    /**
     * Does nothing when frontApi is null. Progress is switched off here only on error.
     */
    fun getMeetingForms() {
        viewModelScope.launch {
            frontApi?.getMeetingsForm(userToken, userAgent)?.let { resource ->
                when (val status = resource.status) {
                    Resource.Status.Success -> {
                        resource.data?.data?.customForm?.let { form ->
                            handleFormsPrototype(form)
                        }
                    }
                    is Resource.Status.Error -> {
                        _progress.value = false
                        Log.e(TAG, "", status.error.exception)
                        // The third argument re-requests the forms by calling this method again.
                        _actionState.value = MeetingActionContainer.ErrorMessage(
                            null,
                            status.error.message,
                            { getMeetingForms() }
                        )
                    }
                    Resource.Status.Loading -> {}
                }
            }
        }
    }

    /**
     * For a user who is not an exhibitor only their own account, found among guests and hosts by
     * accountId, gets a rating entry and the team is null. For an exhibitor the team is the hosts
     * when the meeting's host is the current user id, else the guests, and every member gets an
     * entry. The current person is preselected by person id; saved field values are loaded on
     * Default and published only when non-null.
     */
    internal suspend fun prepareMeeting(meeting: MeetingRatingsDetail): List<UserMeetingRatingFieldEntity>? =
        withContext(Dispatchers.Main) {
            val teamList = if (AppDelegate.instance.user?.isExhibitor != true) {
                (meeting.guests ?: emptyList()).plus(meeting.hosts ?: emptyList())
                    .firstOrNull { account -> account.id == AppDelegate.instance.user?.accountId }
                    ?.let { account ->
                        ratingsMap[account] =
                            meeting.ratings?.firstOrNull { rating -> rating.account == account.id }
                                ?: UserMeetingRatingEntity(meetingId, account.id)
                    }
                // The branch yields null here, so the team list is cleared and selection goes
                // through singlePerson.
                null
            } else {
                val persons =
                    if (meeting.meeting.host == AppDelegate.instance.userId) meeting.hosts
                    else meeting.guests
                prepareTeamList(persons ?: emptyList(), meeting.ratings)
            }

            val currentPerson = teamList?.firstOrNull { account ->
                account.id == AppDelegate.instance.user?.person?.id
            }

            // LiveData values are set on the main thread.
            withContext(Dispatchers.Main) {
                _teamPersons.value = teamList
                currentPerson?.let { person -> setSelectedPerson(person) }
            }

            val fields = withContext(Dispatchers.Default) {
                loadMeetingRatingFields(this@MeetingRatingViewModel, meeting)
            }

            fields?.let { list ->
                withContext(Dispatchers.Main) {
                    customFieldsValueResult.value = list
                }
            }
            fields
        }

    /**
     * Returns the same list after giving each account its saved rating, matched by account id, or
     * a new blank entity for this meeting.
     */
    private suspend fun prepareTeamList(
        list: List<Account>,
        ratings: List<UserMeetingRatingEntity>?
    ): List<Account> =
        withContext(Dispatchers.Main) {
            list.onEach { account ->
                ratingsMap[account] =
                    ratings?.firstOrNull { rating -> rating.account == account.id }
                        ?: UserMeetingRatingEntity(meetingId, account.id)
            }
        }

    /**
     * Always ends by setting countriesList, to an empty list when frontApi is null, the request
     * fails or the response has no list, so the combine in init is not left waiting on countries.
     */
    internal fun requestCountries() {
        viewModelScope.launch {
            var countries: List<RatingSelectOption>? = null
            frontApi?.getCountries(userAgent)?.let { resource ->
                when (val status = resource.status) {
                    is Resource.Status.Error ->
                        Log.e(TAG, "requestCountries#", status.error.exception)
                    Resource.Status.Success -> {
                        resource.data?.data?.list?.let { list ->
                            countries = withContext(Dispatchers.IO) {
                                // a country is a plain option ("cond" 0), which the options dialog shows; only "other" options take text
                                list.map { country -> RatingSelectOption("0", value = country.code, text = country.name) }
                            }
                        }
                    }
                    Resource.Status.Loading -> {}
                }
            }
            countriesList.value = countries ?: withContext(Dispatchers.IO) {
                emptyList<RatingSelectOption>()
            }
        }
    }

    /**
     * Runs the current action's follow-up if it has one, then resets the state to None so it does
     * not run twice.
     */
    fun invokeAction() {
        viewModelScope.launch {
            (actionState.value as? RunActionInterface)?.afterAction?.invoke()
            _actionState.value = MeetingActionContainer.None
        }
    }

    /**
     * Equal values are skipped, so restoring the same note does not notify the binding.
     */
    fun setNote(note: String?) {
        if (_noteLiveData.value != note) {
            _noteLiveData.value = note
            // data binding id of the note property
            notifyPropertyChanged(10)
        }
    }

    /**
     * When the person has a rating entry its rate, like position, note and flag replace the
     * editable state; without one the state stays as it was. With no team the person is kept in
     * singlePerson and the index set to -1; otherwise the index is the person's position, -1 when
     * absent or null.
     */
    fun setSelectedPerson(person: Account?) {
        ratingsMap[person]?.let { rating ->
            _hot.value = rating.rate
            _likeRatingPosition.value = rating.like.toFloat()
            setNote(rating.notes)
            _isNotTakePlace.value = rating.notTakePlace
        }
        if (_teamPersons.value.isNullOrEmpty()) {
            singlePerson = person
            _selectedPersonIndexes.value = -1
        } else {
            _selectedPersonIndexes.value = _teamPersons.value?.indexOf(person)
                ?.takeIf { position -> position > -1 }
                ?: -1
        }
    }

    /**
     * The index must be valid for the current team list, since get throws otherwise; a person
     * without a rating entry keeps the current editor values.
     */
    fun updateSelectedPerson(index: Int) {
        ratingsMap[_teamPersons.value?.get(index)]?.let { rating ->
            _hot.value = rating.rate
            _likeRatingPosition.value = rating.like.toFloat()
            setNote(rating.notes)
        }
        _selectedPersonIndexes.value = index
    }

    /**
     * With a rate of 3, tapping 3 gives 2 and tapping 4 gives 4; tapping 1 at rate 1 clears the
     * rate to 0.
     */
    fun updateStar(num: Int) {
        val currentHot = hot.value

        //  remove rate by click on selected value
        val star = if (num == currentHot) num - 1 else num

        _hot.value = star

        checkChangedData()
    }

    fun updateLikePosition(index: Float) {
        _likeRatingPosition.value = index
        checkChangedData()
    }

    fun updateIsNotTakePlace(isNotTake: Boolean) {
        _isNotTakePlace.value = isNotTake
        checkChangedData()
    }

    fun clearAction() {
        _actionState.value = MeetingActionContainer.None
    }

    internal fun setFormForPickDocument(formForPickDocument: RatingForm.File) {
        this.formForPickDocument = formForPickDocument
    }

    /**
     * The pending form is cleared before the upload starts, so each pick is used once and a second
     * call without a new setFormForPickDocument does nothing; the job is kept in uploadJob.
     */
    fun uploadFile(uri: Uri, mediaType: MediaType?) {
        formForPickDocument?.let { form ->
            formForPickDocument = null
            uploadJob = viewModelScope.launch {
                // The upload reports its progress and result through the form's upload state; a
                // file whose type is unknown is not sent.
                mediaType?.let { type -> uploadFile(uri, type, form) }
            }
        }
    }

    /**
     * Renders a snapshot of customFieldsSource, so later changes to the source do not alter a
     * rebuild in progress. When validate is true onResult always runs, with false when there is no
     * source; without validation it is never called.
     */
    internal fun updateCustomFields(
        validate: Boolean = false,
        clearErrorForm: RatingFormInterface? = null,
        onResult: (hasErrors: Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            var hasErrors = false
            customFieldsSource?.let { source ->
                val copyList = CopyOnWriteArrayList<RatingFormInterface>(source)
                _customFields.value = customFieldsControlled.cancelPreviousThenRun {
                    // The rebuild reports validation errors through this ref, read right after it
                    // returns.
                    val hasValidError = Ref.BooleanRef()
                    updateCustomFieldsWithIo(copyList, validate, clearErrorForm, colorTimeStamp, fileStateTimestamp, hasValidError)
                        .also { hasErrors = hasValidError.element }
                }
            }
            if (validate)
                onResult(hasErrors)
        }
    }

    internal fun fileUploadSuccess(form: RatingForm.File, fileDescription: FileValueDescription) {
        viewModelScope.launch { FileUploadSuccessUpdater(form, fileDescription, this@MeetingRatingViewModel)() }
    }

    /**
     * Revalidates with the given form passed along; the button ends enabled exactly when no field
     * has an error, and a clean result also runs checkChangedData.
     */
    fun clearErrorStatus(form: RatingFormInterface) {
        updateCustomFields(true, form) { hasErrors ->
            if (!hasErrors)
                checkChangedData()
            _buttonEnable.postValue(!hasErrors)
        }
    }

    internal fun handleFileIconAction(form: RatingForm.File) {
        viewModelScope.launch {
            FileIconActionHandler(form, this@MeetingRatingViewModel)()
        }
    }

    /**
     * Applies the chosen options to the named field off the main thread.
     */
    fun updateMultiselect(formName: String, value: List<SelectedOptions>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                applyMultiselect(formName, value)
            }
        }
    }

    /**
     * The same validation pass as clearErrorStatus but with no form passed, its result setting the
     * button state.
     */
    fun validate() {
        updateCustomFields(true, null) { hasErrors ->
            if (!hasErrors)
                checkChangedData()
            _buttonEnable.postValue(!hasErrors)
        }
    }
}
