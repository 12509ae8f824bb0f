/*
 * Stores and reads single values in two private SharedPreferences files, picking the typed setter
 * from the runtime class of the value on put and the typed getter from the class of the default on
 * get. The Context overloads only choose the file and pass on to the SharedPreferences overloads.
 * A key must be read with a default of the same class it was written with: a value written as
 * Integer 5 and read with a Long default makes the platform getter throw ClassCastException.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences typed by the value (String, Integer, Boolean, Float, Long). put/get use the file that
 * clear() empties at logout; putNotClear/getNotClear use a second file that clear() leaves alone.
 */
public class SharedPreferenceUtil {

    public static final String FILE_NAME = "share_data";
    public static final String FILE_NAME_NOT_CLEAR = "share_data_not_clear";

    public static void put(Context context, String key, Object object) {
        put(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE), key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return get(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE), key, defaultObject);
    }

    public static void putNotClear(Context context, String key, Object object) {
        put(context.getSharedPreferences(FILE_NAME_NOT_CLEAR, Context.MODE_PRIVATE), key, object);
    }

    public static Object getNotClear(Context context, String key, Object defaultObject) {
        return get(context.getSharedPreferences(FILE_NAME_NOT_CLEAR, Context.MODE_PRIVATE), key, defaultObject);
    }

    public static void clear(Context context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Integer, Boolean, Float and Long keep their type; anything else, Double or Short included,
     * is stored as its toString text, and null stores a null string, which removes the key.
     * apply() writes to disk asynchronously, so the call returns before the file is written.
     */
    public static void put(SharedPreferences sp, String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * A default of any class but the four numeric and boolean ones is cast to String, so a Double
     * default throws ClassCastException, while a null default reads a string with null as the
     * fallback.
     */
    public static Object get(SharedPreferences sp, String key, Object defaultObject) {
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }
}
