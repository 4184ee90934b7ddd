/*
 * Pairs an exhibitor with its optional account as a Parcelable value.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountLight(
        val exhibitor: ExhibitorEntity,
        val account: AccountEntity?
): Parcelable {
	/**
	 * Returns null when no account is attached; otherwise it wraps the entity in Account.
	 */
	fun toAccount() = account?.let { Account(it) }
}
