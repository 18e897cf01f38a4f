/*
 * Null checks that read as calls on any value: isNotNull is true for a non-null receiver, and
 * isNull is its reverse.
 */
package com.xm.ddd.util.ext

inline fun Any?.isNotNull() = this != null

inline fun Any?.isNull() = this == null
