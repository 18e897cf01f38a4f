package com.xm.ddd.base.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider

/**
 * An option for the picker, which shows name.
 */
class GoodsCategoryBean(val id: Int, val name: String) : TextProvider {
    override fun provideText() = name
}
