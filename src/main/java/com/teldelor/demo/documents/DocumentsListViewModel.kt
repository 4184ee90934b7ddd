/*
 * Holds the document list shown by DocumentLinkFragment, built once from the fragment's arguments
 * by the nested factory.
 */
package com.teldelor.demo.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.models.menu.DocumentMenuDescription

class DocumentsListViewModel(source: List<DocumentMenuDescription>) : ViewModel() {

    class ViewModelFactory(
        private var fragment: DocumentLinkFragment?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val argument =
                fragment?.arguments?.getParcelableArrayList<DocumentMenuDescription>(DocumentLinkFragment.ARGUMENT)
            // Drops the fragment reference after reading the arguments so the factory does not
            // keep the fragment alive.
            fragment = null
            if (modelClass.isAssignableFrom(DocumentsListViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return DocumentsListViewModel(argument ?: listOf()) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    /**
     * Set only from the constructor; no code here changes it afterwards, and list exposes it
     * read-only.
     */
    private val _list = MutableLiveData(source)

    val list: LiveData<List<DocumentMenuDescription>> = _list
}
