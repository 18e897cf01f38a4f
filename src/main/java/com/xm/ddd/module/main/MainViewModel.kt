/*
 * Empty view model that gives MainActivity its typed BaseViewModel.
 */
package com.xm.ddd.module.main

import com.xm.ddd.base.BaseViewModel

class MainViewModel : BaseViewModel()
