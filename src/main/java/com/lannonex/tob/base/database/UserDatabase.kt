/*
 * Room database holding User rows at schema version 4 and exposing them through UserDao. initDb
 * picks the backing store: an in-memory database for tests, or the user.db file otherwise, and
 * both allow queries on the main thread. Two migration objects each add the RONG_CLOUD_TOKEN and
 * PHONE_NUMBER text columns to USER.
 */
package com.lannonex.tob.base.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lannonex.tob.base.User

/**
 * @Description UserDatabase
 */
@Database(entities = [User::class], version = 4, exportSchema = false)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    companion object {
        /**
         * Build once and reuse the result; on the file path, a version change with no migration
         * registered on this builder drops and recreates the tables, losing stored users.
         */
        fun initDb(context: Context, isTest: Boolean): UserDatabase {
            val builder =
                if (isTest) Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java)
                    .allowMainThreadQueries() else Room.databaseBuilder(
                    context, UserDatabase::class.java, "user.db"
                ).allowMainThreadQueries().fallbackToDestructiveMigration()
            return builder.build()
        }

        /**
         * Migration for Room from 1 to 4
         */
        val migration1_4: Migration = object : Migration(1, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE USER ADD COLUMN RONG_CLOUD_TOKEN TEXT")
                database.execSQL("ALTER TABLE USER ADD COLUMN PHONE_NUMBER TEXT")
            }
        }

        val migration3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE USER ADD COLUMN RONG_CLOUD_TOKEN TEXT")
                database.execSQL("ALTER TABLE USER ADD COLUMN PHONE_NUMBER TEXT")
            }
        }
    }
}
