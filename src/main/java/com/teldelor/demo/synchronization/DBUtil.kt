package com.teldelor.demo.synchronization

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.AppDatabase
import java.io.File
import java.io.IOException

/**
 * Copies the database file and its -wal and -shm companions to a "-bkp" set beside it, and copies
 * them back on restore.
 */
object DBUtil {

    private const val SQLITE_WALFILE_SUFFIX = "-wal"
    private const val SQLITE_SHMFILE_SUFFIX = "-shm"

    private lateinit var db: SupportSQLiteDatabase

    private const val THEDATABASE_DATABASE_NAME = "app_data.db"
    private const val THEDATABASE_DATABASE_BACKUP_SUFFIX = "-bkp"

    /**
     * FULL writes the WAL content into the main file. TRUNCATE then cuts -wal to zero length, so
     * the main file alone holds the data when it is copied.
     */
    private fun checkpoint(database: AppDatabase) {
        db = database.openHelper.writableDatabase
        db.query("PRAGMA wal_checkpoint(FULL);").use { it.moveToFirst() }
        db.query("PRAGMA wal_checkpoint(TRUNCATE);").use { it.moveToFirst() }
    }

    fun backupDatabase(context: Context, instance: AppDatabase?): File? {
        instance ?: return null
        val dbFile = context.getDatabasePath(THEDATABASE_DATABASE_NAME)
        val walDBFile = File(dbFile.path + SQLITE_WALFILE_SUFFIX)
        val shmDBFile = File(dbFile.path + SQLITE_SHMFILE_SUFFIX)

        val backupDBFile =
            File(dbFile.path + THEDATABASE_DATABASE_BACKUP_SUFFIX)
        val backupWALDBFile =
            File(backupDBFile.path + SQLITE_WALFILE_SUFFIX)
        val backupSHMDBFile =
            File(backupDBFile.path + SQLITE_SHMFILE_SUFFIX)
        // Old backup files are removed first, so a stale -wal or -shm from an earlier backup never
        // sits beside the new main file.
        if (backupDBFile.exists()) {
            backupDBFile.delete()
        }
        if (backupWALDBFile.exists()) {
            backupWALDBFile.delete()
        }
        if (backupSHMDBFile.exists()) {
            backupSHMDBFile.delete()
        }

        // Flush the -wal file content into the db file and truncate it.
        checkpoint(instance)

        // On success this returns the live database file, not the backup. It returns null when
        // instance is null or any copy throws.
        return try {
            dbFile.copyTo(backupDBFile, true)
            if (walDBFile.exists()) {
                walDBFile.copyTo(backupWALDBFile, true)
            }
            if (shmDBFile.exists()) {
                shmDBFile.copyTo(backupSHMDBFile, true)
            }
            dbFile
        } catch (ex: Throwable) {
            Log.e("RRR", "backupDatabase: ${ex.localizedMessage}")
            ex.printStackTrace()
            null
        }
    }

    fun restoreDatabase(context: Context, database: AppDatabase?, needRestartApp: Boolean = true) {
        val dbFile = context.getDatabasePath(THEDATABASE_DATABASE_NAME)
        val backupFile = File(dbFile.path + THEDATABASE_DATABASE_BACKUP_SUFFIX)

        // Nothing happens without an existing backup or a database instance; the instance supplies
        // the live path.
        if (!backupFile.exists()) return
        if (database == null) return

        // Get the path of the current opened db
        val dbPath = database.openHelper.readableDatabase.path
        val currentDBFile = File(dbPath)
        val currentWALDBFile = File(currentDBFile.path + SQLITE_WALFILE_SUFFIX)
        val currentSHMDBFile = File(currentDBFile.path + SQLITE_SHMFILE_SUFFIX)

        // Backup paths are rebuilt from the opened database path, which can differ from the
        // getDatabasePath result used for the existence check.
        val backupDBFile = File(currentDBFile.path + THEDATABASE_DATABASE_BACKUP_SUFFIX)
        val backupWALDBFile = File(backupDBFile.path + SQLITE_WALFILE_SUFFIX)
        val backupSHMDBFile = File(backupDBFile.path + SQLITE_SHMFILE_SUFFIX)

        try {
            database.close()
            // Copy the backup over the current db
            backupDBFile.copyTo(currentDBFile, true)

            if (backupWALDBFile.exists()) {
                backupWALDBFile.copyTo(currentWALDBFile, true)
            }
            if (backupSHMDBFile.exists()) {
                backupSHMDBFile.copyTo(currentSHMDBFile, true)
            }

            // Flush the -wal file content into the db file and truncate it.
            checkpoint(database)
        } catch (ex: IOException) {
            ex.printStackTrace()
            throw ex
        }
        // A failed copy is rethrown above, so the restart runs only after a successful copy. The
        // process exits right after launching the start activity, so the app reopens the restored
        // files. A null launch intent throws here.
        if (needRestartApp) {
            // Restart the app
            with(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(this)
                System.exit(0)
            }
        }
    }
}
