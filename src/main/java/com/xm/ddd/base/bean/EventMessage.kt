package com.xm.ddd.base.bean

import com.xm.ddd.data.room.JiShiRoomItem
import com.xm.ddd.data.room.NaoZhongRoomItem

/**
 * EventBus message: bean for ADD_JISHIQI, nZbean for ADD_NAOZHONG.
 */
class EventMessage(val code: Int, val bean: JiShiRoomItem? = null, val nZbean: NaoZhongRoomItem? = null)
