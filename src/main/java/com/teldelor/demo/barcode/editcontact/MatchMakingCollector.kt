/*
 * Publishes the received matchmaking field containers to the view model's matchmaking state.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.profile.customblock.CustomFieldContainer

class MatchMakingCollector(private val model: EditContactViewModel) {
    suspend operator fun invoke(matchmakingInfo: List<CustomFieldContainer>) {
        model._matchMakingPersonInfo.value = matchmakingInfo
    }
}
