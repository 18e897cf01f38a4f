/*
 * Converts a millisecond count into day, hour, minute, second and millisecond parts, then joins
 * some of those parts into clock-style strings. formatTimes does the splitting, and every
 * formatter reads its list by index, so each formatter depends on its order: day, hour, minute,
 * second, millisecond.
 */
package com.xm.ddd.util.ext

/**
 * 毫秒转为mm:ss
 */
fun Long.formatMMSS(): String {
    val times = formatTimes()
    // Indexes 2 and 3 are minutes and seconds, and hours and days are dropped, so 3_723_045 gives
    // "02:03".
    return "${times[2]}:${times[3]}"
}

/**
 * 毫秒转为 hh:mm:ss
 */
fun Long.formatOutTime(): String {
    val times = formatTimes()
    // Days are dropped, so 90_000_000 (one day and one hour) gives "01:00:00".
    return "${times[1]}:${times[2]}:${times[3]}"
}

/**
 * 毫秒转时间
 * isHm = true时毫秒转换为hh:mm:ss.SS（百分之一秒，两位）
 * isHm = false时毫秒转换为hh:mm:ss
 */
fun Long.formatToTime(isHm: Boolean = false): String {
    val times = formatTimes()
    val build = StringBuilder()

    times.forEachIndexed { index, s ->
        when (index) {
            // Day and hour are left out when "00". Minutes and seconds are always shown, and ms is
            // shown as two-digit hundredths: 3_723_045 with isHm gives "01:02:03.04".
            0, 1 -> if (s != "00") build.append(s).append(":")
            2 -> build.append(s).append(":")
            3 -> {
                build.append(s)
                if (isHm) build.append(".")
            }
            else -> if (isHm) build.append("%02d".format(s.toInt() / 10))
        }
    }

    return build.toString()
}


fun Long.formatTimes(): List<String> {
    var rest = this
    // Each unit is divided out and its share subtracted before the next is taken, so 3_723_045
    // gives 0 days, 1 hour, 2 minutes, 3 seconds and 45 ms.
    val day = rest / (24 * 60 * 60 * 1000)
    rest -= day * (24 * 60 * 60 * 1000)
    val hour = rest / (60 * 60 * 1000)
    rest -= hour * (60 * 60 * 1000)
    val min = rest / (60 * 1000)
    rest -= min * (60 * 1000)
    val s = rest / 1000
    val ms = rest - (s * 1000)
    val arr = mutableListOf<String>()
    // Day, hour, minute and second are padded to two digits, and any value of 0 or below becomes
    // "00".
    if (day > 0) {
        if(day > 9) {
            arr.add(day.toString())
        }else {
            arr.add("0${day}")
        }
    } else {
        arr.add("00")
    }
    if (hour > 0) {
        if(hour > 9) {
            arr.add(hour.toString())
        }else {
            arr.add("0${hour}")
        }
    } else {
        arr.add("00")
    }
    if (min > 0) {
        if(min > 9) {
            arr.add(min.toString())
        }else {
            arr.add("0${min}")
        }
    } else {
        arr.add("00")
    }
    if (s > 0) {
        if(s > 9) {
            arr.add(s.toString())
        }else {
            arr.add("0${s}")
        }
    } else {
        arr.add("00")
    }
    // Milliseconds are left unpadded (45 stays "45"), and formatToTime later divides this by 10
    // and pads it again.
    arr.add(ms.toString())

    return arr
}
