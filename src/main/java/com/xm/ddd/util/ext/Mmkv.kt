/*
 * Property delegate that stores one value under a fixed key in the default MMKV instance. It picks
 * the MMKV decode call from the runtime type of the default on read, and the encode call from the
 * runtime type of the assigned value on write.
 */
package com.xm.ddd.util.ext

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Mmkv<T>(val name: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    /**
     * The instance is opened lazily on first access, so MMKV must be initialised before the
     * delegated property is first read or written.
     */
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreference(name)
    }


    private fun findPreference(key: String): T {

        // The default's type picks the decoder, and the default is returned when the key is
        // absent. A null default or any unlisted type throws IllegalArgumentException.
        val res: Any? = when (default) {
            is Double -> mmkv.decodeDouble(key, default)
            is Boolean -> mmkv.decodeBool(key, default)
            is Long -> mmkv.decodeLong(key, default)
            is Int -> mmkv.decodeInt(key, default)
            is Float -> mmkv.decodeFloat(key, default)
            is String -> mmkv.decodeString(key, default)
            is ByteArray -> mmkv.decodeBytes(key, default)
            else -> throw IllegalArgumentException("Unsupported type")
        }

        return res as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPreference(name, value)
    }

    private fun putPreference(key: String, value: T) {
        // Values of a type not listed here are not written.
        when (value) {
            is Double -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is String -> mmkv.encode(key, value)
            is ByteArray -> mmkv.encode(key, value)
        }
    }

}
