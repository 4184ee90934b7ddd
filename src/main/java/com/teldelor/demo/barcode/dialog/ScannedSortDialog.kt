package com.teldelor.demo.barcode.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.demo.barcode.dialog.adapter.SortByAdapter
import com.teldelor.demo.databinding.BottomSheetDialogScannedSortBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sort options come in through the constructor and the shared instances are changed in place, so
 * the caller sees the flipped direction and checked flag. A sheet the system re-creates (after a
 * rotation) has neither and closes.
 */
class ScannedSortDialog(
    private val list: List<ScannedSortModel> = emptyList(),
    private val scannedSortListener: ScannedSortListener? = null
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "BottomSheetDialogScannedSortBinding"
    }

    lateinit var binding: BottomSheetDialogScannedSortBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (scannedSortListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDialogScannedSortBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

    }

    private fun initRecycler() {
        // By the time this runs, the adapter has already flipped the clicked item's isAscending.
        // Here it is marked checked, handed to the listener, then the sheet closes.
        binding.sortByList.adapter = SortByAdapter(list) {
            it.apply {
                isChecked = true
                scannedSortListener?.handleSelectedSortingOrder(it)
                dialog?.dismiss()
            }
        }
    }

}
