// Small stand-in for the XPopup library (com.lxj.xpopup), written for this app because the real one
// cannot be had here. The popup is shown in a Dialog window over the activity.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private boolean shadowBg = true;
    private boolean backDismiss = true;
    private boolean outsideDismiss = true;
    private int popupWidth;
    private int popupHeight;
    private Dialog dialog;
    View implView;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Called once, after the first show; the layout is inflated by then. */
    protected void onCreate() {
    }

    ViewGroup implParent() {
        return this;
    }

    boolean isBottom() {
        return false;
    }

    public void applyOptions(boolean shadowBg, boolean backDismiss, boolean outsideDismiss, int width, int height) {
        this.shadowBg = shadowBg;
        this.backDismiss = backDismiss;
        this.outsideDismiss = outsideDismiss;
        popupWidth = width;
        popupHeight = height;
    }

    public BasePopupView show() {
        if (dialog != null) {
            dialog.show();
            return this;
        }
        ViewGroup parent = implParent();
        implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
        ((FrameLayout.LayoutParams) implView.getLayoutParams()).gravity = Gravity.CENTER;
        parent.addView(implView);

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        // Touch-outside needs a cancelable dialog, so the back setting goes last and wins.
        dialog.setCanceledOnTouchOutside(outsideDismiss);
        dialog.setCancelable(backDismiss);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (shadowBg) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setGravity(isBottom() ? Gravity.BOTTOM : Gravity.CENTER);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(popupWidth > 0 ? popupWidth : isBottom() ? ViewGroup.LayoutParams.MATCH_PARENT : wrap,
                popupHeight > 0 ? popupHeight : wrap);
        dialog.show();
        onCreate();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
