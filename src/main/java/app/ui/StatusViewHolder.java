/*
 * Holds the views of one status row in the full list; fields are set by
 * StatusAdapter.onCreateViewHolder, and the icons get their listeners on each bind.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class StatusViewHolder extends RecyclerView.ViewHolder {

    public ImageView favoriteIcon;
    public ImageView copyIcon;
    public ImageView shareIcon;
    public TextView statusText;
    public CardView card;

    public StatusViewHolder(View view) {
        super(view);
    }

}
