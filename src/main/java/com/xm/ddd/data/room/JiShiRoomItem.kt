/*
 * Room row for the jishi table, also serializable via kotlinx and java.io.
 */
package com.xm.ddd.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@kotlinx.serialization.Serializable
@Entity(tableName = "jishi")
data class JiShiRoomItem(
    val name: String,
    val time: Long
): Serializable {
    /**
     * Declared in the body, so id is left out of equals and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
