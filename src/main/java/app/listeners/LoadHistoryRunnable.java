/*
 * Reads every row of the History table into SearchHistoryItem objects and assigns the finished
 * list to the history activity's historyList. The database helper and the target activity are both
 * reached through the LoadHistoryTask passed in.
 */
package app.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import app.search.model.SearchHistoryItem;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HistoryActivity_English_Nepali_Translate;

import java.util.ArrayList;

public class LoadHistoryRunnable implements Runnable {
    public final HistoryActivity_English_Nepali_Translate.LoadHistoryTask task;

    public LoadHistoryRunnable(HistoryActivity_English_Nepali_Translate.LoadHistoryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        HistoryActivity_English_Nepali_Translate activity = task.historyActivity;
        SQLiteOpenHelper helper = activity.historyStore;
        ArrayList<SearchHistoryItem> items = new ArrayList<>();
        // SELECT * maps columns by position, so the getString indexes below assume the table order
        // id, source text, result text, source language, target language.
        Cursor cursor = helper.getWritableDatabase().rawQuery("SELECT * FROM History", null);
        // On an empty table moveToFirst returns false, so the activity receives an empty list
        // rather than null.
        if (cursor.moveToFirst()) {
            do {
                SearchHistoryItem item = new SearchHistoryItem();
                item.id = cursor.getString(0);
                item.fromText = cursor.getString(1);
                item.toText = cursor.getString(2);
                item.fromLanguage = cursor.getString(3);
                item.toLanguage = cursor.getString(4);
                items.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The list is filled completely before this assignment, so the activity's field changes
        // from the old list to the new one in a single step.
        activity.historyList = items;
    }
}
