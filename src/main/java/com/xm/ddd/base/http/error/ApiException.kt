package com.xm.ddd.base.http.error

import java.io.IOException

/**
 * 服务器返回异常，或返回数据格式约定异常
 */
class ApiException(message: String): IOException(message)
