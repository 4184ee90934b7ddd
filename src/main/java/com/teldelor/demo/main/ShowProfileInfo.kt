/*
 * Names a profile either by numeric id or by name; sealed, so a when can cover both.
 */
package com.teldelor.demo.main

sealed class ShowProfileInfo {
    data class ById(val id: Long): ShowProfileInfo()
    data class ByName(val name: String): ShowProfileInfo()
}
