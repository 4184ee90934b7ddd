package com.teldelor.demo.deeplinks

/**
 * A link that names the user (login) it was sent to.
 */
interface DeepLinkUser {
    val userLogin: String?
}
