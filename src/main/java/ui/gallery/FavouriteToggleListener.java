/*
 * Toggles whether a wallpaper's file name is stored in the wallpaper table. Membership is checked
 * through isFavourite; a stored entry is deleted, and otherwise the name is inserted as both id
 * and url. Each change closes its database handle in finally, even when the call throws. The icon
 * and a toast are updated afterwards.
 */
package ui.gallery;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.model.DatabaseHelper;

public final class FavouriteToggleListener implements View.OnClickListener {

    public final WallpaperPagerAdapter adapter;
    public final DatabaseHelper database;
    public final int position;
    public final ImageView favouriteIcon;
    public final ContentValues values;

    public FavouriteToggleListener(WallpaperPagerAdapter adapter, DatabaseHelper database,
                                   int position, ImageView favouriteIcon,
                                   ContentValues values) {
        this.adapter       = adapter;
        this.database      = database;
        this.position      = position;
        this.favouriteIcon = favouriteIcon;
        this.values        = values;
    }

    @Override
    public void onClick(View view) {
        // The name is read from the adapter's list on every click, so it follows whatever the list
        // holds at the captured position.
        boolean added = database.isFavourite(adapter.urls.get(position));

        if (added) {
            String url = adapter.urls.get(position);
            SQLiteDatabase db = database.getWritableDatabase();
            try {
                db.delete("wallpaper", "id = ?", new String[]{url});
            } finally {
                db.close();
            }
            favouriteIcon.setImageResource(2131230949);
            Toast.makeText(adapter.context, "Remove from Favorite", Toast.LENGTH_SHORT).show();
        } else {
            // This ContentValues is kept across clicks, and each put replaces that key's previous
            // value.
            values.put("id", adapter.urls.get(position));
            values.put("url", adapter.urls.get(position));
            SQLiteDatabase db = database.getWritableDatabase();
            try {
                db.insert("wallpaper", null, values);
            } finally {
                db.close();
            }
            favouriteIcon.setImageResource(2131230950);
            Toast.makeText(adapter.context, "Added To Favorite", Toast.LENGTH_SHORT).show();
        }
    }
}
