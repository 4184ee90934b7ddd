package com.teldelor.demo.interfaces

/**
 * The account fields the config permissions are checked against (tools/extension
 * PermissionParametersInterfaceKt: view profile, send message, create meeting).
 */
interface PermissionParametersInterface {
    val accountId: Long
    val roles: List<Long>?
    val accountCategory: Long?
    val exhibitorCategory: Long?
    val title: String?
}
