/*
 * Makes sure the bundled dict.db asset exists as a file in the app's database folder, then hands
 * out SQLite handles on it. The constructor copies the asset only when no file is present, so
 * openDatabase works on any instance afterwards, and each call opens a new handle.
 */
package app.dictionary;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseOpenHelper {
    public Context context;

    public DatabaseOpenHelper(Context context) {
        this.context = context;

        String dbName = "dict.db";
        // Only the file's presence is checked; an existing copy is never compared with the asset
        // or replaced.
        if (!context.getDatabasePath(dbName).exists()) {
            try {
                copyDatabase();
            } catch (IOException e) {
                Log.d("DatabaseOpenHelper", "Can't copy data base");
                e.printStackTrace();
                // A part-copied file would count as present from now on: it goes, so the next
                // start copies again.
                context.getDatabasePath(dbName).delete();
            }
        }
    }

    // Copies the bundled dictionary database from the assets into the database folder
    public final void copyDatabase() throws IOException {
        String dbName = "dict.db";
        InputStream is = context.getAssets().open(dbName);
        File file = context.getDatabasePath(dbName);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        FileOutputStream os = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop, and only the length bytes
            // actually read are written, so a last chunk of 300 bytes is not padded out to 1024.
            while ((length = is.read(buffer)) > 0)
                os.write(buffer, 0, length);
            os.flush();
        } finally {
            os.close();
            is.close();
        }
    }

    public SQLiteDatabase openDatabase() {
        String dbPath = context.getDatabasePath("dict.db").getPath();
        // No read-only flag is passed, so the handle is writable, which WordDao's inserts and
        // updates need.
        return SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}
