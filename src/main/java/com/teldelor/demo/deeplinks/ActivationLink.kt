package com.teldelor.demo.deeplinks

/**
 * A link that activates an account: its token is sent with [typeActivation] to `api/link`.
 */
interface ActivationLink {
    var token: String?
    val typeActivation: ActivationType
}
