/*
 * Resource lookups through the application context, plus helpers that start an Activity with
 * extras. pop builds an Intent for the reified target class with createIntent, which copies each
 * key and value Pair into it through fillIntentArguments. The runtime type of each value picks the
 * putExtra overload, and a type with no matching branch throws IntentException.
 */
package com.xm.ddd.util.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Pair
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.xm.ddd.base.BaseApp
import java.io.Serializable

/**
 * 获取ColorRes
 */
fun getCompatColor(id: Int): Int {
    // All lookups go through BaseApp.appContext, so resources resolve against the application
    // context, not an Activity theme.
    return ContextCompat.getColor(BaseApp.appContext, id)
}

/**
 * 获取Drawable
 */
fun getCompatDrawable(id: Int): Drawable? {
    return ContextCompat.getDrawable(BaseApp.appContext, id)
}

/**
 * 获取dimen 是px
 */
fun getDimen(id: Int): Float {
    // Returns pixels already scaled from the dimen's unit, e.g. 16dp on a 2.0-density screen gives
    // 32f.
    return BaseApp.appContext.resources.getDimension(id)
}

/**
 * 获取String
 */
fun getCompatString(id: Int): String {
    return BaseApp.appContext.getString(id)
}

/**
 * The pairs are android.util.Pair, not Kotlin's Pair, so callers write Pair(key, value) rather
 * than key to value.
 */
inline fun <reified T : Activity> Activity.pop(vararg params: Pair<String, Any?>) = startActivity(
    createIntent(this, T::class.java, params)
)


inline fun <reified T : Activity> Fragment.pop(vararg params: Pair<String, Any?>) = startActivity(
    activity?.let { createIntent(it, T::class.java, params) }
)

/**
 * With no params the Intent carries only the target class.
 */
fun <T> createIntent(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent =
    Intent(ctx, clazz).apply {
        if (params.isNotEmpty()) fillIntentArguments(this, params)
    }

private fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>) {
    params.forEach {
        val value = it.second
        when (value) {
            // A null value is put as a null Serializable, so the key still exists in the extras.
            null -> intent.putExtra(it.first, null as Serializable?)
            is Int -> intent.putExtra(it.first, value)
            is Long -> intent.putExtra(it.first, value)
            is CharSequence -> intent.putExtra(it.first, value)
            is String -> intent.putExtra(it.first, value)
            is Float -> intent.putExtra(it.first, value)
            is Double -> intent.putExtra(it.first, value)
            is Char -> intent.putExtra(it.first, value)
            is Short -> intent.putExtra(it.first, value)
            is Boolean -> intent.putExtra(it.first, value)
            is Serializable -> intent.putExtra(it.first, value)
            is Bundle -> intent.putExtra(it.first, value)
            is Parcelable -> intent.putExtra(it.first, value)
            is Array<*> -> when {
                // isArrayOf checks the array's runtime element type, so an Array<Any> holding
                // strings does not match these branches.
                value.isArrayOf<CharSequence>() -> intent.putExtra(it.first, value)
                value.isArrayOf<String>() -> intent.putExtra(it.first, value)
                value.isArrayOf<Parcelable>() -> intent.putExtra(it.first, value)
                else -> throw IntentException("Intent extra ${it.first} has wrong type ${value.javaClass.name}")
            }
            is IntArray -> intent.putExtra(it.first, value)
            is LongArray -> intent.putExtra(it.first, value)
            is FloatArray -> intent.putExtra(it.first, value)
            is DoubleArray -> intent.putExtra(it.first, value)
            is CharArray -> intent.putExtra(it.first, value)
            is ShortArray -> intent.putExtra(it.first, value)
            is BooleanArray -> intent.putExtra(it.first, value)
            else -> throw IntentException("Intent extra ${it.first} has wrong type ${value.javaClass.name}")
        }
    }
}
