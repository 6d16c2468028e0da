/*
 * Reads and writes the default SharedPreferences of the CommonManager context, which is fetched
 * once when the class loads. put picks the typed setter from the runtime type of the value, and
 * get picks the getter from the type of the default. Values of other types are stored as their
 * toString text.
 */
package com.lib.common.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.lib.common.CommonManager;

/**
 * {@link SharedPreferences} tools.
 */
public class Prefs {
    private static final SharedPreferences PREFS = PreferenceManager.getDefaultSharedPreferences(CommonManager.getInstance().getContext());

    public static String getString(String key, String def_val) {
        Object str = get(key, def_val);
        return str == null ? def_val : (String) str;
    }

    public static void put(String key, Object value) {
        if(TextUtils.isEmpty(key)) return;
        // A null value is stored as an empty string, so a later getString returns "" rather than
        // its default.
        if(value == null) value = "";
        SharedPreferences.Editor editor = PREFS.edit();
        if(value instanceof String) {
            String str = (String) value;
            editor.putString(key, str);
        } else if(value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if(value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if(value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if(value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            String str = value.toString();
            editor.putString(key, str);
        }
        // apply writes to disk in the background, while reads through PREFS see the new value at
        // once.
        editor.apply();
    }

    public static Object get(String key, Object def_val) {
        if(TextUtils.isEmpty(key)) return def_val;
        // A null default becomes "", so getString(key, null) returns "" for a missing key, which
        // isFirstInstall treats as empty.
        if(def_val == null) def_val = "";
        if(def_val instanceof String)
            return PREFS.getString(key, (String) def_val);
        else if(def_val instanceof Integer)
            return PREFS.getInt(key, (Integer) def_val);
        else if(def_val instanceof Boolean)
            return PREFS.getBoolean(key, (Boolean) def_val);
        else if(def_val instanceof Float)
            return PREFS.getFloat(key, (Float) def_val);
        else if(def_val instanceof Long)
            return PREFS.getLong(key, (Long) def_val);
        else return PREFS.getString(key, null);
    }
}
