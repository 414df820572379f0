package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fields are filled by MultiTypeAdapter.onCreateViewHolder after construction, not here.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public CardView card;
    public ImageView logo;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
