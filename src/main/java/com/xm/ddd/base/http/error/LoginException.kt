package com.xm.ddd.base.http.error

import java.io.IOException

/**
 * 登录已过期、重新登录
 */
class LoginException(message: String): IOException(message)
