package com.xm.ddd.base

/**
 * 无需要用的viewModel
 */
class NoViewModel : BaseViewModel()
