package com.xm.ddd.app

import com.xm.ddd.base.BaseApp
import com.xm.ddd.data.DataManager
import com.xm.ddd.util.LibraryHelp

class MyApp : BaseApp() {

    override fun init() {
        // Third-party libraries are only initialized once the user has agreed
        if (DataManager.isAgree) {
            // Agreement is checked only here, so agreeing later needs its own LibraryHelp.init
            // call.
            LibraryHelp.init(this)
        }
    }
}
