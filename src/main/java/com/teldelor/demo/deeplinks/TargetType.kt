package com.teldelor.demo.deeplinks

/**
 * The object a QR link (`/index/qr?target=...`) points to; [title] is the value of `target`.
 */
enum class TargetType(val title: String) {
    Exhibitor("exhibitor"),
    Product("product"),
    Visitor("visitor"),
    ContentMedia("content")
}
