package scanner

/**
 * A scanned code as the barcode capture screen hands it to BarcodeCaptureViewModel: [code] is the
 * raw text the code encodes, [value] the text to show for it.
 */
data class Barcode(val code: String, val value: String)
