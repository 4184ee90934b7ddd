/*
 * Bundles two lists of exhibitor-account pairs, items and parents, into one Parcelable.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountsListHelper(
        val list: List<AccountLight>,
        val parents: List<AccountLight>
): Parcelable
