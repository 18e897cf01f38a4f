/*
 * Declares an empty singleton object with no state or functions.
 */
package com.xm.ddd.util

object JThirdUtils
