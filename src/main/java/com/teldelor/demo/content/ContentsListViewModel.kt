/*
 * Backs a list of file contents belonging to an exhibitor, a product or the favorites, and keeps
 * each item's download state in step with the system download manager. Construction registers a
 * download-complete broadcast receiver and observes its data, and onCleared undoes this in
 * reverse. Finished downloads reach updateFinishedDownload, which copies matching entities,
 * updates them through DownloadRepository and saves them. A download takes two calls in order:
 * beforeRequestPermissions stores the item, then startDownload uses it once the permission result
 * is known. Each emission of the items flow also triggers a status refresh that is written to the
 * database.
 */
package com.teldelor.demo.content

import android.app.DownloadManager
import android.content.IntentFilter
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ContentsListViewModel(embedded: Boolean,
                            private val exhibitorId: Long?,
                            private val productId: Long?,
                            private val isFavoriteFragment: Boolean)
    : FilterableViewModel<ContentDetail>(ContentsListFragment::class.java.canonicalName ?: "ContentsListFragment", embedded) {

    companion object {
        private val TAG = ContentsListViewModel::class.java.simpleName
    }

    override val analyticObjectType: AnalyticObjectType get() = AnalyticObjectType.FileContent

    /**
     * Its data maps download ids to flags; updateFinishedDownload acts only on ids mapped to
     * false.
     */
    private var downloadingReceiver = DownloadReceiver()
    /**
     * Kept in a field because observeForever needs the same instance passed to removeObserver in
     * onCleared.
     */
    private val downloadFinishObserver = Observer<Map<Long, Boolean>?> { data ->
        data?.let { updateFinishedDownload(it) }
    }
    /**
     * Wraps the status refresh run on each flow emission in getItemsListFlow.
     */
    private val controlled: ControlledRunner<List<ContentDetail>> = ControlledRunner()
    /**
     * Exhibitor wins over product; both values are null for the favorites list.
     */
    val contentParentId = exhibitorId ?: productId
    val contentParentType = exhibitorId?.let { AnalyticObjectType.Exhibitor.typeName } ?: productId?.let { AnalyticObjectType.Product.typeName }

    private var modelToDownload: ContentDetail? = null

    override val filterTypeBusinessArea: FilterModel.FilterType? = null
    override val filterTypeTag: FilterModel.FilterType? = null

    /**
     * Torn down in reverse order in onCleared; skipping that would leave the receiver registered
     * on the application context.
     */
    init {
        DownloadRepository.instance.addDataSource(downloadingReceiver.data)
        EPApplication.epApp.registerReceiver(downloadingReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        downloadingReceiver.data.observeForever(downloadFinishObserver)
    }

    /**
     * An item qualifies only with a non-null downloadId, an InProgress state and a map entry of
     * exactly false. With data {7: false}, an item with id 7 is copied, updated and saved; an item
     * with id 8 gives null from the map and is skipped.
     */
    private fun updateFinishedDownload(data: Map<Long, Boolean>) {
        viewModelScope.launch {
            val items = withContext(contextDefault) {
                sourceItems.filter {
                    val downloadId = it.item.content.downloadId
                    downloadId != null && it.item.content.downloadProgressState == DownloadState.InProgress
                            && data[downloadId] == false
                }.map {
                    when (val content = it.item.content) {
                        is ContentEntity.ContentImageEntity -> content.copy()
                        is ContentEntity.ContentMediaEntity -> content.copy()
                    }.also { DownloadRepository.instance.updateItemStatus(it) }
                }
            }
            // With no repository nothing is saved, though the repository was still updated for
            // each copy.
            repository?.save(items)
        }
    }

    /**
     * The cancel callback passes -1, which requestDidHandle turns into NoDownload.
     */
    fun cancelDownload(model: ContentDetail) {
        // Weak reference so the download callback does not keep the view model alive
        val viewModel by weak(this)
        DownloadRepository.instance.cancelDownload(model) {
            viewModel?.requestDidHandle(model, -1L)
        }
    }

    /**
     * The source is chosen in this order: exhibitor, product, favorites. Otherwise an empty flow
     * is returned that completes without emitting.
     */
    override suspend fun getItemsListFlow(config: Config?, excludedList: List<Long>): Flow<List<ContentDetail>> {
        val flow = when {
            exhibitorId != null -> repository?.contentByExhibitor(exhibitorId)
            productId != null -> repository?.contentByProduct(productId)
            isFavoriteFragment -> repository?.contentFavorite()
            else -> null
        }
        // When the runner yields null, the items are emitted unchanged.
        return flow?.map { items ->
            controlled.cancelPreviousThenRun {
                updateStatuses(items)
                items
            } ?: items
        } ?: flow { }
    }

    override fun onCleared() {
        downloadingReceiver.data.removeObserver(downloadFinishObserver)
        EPApplication.epApp.unregisterReceiver(downloadingReceiver)
        DownloadRepository.instance.removeDataSource(downloadingReceiver.data)
        super.onCleared()
    }

    override fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<ContentDetail>>): List<FilterItemWrapper<ContentDetail>>? {
        // Filters are disabled here
        return null
    }

    /**
     * Items with a null title never match.
     */
    override fun searchText(model: FilterItemWrapper<ContentDetail>, text: String): Boolean {
        return model.item.content.title?.contains(text, ignoreCase = true) ?: false
    }

    /**
     * compareBy puts null titles first when ascending and last when descending.
     */
    override fun sortingSelectorAscending() = compareBy<FilterItemWrapper<ContentDetail>> { it.item.content.title }
    override fun sortingSelectorDescending() = compareByDescending<FilterItemWrapper<ContentDetail>> { it.item.content.title }

    /**
     * No filters are offered, so the callback is never invoked.
     */
    override fun getFiltersList(callback: (FilterDataModel) -> Unit) {}

    fun beforeRequestPermissions(model: ContentDetail) {
        modelToDownload = model
    }

    /**
     * The stored item is cleared before the grant check, so a denied request leaves nothing
     * behind. A second call without beforeRequestPermissions does nothing. For favorites both ids
     * are null, so the parent id in the analytics becomes the text "null".
     */
    fun startDownload(areGranted: Boolean) {
        modelToDownload?.let { item ->
            modelToDownload = null
            if (areGranted) {
                val analytic = AnalyticOperableData(AnalyticObjectType.FileContent, item.id.toString(), null, (exhibitorId ?: productId).toString(), null, contentParentType)
                val weakViewModel by weak(this)
                DownloadRepository.instance.startDownload(item, analytic) {
                    // A null id means no download was started, so the stored state is left as is.
                    if (it != null) {
                        weakViewModel?.requestDidHandle(item, it)
                    }
                }
            }
        }
    }

    /**
     * A non-negative id marks the copy InProgress; any negative id, such as -1 from
     * cancelDownload, marks it NoDownload. For example, 42 gives InProgress.
     */
    internal fun requestDidHandle(detail: ContentDetail, downloadId: Long) {
        viewModelScope.launch {
            val entity = when (val content = detail.content) {
                is ContentEntity.ContentImageEntity -> content.copy()
                is ContentEntity.ContentMediaEntity -> content.copy()
            }.also {
                it.downloadId = downloadId
                it.downloadProgressState = if (downloadId >= 0L) DownloadState.InProgress else DownloadState.NoDownload
            }
            repository?.save(entity)
        }
    }

    internal fun updateStatuses(items: List<ContentDetail>) {
        // MainScope is not tied to this view model, so the save can still finish after onCleared;
        // it writes through the app-wide dbRepository on the IO dispatcher.
        MainScope().launch {
            val list = DownloadRepository.instance.updateItemsStatus(items)
            withContext(Dispatchers.IO) {
                AppDelegate.instance.dbRepository?.save(list)
            }
        }
    }

    class ViewModelFactory(fragment: ContentsListFragment) : ListViewModelFactory<ContentDetail, ContentsListViewModel>(fragment) {

        /**
         * A list counts as embedded when either id argument is present. Embedded lists hide the
         * top buttons and search. A missing argument bundle means not favorites.
         */
        override fun listViewModel(fragment: FilterableListFragment<ContentDetail>): ContentsListViewModel {
            val exhibitorId = fragment.arguments?.getLongOptional(ContentsListFragment.TAG_EXHIBITOR_ID)
            val productId = fragment.arguments?.getLongOptional(ContentsListFragment.TAG_PRODUCT_ID)
            val isFavoriteFragment = fragment.arguments?.getBoolean(ContentsListFragment.TAG_ISFAVORITE, false) ?: false
            val embedded = exhibitorId != null || (productId != null)
            val viewModel = ContentsListViewModel(embedded, exhibitorId, productId, isFavoriteFragment)
            viewModel.enableTopButtons = !embedded
            viewModel.enableSearch = !embedded
            return viewModel
        }
    }
}
