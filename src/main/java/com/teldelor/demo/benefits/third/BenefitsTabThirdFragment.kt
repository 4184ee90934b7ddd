/*
 * Shows the view model's items in a BenefitAdapter and downloads a selected document through the
 * system DownloadManager. onAttach fetches the download manager and onCreateView inflates the
 * binding, so both are set before onViewCreated starts observing. The adapter's callbacks send
 * document taps to onDocumentSelected and container taps to the view model's toggleOpen. Color
 * refreshes are passed on to the view model as well.
 */
package com.teldelor.demo.benefits.third

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.teldelor.demo.benefits.Benefit
import com.teldelor.demo.benefits.BenefitAdapter
import com.teldelor.demo.benefits.BenefitDocument
import com.teldelor.demo.databinding.BenefitsThirdFragmentBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.interfaces.RequestPermissionListener

import com.google.firebase.crashlytics.FirebaseCrashlytics

class BenefitsTabThirdFragment : BaseColorableFragment() {
    companion object {
        private val TAG = "Benefits3Fragment"
        const val ARG_BENEFITS = "BenefitsTabThirdFragment BENEFITS"

        /**
         * Builds this fragment's arguments, storing the benefit list under ARG_BENEFITS as a
         * parcelable array list.
         */
        fun argumentBundle(info: ArrayList<Benefit>) = Bundle().apply {
            putParcelableArrayList(ARG_BENEFITS, info)
        }
    }

    /**
     * Created lazily on first access, through a factory that is given this fragment.
     */
    internal val viewModel: BenefitsThirdViewModel by viewModels { BenefitsThirdViewModel.ViewModelFactory(this) }
    private lateinit var binding: BenefitsThirdFragmentBinding
    /**
     * Null until onAttach, and stays null if the service lookup does not yield a DownloadManager,
     * in which case enqueue is skipped without notice.
     */
    internal var downloadManager: DownloadManager? = null

    private fun getAdapter(): BenefitAdapter? {
        return binding.benefitsRecyclerView.adapter as? BenefitAdapter
    }

    /**
     * Does nothing when the document has no URL or the host context is not a
     * RequestPermissionListener; the download starts only inside the permission callback.
     */
    internal fun onDocumentSelected(document: BenefitDocument) {
        document.url?.let { url ->
            (context as? RequestPermissionListener)?.requestWriteExternalPermission {
                val uri = Uri.parse(url)
                // Prefers a non-empty document name, else the URL's last path segment: with a null
                // name and a URL ending in files/guide.pdf, the file is saved as guide.pdf.
                val fileName = document.name?.takeIf { it.isNotEmpty() }?.toString() ?: uri.lastPathSegment ?: ""
                try {
                    val request = DownloadManager.Request(uri)
                            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                            .setAllowedOverRoaming(true)
                            .setTitle(document.name)
                            .setDescription("Document downloads")
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.allowScanningByMediaScanner()
                    downloadManager?.enqueue(request)
                } catch (e: Exception) {
                    // Failures while building or enqueuing the request are reported to Crashlytics
                    // and logged instead of being thrown.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Log.e(TAG, "", e)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Tying the binding to the view lifecycle means bound LiveData stops updating the layout
        // once the view is destroyed.
        binding = BenefitsThirdFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.items.observe(viewLifecycleOwner) { list ->
            "list: $list"
            // The first emission creates the adapter with both callbacks; later emissions only
            // push the new list into the existing adapter.
            if (getAdapter() == null) {
                binding.benefitsRecyclerView.adapter = BenefitAdapter(list,
                        { document -> document?.let { onDocumentSelected(it) } },
                        { container -> container?.let { viewModel.toggleOpen(it) } }
                )
            } else {
                getAdapter()?.update(list)
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        viewModel.updateColors()
    }
}
