/*
 * Keeps the debug and teenager-mode switches as "true" or "false" strings in DebugProvider. Each
 * getter queries the provider with the key as the selection and parses the value column. Each
 * setter inserts the key with its value, which the provider writes into its preferences. Going
 * through a ContentResolver lets every process read the same values.
 */
package com.xm98.mine.tinker;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

/**
 * Reads and writes the developer switches kept by {@link DebugProvider}.
 */
public final class DebugSettings {

    private static final String KEY_DEBUG = "debug_enabled";
    private static final String KEY_TEENAGER_MODE = "teenager_mode";

    private DebugSettings() {
    }

    public static boolean isEnabled(ContentResolver resolver) {
        return getBoolean(resolver, KEY_DEBUG);
    }

    public static void setEnabled(ContentResolver resolver, boolean enabled) {
        putBoolean(resolver, KEY_DEBUG, enabled);
    }

    public static boolean getTeenagerMode(ContentResolver resolver) {
        return getBoolean(resolver, KEY_TEENAGER_MODE);
    }

    public static void setTeenagerMode(ContentResolver resolver, boolean enabled) {
        putBoolean(resolver, KEY_TEENAGER_MODE, enabled);
    }

    private static boolean getBoolean(ContentResolver resolver, String key) {
        try (Cursor cursor = resolver.query(DebugProvider.CONTENT_URI, null, key, null, null)) {
            // A missing cursor, no row, or any text other than "true" (ignoring case) reads as
            // false, so an unset switch is off.
            return cursor != null && cursor.moveToFirst()
                    && Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(DebugProvider.COLUMN_VALUE)));
        }
    }

    private static void putBoolean(ContentResolver resolver, String key, boolean value) {
        ContentValues values = new ContentValues();
        values.put(DebugProvider.COLUMN_KEY, key);
        values.put(DebugProvider.COLUMN_VALUE, String.valueOf(value));
        // Insert is used for both new and existing keys, and the provider treats it as an update
        // that overwrites the value.
        resolver.insert(DebugProvider.CONTENT_URI, values);
    }
}
