package com.xm.ddd.base.bean

/**
 * Values for EventMessage.code; each tells which item field of the message is filled.
 */
object EventCode {
    const val ADD_JISHIQI = 1
    const val ADD_NAOZHONG = 2
}
