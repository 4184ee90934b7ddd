/*
 * Chat folder, inbox or outbox, whose value is both its Gson name and its lookup key.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

enum class ChatFolder(val value: String) {
    @SerializedName("inbox")
    Inbox("inbox"),

    @SerializedName("outbox")
    Outbox("outbox");

    companion object {
        /**
         * Searches values linearly for an exact, case-sensitive match; null or unknown text
         * returns null.
         */
        fun fromString(text: String?): ChatFolder? {
            text?.let {
                values().forEach { folder -> if (folder.value == text) return folder }
            }
            return null
        }
    }
}
