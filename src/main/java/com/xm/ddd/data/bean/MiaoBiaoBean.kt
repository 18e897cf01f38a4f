/*
 * Pairs two Long values, total and jiange, with no logic.
 */
package com.xm.ddd.data.bean

data class MiaoBiaoBean(
    val total: Long,
    val jiange: Long
)
