/*
 * Drives a product profile screen from the product passed in the launching intent.
 * startRequestData collects the inherited product flow, the exhibitor account, a color timestamp
 * and the app config, all in viewModelScope. From these it derives exhibitor action flags and a
 * title-sorted list of custom-field rows. The product collector and the config collector both
 * write enableExhibitorActions, so whichever emits last decides the flags. At creation, a
 * content-media deep-link target is looked up once and, if found, posted as a single event with
 * its scan analytics.
 */
package com.teldelor.demo.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.deeplinks.TargetType
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.config.ProfileFieldType
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.config.permissions.PermissionValue
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.demo.tools.extension.isEnableViewProfile
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProductProfileViewModel(
    productId: ProductDbModel,
    val fromExhibitor: Long?,
    val fromBrand: Long?,
    val deepLinkContent: DeepLinkTarget?
) : FavoriteProfileViewModel<ProductDbModel>(productId) {

	companion object {
		@JvmStatic
		private val TAG = ProductProfileViewModel::class.java.simpleName
	}

	class ViewModelFactory(activity: ProductProfileActivity) :
		ProfileViewModelFactory<ProductDbModel, ProductProfileViewModel>(activity) {
		override fun listViewModel(activity: BaseProfileActivity<ProductDbModel>): ProductProfileViewModel {
			// The factory throws if the intent or the product extra is missing; the exhibitor,
			// brand and deep-link extras may be absent and pass through as null.
			val intent = activity.intent ?: throw IllegalArgumentException("ViewModel Not Found")
			val product =
				intent.getParcelableExtra<ProductDbModel>(ProductProfileActivity.TAG_PRODUCT)
					?: throw IllegalArgumentException("ViewModel Not Found")
			return ProductProfileViewModel(
				product,
				intent.getLongOptional(ProductProfileActivity.TAG_FROM_EXHIBITOR), // nullable
                intent.getLongOptional(ProductProfileActivity.TAG_FROM_BRAND), // nullable
				intent.getParcelableExtra(ProductProfileActivity.TAG_DEEPLINK_CONTENT),
			)
		}
	}

	/**
	 * Raw custom-field rows from the latest product emission, read by updateCustomFields; null
	 * until the first emission.
	 */
	private var customFieldsSource: List<CustomFieldProductEntity>? = null

	//exhibitor
	private val _exhibitor = MutableLiveData<Account>()
	val exhibitor: LiveData<Account> = _exhibitor

	// permissions
    private var permissionsSource: List<PermissionItem>? = AppDelegate.instance.config?.userPermissions
    /**
     * Holds the default PermissionValue() until one of the collectors computes real flags.
     */
    private val _enableExhibitorActions = MutableStateFlow(PermissionValue())
    val enableExhibitorActions = _enableExhibitorActions.asStateFlow()

	// body
	private val _customFields = MutableStateFlow<List<FilterItemWrapper<Pair<String, String?>>>?>(null)
	val customFields = _customFields.asStateFlow()
    /**
     * Every custom-field rebuild goes through cancelPreviousThenRun on this single runner.
     */
    private val controlled = ControlledRunner<List<FilterItemWrapper<Pair<String, String?>>>>()

	/**
	 * Starts at creation time, so only color signatures newer than this trigger a rebuild.
	 */
	private var lastColorTime = System.currentTimeMillis()

	private val _downloadContentInfo = MutableLiveData<SingleEventInfo<ContentDetail>>()
	val downloadContentInfo: LiveData<SingleEventInfo<ContentDetail>> = _downloadContentInfo

	/**
	 * The !! makes this throw if read before favoriteObject holds a value.
	 */
	val product: ProductDbModel
		get() = favoriteObject.value!!

	init {
		viewModelScope.launch {
			deepLinkContent?.let {
				// The lookup runs on the IO dispatcher; any target other than ContentMedia, or a
				// null repository, yields null and nothing is posted.
				val find = withContext(Dispatchers.IO) {
					when (it.target) {
						TargetType.ContentMedia -> repository?.contentMediaById(it.id)
						else -> null
					}
				}
				if (find != null) {
					_downloadContentInfo.value = SingleEventInfo(find)
					AppDelegate.instance.analyticManager.sendAnalytics(it.analyticDataScan)
				}
			}
		}
	}

	override fun startRequestData() {
		super.startRequestData()

		viewModelScope.launch {
			// If the product has no exhibitor id or the repository is null, no account is
			// collected and exhibitor stays empty.
			product.product.exhibitor?.let {
				repository?.exhibitor(it)?.onEach { account ->
					_exhibitor.value = account
				}?.launchIn(this)
			}

			favoriteObject.onEach { model ->
				// debug message, built but not logged
				"profile 0: ${model.exhibitor?.roles}, ${model.exhibitor?.category?.id}, ${model.exhibitor?.account?.category}"

				// check permission
				permissionsSource?.let { permissionList ->
					val isEnableMessaging = AppDelegate.instance.config?.isEnableMessaging ?: false

					val isEnableViewExhibitor = model.exhibitor?.run {
						this.isEnableViewProfile(permissionList)
					} ?: false

					// True only when the scanned list is available and contains the exhibitor id;
					// any null along the chain gives false.
					val isScanned = AppDelegate.instance.scannedListManager
						?.scannedAccountIdListStateFlow
						?.value
						?.contains(model.exhibitor?.id)
						?: false

					// A scanned exhibitor gets meetings even without the meeting permission; a
					// product without an exhibitor gets false.
					val isEnableExhibitorMeeting = model.exhibitor?.run {
						isScanned || this.isEnableMeeting(permissionList)
					} ?: false

					// The global messaging switch is checked first, so permissions or a scan
					// cannot enable messaging when it is off.
					val isEnableExhibitorMessaging = if (isEnableMessaging) {
						model.exhibitor?.run {
							isScanned || this.isEnableSendMessage(permissionList)
						} ?: false
					} else {
						false
					}

					// debug message, built but not logged
					"profile 1: $isEnableViewExhibitor, meet: $isEnableExhibitorMeeting, mess: $isEnableExhibitorMessaging"
					_enableExhibitorActions.value = PermissionValue(
						isEnableExhibitorMeeting,
						isEnableExhibitorMessaging,
						isEnableViewExhibitor
					)
				}

				// The rows are stored before the rebuild because updateCustomFields reads the
				// field, not the model.
				customFieldsSource = model.customFields
				updateCustomFields()
			}.launchIn(this)

			// For example, with lastColorTime 1000, a signature of 900 is ignored, while 1200 is
			// stored and triggers a rebuild.
			AppDelegate.instance.colorTimeSignature.onEach {
				if (it > lastColorTime) {
					lastColorTime = it
					updateCustomFields()
				}
			}.launchIn(this)

            AppDelegate.instance.configLiveData.onEach {
                it?.let { config ->
	                permissionsSource = config.userPermissions
	                // debug message, built but not logged
	                "profile 2: $permissionsSource"

	                // Unlike the product path, this uses the accountId for the scan check and also
	                // requires the account's own meetingEnable or messageEnable flag.
	                val exhibitor = product.exhibitor
	                if (exhibitor != null) {
		                // check permission
		                val permissionList = permissionsSource
		                val scanned = AppDelegate.instance.scannedListManager
			                ?.scannedAccountIdListStateFlow?.value?.contains(exhibitor.accountId) ?: false

		                val isEnableViewExhibitor = scanned || exhibitor.isEnableViewProfile(permissionList)

		                // For example, a scanned exhibitor whose account has meetingEnable null
		                // still gets false, because only true passes the == true check.
		                val isEnableExhibitorMeeting = if (scanned || exhibitor.isEnableMeeting(permissionList)) {
			                exhibitor.account?.meetingEnable == true
		                } else {
			                false
		                }

		                val isEnableExhibitorMessaging = if (config.isEnableMessaging) {
			                if (scanned || exhibitor.isEnableSendMessage(permissionList)) {
				                exhibitor.account?.messageEnable == true
			                } else {
				                false
			                }
		                } else {
			                false
		                }
		                _enableExhibitorActions.value = PermissionValue(
			                isEnableExhibitorMeeting,
			                isEnableExhibitorMessaging,
			                isEnableViewExhibitor
		                )
	                }
                }
            }.launchIn(this)
		}
	}

	/**
	 * Left empty; color changes reach this screen through the colorTimeSignature collector
	 * instead.
	 */
	override fun updateColors(time: Long) {
	}

	private fun updateCustomFields() {
		viewModelScope.launch {
			_customFields.value = controlled.cancelPreviousThenRun {
				// Snapshot taken so that every wrapper built in one pass carries the same color
				// time.
				val lastColorTime = lastColorTime
				// Groups values by field name in order of appearance, e.g. rows size=S and size=M
				// become size -> [S, M].
				val keys = HashMap<String, ArrayList<String>>()
				customFieldsSource?.forEach {
					// debug message, built but not logged
					it.toString()
					keys.getOrPut(it.name) { arrayListOf() }.add(it.value)
				}
				val list = mutableListOf<FilterItemWrapper<Pair<String, String?>>>()
				keys.forEach { entry ->
					val fieldItem =
						AppDelegate.instance.config?.profileProductFields?.find { it.name == entry.key }
					// Names missing from profileProductFields are dropped, and so are fields with
					// a null title.
					if (fieldItem != null) {
						val item = fieldItem.title?.let { title ->
							val value =
								entry.value.map { value ->
									var newValue: String? = value
									// Every checkbox value becomes the same selected label, so two
									// stored values give that label twice, joined by a comma.
									if (fieldItem.type == ProfileFieldType.Checkbox) {
										newValue =
											EPApplication.epApp.getString(R.string.filter_checkbox_selected)
									} else if (fieldItem.country) {
										// country values are shown as they are
									} else {
										// Other fields show the name of the option whose value
										// matches the stored value, else the value itself (a text
										// field has no options).
										newValue = fieldItem.options?.firstOrNull { pair ->
											pair.value == value
										}?.name ?: value
									}
									newValue
								}
									.joinToString(", ")
							title to value
						}
						if (item != null) {
							list.add(
								FilterItemWrapper(
									item,
									colorLastTime = lastColorTime,
									showPlaceholder = AppDelegate.instance.config?.showImagePlaceholders ?: true
								)
							)
						}
					}
				}

				// HashMap iteration order is unspecified, so sorting by title gives the list a
				// fixed order.
				list.sortedBy { it.item.first }
			}
		}
	}

	/**
	 * Does nothing until the exhibitor account has loaded; the completion callback ignores its
	 * result.
	 */
	fun changeExhibitorFavorite() {
		viewModelScope.launch {
			exhibitor.value?.let { account ->
				account.changeFavorite(!account.isFavorite, AppDelegate.instance.updateRepository){ _, _ ->

				}
			}
		}
	}

	/**
	 * Drops null emissions from the repository; without a repository, it returns a flow that
	 * completes without emitting.
	 */
	override fun requestObject(): Flow<ProductDbModel> {
		return repository?.product(product.id)?.filterNotNull() ?: flow {

		}
	}
}
