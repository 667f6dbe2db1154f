/*
 * Holds two tables in one SQLite file: translated texts keyed by text key and language code, and
 * the standard calculator's history. The single helper is made by newInstance or
 * getInstances(Context); the no-argument getInstances returns null until one of those has run.
 * Texts are cleared with resetText, loaded in bulk with insertTexts and read one key or many at a
 * time; history rows are appended, listed newest first and deleted by their time string.
 */
package com.calnera.calculator580pro.csdl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calnera.calculator580pro.model.HistoryStand;
import com.calnera.calculator580pro.model.Text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's text store (the translated texts by key and language code) and the standard
 * calculator's history.
 */
public class StandHistoryDB extends SQLiteOpenHelper {
    private static final String DB_NAME = "stand_history.db";
    private static final int VERSION = 1;
    private static final String TABLE_TEXT = "text";
    private static final String TABLE_HISTORY = "history_stand";
    private static StandHistoryDB instance;

    private StandHistoryDB(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        super(context.getApplicationContext(), DB_NAME, null, VERSION);
    }

    public static synchronized StandHistoryDB newInstance(Context context) {
        if (instance == null) instance = new StandHistoryDB(context);
        return instance;
    }

    /** The UI may ask before the start-up task has made the store, so it is made here when missing. */
    public static StandHistoryDB getInstances(Context context) {
        return newInstance(context);
    }

    public static StandHistoryDB getInstances() {
        // Creates nothing: returns null if neither newInstance nor getInstances(Context) has run
        // yet.
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite primary key allows one text per key and language code; insertTexts relies
        // on it so CONFLICT_REPLACE overwrites rather than duplicates.
        db.execSQL("CREATE TABLE " + TABLE_TEXT + " (key TEXT NOT NULL, code INTEGER NOT NULL, value TEXT, PRIMARY KEY (key, code))");
        // The history table has no id column, so ordering uses SQLite's implicit rowid and
        // deletion matches on time.
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (phep_toan TEXT, ket_qua TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The stored text of a key for a language code, or null. */
    public String getText(String key, int code) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT value FROM " + TABLE_TEXT + " WHERE key = ? AND code = ?",
                new String[]{key, String.valueOf(code)})) {
            // The primary key guarantees at most one matching row; no match gives null.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The stored texts of the keys for a language code; keys without a text are left out. */
    public HashMap<String, String> getTexts(String[] keys, int code) {
        // Runs one query per key; a key repeated in the array just writes the same map entry
        // again.
        HashMap<String, String> map = new HashMap<>();
        for (String key : keys) {
            String text = getText(key, code);
            if (text != null) map.put(key, text);
        }
        return map;
    }

    public void resetText() {
        // Removes the texts of every language code, not only one.
        getWritableDatabase().delete(TABLE_TEXT, null, null);
    }

    public void insertTexts(List<Text> list) {
        SQLiteDatabase db = getWritableDatabase();
        // One transaction for the whole list: if any insert throws, endTransaction runs without
        // setTransactionSuccessful and every row of this call is rolled back.
        db.beginTransaction();
        try {
            for (Text text : list) {
                ContentValues values = new ContentValues();
                values.put("key", text.getKey());
                values.put("code", text.getCode());
                values.put("value", text.getValue());
                // A row with the same key and code is replaced, so reloading a language overwrites
                // its existing texts.
                db.insertWithOnConflict(TABLE_TEXT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void insertHistoryStand(HistoryStand his) {
        ContentValues values = new ContentValues();
        values.put("phep_toan", his.phepToan());
        values.put("ket_qua", his.ketQua());
        values.put("time", his.time());
        getWritableDatabase().insert(TABLE_HISTORY, null, values);
    }

    /** The standard calculator's history, newest first. */
    public List<HistoryStand> getListHistoryStand() {
        List<HistoryStand> list = new ArrayList<>();
        // Rows inserted later normally get larger rowids, so descending rowid gives the newest
        // entry first.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT phep_toan, ket_qua, time FROM " + TABLE_HISTORY + " ORDER BY rowid DESC", null)) {
            while (c.moveToNext()) list.add(new HistoryStand(c.getString(0), c.getString(1), c.getString(2)));
        }
        return list;
    }

    public void deleteHistoryStand(HistoryStand his) {
        // Matches on the time string only, so every entry sharing that exact time is deleted
        // together.
        getWritableDatabase().delete(TABLE_HISTORY, "time = ?", new String[]{his.time()});
    }
}
