/*
 * Opens the SQLite file kostosms.db at schema version 1 and answers queries on its wallpaper
 * table. Each query opens the database, reads through a cursor, then closes both before returning.
 */
package app.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's database: favourite(id, title) holds liked statuses and wallpaper(id, url) the
 * favourite images.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final int kind;

    public DatabaseHelper(Context context, int kind) {
        super(context, "kostosms.db", null, 1);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favourite (id TEXT, title TEXT)");
        db.execSQL("CREATE TABLE wallpaper (id TEXT, url TEXT)");
    }

    /**
     * Empty, so a version bump keeps the old tables exactly as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Whether the image is in the wallpaper table. */
    public boolean isFavourite(String url) {
        SQLiteDatabase db = getReadableDatabase();
        // The url is bound as a query argument instead of being joined into the SQL text.
        Cursor cursor = db.rawQuery("SELECT id FROM wallpaper WHERE url = ?", new String[]{url});
        // moveToFirst is true when at least one row matches, so duplicate rows still count as one
        // favourite.
        boolean found = cursor.moveToFirst();
        cursor.close();
        db.close();
        return found;
    }

    public ArrayList getAll() {
        ArrayList images = new ArrayList();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT url FROM wallpaper", null);
        while (cursor.moveToNext()) {
            // Column 0 is url, the only selected column; rows come back in whatever order SQLite
            // returns them.
            images.add(new FavoriteImage(cursor.getString(0)));
        }
        cursor.close();
        db.close();
        return images;
    }
}
