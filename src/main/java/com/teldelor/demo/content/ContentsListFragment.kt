/*
 * Shows a filterable list of downloadable content items and manages their download and opening.
 * Tapping an item, or a download finishing, goes through onItemDetail: a successful item is
 * previewed in a PDF dialog or handed to an external viewer, and a failed one shows its status and
 * reason. Starting a download first asks the view model to note the item, then may show login,
 * then may request storage permissions, and finally calls viewModel.startDownload with whether
 * permission was granted. The permission dialogs report back through the AlertDialogListener
 * callbacks, which tell them apart by fragment tag.
 */
package com.teldelor.demo.content

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.teldelor.demo.BuildConfig
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.content.pdf.PdfPreviewDialogFragment
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.dialogs.InfoDialogFragment
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.interfaces.ChangeDownloadStateListener
import com.teldelor.demo.interfaces.ShowInfoInterface
import com.teldelor.demo.launch.login.LoginActivity
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import java.io.File

class ContentsListFragment : FilterableListFragment<ContentDetail>(), ChangeDownloadStateListener,
    AlertDialogFragment.AlertDialogListener {

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. A true login result continues to the permission step, false
     * starts the download without permission, and a null result does nothing.
     */
    private val loginRequestActivityAction =
        registerForActivityResult(LoginActivity.LoginContract()) { result: Boolean? ->
            when (result) {
                true -> requirePermissions()
                false -> viewModel.startDownload(false)
                else -> { /* no-op / none */
                }
            }
        }
    /**
     * Computed once on first access, and null when the list is shown as an embedded view.
     */
    override val timingAnalyticName: String? by lazy {
        if (viewModel.isEmbeddedView) null else "contents_list"
    }
    override val viewModel: ContentsListViewModel by viewModels {
        ContentsListViewModel.ViewModelFactory(this)
    }
    /**
     * Stops at the first denied permission, so startDownload(true) runs only when every requested
     * permission was granted.
     */
    private val requestStoragePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { resultMap ->
            resultMap.forEach { entry ->
                val permission = entry.key
                val isGranted = entry.value

                if (!isGranted) {
                    // When the system would still show a rationale, the user gets a dialog
                    // offering to ask again, and the download waits on that dialog's answer.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            permission
                        )
                    ) {
                        AlertDialogFragment.newInstance(
                            requireContext(),
                            R.string.permission_rationale_title,
                            null,
                            getString(R.string.permission_rationale_message),
                            R.string.permission_request_again,
                            R.string.dismiss
                        ).show(childFragmentManager, TAG_ALERT_DIALOG_AGAIN_REQUEST)
                    } else {
                        // Without a rationale the download starts right away without permission,
                        // and the dialog only offers the app settings screen.
                        viewModel.startDownload(false)
                        AlertDialogFragment.newInstance(
                            requireContext(),
                            R.string.permission_rationale_title,
                            null,
                            getString(R.string.permission_rationale_message),
                            R.string.permission_request_again,
                            R.string.dismiss
                        ).show(childFragmentManager, TAG_ALERT_DIALOG_SETTINGS)
                    }

                    return@registerForActivityResult
                }
            }

            viewModel.startDownload(true)
        }

    override fun createAdapter(currentCallback: () -> Unit): ContentsAdapter {
        return ContentsAdapter(
            null, this, { data ->
                onItemDetail(data.item)
            }, currentCallback
        )
    }

    private fun handleFailedDownload(item: ContentDetail) {
        // Missing text ids become empty strings, so a status with no reason shows as "Status: ".
        val status = item.content.statusTextId?.let { context?.resources?.getString(it) } ?: ""
        val description = item.content.reasonTextId?.let { context?.resources?.getString(it) } ?: ""
        (context as? ShowInfoInterface)?.showInfo(
            this,
            ShowInfoInterface.InfoType.Error,
            "$status: $description"
        )
            ?: InfoDialogFragment.newInstance(null, status, description)
                .show(childFragmentManager, TAG_ERROR_DIALOG)
    }

    private fun handleSuccessDownload(item: ContentDetail) {
        // The download analytics event is sent each time a successful item is opened, before the
        // file is shown.
        AppDelegate.instance.analyticManager.sendAnalytics(
            AnalyticSourceData(
                AnalyticAction.Download,
                AnalyticObjectType.FileContent,
                item.id.toString(),
                null,
                viewModel.contentParentId?.toString(),
                null
            ), viewModel.contentParentType
        )

        val url = item.content.localUrl
        // PDFs with a local path open in an in-app preview, and any other format goes to an
        // external viewer.
        if (item.content.format == "application/pdf" && url != null) {
            PdfPreviewDialogFragment.showPdfPreview(
                url,
                item.content.title ?: ""
            ).show(childFragmentManager, TAG_PDF_PREVIEW)
        } else {
            val viewIntent = Intent(Intent.ACTION_VIEW)

            // The application context is used to start the activity, which is why
            // FLAG_ACTIVITY_NEW_TASK is added below.
            val ctx = EPApplication.epApp

            url?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val contentUri =
                        FileProvider.getUriForFile(
                            ctx, "${ctx.packageName}.provider",
                            File(Uri.parse(url).path ?: return@let)
                        )
                    viewIntent.setDataAndType(contentUri, item.mediaType.toString())
                    viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val resInfoList = ctx.packageManager.queryIntentActivities(
                        viewIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    // Read and write access is granted to each package that can handle the intent,
                    // in addition to the read flag on the intent.
                    for (resolveInfo in resInfoList) {
                        ctx.grantUriPermission(
                            resolveInfo.activityInfo.packageName,
                            contentUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                } else {
                    viewIntent.data = Uri.fromFile(File(url))
                }
            }

            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // When no app can open the file, an info message is shown, but only if the host
            // context implements ShowInfoInterface.
            if (viewIntent.resolveActivity(ctx.packageManager) != null)
                ctx.startActivity(viewIntent)
            else (context as? ShowInfoInterface)?.showInfo(
                this@ContentsListFragment,
                ShowInfoInterface.InfoType.Info, R.string.download_cant_open_fail
            )
        }
    }

    private fun onItemDetail(item: ContentDetail) {
        // Items in any other download state are ignored, so a tap during a download does nothing
        // here.
        when (item.content.downloadProgressState) {
            DownloadState.SuccessDownload -> {
                handleSuccessDownload(item)
            }
            DownloadState.FailDownload -> {
                handleFailedDownload(item)
            }
            else -> { /* no-op / none */
            }
        }
    }

    private fun requirePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // true when, below Android 11 (R), at least one storage permission is still missing; from R on
            // write storage is never granted and DownloadManager needs none for the public Downloads dir
            val hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.R && STORAGE_PERMISSIONS.any { permission ->
                activity?.checkSelfPermission(permission) !=
                        PackageManager.PERMISSION_GRANTED
            }

            // hasPermission is true when permissions still have to be requested, and false goes
            // straight to a download with permission.
            when (hasPermission) {
                true -> requestStoragePermissionLauncher.launch(STORAGE_PERMISSIONS)
                else -> viewModel.startDownload(true)
            }
        }
    }

    /**
     * Both download outcomes take the same path as a tap, so a finished download is opened or
     * explained at once.
     */
    override fun afterFailDownload(model: ContentDetail) {
        onItemDetail(model)
    }

    override fun afterSuccessDownload(model: ContentDetail) {
        onItemDetail(model)
    }

    /**
     * Dismissing the ask-again dialog starts the download without permission. The settings dialog
     * needs nothing more here, because startDownload(false) already ran before it was shown.
     */
    override fun onAlertDialogDismiss(sender: AlertDialogFragment) {
        when (sender.tag) {
            TAG_ALERT_DIALOG_AGAIN_REQUEST -> viewModel.startDownload(false)
            TAG_ALERT_DIALOG_SETTINGS -> { /* no-op / none */
            }
        }
    }

    override fun onConfirm(sender: DialogFragment, confirmed: Boolean, text: String?) {
        // A declined dialog is left to onAlertDialogDismiss.
        if (!confirmed) return

        when (sender.tag) {
            // This runs the permission check again, which may show the system request once more.
            TAG_ALERT_DIALOG_AGAIN_REQUEST -> requirePermissions()
            TAG_ALERT_DIALOG_SETTINGS -> {
                // Opens this app's details page in system settings, where the user can grant the
                // storage permission by hand.
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                        "package",
                        BuildConfig.APPLICATION_ID, null
                    )
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                context?.startActivity(intent)
            }
        }
    }

    override fun startDownload(currentItem: ContentDetail) {
        // The item is handed to the view model before either branch, so it is set whether login or
        // the permission step comes next.
        viewModel.beforeRequestPermissions(currentItem)
        when {
            // Login is required only when the current event demands authentication for content
            // loads and no user is signed in.
            AppDelegate.instance.event?.requiredAuthContentLoad == true
                    && AppDelegate.instance.user == null -> showLoginScreen()
            else -> requirePermissions()
        }
    }

    private fun showLoginScreen() {
        loginRequestActivityAction.launch(Unit)
    }

    override fun cancelDownload(currentItem: ContentDetail) {
        viewModel.cancelDownload(currentItem)
    }

    companion object {
        /**
         * The simple class name prefixes every key below, for example
         * "ContentsListFragment.tag.isFavorite".
         */
        private val TAG = ContentsListFragment::class.java.simpleName

        val TAG_ISFAVORITE = "$TAG.tag.isFavorite"
        val TAG_EXHIBITOR_ID = "$TAG.tag.exhibitor_id"
        val TAG_PRODUCT_ID = "$TAG.tag.product_id"
        private val TAG_ERROR_DIALOG = "$TAG.tag.error.dialog"
        private val TAG_PDF_PREVIEW = "$TAG.tag.pdf.preview.dialog"
        /**
         * The two alert tags must differ, because onConfirm and onAlertDialogDismiss choose their
         * action by tag.
         */
        private val TAG_ALERT_DIALOG_SETTINGS = "$TAG.alert.dialog"
        private val TAG_ALERT_DIALOG_AGAIN_REQUEST = "$TAG.alert.dialog.request.again"
        /**
         * These are requested together, and below Android R a missing one triggers a request for
         * both.
         */
        private val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        /**
         * Null ids are stored under their keys too, and isFavorite defaults to false.
         */
        fun newInstance(
            exhibitorId: Long?,
            productId: Long?,
            isFavorite: Boolean = false
        ): ContentsListFragment {
            return ContentsListFragment().apply {
                arguments = bundleOf(
                    TAG_EXHIBITOR_ID bundleTo exhibitorId,
                    TAG_PRODUCT_ID bundleTo productId,
                    TAG_ISFAVORITE bundleTo isFavorite,
                )
            }
        }
    }
}
