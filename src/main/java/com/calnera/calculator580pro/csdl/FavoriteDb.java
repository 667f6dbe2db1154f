/*
 * Stores saved calculator expressions in one SQLite table and reads them back newest first. Every
 * static method reaches the database through db(), which builds a single helper from the
 * application's context on first use, so callers need no setup but MainApplication must already
 * hold its instance. insertFavorite appends a row with a store-given id, deleteFavorite removes a
 * row by that id, and getListFavorite returns all rows as Favorite objects.
 */
package com.calnera.calculator580pro.csdl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.model.Favorite;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved expressions (favourites) of the scientific calculator, newest first.
 */
public class FavoriteDb extends SQLiteOpenHelper {
    private static final String TABLE = "favorite";
    private static FavoriteDb instance;

    private FavoriteDb(Context context) {
        super(context, "favorite.db", null, 1);
    }

    private static synchronized SQLiteDatabase db() {
        // Built on the first call only; the method is synchronized so two threads calling at once
        // cannot each create a helper.
        if (instance == null) instance = new FavoriteDb(MainApplication.getInstance().getContext());
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, vl TEXT, note TEXT, time TEXT, location INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void insertFavorite(Favorite favorite) {
        ContentValues values = new ContentValues();
        values.put("vl", favorite.values());
        values.put("note", favorite.note());
        values.put("time", favorite.time());
        values.put("location", favorite.locationContro());
        db().insert(TABLE, null, values);
    }

    public static void deleteFavorite(int id) {
        db().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    public static List<Favorite> getListFavorite() {
        List<Favorite> list = new ArrayList<>();
        // AUTOINCREMENT ids only grow, so sorting by id descending puts the latest insert first;
        // the try-with-resources closes the cursor even when building a Favorite throws.
        try (Cursor c = db().rawQuery("SELECT id, vl, note, time, location FROM " + TABLE + " ORDER BY id DESC", null)) {
            while (c.moveToNext()) {
                // The column indexes 0 to 4 follow the order of the SELECT list, not the table's
                // declaration.
                list.add(new Favorite(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4)));
            }
        }
        return list;
    }
}
