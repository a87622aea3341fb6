/*
 * Loads the app's default SharedPreferences lazily on first use and prefixes every key, using
 * "default" as the prefix for the getDefault and putDefault helpers. Writes use asynchronous apply
 * unless sync is requested or the device predates Gingerbread, in which case they use commit. A
 * null prefix or key makes a write do nothing, while reads just concatenate, so a null part
 * becomes "null" in the key.
 */
package com.velrania.video.videorecovery;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

/**
 * Stores values in the default shared preferences under keys of the form "fileName_key".
 */
public class SettingsPrefs {
    
    /**
     * Null until ensurePrefs runs, which needs RecoveryApp.getInstance() to return a Context.
     */
    private SharedPreferences prefs;
    
    private static class SettingsHolder {
        
        private static SettingsPrefs instance = new SettingsPrefs();
    }
    
    public static SettingsPrefs getInstance() {
        return SettingsHolder.instance;
    }
    
    private SettingsPrefs() {
    }
    
    private boolean isLegacyDevice() {
        // apply() exists only from API 9, so older devices must use commit().
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD;
    }
    
    private void ensurePrefs() {
        if (this.prefs != null) {
            return;
        }
        this.prefs = PreferenceManager.getDefaultSharedPreferences(RecoveryApp.getInstance());
    }
    
    public int getDefaultInt(String key, int defaultValue) {
        ensurePrefs();
        return getInt("default", key, defaultValue);
    }
    
    public int getInt(String fileName, String key, int defaultValue) {
        ensurePrefs();
        // For example, getDefaultInt("rate", 0) reads the key "default_rate" and returns 0 if it
        // is absent.
        return this.prefs.getInt(fileName + "_" + key, defaultValue);
    }
    
    public String getDefaultString(String key, String defaultValue) {
        ensurePrefs();
        return getString("default", key, defaultValue);
    }
    
    public String getString(String fileName, String key, String defaultValue) {
        ensurePrefs();
        return this.prefs.getString(fileName + "_" + key, defaultValue);
    }
    
    public void putInt(String fileName, String key, int value, boolean sync) {
        if (fileName != null && key != null) {
            ensurePrefs();
            // commit writes to disk before returning. apply updates memory at once and writes in
            // the background.
            if (sync || isLegacyDevice()) {
                this.prefs.edit().putInt(fileName + "_" + key, value).commit();
                return;
            }
            this.prefs.edit().putInt(fileName + "_" + key, value).apply();
        }
    }
    
    public void putString(String fileName, String key, String value, boolean sync) {
        if (fileName != null && key != null) {
            ensurePrefs();
            if (sync || isLegacyDevice()) {
                this.prefs.edit().putString(fileName + "_" + key, value).commit();
                return;
            }
            this.prefs.edit().putString(fileName + "_" + key, value).apply();
        }
    }
    
    public void putBoolean(String fileName, String key, boolean value) {
        // Defaults to the asynchronous apply path.
        putBoolean(fileName, key, value, false);
    }
    
    /**
     * Same rules as the int version, except the preferences are loaded even when a null argument
     * skips the write.
     */
    public void putBoolean(String fileName, String key, boolean value, boolean sync) {
        ensurePrefs();
        if (fileName != null && key != null) {
            if (sync || isLegacyDevice()) {
                this.prefs.edit().putBoolean(fileName + "_" + key, value).commit();
                return;
            }
            this.prefs.edit().putBoolean(fileName + "_" + key, value).apply();
        }
    }
    
    public void putDefaultBoolean(String key, boolean value) {
        putBoolean("default", key, value);
    }
    
    public String putDefaultString(String key, String value) {
        ensurePrefs();
        putString("default", key, value);
        // Returns the key unchanged, not the stored value.
        return key;
    }
    
    public void putDefaultInt(String key, int value) {
        ensurePrefs();
        // Uses the three-argument overload, so the write goes through apply.
        putInt("default", key, value);
    }
    
    public void putInt(String fileName, String key, int value) {
        ensurePrefs();
        putInt(fileName, key, value, false);
    }
    
    public void putString(String fileName, String key, String value) {
        ensurePrefs();
        putString(fileName, key, value, false);
    }
}
