package com.teldelor.demo.tools.db.dao

import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

abstract class BaseDAOInterface<T> {
    @Transaction
    open fun upsert(item: T) {
        if (insertIgnore(item) == -1L) {
            update(item)
        }
    }

    abstract fun delete(item: T)
    abstract fun delete(items: List<T>)

    @Transaction
    open fun upsert(items: List<T>) {
        val ids = insertIgnore(items)
        // Returned ids line up with input positions, so each index points back to the item that
        // conflicted.
        val skipped = ids.withIndex().filter { it.value == -1L }
        for ((index, _) in skipped) {
            update(items[index])
        }
    }

    abstract fun insert(vararg item: T)
    abstract fun insert(items: List<T>)

    @Transaction
    open fun upsertWOTransaction(item: T): Long {
        val nRow = insertIgnore(item)
        if (nRow == -1L) {
            update(item)
        }
        return nRow
    }

    /**
     * Insert and ignore
     * @return -1 if not inserted (by unique constraint error) or the row id value if inserted
     */
    abstract fun insertIgnore(item: T): Long

    /**
     * Insert and ignore
     * @return -1 if not inserted (by unique constraint error) or the row id value if inserted
     */
    abstract fun insertIgnore(items: List<T>): List<Long>
    abstract fun update(item: T)
    abstract fun update(items: List<T>)
    abstract fun updateSuspend(item: T)
    abstract fun updateSuspend(items: List<T>)
    abstract fun getAll(): Flow<List<T>>
}
