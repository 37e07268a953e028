/*
 * Caches chat users as JSON rows keyed by user id in a SQLite database. init must run before save
 * or load; until it does, both do nothing and load returns null. save replaces any row with the
 * same id, and load parses the stored JSON back with the same Gson instance.
 */
package com.xm98.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.xm98.common.bean.IMUser;

/**
 * 聊天用户缓存: the users met in chats, by user id, in a small database.
 */
public class UserDao {

    private static SQLiteOpenHelper helper;
    private static final Gson GSON = new Gson();

    public static void init(Context context) {
        // The application context keeps the static helper from holding an activity; a second init
        // call replaces the helper.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "im_user.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE user (id TEXT PRIMARY KEY, json TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static void save(IMUser user) {
        if (helper == null || user == null || user.getUserId() == null) return;
        ContentValues values = new ContentValues();
        values.put("id", user.getUserId());
        values.put("json", GSON.toJson(user));
        // CONFLICT_REPLACE makes a repeated id overwrite the earlier row.
        helper.getWritableDatabase().insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static IMUser load(String id) {
        if (helper == null || id == null) return null;
        // try-with-resources closes the cursor even when parsing throws.
        try (Cursor cursor = helper.getReadableDatabase().query("user", new String[]{"json"}, "id = ?",
                new String[]{id}, null, null, null)) {
            // Since id is the primary key, at most one row matches; the result is null when none
            // does.
            return cursor.moveToFirst() ? GSON.fromJson(cursor.getString(0), IMUser.class) : null;
        }
    }
}
