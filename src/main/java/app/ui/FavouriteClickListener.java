/*
 * Toggles whether a status row is stored in the favourite table when its icon is clicked. Each
 * click first asks the host activity to show an ad, then looks up the row's id. If the id is
 * found, the row is deleted; if not, the id is inserted with the status text as title. The icon
 * and a toast then change to match the new state.
 */
package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.obladex.kostosms.activity.StatusActivity;

import java.util.HashMap;

import app.model.DatabaseHelper;

public final class FavouriteClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final DatabaseHelper database;
    public final HashMap row;
    public final StatusViewHolder holder;
    public final ContentValues values;

    public FavouriteClickListener(StatusAdapter adapter, DatabaseHelper database, HashMap row,
                                  StatusViewHolder holder, ContentValues values) {
        this.adapter  = adapter;
        this.database = database;
        this.row      = row;
        this.holder   = holder;
        this.values   = values;
    }

    @Override
    public void onClick(View view) {
        ((StatusActivity) adapter.host).showAd();

        SQLiteDatabase lookup = database.getWritableDatabase();
        Cursor cursor = lookup.rawQuery("SELECT id FROM favourite WHERE id=? ",
                new String[]{(String) row.get("id")});
        // A first row exists only if the id is already stored; the cursor and this handle are
        // closed before a second handle is opened for the change.
        boolean wasFavourite = cursor.moveToFirst();
        cursor.close();
        lookup.close();

        if (wasFavourite) {
            String idToRemove = (String) row.get("id");
            SQLiteDatabase db = database.getWritableDatabase();
            db.execSQL("DELETE FROM  favourite  WHERE id = ?", new Object[]{idToRemove});
            db.close();
            holder.favoriteIcon.setImageResource(2131230949);
            Toast.makeText(adapter.context, "Unlike Success..", Toast.LENGTH_SHORT).show();
        }
        else {
            // The same ContentValues is refilled on every insert, and put replaces the earlier id
            // and title, so reusing it across clicks leaves no stale keys.
            values.put("id", (String) row.get("id"));
            values.put("title", (String) row.get("status"));
            database.getWritableDatabase().insert("favourite", null, values);
            holder.favoriteIcon.setImageResource(2131230950);
            Toast.makeText(adapter.context, "Like Successful", Toast.LENGTH_SHORT).show();
        }
    }
}
