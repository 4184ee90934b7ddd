/*
 * Enum stored by name, whose from returns Ordinal for any unknown title.
 */
package com.teldelor.demo.tools.analytics.db

enum class TimingEntityType {
    Ordinal, Notification;

    companion object {
        fun from(title: String) = values().firstOrNull { it.name == title } ?: Ordinal
    }
}
