/*
 * Gson-mapped record of one scanned account, made Parcelable by the Parcelize plugin so a whole
 * scan can be passed in a Parcel.
 */
package com.teldelor.demo.tools.db.pojo

import android.os.Parcelable

import com.teldelor.demo.tools.db.entity.common.AccountEntity

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.time.ZonedDateTime

/**
 * time defaults to the moment of construction. email and products are the only mutable fields, so
 * they can change after a scan is built, and data-class equality and hash codes follow their
 * current values.
 */
@Parcelize
data class UserScanPojo(
    @SerializedName("id")
    val scanId: Long,
    @SerializedName("account_id")
    val accountId: Long,
    @SerializedName("time")
    val time: ZonedDateTime = ZonedDateTime.now(),
    @SerializedName("hot")
    val hot: Int,
    @SerializedName("statusNew")
    val statusNew: Boolean = false,
    @SerializedName("notes")
    val note: String? = null,
    @SerializedName("contacted")
    val contacted: Boolean = false,
    @SerializedName("category")
    val category: Int = 0,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("products")
    var products: List<Long>? = null,
    @SerializedName("account")
    val account: AccountEntity? = null,
) : Parcelable
