/*
 * Unchecked exception type whose message defaults to empty and which subclasses may extend.
 */
package com.xm.ddd.util.ext

open class IntentException(message: String = ""): RuntimeException(message)
