/*
 * Declares the Room database over the log and cycle tables and hands out one shared instance.
 * getDatabase returns a stored instance without locking; otherwise it builds one under a lock, so
 * concurrent first calls still end with a single database.
 */
package com.app.periodtracker.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [LogTable::class, CycleTable::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getUserDao(): UserDao

    companion object {
        @Volatile
        private var mInstance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {

            // A single read of the volatile field, so a non-null value is returned without taking
            // the lock.
            val instance = mInstance

            if (instance != null) {
                return instance
            }
            synchronized(this) {
                // Another thread may have stored one while this one waited for the lock.
                mInstance?.let { return it }

                val newInstance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "period_tracker.db",
                ).build()

                mInstance = newInstance
                return newInstance
            }
        }
    }
}
