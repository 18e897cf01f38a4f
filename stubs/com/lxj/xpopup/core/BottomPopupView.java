// Small stand-in for the XPopup library (com.lxj.xpopup), written for this app because the real one
// cannot be had here. A full-width popup at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends BasePopupView {
    /** Holds the view inflated from getImplLayoutId() as child 0. */
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
        addView(bottomPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    ViewGroup implParent() {
        return bottomPopupContainer;
    }

    @Override
    boolean isBottom() {
        return true;
    }
}
