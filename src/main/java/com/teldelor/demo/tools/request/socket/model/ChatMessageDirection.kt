/*
 * Direction of a chat message, In (1) or Out (2): Gson reads and writes it as those numbers, while
 * a Parcel carries the constant name.
 */
package com.teldelor.demo.tools.request.socket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class ChatMessageDirection(val value: Int) : Parcelable {
    @SerializedName("1")
    In(1),

    @SerializedName("2")
    Out(2);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageDirection> = object : Parcelable.Creator<ChatMessageDirection> {
            // Reads back the name stored by writeToParcel; an unknown name makes valueOf throw,
            // and a null string makes !! throw.
            override fun createFromParcel(source: Parcel) = ChatMessageDirection.valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ChatMessageDirection>(size)
        }

        /**
         * Null or unmatched values fall back to In; for example, from(3) returns In.
         */
        fun from(value: Int?): ChatMessageDirection {
            value?.let {
                values().forEach { v -> if (v.value == value) return v }
            }
            return In
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
