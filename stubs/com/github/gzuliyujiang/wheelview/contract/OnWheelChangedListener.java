// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Told when the selection moves by scrolling or smoothScrollTo. */
public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
