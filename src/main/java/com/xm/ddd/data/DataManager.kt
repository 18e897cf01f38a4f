/*
 * Exposes app settings as Mmkv-delegated properties, each with a fixed key and default.
 */
package com.xm.ddd.data

import com.xm.ddd.util.ext.Mmkv

object DataManager {
    var baseUrl by Mmkv("base_url", "")

    var isLogin by Mmkv("is_login", false)

    var isAgree by Mmkv("is_agree", false)

    var token by Mmkv("accessToken", "")

    /**
     * Leaves baseUrl and isAgree untouched.
     */
    fun clearLogins() {
        isLogin = false
        token = ""
    }
}
