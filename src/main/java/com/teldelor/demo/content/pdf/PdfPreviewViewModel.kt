/*
 * Opens a PDF file off the main thread when the view model is built, then publishes the renderer
 * through LiveData and records its page count. The current page is held in a StateFlow that
 * setCurrentItem updates only for indexes within that count. Until the renderer is published,
 * pageCount stays 0 and every page change is ignored. The nested factory reads the "pdf.url"
 * argument from the dialog fragment, builds the view model and then drops its fragment reference.
 */
package com.teldelor.demo.content.pdf

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.EPApplication
import com.teldelor.libraries.utils.pdf.PdfRendererCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.File

class PdfPreviewViewModel(url: String) : ViewModel() {
    companion object {
        private val TAG: String = PdfPreviewViewModel::class.java.simpleName
    }

    private val _pdfRendererCore = MutableLiveData<PdfRendererCore>()
    val pdfRendererCore: LiveData<PdfRendererCore> = _pdfRendererCore

    private val _currentPage = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = _currentPage.asStateFlow()

    var pageCount: Int = 0
        private set

    init {
        viewModelScope.launch {
            val core = withContext(Dispatchers.IO) {
                // A null decode result ends the block with null, so no renderer is published and
                // pageCount stays 0.
                val decodedPath = Uri.decode(url) ?: return@withContext null
                val correctedPath = decodedPath.removePrefix("file:///")
                PdfRendererCore(EPApplication.epApp, File(correctedPath))
            }
            core?.let {
                // pageCount is set before the LiveData value so observers reacting to the renderer
                // already see the right count.
                pageCount = it.pageCount
                _pdfRendererCore.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        pdfRendererCore.value?.cancel()
    }

    fun setCurrentItem(position: Int) {
        viewModelScope.launch {
            // With 5 pages, position 4 is accepted and positions 5 or -1 are dropped.
            if (position in 0 until pageCount) {
                _currentPage.value = position
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    class ViewModelFactory(private var fragment: PdfPreviewDialogFragment?) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val url = fragment?.arguments?.getString("pdf.url", null)
                ?: error("Missed pdf url")
            val viewModel = PdfPreviewViewModel(url)
            // The reference is cleared after the first create, so a second call fails with "Missed
            // pdf url".
            fragment = null
            return if (modelClass.isAssignableFrom(PdfPreviewViewModel::class.java)) {
                viewModel as T
            } else throw IllegalArgumentException("ViewModel Not Found")
        }

    }
}
