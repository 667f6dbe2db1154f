/*
 * Keeps two tables in one SQLite file: downloaded images with a unique name, and the scientific
 * calculator's history with an editable note. The single helper is made by newInstance;
 * getInstances returns null until newInstance has run once. Images are read by name and replace
 * any row of the same name; history rows get store-given ids, are listed newest first, have their
 * note changed by id and are deleted by a list of ids.
 */
package com.calnera.calculator580pro.csdl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calnera.calculator580pro.model.DbImage;
import com.calnera.calculator580pro.model.History_Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's store of downloaded images, by file name, and of the calculation history. Made by
 * MainActivity and MenuActivity alike, so newInstance keeps the first instance.
 */
public class HistoryDB extends SQLiteOpenHelper {
    private static final String DB_NAME = "history.db";
    private static final int VERSION = 1;
    private static final String TABLE_IMAGE = "image";
    private static final String TABLE_HISTORY = "history";
    private static HistoryDB instance;

    private HistoryDB(Context context) {
        // The application context is kept rather than the caller's, so the long-lived singleton
        // does not hold on to an activity.
        super(context.getApplicationContext(), DB_NAME, null, VERSION);
    }

    public static synchronized HistoryDB newInstance(Context context) {
        if (instance == null) instance = new HistoryDB(context);
        return instance;
    }

    /**
     * Not synchronized and does no creation: it returns null if called before newInstance.
     */
    public static HistoryDB getInstances() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE constraint on name is what makes CONFLICT_REPLACE in insertImage swap the old
        // row out instead of adding a second one.
        db.execSQL("CREATE TABLE " + TABLE_IMAGE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL UNIQUE, img BLOB)");
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (id INTEGER PRIMARY KEY AUTOINCREMENT, phep_toan TEXT, ket_qua TEXT, note TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The stored image of a name, or null. */
    public DbImage getImage(String name) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, name, img FROM " + TABLE_IMAGE + " WHERE name = ?",
                new String[]{name})) {
            // The UNIQUE name means at most one row matches; moveToFirst is false on no match,
            // which gives null.
            return c.moveToFirst() ? new DbImage(c.getInt(0), c.getString(1), c.getBlob(2)) : null;
        }
    }

    /** Keeps one image per name: tasks that race on a name replace each other's row. */
    public void insertImage(DbImage image) {
        ContentValues values = new ContentValues();
        values.put("name", image.getName());
        values.put("img", image.getImage());
        // On a name clash SQLite deletes the old row and inserts a new one, so the image keeps its
        // name but gets a fresh id.
        getWritableDatabase().insertWithOnConflict(TABLE_IMAGE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Adds a calculation; the row id is given by the store. */
    public void insertHistory(History_Model his) {
        ContentValues values = new ContentValues();
        values.put("phep_toan", his.phepToan());
        values.put("ket_qua", his.ketQua());
        values.put("note", his.getNote());
        values.put("time", his.time());
        getWritableDatabase().insert(TABLE_HISTORY, null, values);
    }

    public void delete(List<Integer> ids) {
        SQLiteDatabase db = getWritableDatabase();
        // One delete per id with no surrounding transaction: ids with no row delete nothing, an
        // empty list does nothing, and a failure partway leaves the earlier deletions done.
        for (Integer id : ids) db.delete(TABLE_HISTORY, "id = ?", new String[]{String.valueOf(id)});
    }
    /** Every calculation, newest first. */
    public List<History_Model> getAllHistory() {
        List<History_Model> list = new ArrayList<>();
        // Ids only grow under AUTOINCREMENT, so descending id order lists the most recent
        // calculation first.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, phep_toan, ket_qua, note, time FROM " + TABLE_HISTORY
                + " ORDER BY id DESC", null)) {
            while (c.moveToNext()) {
                list.add(new History_Model(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        return list;
    }

    public void updateNote(int id, String note) {
        ContentValues values = new ContentValues();
        values.put("note", note);
        // An id with no row updates nothing and raises no error.
        getWritableDatabase().update(TABLE_HISTORY, values, "id = ?", new String[]{String.valueOf(id)});
    }
}
