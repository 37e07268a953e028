package com.xm98.mine.tinker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Holds the developer switches (debug mode, teenager mode) in one place that every process of the
 * app reads through {@link DebugSettings}: a row is a key and its value, kept in shared preferences.
 */
public class DebugProvider extends ContentProvider {

    public static final String AUTHORITY = "com.xm98.dolphin.debug";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/settings");

    static final String COLUMN_KEY = "key";
    static final String COLUMN_VALUE = "value";

    private SharedPreferences preferences;

    @Override
    public boolean onCreate() {
        preferences = getContext().getSharedPreferences("debug_settings", Context.MODE_PRIVATE);
        return true;
    }

    /** The selection is the key asked for; the cursor holds its value, or no row when unset. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_KEY, COLUMN_VALUE});
        if (selection != null && preferences.contains(selection)) {
            cursor.addRow(new Object[]{selection, preferences.getString(selection, null)});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        preferences.edit().putString(values.getAsString(COLUMN_KEY), values.getAsString(COLUMN_VALUE)).apply();
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        preferences.edit().remove(selection).apply();
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
