package com.xm.ddd.data.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.xm.ddd.base.BaseApp
import com.xm.ddd.util.ext.isNull

/**
 * Changing either entity's columns needs a higher version plus a migration, or opening fails.
 */
@Database(entities = [JiShiRoomItem::class, NaoZhongRoomItem::class], version = 1)
@TypeConverters(RoomConberter::class)
abstract class RoomManager : RoomDatabase() {
    companion object {
        @Volatile
        private var instance: RoomManager? = null
        /**
         * Builds the database on first access; later reads return the stored instance. A thread
         * that waited on the lock takes the instance the first one built.
         */
        val manager
            get() = if (instance.isNull()) synchronized(this) {
                instance ?: Room.databaseBuilder(
                    BaseApp.appContext,
                    RoomManager::class.java,
                    "dingdingding_database"
                ).build().apply { instance = this }
            } else instance!!
    }

    abstract val roomDao: RoomDao
}
