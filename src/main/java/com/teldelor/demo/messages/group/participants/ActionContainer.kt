/*
 * Bundles one group participant with the actions offered for them so both can pass through a
 * Parcel. The participant is written first, then the action count, then each action, and
 * createFromParcel reads them back in that same order, so both sides must change together.
 */
package com.teldelor.demo.messages.group.participants

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant

data class ActionContainer(
    val participant: ChatGroupParticipant,
    val list: List<ParticipantAction>
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        participant.writeToParcel(out, flags)
        out.writeInt(list.size)

        list.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<ActionContainer> {
        override fun createFromParcel(parcel: Parcel): ActionContainer {
            val participant = ChatGroupParticipant.CREATOR.createFromParcel(parcel)
            val length = parcel.readInt()

            // The list is sized from the count written ahead of the actions. A count of 0 reads
            // back as an empty list.
            val list = ArrayList<ParticipantAction>(length)

            repeat(length) {
                list.add(ParticipantAction.CREATOR.createFromParcel(parcel))
            }

            return ActionContainer(participant, list)
        }

        override fun newArray(size: Int): Array<ActionContainer?> = arrayOfNulls(size)
    }
}
