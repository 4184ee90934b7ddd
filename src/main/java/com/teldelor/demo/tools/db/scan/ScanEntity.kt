/*
 * Defines the Room row for one scan in the scan_store table, which is also Parcelable so it can be
 * passed between Android components. Most fields have defaults, so callers give only the event,
 * place, user, token, time, account and barcode. The secondary constructor builds a row from a
 * UserScanPojo. The nested classes carry only a row id plus one new value.
 */
package com.teldelor.demo.tools.db.scan

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.teldelor.demo.tools.db.pojo.UserScanPojo
import com.teldelor.demo.tools.scanstore.ScanError
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

/**
 * The unique index on uuid rejects two rows with the same non-null uuid, while SQLite still allows
 * any number of rows whose uuid is null.
 */
@Parcelize
@Entity(tableName = ScanEntity.Table,
    indices = [
        Index(value = ["uuid"], unique = true)
    ])
/**
 * id defaults to 0, which with autoGenerate lets Room assign the key on insert, so a new row's
 * real id is known only after it is stored.
 */
data class ScanEntity(

    val event: Long,

    val place: Long,

    val user: Long,

    val token: String,

    val scanId: Long? = null,

    val time: ZonedDateTime,

    val account: Long,

    val barcode: String,

    val hot: Int = 0,

    @ColumnInfo(name = "status_new")
    val statusNew: Boolean = false,

    val note: String? = null,

    val contacted: Boolean = false,

    val category: Int = 0,

    @ColumnInfo(name = "lead")
    val isLead: Boolean = false,

    val uuid: String? = null,

    @ColumnInfo(name = "uploaded")
    val sendProgress: ScanError = ScanError.InProgress,

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
) : Parcelable {

    /**
     * Builds a compact log string that leaves out place, token, note and the flag fields, keeping
     * only the identifying columns.
     */
    val toStringShort: String
        get() = "ScanEntity(" +
                "id=$id, event=$event, user=$user, scanId=$scanId, " +
                "time=$time, account=$account, barcode='$barcode')"

    class UpdateAccount(val id: Long, val account: Long)

    class ScanProgressUpdate(
        val id: Long,
        val state: ScanError
    )

    companion object {
        const val Table = "scan_store"
    }

    /**
     * Copies the pojo's fields but sets barcode to an empty string, uuid to null and sendProgress
     * to Success, so such a row is created already marked as sent.
     */
    constructor(
        event: Long,
        place: Long,
        user: Long,
        token: String,
        isLead: Boolean,
        scan: UserScanPojo,
    ) : this(
        event = event,
        place = place,
        user = user,
        token = token,
        scanId = scan.scanId,
        time = scan.time,
        account = scan.accountId,
        barcode = "",
        hot = scan.hot,
        statusNew = scan.statusNew,
        note = scan.note,
        contacted = scan.contacted,
        category = scan.category,
        isLead = isLead,
        uuid = null,
        sendProgress = ScanError.Success
    )
}
