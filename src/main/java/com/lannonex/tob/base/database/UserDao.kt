/*
 * Room data-access interface for the single User entity; insert and update both replace on
 * conflict, so writing a row whose key already exists overwrites it.
 */
package com.lannonex.tob.base.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.lannonex.tob.base.User

/**
 * @Description UserDao
 */
@Dao
interface UserDao {
    /**
     * 用户信息入库
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: User)

    /**
     * Yields null when no row's USER_NAME column equals the argument.
     */
    @Query("SELECT * FROM USER WHERE USER_NAME = :phoneNumber")
    fun getLoginUserByPhone(phoneNumber: String): User?

    @Delete
    fun deleteUser(user: User)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserToken(user: User)
}
