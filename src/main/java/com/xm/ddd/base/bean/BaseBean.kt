package com.xm.ddd.base.bean

import kotlinx.serialization.Serializable

/**
 * Server response wrapper; ExceptionHandle decodes error bodies as BaseBean<JsonElement>.
 */
@Serializable
data class BaseBean<T>(val code: Int = 0, val msg: String = "", val data: T? = null)
