/*
 * Maps a language id to its ISO code; the iso column uses NOCASE collation, so comparisons on it
 * ignore ASCII case.
 */
package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = LanguageEntity.TableName
)
data class LanguageEntity(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(
        collate = ColumnInfo.NOCASE
    )
    val iso: String?
) {
    companion object {
        const val TableName = "language"
    }
}
