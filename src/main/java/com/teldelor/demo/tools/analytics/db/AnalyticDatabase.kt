/*
 * Room database holding the analytic event and timing tables, with AnalyticConverters handling the
 * enum and encrypted-token columns. Callers get it through invoke, which builds an instance backed
 * by appanalytics.db. appId and deviceUUID are passed only to the migrations that need them to
 * bring older files up to version 7.
 */
package com.teldelor.demo.tools.analytics.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [
        AnalyticEntity::class,
        AnalyticTimingEntity::class
    ],
    version = 7
)
@TypeConverters(AnalyticConverters::class)
abstract class AnalyticDatabase : RoomDatabase() {
    abstract fun dao(): AnalyticDAO
    abstract fun timingDao(): AnalyticTimingDAO

    companion object {
        private val TAG: String = AnalyticDatabase::class.java.simpleName

        private val LOCK = Any()

        /**
         * Each call builds a fresh instance; the lock only keeps two builds from running at the
         * same time.
         */
        operator fun invoke(context: Context, appId: Int, deviceUUID: String) : AnalyticDatabase {
            return synchronized(LOCK) {
                buildDatabase(context, appId, deviceUUID)
            }
        }

        private fun buildDatabase(context: Context, appId: Int, deviceUUID: String): AnalyticDatabase =
            Room.databaseBuilder(context, AnalyticDatabase::class.java, "appanalytics.db")
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                    }
                })
                .addMigrations(
                    Migrations.from01To02,
                    Migrations.from02To03,
                    Migrations.from03To04,
                    Migrations.from04To05,
                    Migrations.from04To06(appId, deviceUUID),
                    Migrations.from05To06(appId, deviceUUID),
                    Migrations.from06To07
                )
                .build()
    }
}
