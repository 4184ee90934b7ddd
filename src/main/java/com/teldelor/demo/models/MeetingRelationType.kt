/*
 * Maps integer ids to meeting roles; `fromId` returns `Unknown` for any unmatched id, for example
 * 5.
 */
package com.teldelor.demo.models

enum class MeetingRelationType(val typeId: Int) {
    Unknown(-1),
    Guest(0),
    Host(1);

    companion object {
        @JvmStatic
        fun fromId(id: Int): MeetingRelationType {
            return MeetingRelationType.values().firstOrNull { it.typeId == id } ?: Unknown
        }
    }
}
