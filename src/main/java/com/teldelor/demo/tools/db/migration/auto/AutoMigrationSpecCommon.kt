/*
 * Room calls onPostMigrate after each auto-migration that uses this spec, and the method sets the
 * shared CommonTimeStamp preference to 0.
 */
package com.teldelor.demo.tools.db.migration.auto

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.AppSystemEntity

class AutoMigrationSpecCommon : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        AppDelegate.instance.sharedPreferences.putInt(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)
    }
}
