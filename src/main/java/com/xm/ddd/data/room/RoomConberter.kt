/*
 * Converts lists of either row type to JSON strings and back with the default Json instance;
 * RoomManager registers these converters so Room can store list-typed columns.
 */
package com.xm.ddd.data.room

import androidx.room.TypeConverter
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class RoomConberter {
    @TypeConverter
    fun jiShiToString(list: List<JiShiRoomItem>): String {
        return Json.encodeToString<List<JiShiRoomItem>>(list)
    }

    @TypeConverter
    fun jiShiToBean(jsons: String): List<JiShiRoomItem> {
        // Throws on malformed JSON or unknown keys under the default Json configuration.
        return Json.decodeFromString<List<JiShiRoomItem>>(jsons)
    }

    @TypeConverter
    fun naoZhongToString(list: List<NaoZhongRoomItem>): String {
        return Json.encodeToString<List<NaoZhongRoomItem>>(list)
    }

    @TypeConverter
    fun naoZhongToBean(jsons: String): List<NaoZhongRoomItem> {
        return Json.decodeFromString<List<NaoZhongRoomItem>>(jsons)
    }
}
