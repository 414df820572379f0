/*
 * Removes a liked item when its favourite icon is clicked: the row is deleted from the favourite
 * table, then from the Liked activity's list and its adapter.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.model.DatabaseHelper;
import ui.gallery.ItemInfo;

import com.obladex.kostosms.activity.Liked;

public final class UnlikeClickListener implements View.OnClickListener {

    public final StatusAdapter adapter;
    public final DatabaseHelper database;
    public final ItemInfo item;
    public final int position;

    public UnlikeClickListener(StatusAdapter adapter, DatabaseHelper database, ItemInfo item, int position) {
        this.adapter = adapter;
        this.database = database;
        this.item = item;
        this.position = position;
    }

    // removes the item from the favourites table and from the liked list
    @Override
    public void onClick(View view) {
        StatusAdapter adapter = this.adapter;
        Liked liked = (Liked) adapter.host;
        liked.playSound();
        String itemId = String.valueOf(this.item.id);
        SQLiteDatabase db = this.database.getWritableDatabase();
        // The id is passed as a bind argument, so its value never becomes part of the SQL text.
        db.execSQL("DELETE FROM " + " favourite " + " WHERE id = ?", new Object[]{itemId});
        db.close();
        Liked likedActivity = (Liked) adapter.host;
        // The list removal must come before notifyItemRemoved so the adapter's count already
        // matches; position is the index captured at bind time.
        likedActivity.likedItems.remove(this.position);
        likedActivity.adapter.notifyItemRemoved(this.position);
        // LikedRefreshTask runs half a second later on the looper of the thread handling the
        // click, after the removal animation has started.
        new Handler().postDelayed(new LikedRefreshTask(this, 28), 500L);
        Toast.makeText(adapter.context, "Unlike Successful", Toast.LENGTH_SHORT).show();
    }
}
