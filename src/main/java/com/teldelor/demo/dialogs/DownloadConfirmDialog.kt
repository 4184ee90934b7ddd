/*
 * Shows a confirmation card for downloading one piece of content, with its file name, format and a
 * thumbnail, and starts the download through DownloadRepository when the button is tapped. create
 * stores the content, owner id and owner type in the arguments. onCreateView reads them into
 * fields, which onViewCreated and startDownload then use, so the lateinit contentDetail is set
 * before either needs it. Tapping the root view dismisses without downloading, and each dismissal
 * is reported to the parent fragment if it implements InteractionListener.
 */
package com.teldelor.demo.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.content.DownloadRepository
import com.teldelor.demo.databinding.DialogDownloadConfirmBinding
import com.teldelor.demo.messages.dialogs.InteractionListener
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class DownloadConfirmDialog : DialogFragment() {
    private lateinit var binding : DialogDownloadConfirmBinding
    private lateinit var contentDetail : ContentDetail
    private var ownerId : Long?=null
    private var ownerType : String?=null

    // Prefix of the PDF thumbnail URL, completed with the content id
    private val urlFormat : String
    init {
        // Computed once at construction; without a current event the prefix starts at the path, so
        // the URL is relative.
        urlFormat = (AppDelegate.instance.event?.apiUrl ?: "") + "/app/image/?model=pdfThumbnail&id="
    }

    private fun startDownload(){
        // The analytic record names the file by its id and carries the owner id as a string, or
        // null when absent; the dialog closes right after the hand-off.
        DownloadRepository.instance.startDownload(contentDetail, AnalyticOperableData(AnalyticObjectType.FileContent, contentDetail.id.toString(), null, ownerId?.toString(), ObjectTypes(true),ownerType))
        dismiss()
    }

    companion object {
        private val TAG = DownloadConfirmDialog::class.java.simpleName
        private val TAG_CONTENT = TAG + ".content"
        private val TAG_OWNER_ID = TAG + ".owner.id"
        private val TAG_OWNER_TYPE = TAG + ".owner.type"

        fun create(content: ContentDetail, ownerId: Long, ownerType: String?): DownloadConfirmDialog =
            DownloadConfirmDialog().apply {
                arguments = bundleOf(TAG_CONTENT bundleTo content, TAG_OWNER_ID bundleTo ownerId, TAG_OWNER_TYPE bundleTo ownerType)
            }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDownloadConfirmBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.root.setOnSingleClickListener(listener = {
            dismiss()
        })
        // Fails if the fragment was not built with create, since the content must be in the
        // arguments.
        contentDetail = arguments?.getParcelable(TAG_CONTENT)!!
        ownerId = arguments?.getLongOptional(TAG_OWNER_ID)
        ownerType = arguments?.getString(TAG_OWNER_TYPE)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        getListener()?.onDismiss(this)
    }

    private fun getListener(): InteractionListener? {
        // Only a parent fragment is asked; when the dialog is shown directly from an activity, the
        // dismissal goes unreported.
        return parentFragment?.let { it as? InteractionListener }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A title without a dot is all name, with an empty format. The split happens at the first one, so
        // "report.v2.pdf" gives name "report" and format "v2.pdf".
        val filename = contentDetail.content.title?.substringBefore(".")
        val format = contentDetail.content.title?.substringAfter(".", "")
        binding.fileName.setHtml(filename)
        binding.fileFormat.setText(getString(R.string.file_format, format))
        val fileType = contentDetail.mediaType
        // PDFs get a thumbnail from urlFormat plus the id, so id 42 appends "42". Other types use
        // the content URL: one starting with "http" is used as is, while a relative "files/a.png"
        // becomes webUrl + "/files/a.png".
        val url : String? = if(fileType?.type == "application" && fileType.subtype == "pdf") {
             urlFormat + contentDetail.id
        }else{
             contentDetail.content.url?.let { if(it.startsWith("http")) it else (AppDelegate.instance.event?.webUrl ?: "") + "/" + it }
        }
        binding.logoImage.setImageUrl(url, ColorManager.color1, contentDetail.content.placeholder)
        binding.fileName.setTextColor(ColorManager.color4)
        binding.fileFormat.setTextColor(ColorManager.color4)
        // The tint pairs color1 with a copy whose saturation is changed by -0.2 as its second
        // state.
        binding.downloadButton.backgroundTintList =
            ColorManager.buttonColorStates(
                ColorManager.color1,
                ColorManager.changeColorSaturation(
                    ColorManager.color1,
                    -0.2f
                )
            )
        // Starting the download also dismisses the dialog, which triggers the dismissal report to
        // the parent fragment.
        binding.downloadButton.setOnSingleClickListener(listener = { startDownload()})

    }
}
