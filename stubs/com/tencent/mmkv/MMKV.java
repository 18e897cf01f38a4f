// Small stand-in for the MMKV library (com.tencent.mmkv), written for this app because the real one
// (native code) cannot be had here. Values live in Android SharedPreferences, committed at once.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public class MMKV {
    private static Context appContext;
    private static final MMKV DEFAULT = new MMKV();

    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Returns the same instance even before initialize has run, so any read or write then fails in
     * sp() on a null context; real MMKV's defaultMMKV throws IllegalStateException when it has not
     * been initialized.
     */
    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    // Looked up on every call, so an instance kept across a re-initialize uses the current context.
    private SharedPreferences sp() {
        return appContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
    }

    public double decodeDouble(String key, double def) {
        return Double.longBitsToDouble(sp().getLong(key, Double.doubleToRawLongBits(def)));
    }

    public boolean decodeBool(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public long decodeLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public int decodeInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public float decodeFloat(String key, float def) {
        return sp().getFloat(key, def);
    }

    public String decodeString(String key, String def) {
        return sp().getString(key, def);
    }

    public byte[] decodeBytes(String key, byte[] def) {
        String s = sp().getString(key, null);
        return s == null ? def : Base64.decode(s, Base64.NO_WRAP);
    }

    public boolean encode(String key, double value) {
        return sp().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, boolean value) {
        return sp().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return sp().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return sp().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return sp().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return sp().edit().putString(key, value).commit();
    }

    public boolean encode(String key, byte[] value) {
        return sp().edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }
}
