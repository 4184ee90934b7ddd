package com.teldelor.demo.models.badge

import com.google.zxing.BarcodeFormat
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each constant carries the ZXing BarcodeFormat it is drawn with.
 */
enum class BadgeBarCodeFormat(val format: BarcodeFormat) {
    @c_2("ITF")
    ITF(BarcodeFormat.ITF),
    @c_2("CODE128")
    CODE128(BarcodeFormat.CODE_128),
    @c_2("CODE39")
    CODE39(BarcodeFormat.CODE_39),
    @c_2("EAN13")
    EAN13(BarcodeFormat.EAN_13),
}
