/*
 * Float extensions that convert between dp, sp and px through SizeUtils, in Int and Float forms.
 * The Float forms only widen SizeUtils's Int result, so any fraction is already gone; a result of
 * 20 comes back as 20.0f.
 */
package com.xm.ddd.util.ext

import com.blankj.utilcode.util.SizeUtils

//dp转px方法函数式扩展int
fun Float.dp2pxInt(): Int {
    return SizeUtils.dp2px(this)
}

//dp转px方法函数式扩展float
fun Float.dp2pxFloat(): Float {
    return SizeUtils.dp2px(this).toFloat()
}

//px转dp方法函数式扩展
fun Float.px2dpFloat(): Float {
    return SizeUtils.px2dp(this).toFloat()
}

//px转dp方法函数式扩展Int
fun Float.px2dpInt(): Int {
    return SizeUtils.px2dp(this)
}


//sp转px方法函数式拓展
fun Float.sp2pxFloat(): Float {
    return SizeUtils.sp2px(this).toFloat()
}

fun Float.sp2pxInt(): Int {
    return SizeUtils.sp2px(this)
}

fun Float.px2spFloat(): Float {
    return SizeUtils.px2sp(this).toFloat()
}

fun Float.px2spInt(): Int {
    return SizeUtils.px2sp(this)
}
