/*
 * Room database over scan entities and scan-product links, file "app_scans.db", schema version 1,
 * with Converters supplying time and ScanError mappings. Callers obtain it through the companion's
 * invoke, which builds it under a lock.
 */
package com.teldelor.demo.tools.scanstore.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.demo.tools.db.scan.ScanProductRelation

@Database(
    entities = [ScanEntity::class, ScanProductRelation::class],
    version = 1,
    autoMigrations = []
)
@TypeConverters(Converters::class)
abstract class ScanDatabase : RoomDatabase() {
    abstract fun productDAO(): ScanProductDAO
    abstract fun scanDAO(): ScanDAO

    companion object {
        internal val TAG = ScanDatabase::class.java.simpleName
        private val LOCK = Object()

        /**
         * Each call builds a new instance. The lock only stops two builds from running at the same
         * time; it does not cache the result.
         */
        operator fun invoke(context: Context): ScanDatabase {
            return synchronized(LOCK) {
                buildDatabase(context)
            }
        }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                ScanDatabase::class.java,
                "app_scans.db"
            )
                .addCallback(
                    object : Callback() {
                        // Only delegates to the default behaviour, so no data is seeded when the
                        // file is first created.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                        }
                    }
                )
                .build()
    }
}
