/*
 * Wraps UserDao for coroutine callers, passing each call straight through and returning its row
 * id, count or list. The two LiveData fields are created once per repository.
 */
package com.app.periodtracker.database

import com.app.periodtracker.extension.dateFormat

class UserRepository(private val userDao: UserDao) {

    val getCycles = userDao.getCycles()
    /**
     * The date is formatted when this field is initialised, so todayLog keeps watching that day's
     * log after midnight until a new repository is built.
     */
    val todayLog = userDao.getTodayLog(System.currentTimeMillis().dateFormat("dd-MM-yyyy"))

    suspend fun insertCycle(cycleTable: CycleTable): Long {
        return userDao.insertCycle(cycleTable)
    }
    suspend fun removeAllCycles(): Int {
        return userDao.removeAllCycles()
    }

    suspend fun updateCycleIgnore(cycleId: Long, ignore: Boolean): Int {
        return userDao.updateCycleIgnore(cycleId, ignore)
    }

    suspend fun insertLog(logTable: LogTable): Long {
        return userDao.insertLog(logTable)
    }

    suspend fun removeAllLogs(): Int {
        return userDao.removeAllLogs()
    }

    suspend fun updateLog(logTable: LogTable): Int {
        return userDao.updateLog(logTable)
    }

    suspend fun getLog(logDate: String): List<LogTable> {
        return userDao.getLog(logDate)
    }

    suspend fun getAllLog(): List<LogTable> {
        return userDao.getAllLog()
    }
}
