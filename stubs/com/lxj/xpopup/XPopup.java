// Small stand-in for the XPopup library (com.lxj.xpopup), written for this app because the real one
// cannot be had here. Only the builder options this app uses.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private boolean shadowBg = true;
        private boolean backDismiss = true;
        private boolean outsideDismiss = true;
        private int width;
        private int height;

        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean value) {
            shadowBg = value;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            backDismiss = value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            outsideDismiss = value;
            return this;
        }

        public Builder popupWidth(int px) {
            width = px;
            return this;
        }

        public Builder popupHeight(int px) {
            height = px;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.applyOptions(shadowBg, backDismiss, outsideDismiss, width, height);
            return popup;
        }
    }
}
