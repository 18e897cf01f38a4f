/*
 * String extensions for hex-to-byte parsing, regex checks for letters and digits, null-or-empty
 * handling, wrapping HTML to fit the screen width, relative time text and masking phone numbers.
 * Each function works alone on its receiver, except isNumAndLetter, which combines hasDigit and
 * isLetterDigit.
 */
package com.xm.ddd.util.ext

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import java.util.Date
import java.util.regex.Pattern

/**
 * 16进制字符串转字节数组（结果为倒序）
 * AA:BB:CC:DD:EE -> {0xEE,0xDD,0xCC,0xBB,0xAA}
 */
fun String.hex2ByteArray(): ByteArray {
    val hex = this.replace(":", "")
    // Colons are removed first, and integer division drops a trailing odd character, so "AA:BB:C"
    // yields 2 bytes.
    val b = ByteArray(hex.length / 2)
    /**
     * 因为是16进制，最多只会占用4位，转换成字节需要两个16进制的字符，高位在先
     */
    for (i in b.indices) {
        val j = i * 2
        // Each pair is parsed as base 16 and then narrowed to a signed byte, so "EE" becomes 238
        // and then -18.
        b[i] = hex.substring(j, j + 2).toInt(16).toByte()
    }
    // Reversal makes the last pair the first byte.
    b.reverse()
    return b
}

/**
 * 是否包含数字
 */
fun String.hasDigit() = this.matches(".*\\d+.*".toRegex())
/**
 * 是否包含大小写任意字母
 */
fun String.isLetterDigit() : Boolean {
    val regex = ".*[a-zA-Z].*"
    // matches needs the whole string to fit, so the leading and trailing .* let the letter sit
    // anywhere.
    if (this.matches(regex.toRegex())) return  true
    return false
}

/**
 * 是否包含数字字母
 */
fun String.isLetterNumberDigit() : Boolean {
    val regex = ".*[a-z0-9A-Z].*"
    if (this.matches(regex.toRegex())) return  true
    return false
}

/**
 * 是否存在数字和任意字母
 */
fun String.isNumAndLetter(): Boolean {
    return this.hasDigit() && this.isLetterDigit()
}

fun String?.isNotNullAndNotEmpty():Boolean{
    return this.isNotNull() && this!!.isNotEmpty()
}

/**
 * 包装为适配屏幕宽度的html
 */
fun String.htmlData(): String {
    return "<html> <head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
        "<style>" +
        "img{" +
        "max-width: 100%; width:100%; height:auto;" +
        "}" +
        "*{margin:0px;}" +
        "</style></head> <body> $this </body></html>"
}


/**
 * 按format解析时间
 * 返回x年前、x个月前、x天前、x小时前、x分钟前或刚刚
 */
fun String.getTimeFormatText(format: String): String {
    val date = TimeUtils.string2Date(this, format)
    val ONE_MINUTE = 60000L
    val ONE_HOUR = 60 * ONE_MINUTE
    val ONE_DAY = 24 * ONE_HOUR
    // A month counts as 31 days and a year as 12 such months, which is 372 days.
    val ONE_MONTH = 31 * ONE_DAY
    val ONE_YEAR = 12 * ONE_MONTH

    // A string that does not parse under format gives "" rather than an age.
    if (date == null) return ""

    val diff = Date().time - date.time

    // The first threshold exceeded wins and the count is floored, so a difference of 5_400_000 ms
    // passes ONE_HOUR and gives "1小时前". A time in the future gives "刚刚".
    return when {
        diff > ONE_YEAR -> "${diff / ONE_YEAR}年前"
        diff > ONE_MONTH -> "${diff / ONE_MONTH}个月前"
        diff > ONE_DAY -> "${diff / ONE_DAY}天前"
        diff > ONE_HOUR -> "${diff / ONE_HOUR}小时前"
        diff > ONE_MINUTE -> "${diff / ONE_MINUTE}分钟前"
        else -> "刚刚"
    }
}

/**
 * 传入完整手机号
 * 返回前三位****后四位
 */
fun String.setAsteriskPhone(): String {
    return if (RegexUtils.isMobileSimple(this)) {
        // Keeps the first three characters and characters 8 to 11, so "13812345678" becomes
        // "138****5678". Strings the library rejects give "".
        this.substring(0, 3) + "****" + this.substring(7, 11)
    } else {
        ""
    }

}

/**
 * 如果为null或者空则返回value
 */
fun String?.toNullString(value:String = ""): String {
    return  if(this == null || this.isEmpty()){
        value
    }else{
        this
    }
}
