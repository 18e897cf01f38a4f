/*
 * Declares query, insert, update and delete calls for the jishi and naozhong tables. The getters
 * are not suspend, so with the database built as in RoomManager they fail if called on the main
 * thread.
 */
package com.xm.ddd.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface RoomDao {
    @Query("SELECT * FROM jishi")
    fun getJiShis(): List<JiShiRoomItem>
    /**
     * An id of 0 makes Room generate a new key; returns the new row id.
     */
    @Insert
    suspend fun insertJiShi(item: JiShiRoomItem): Long
    /**
     * Matches the row by id and returns how many rows changed, 0 when none.
     */
    @Update
    suspend fun uploadJiShi(item: JiShiRoomItem): Int
    @Delete
    suspend fun deleteJiShi(item: JiShiRoomItem): Int
    @Query("SELECT * FROM naozhong")
    fun getNaoZhongs(): List<NaoZhongRoomItem>
    @Insert
    suspend fun insertNaoZhong(item: NaoZhongRoomItem): Long
    @Update
    suspend fun uploadNaoZhong(item: NaoZhongRoomItem): Int
    @Delete
    suspend fun deleteNaoZhong(item: NaoZhongRoomItem): Int
}
