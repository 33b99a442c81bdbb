/*
 * Runs the dictionary queries and updates for the list screens. dict_words holds each word, its
 * meaning and a favourite flag, and recent_words holds word ids with a last-viewed time. Those
 * times are text from currentTimestamp, and the recent list filters and sorts on them as plain
 * strings. That ordering holds because the pattern runs from year down to seconds in fixed-width
 * fields. The caller supplies the database handle and owns its lifetime.
 */
package app.dictionary;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WordDao {
    public SQLiteDatabase database;

    public WordDao(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Removes the history entry for that word id. Nothing is reported back, whether or not a row
     * matched.
     */
    public void deleteRecentWord(int id) {
        database.delete("recent_words", "id = ?",
                new String[]{String.valueOf(id)});
    }

    public final String currentTimestamp() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }

    public List<String> searchEnglishWords(String searchText) {
        String[] columns = new String[]{"engword"};
        String selection = "engword LIKE ?";
        String sortOrder = "engword";
        // Prefix match: searching "ap" sends "ap%", so every engword starting with those letters
        // comes back in alphabetical order. SQLite's LIKE ignores case for ASCII letters.
        String[] selectionArgs = new String[]{searchText + "%"};

        Cursor cursor = database.query("dict_words", columns, selection, selectionArgs, null, null, sortOrder);
        List<String> words = new ArrayList<>();
        int nameIndex = cursor.getColumnIndex("engword");
        while (cursor.moveToNext())
            words.add(cursor.getString(nameIndex));
        cursor.close();
        return words;
    }

    public List<WordItem> getFavouriteWords() {
        String[] columns = new String[]{"id", "engword", "word"};
        String selection = "favouriteword = ?";
        String sortOrder = "engword";
        // Only rows whose favouriteword equals 1 count, and at most 500 come back, in engword
        // order.
        String limit = String.valueOf(500);
        String[] selectionArgs = new String[]{String.valueOf(1)};

        Cursor cursor = database.query("dict_words", columns, selection, selectionArgs, null, null, sortOrder, limit);

        List<WordItem> wordItems = new ArrayList<>();
        int idIndex = cursor.getColumnIndex("id");
        int englishWordIndex = cursor.getColumnIndex("engword");
        int nepaliWordIndex = cursor.getColumnIndex("word");

        while (cursor.moveToNext())
            wordItems.add(new WordItem(cursor.getInt(idIndex), cursor.getString(englishWordIndex), cursor.getString(nepaliWordIndex), true));
        cursor.close();
        return wordItems;
    }

    @SuppressLint("Range")
    public List<WordItem> getRecentWords() {
        String limit = "" + 25;

        // Joins each history entry to its word, keeps entries stamped no later than now, and
        // returns the 25 newest. SELECT * returns both tables' id columns, but the join makes them
        // equal, so reading id by name gives the word id either way.
        Cursor cursor = database.rawQuery(
                "SELECT * FROM dict_words t1 INNER JOIN recent_words t2 ON t1.id=t2.id WHERE t2.updatetime<=\""
                        + currentTimestamp() + "\" ORDER BY t2.updatetime DESC LIMIT " + limit, null
        );

        List<WordItem> wordItems = new ArrayList<>();
        Log.d("cursor", "......" + cursor.getCount());
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop never
        // runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            wordItems.add(
                    new WordItem(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("engword")),
                            cursor.getString(cursor.getColumnIndex("word")),
                            true
                    )
            );
            cursor.moveToNext();
        }
        cursor.close();
        return wordItems;
    }

    public void insertRecentWord(int id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", id);
        contentValues.put("updatetime", currentTimestamp());

        // insert returns the new row id, or -1 if the row could not be added. Either way the
        // outcome is only logged, with the timestamp as the log tag.
        long result = database.insert("recent_words", null, contentValues);
        if (result != -1)
            Log.d(currentTimestamp(), "record is inserted");
        else
            Log.d(currentTimestamp(), "record is Not inserted");
    }

    /**
     * Setting favouriteword to 0 takes the word out of getFavouriteWords; the word row and any
     * history entry stay.
     */
    public void unfavouriteWord(int id) {
        ContentValues values = new ContentValues();
        values.put("favouriteword", 0);
        database.update("dict_words", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Restamps an existing history entry so it sorts first in getRecentWords. It adds no row when
     * the id has none; insertRecentWord does that.
     */
    public void updateRecentWordTime(int id) {
        ContentValues cValues = new ContentValues();
        cValues.put("updatetime", currentTimestamp());
        database.update("recent_words", cValues, "id = ?", new String[]{String.valueOf(id)});

        Log.d("dt", currentTimestamp());

    }
}
