package com.teldelor.demo.tools.db.repository

/**
 * The screen a RepositoryUpdate is asked for through DbRepositoryManager.
 */
enum class UpdateRepositoryFor {
    ScannedAccountList
}
