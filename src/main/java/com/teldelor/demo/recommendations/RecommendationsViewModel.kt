/*
 * Holds five recommendation lists (exhibitors, products, speakers, sessions, visitors) for
 * observers as LiveData of FilterItemWrapper items. On construction requestData starts repository
 * queries; each emission stores the raw list as that list's source and wraps it into the matching
 * LiveData through the matching update method. Later changes to the scanned account id list
 * restart the queries with the new exclusions, and rises in the colour timestamp rebuild the
 * already loaded lists from their stored sources. Each update reads the user, the config-derived
 * flags and colorLastTime when it is launched.
 */
package com.teldelor.demo.recommendations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RecommendationsViewModel : ViewModel() {
    companion object {
        internal val TAG = RecommendationsViewModel::class.java.simpleName

        /**
         * Distinct powers of two, so each list owns one bit in requestData's listReady mask; for
         * example, once products and speakers have loaded the mask is 1 or 4 = 5, and 5 and 2 = 0,
         * so exhibitors are not rebuilt.
         */
        private const val ProductByte = 1
        private const val ExhibitorByte = 2
        private const val SpeakerByte = 4
        private const val SessionByte = 8
        private const val VisitorByte = 16
    }
    /**
     * Read once at construction; when null, every query chain in requestRecommendations stops at
     * its safe calls, so no list is ever loaded and listReady stays 0.
     */
    private val repository: DbRepository? = AppDelegate.instance.dbRepository
    /**
     * Has no initializer; init assigns it before anything reads it, and the scanned-list collector
     * refreshes it on each emission. userPermissions and enableUserMessaging are derived from it.
     */
    var config: Config?
        private set
    var userAccount: AccountEntity?
        internal set
    private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
    val errorMessage: LiveData<SingleEventInfo<String>> get() = _errorMessage
    /**
     * Last raw list received for exhibitors, as with the other source fields; an update called
     * without an argument rewraps this stored list, and a null source yields an empty list.
     */
    var exhibitorsSource: List<Account>? = null
        internal set
    internal val _exhibitors = MutableLiveData<List<FilterItemWrapper<Account>>>()
    val exhibitors: LiveData<List<FilterItemWrapper<Account>>> get() = _exhibitors
    /**
     * Shared by every updateExhibitors call, so all rebuilds of the exhibitor list, including
     * overlapping ones, go through this one runner.
     */
    internal val exhibitorControlled = ControlledRunner<List<FilterItemWrapper<Account>>>()
    var visitorsSource: List<Account>? = null
        internal set
    internal val _visitors = MutableLiveData<List<FilterItemWrapper<Account>>>()
    val visitors: LiveData<List<FilterItemWrapper<Account>>> get() = _visitors
    internal val visitorControlled = ControlledRunner<List<FilterItemWrapper<Account>>>()
    var productsSource: List<ProductDbModel>? = null
        internal set
    internal val _products = MutableLiveData<List<FilterItemWrapper<ProductDbModel>>>()
    val products
        get() = _products as LiveData<List<FilterItemWrapper<ProductDbModel>>>
    internal val productControlled = ControlledRunner<List<FilterItemWrapper<ProductDbModel>>>()
    var speakersSource: List<Account>? = null
        private set
    private val _speakers = MutableLiveData<List<FilterItemWrapper<Account>>>()
    val speakers: LiveData<List<FilterItemWrapper<Account>>> get() = _speakers
    private val speakerControlled = ControlledRunner<List<FilterItemWrapper<Account>>>()
    var sessionsSource: List<SessionDbModel>? = null
        internal set
    internal val _sessions = MutableLiveData<List<FilterItemWrapper<SessionDbModel>>>()
    val sessions: LiveData<List<FilterItemWrapper<SessionDbModel>>> get() = _sessions
    internal val sessionControlled = ControlledRunner<List<FilterItemWrapper<SessionDbModel>>>()
    /**
     * Account ids from the scanned list; passed to every query except recommendSessions, and
     * compared with each new scanned list to decide whether the queries must restart.
     */
    var excludedList = listOf<Long>()
        internal set
    /**
     * Stays zero until the colour signature collector sees a larger value; it only ever increases,
     * and updateColors does nothing while it is zero.
     */
    var colorLastTime = 0L
        internal set

    /**
     * Stores list as the new source when one is given, otherwise rewraps the current source.
     * Permissions and the messaging flag come from the cached config field, while showPlaceholders
     * reads the application's current config and defaults to true when that config is null.
     */
    fun updateExhibitors(list: List<Account>? = null) {
        viewModelScope.launch {
            val user = AppDelegate.instance.user
            val colorTime = colorLastTime
            list?.let { exhibitorsSource = it }
            val permissions = userPermissions
            val messaging = enableUserMessaging
            val config = AppDelegate.instance.config
            val showPlaceholders = config?.showImagePlaceholders ?: true
            // A null source, such as before the first emission, produces an empty list instead of
            // leaving the LiveData unset.
            _exhibitors.value = exhibitorControlled.cancelPreviousThenRun {
                exhibitorsSource?.map {
                    FilterItemWrapper(it, user, permissions, messaging, showPlaceholders, colorTime)
                } ?: listOf()
            }
        }
    }

    /**
     * Same steps as updateExhibitors, applied to products through productControlled.
     */
    fun updateProducts(list: List<ProductDbModel>? = null) {
        viewModelScope.launch {
            val user = AppDelegate.instance.user
            val colorTime = colorLastTime
            list?.let { productsSource = it }
            val permissions = userPermissions
            val messaging = enableUserMessaging
            val config = AppDelegate.instance.config
            val showPlaceholders = config?.showImagePlaceholders ?: true
            _products.value = productControlled.cancelPreviousThenRun {
                productsSource?.map {
                    FilterItemWrapper(it, user, permissions, messaging, showPlaceholders, colorTime)
                } ?: listOf()
            }
        }
    }

    /**
     * Same steps as updateExhibitors, applied to sessions through sessionControlled.
     */
    fun updateSessions(list: List<SessionDbModel>? = null) {
        viewModelScope.launch {
            val user = AppDelegate.instance.user
            val colorTime = colorLastTime
            list?.let { sessionsSource = it }
            val permissions = userPermissions
            val messaging = enableUserMessaging
            val config = AppDelegate.instance.config
            val showPlaceholders = config?.showImagePlaceholders ?: true
            _sessions.value = sessionControlled.cancelPreviousThenRun {
                sessionsSource?.map {
                    FilterItemWrapper(it, user, permissions, messaging, showPlaceholders, colorTime)
                } ?: listOf()
            }
        }
    }

    /**
     * Same steps as updateExhibitors, applied to speakers through speakerControlled.
     */
    fun updateSpeakers(list: List<Account>? = null) {
        viewModelScope.launch {
            val user = AppDelegate.instance.user
            val colorTime = colorLastTime
            list?.let { speakersSource = it }
            val permissions = userPermissions
            val messaging = enableUserMessaging
            val config = AppDelegate.instance.config
            val showPlaceholders = config?.showImagePlaceholders ?: true
            _speakers.value = speakerControlled.cancelPreviousThenRun {
                speakersSource?.map {
                    FilterItemWrapper(it, user, permissions, messaging, showPlaceholders, colorTime)
                } ?: listOf()
            }
        }
    }

    /**
     * Same steps as updateExhibitors, applied to visitors through visitorControlled.
     */
    fun updateVisitors(list: List<Account>? = null) {
        viewModelScope.launch {
            val user = AppDelegate.instance.user
            val colorTime = colorLastTime
            list?.let { visitorsSource = it }
            val permissions = userPermissions
            val messaging = enableUserMessaging
            val config = AppDelegate.instance.config
            val showPlaceholders = config?.showImagePlaceholders ?: true
            _visitors.value = visitorControlled.cancelPreviousThenRun {
                visitorsSource?.map {
                    FilterItemWrapper(it, user, permissions, messaging, showPlaceholders, colorTime)
                } ?: listOf()
            }
        }
    }

    private var userAccountJob: Job? = null
    /**
     * Sets up all data flows inside one coroutine in viewModelScope and is called from init. Every
     * collector started here is a child of that coroutine, so all of them stop when the
     * ViewModel's scope is cancelled.
     */
    fun requestData() {
        viewModelScope.launch {
            // Bit flags of the lists that have already been loaded
            var listReady = 0
            // Job that owns the five query collectors; each is launched into it, so cancelling it
            // stops them together.
            var queryJob: Job? = null

            // Starts the recommendation queries with the current excludedList, replacing any
            // queries started earlier.
            fun requestRecommendations() {
                // Cancelling first stops the collectors bound to the old excludedList, so they
                // emit no more results once the exclusions have changed.
                queryJob?.cancel()
                queryJob = launch {
                    // Exhibitor
                    repository
                        ?.recommendExhibitors(config, excludedList)
                        ?.onEach {
                            // Marks exhibitors as loaded before wrapping, so later scanned-list
                            // and colour changes know this list can be rebuilt.
                            listReady = listReady or ExhibitorByte
                            updateExhibitors(it)
                        }
                        ?.launchIn(this)

                    // Product
                    repository
                        ?.recommendProducts(config, excludedList)
                        ?.onEach {
                            listReady = listReady or ProductByte
                            updateProducts(it)
                        }
                        ?.launchIn(this)

                    // Speakers
                    repository
                        ?.recommendSpeakers(config, excludedList)
                        ?.onEach {
                            listReady = listReady or SpeakerByte
                            updateSpeakers(it)
                        }
                        ?.launchIn(this)

                    // Sessions
                    repository
                        ?.recommendSessions()
                        ?.onEach {
                            listReady = listReady or SessionByte
                            updateSessions(it)
                        }
                        ?.launchIn(this)

                    // Visitors
                    repository
                        ?.recommendVisitors(config, excludedList)
                        ?.onEach {
                            listReady = listReady or VisitorByte
                            updateVisitors(it)
                        }
                        ?.launchIn(this)
                }
            }

            // When scannedListManager is null this collector never starts, excludedList stays
            // empty and only the initial query run takes place.
            AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow
                ?.onEach {
                    // Compared by list equality, so an emission with the same ids in the same
                    // order does not restart the queries, but the loaded lists below are still
                    // rebuilt with the refreshed config.
                    val excludedChanged = excludedList != it
                    excludedList = it
                    // Refreshed before the restart, so the new queries and the rebuilds below both
                    // use the latest application config.
                    config = AppDelegate.instance.config
                    if (excludedChanged)
                        requestRecommendations()

                    // Rebuilds only lists that have had at least one emission, from their stored
                    // sources; a list that has not loaded yet is filled when its query emits.
                    if (listReady.and(ProductByte) == ProductByte)
                        updateProducts()

                    if (listReady.and(ExhibitorByte) == ExhibitorByte)
                        updateExhibitors()

                    if (listReady.and(VisitorByte) == VisitorByte)
                        updateVisitors()

                    if (listReady.and(SessionByte) == SessionByte)
                        updateSessions()

                    if (listReady.and(SpeakerByte) == SpeakerByte)
                        updateSpeakers()
                }
                ?.launchIn(this)

            AppDelegate.instance.colorTimeSignature
                .onEach {
                    // Ignores values not above the recorded one, so repeated or older signatures
                    // trigger no rebuild; with colorLastTime at 100, an emission of 100 is
                    // skipped, while 150 is stored and rebuilds the loaded lists.
                    if (colorLastTime < it) {
                        colorLastTime = it

                        if (listReady.and(ProductByte) == ProductByte)
                            updateProducts()

                        if (listReady.and(ExhibitorByte) == ExhibitorByte)
                            updateExhibitors()

                        if (listReady.and(VisitorByte) == VisitorByte)
                            updateVisitors()

                        if (listReady.and(SessionByte) == SessionByte)
                            updateSessions()

                        if (listReady.and(SpeakerByte) == SpeakerByte)
                            updateSpeakers()
                    }
                }
                .launchIn(this)

            // Starts the first query run with the excludedList held at this point, whether or not
            // the scanned-list collector ever emits.
            requestRecommendations()

            // A second collector on the same signature refreshes the lists through updateColors,
            // which skips any list whose source has not been set.
            AppDelegate.instance.colorTimeSignature
                .onEach { updateColors() }
                .launchIn(this)

            // Re-reads the person from the application user on every account state emission; the
            // emitted value itself is not used.
            AppDelegate.instance.userAccountState
                .onEach { userAccount = AppDelegate.instance.user?.person }
                .launchIn(this)
        }
    }

    /**
     * Nothing is rebuilt until a colour timestamp above zero has been recorded. Once one has, each
     * list whose source has been set is rebuilt; a list whose source is still null is skipped.
     */
    fun updateColors(): Unit = run {
        viewModelScope.launch {
            if (colorLastTime > 0) {
                if (productsSource != null) updateProducts()
                if (speakersSource != null) updateSpeakers()
                if (exhibitorsSource != null) updateExhibitors()
                if (visitorsSource != null) updateVisitors()
                if (sessionsSource != null) updateSessions()
            }
        }
    }

    /**
     * config is assigned before requestData, so the queries and wrappers it starts read the
     * application's config instead of an unassigned field.
     */
    init {
        config = AppDelegate.instance.config
        requestData()
        userAccount = AppDelegate.instance.user?.person
    }

    /**
     * True only when config is non-null and its messaging flag is true; it has no backing field
     * and is recomputed on each read, so it follows changes to config.
     */
    internal val enableUserMessaging: Boolean
        get() = config?.isEnableMessaging == true
    /**
     * Null whenever config is null; recomputed on each read like enableUserMessaging.
     */
    internal val userPermissions: List<PermissionItem>?
        get() = config?.userPermissions
}
