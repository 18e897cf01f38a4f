/*
 * Formats a date-time as zero-padded text and builds random strings of letters and digits.
 */
package com.xm.ddd.util

object StringUtils {
    /**
     * "2024-05-06 07:08"; month is 1-12 as the picker gives it.
     */
    fun forYMDHMS(year: Int, month: Int, day: Int, hour: Int, minute: Int) =
        "%d-%02d-%02d %02d:%02d".format(year, month, day, hour, minute)

    private val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')

    /**
     * Each character is drawn independently from the 62 in chars; a length of 0 or less gives an
     * empty string.
     */
    fun getRandomString(length: Int) = (1..length).map { chars.random() }.joinToString("")
}
