/*
 * These are the states of an export flow, where Close carries a result code and Error carries an
 * optional message.
 */
package com.teldelor.demo.synchronization

sealed class ExportState {
    object Start : ExportState()
    object InProgress : ExportState()
    object Finish : ExportState()
    data class Close(val resultCode: Int) : ExportState()
    data class Error(val msg: String?) : ExportState()
    object None : ExportState()
}
