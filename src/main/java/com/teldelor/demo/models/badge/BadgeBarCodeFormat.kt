/*
 * Maps the badge barcode names that Gson reads, by their SerializedName values, to the ZXing
 * BarcodeFormat held in each constant's format field.
 */
package com.teldelor.demo.models.badge

import com.google.zxing.BarcodeFormat
import com.google.gson.annotations.SerializedName

enum class BadgeBarCodeFormat(val format: BarcodeFormat) {
    @SerializedName("ITF")
    ITF(BarcodeFormat.ITF),
    @SerializedName("CODE128")
    CODE128(BarcodeFormat.CODE_128),
    @SerializedName("CODE39")
    CODE39(BarcodeFormat.CODE_39),
    @SerializedName("EAN13")
    EAN13(BarcodeFormat.EAN_13),
}
