/*
 * Fills an Intent for the exhibitor profile screen with the exhibitor, the optional product and
 * brand ids, the chat flag and the optional deep link target, each stored under
 * ExhibitorProfileActivity's keys.
 */
package com.teldelor.demo.exhibitor.profile

import android.content.Intent
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.tools.db.entity.helpers.Account

internal class ShowExhibitorProfileIntent(
    private val exhibitor: Account,
    private val fromProduct: Long?,
    private val fromBrand: Long?,
    private val fromChat: Boolean,
    private val deepLinkContent: DeepLinkTarget?
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.apply {
            // Unlike the other extras, this one uses a literal key and is always true.
            putExtra("is_hierarchy", true)
            putExtra(ExhibitorProfileActivity.TAG_EXHIBITOR, exhibitor)
            putExtra(ExhibitorProfileActivity.TAG_FROM_PRODUCT, fromProduct)
            putExtra(ExhibitorProfileActivity.TAG_FROM_BRAND, fromBrand)
            putExtra(ExhibitorProfileActivity.TAG_FROM_CHAT, fromChat)
            putExtra(ExhibitorProfileActivity.TAG_DEEPLINK_CONTENT, deepLinkContent)
        }
    }
}
