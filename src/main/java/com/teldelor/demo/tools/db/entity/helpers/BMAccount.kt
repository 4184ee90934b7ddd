package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcelable

import com.teldelor.demo.tools.db.entity.user.UserBMEntity
import kotlinx.parcelize.Parcelize

/**
 * Container to provide BM connection to Account with general user's data
 */
@Parcelize
data class BMAccount(
    val bm: UserBMEntity,
    val account: Account
): Parcelable
