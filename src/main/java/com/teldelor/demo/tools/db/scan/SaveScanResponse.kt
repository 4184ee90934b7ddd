/*
 * Holds one server reply about a saved scan, mapped from JSON keys through Gson's SerializedName:
 * scan, owner and account ids, lead fields (email, hot, notes, contacted, category), an embedded
 * account, and error, msg and code for a failed request.
 */
package com.teldelor.demo.tools.db.scan

import androidx.annotation.Keep

import com.teldelor.demo.tools.db.entity.common.AccountEntity

import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

/**
 * Keep stops the shrinker from removing or renaming these properties, which reflection-based JSON
 * mapping reads by field.
 */
@Keep
data class SaveScanResponse(
    @SerializedName("id")
    val scanId: Long? = null,

    @SerializedName("account_id")
    val owner: Long? = null,

    @SerializedName("scan_id")
    val accountId: Long? = null,

    @SerializedName("create_timestamp")
    val time: ZonedDateTime = ZonedDateTime.now(),

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("hot")
    val hot: Int = 0,

    @SerializedName("statusNew")
    val statusNew: Boolean = false,

    @SerializedName("notes")
    val note: String? = null,

    @SerializedName("contacted")
    val contacted: Boolean = false,

    @SerializedName("category")
    val category: Int? = null,

    @SerializedName("account")
    val accountEntity: AccountEntity? = null,

    @SerializedName("error")
    val error: Boolean = false,

    @SerializedName("msg")
    val errorMessage: String? = null,

    @SerializedName("code")
    val errorCode: Int = 0
)
