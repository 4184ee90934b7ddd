/*
 * Holds a live set of checked product ids, null until something assigns it.
 */
package com.teldelor.demo.barcode.editcontact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProductsCheckedViewModel: ViewModel() {
    val checkedProducts = MutableLiveData<HashSet<Long>>()
}
