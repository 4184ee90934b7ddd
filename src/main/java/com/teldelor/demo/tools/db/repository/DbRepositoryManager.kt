package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.app.AppDelegate

/**
 * Hands out the update repository of the app's open database. Null while the database is closed.
 */
class DbRepositoryManager private constructor() {

    fun updateRepository(target: UpdateRepositoryFor): RepositoryUpdate? = AppDelegate.getInstance().updateRepository

    companion object {
        @Volatile
        private var instance: DbRepositoryManager? = null
        private val LOCK = Any()

        @JvmStatic
        fun getInstance(): DbRepositoryManager = instance ?: synchronized(LOCK) {
            instance ?: DbRepositoryManager().also { instance = it }
        }
    }
}
