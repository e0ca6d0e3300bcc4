/*
 * Wraps one private SharedPreferences file as a process-wide singleton. getInstance opens the file
 * and its editor once, and every read and write method then goes through those shared companion
 * fields. Each write method puts its single value and then commits it synchronously before
 * returning.
 */
package com.app.periodtracker.util

import android.content.Context
import android.content.SharedPreferences

class AppPreference private constructor() {
    fun writeString(key: String, text: String) {
        editor!!.putString(key, text)
        editor!!.commit()
    }

    /**
     * The second argument is returned when the key is absent; readInt, readLong and readBoolean
     * treat their second argument the same way.
     */
    fun readString(key: String, defaultText: String): String {
        return sharedPreferences!!.getString(key, defaultText)!!
    }

    fun writeInt(key: String, value: Int) {
        editor!!.putInt(key, value)
        editor!!.commit()
    }

    fun readInt(key: String, value: Int): Int {
        return sharedPreferences!!.getInt(key, value)
    }

    fun writeLong(key: String, value: Long) {
        editor!!.putLong(key, value)
        editor!!.commit()
    }

    fun readLong(key: String, value: Long): Long {
        return sharedPreferences!!.getLong(key, value)
    }

    fun writeBoolean(key: String, value: Boolean) {
        editor!!.putBoolean(key, value)
        editor!!.commit()
    }

    fun readBoolean(key: String, value: Boolean): Boolean {
        return sharedPreferences!!.getBoolean(key, value)
    }

    companion object {
        private const val SHARED_PREF_NAME = "SharedPreference PeriodTracker"

        private var appPreference: AppPreference? = null
        private var sharedPreferences: SharedPreferences? = null
        private var editor: SharedPreferences.Editor? = null

        /**
         * Only the first call's context opens the file; later calls return the cached instance
         * whatever context they pass.
         */
        fun getInstance(context: Context): AppPreference? {
            if (appPreference == null) {
                appPreference = AppPreference()
                sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                editor = sharedPreferences!!.edit()
            }
            return appPreference
        }
    }
}
