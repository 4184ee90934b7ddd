package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName as c_2

enum class ChatFolder(val value: String) {
    @c_2("inbox")
    Inbox("inbox"),

    @c_2("outbox")
    Outbox("outbox");

    companion object {
        /**
         * Null or unmatched text returns null; matching is exact and case-sensitive.
         */
        fun fromString(text: String?): ChatFolder? {
            text?.let {
                values().forEach { folder -> if (folder.value == text) return folder }
            }
            return null
        }
    }
}
