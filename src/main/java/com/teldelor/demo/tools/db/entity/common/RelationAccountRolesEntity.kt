/*
 * Links one account id to one role id, and carries the pair through a parcel as two longs.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable

data class RelationAccountRolesEntity(
        val account: Long,

        val role: Long,
): Parcelable {

    /**
     * Account is written before role, and createFromParcel reads the two longs by position in the
     * same order. Swapping either side silently swaps the ids.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(account)
        parcel.writeLong(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RelationAccountRolesEntity> {
        override fun createFromParcel(parcel: Parcel): RelationAccountRolesEntity {
            return RelationAccountRolesEntity(
                    parcel.readLong(),
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<RelationAccountRolesEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TableName = "relation_account_role"

        @JvmField
        val CREATOR: Parcelable.Creator<RelationAccountRolesEntity> = RelationAccountRolesEntity.Creator()
    }
}
