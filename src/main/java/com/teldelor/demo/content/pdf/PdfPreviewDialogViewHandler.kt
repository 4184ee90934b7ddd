package com.teldelor.demo.content.pdf

/**
 * The page arrows of the PDF preview (pdf_preview_dialog_layout), routed by its binding.
 */
interface PdfPreviewDialogViewHandler {
    fun onLeft()
    fun onRight()
}
