/*
 * Declares a view model class that adds nothing to BaseViewModel and inherits all its behavior.
 */
package com.xm.ddd.base

class AppViewModel : BaseViewModel()
