/*
 * Recycler view holder for a card item. The constructor leaves image, progress and card null, so
 * the caller must assign them.
 */
package ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ProgressBar progress;
    public CardView card;

    public CardHolder(View itemView) {
        super(itemView);
    }
}
