package com.teldelor.demo.models.config

/**
 * What a changed event info asks of the local database: nothing, clearing the event data, or a
 * full reset.
 */
enum class UpdateEventInfoStatus {
    NoAction,
    ClearDb,
    FullResetDb
}
