package com.teldelor.demo.schedule.calendar.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ModalBottomSheetSyncToCalendarBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The schedule's menu sheet: sync to a calendar or export the data. The choice goes to the
 * listener and the sheet closes. A sheet the system re-creates (after a rotation) has no listener
 * and closes.
 */
class SyncToCalendarBottomSheetDialog(
    private val listener: SyncToCalendarClickListener? = null
) : BottomSheetDialogFragment() {

    lateinit var binding: ModalBottomSheetSyncToCalendarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModalBottomSheetSyncToCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.syncToCalendarBtn.setText(R.string.sync_to_calendar)
        binding.syncToCalendarBtn.setTextColor(ColorManager.color4)
        binding.syncToCalendarBtn.setOnSingleClickListener {
            listener?.onSyncToCalendarClick()
            dismiss()
        }
        binding.exportDataBtn.setText(R.string.export_data)
        binding.exportDataBtn.setTextColor(ColorManager.color4)
        binding.exportDataBtn.setOnSingleClickListener {
            listener?.onExportDataClick()
            dismiss()
        }
    }
}
