/*
 * Keeps translation history in one SQLite table, created the first time the database file is
 * opened. open() must run before insertHistory, because the insert goes through the database field
 * that open() fills and that field is null until then. Each new row takes the next id from
 * AUTOINCREMENT.
 */
package app.search.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Saved translations. Columns are in the order LoadHistoryRunnable reads them: id, source text,
 * translation, source language, target language.
 */
public class HistoryStore extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public HistoryStore(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE History (id INTEGER PRIMARY KEY AUTOINCREMENT, fromText TEXT, toText TEXT, fromLanguage TEXT, toLanguage TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        database = getWritableDatabase();
    }

    /**
     * The parameters come as language then text for each side, an order unlike the columns;
     * ContentValues matches by column name, so the order does not matter here.
     */
    public void insertHistory(String fromLanguage, String fromText, String toLanguage, String toText) {
        ContentValues values = new ContentValues();
        values.put("fromText", fromText);
        values.put("toText", toText);
        values.put("fromLanguage", fromLanguage);
        values.put("toLanguage", toLanguage);
        database.insert("History", null, values);
    }
}
