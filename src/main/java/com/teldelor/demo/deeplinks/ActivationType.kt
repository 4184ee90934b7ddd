package com.teldelor.demo.deeplinks

/**
 * The `type` sent with an activation token to `api/link`.
 */
enum class ActivationType(val typeName: String) {
    Activate("activate")
}
