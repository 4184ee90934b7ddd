package com.teldelor.demo.tools.db.scan

import androidx.annotation.Keep

import com.teldelor.demo.tools.db.entity.common.AccountEntity

import com.google.gson.annotations.SerializedName as c_2

import java.time.ZonedDateTime

/**
 * Property names do not always match the JSON keys in the annotations, so go by the key. Every
 * field is nullable or defaulted, and time defaults to construction time.
 */
@Keep
data class SaveScanResponse(
    @c_2("id")
    val scanId: Long? = null,

    @c_2("account_id")
    val owner: Long? = null,

    @c_2("scan_id")
    val accountId: Long? = null,

    @c_2("create_timestamp")
    val time: ZonedDateTime = ZonedDateTime.now(),

    @c_2("email")
    val email: String? = null,

    @c_2("hot")
    val hot: Int = 0,

    @c_2("statusNew")
    val statusNew: Boolean = false,

    @c_2("notes")
    val note: String? = null,

    @c_2("contacted")
    val contacted: Boolean = false,

    @c_2("category")
    val category: Int? = null,

    @c_2("account")
    val accountEntity: AccountEntity? = null,

    @c_2("error")
    val error: Boolean = false,

    @c_2("msg")
    val errorMessage: String? = null,

    @c_2("code")
    val errorCode: Int = 0
)
