/*
 * Room row for the naozhong table: a name, a date-time split into year-to-second fields, and an
 * isCheck flag.
 */
package com.xm.ddd.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@kotlinx.serialization.Serializable
@Entity(tableName = "naozhong")
data class NaoZhongRoomItem(
    var name: String,
    var year: Int,
    var month: Int,
    var date: Int,
    var hourOfDay: Int,
    var minute: Int,
    var second: Int,
    var isCheck: Boolean
): Serializable {
    /**
     * With 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
