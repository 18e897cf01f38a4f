// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelview.contract;

/** An item that gives its own wheel text. */
public interface TextProvider {
    String provideText();
}
