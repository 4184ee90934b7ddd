package com.teldelor.demo.deeplinks

/**
 * A link that carries the credentials of its user, used for a soft login.
 */
interface DeepLinkUserAuth {
    val userId: Long?
    val userToken: String?
}
