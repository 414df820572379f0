/*
 * Click handler for ImagesActivity: kind 0 switches the screen to the favourites list read from
 * the database, any other kind hands off to handleBackPress.
 */
package app.ui;

import android.view.View;

import app.model.FavoriteImage;

import com.obladex.kostosms.activity.ImagesActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImagesClickListener implements View.OnClickListener  {

    public final int kind;
    public final ImagesActivity activity;

    public ImagesClickListener(ImagesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArrayList fetchedImages;
        ArrayList displayedImages;
        Iterator it;
        switch (kind){
            case 0: {
                // shows the favourite images
                ImagesActivity activity = this.activity;
                activity.toolbar.setTitle("Favorite");
                activity.showingFavourites = true;
                fetchedImages = activity.fetchedImages;
                // Both lists are cleared before refilling, so repeated clicks never duplicate
                // entries; displayedImages gets its own copy of the paths.
                fetchedImages.clear();
                it = activity.database.getAll().iterator();
                while (it.hasNext()) {
                    fetchedImages.add(((FavoriteImage) it.next()).path);
                }
                displayedImages = activity.displayedImages;
                displayedImages.clear();
                displayedImages.addAll(fetchedImages);
                // The empty layout shows only when no favourites exist: zero rows gives VISIBLE,
                // one or more gives GONE.
                activity.emptyLayout.setVisibility(displayedImages.isEmpty() ? View.VISIBLE : View.GONE);
                activity.imageAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                ImagesActivity.handleBackPress(this.activity);
                break;
            }
        }
    }
}
