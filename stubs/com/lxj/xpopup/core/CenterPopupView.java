// Small stand-in for the XPopup library (com.lxj.xpopup), written for this app because the real one
// cannot be had here. A popup centered in its window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    /** The view inflated from getImplLayoutId(), available from onCreate() on. */
    public View getContentView() {
        return implView;
    }
}
